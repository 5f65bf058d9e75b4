/*
 * Binds a list of FocusLostValidators to one Swing component and runs them when that component
 * loses focus for good. The resulting messages are merged into a shared ValidationResultModel.
 * When focus comes back, messages whose keys are attached to the component are removed again. The
 * constructor gives each validator the prefix value model and the priority, records its message
 * key, and hands the component to mandatory validators, including those nested in compound
 * validators. Each run reads the current value from the value model and a label built from prefix,
 * label text and suffix.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.focuslost;

import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.ValidationResultModel;
import com.jgoodies.validation.view.ValidationComponentUtils;

import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentWithInfoIcon;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.ValidationPriority;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.service.ValidationUtils;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.CompoundValidator;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.FocusLostValidator;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.MandatoryValidator;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.Validator;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JToggleButton;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;

public class ValidateOnFocusLost extends FocusAdapter implements Validator, Iterable<FocusLostValidator> {

	private final JComponent component;
	/**
	 * Holds one UUID per top-level validator, in constructor order; keys of validators nested in a
	 * compound validator are not added. getMessageKeys returns this same list.
	 */
	private final List<UUID> messageKey;
	private final ValueModel valueModel;
	private final ValidationResultModel resultModel;
	private List<FocusLostValidator> validators;
	private String labelSuffix;
	private String labelPrefix;
	private JComponent labeledBy;

	public ValidateOnFocusLost(ValidationResultModel resultModel, JComponent component, ValueModel valueModel,
			ValueModel prefix,
			ValidationPriority priority, FocusLostValidator... validators) {
		this.component = Objects.requireNonNull(component);
		this.resultModel = Objects.requireNonNull(resultModel);
		this.valueModel = Objects.requireNonNull(valueModel);
		this.messageKey = new ArrayList<>();
		this.validators = Arrays.asList(validators);
		this.labelSuffix = "";
		this.labelPrefix = "";
		for (FocusLostValidator validator : validators) {
			validator.setPrefix(prefix);
			validator.setValidationPriority(priority);
			this.messageKey.add(validator.getMessageKey());
			initMandatoryValidator(validator, component);
			if (validator instanceof CompoundValidator compoundValidator) {
				for (FocusLostValidator innerValidator : compoundValidator) {
					initMandatoryValidator(innerValidator, component);
				}
			}
		}
		// Passing true only calls setEnabledConditionally(true) on each validator; no messages are
		// removed from the result model.
		setAllValidatorsEnabled(true);
	}

	public JComponent getComponent() {
		return component;
	}

	public void setLabelPrefix(String labelPrefix) {
		this.labelPrefix = labelPrefix;
	}

	public void setLabeledBy(JComponent labeledBy) {
		this.labeledBy = labeledBy;
	}

	public void setLabelSuffix(String labelSuffix) {
		this.labelSuffix = labelSuffix;
	}

	@Override
	public void focusLost(FocusEvent e) {
		if (e.isTemporary()) {
			// The Component gets back the focus immediately after the focus was
			// lost therefore we ignore the temporary focus lost event
			return;
		}
		List<ValidationMessage> messages = validate();
		appendMessages(messages);
	}

	@Override
	public void focusGained(FocusEvent e) {
		if (e.isTemporary()) {
			return;
		}
		// The keys here come from the component's client properties, not from the messageKey list,
		// so only messages registered for that component are cleared.
		Object[] messageKeys = this.getMessageKeysForComponent((JComponent) e.getComponent());
		if (messageKeys == null) {
			return;
		}
		List<ValidationMessage> messages = this.removeMessagesWithKeys(messageKeys);
		// The result is replaced only when the count changed, which here means at least one
		// message was removed.
		this.setValidationResultIfDiffer(messages);
	}

	/**
	 * Combines the JGoodies message keys with the "validation.backupKeys" client property and
	 * drops duplicates: keys [a, b] and backups [b, c] give [a, b, c]. Without backup keys, the
	 * plain message keys are returned and may be null.
	 */
	Object[] getMessageKeysForComponent(JComponent component) {
		Object[] messageKeys = ValidationComponentUtils.getMessageKeys(component);
		Object[] backUpKeys = (Object[]) component.getClientProperty("validation.backupKeys");
		if (Objects.nonNull(backUpKeys)) {
			return Arrays.stream(ArrayUtils.addAll(messageKeys, backUpKeys)).distinct().toArray();
		}
		return messageKeys;
	}

	@Override
	public List<ValidationMessage> validate() {
		// A disabled component yields no messages, so focusLost adds nothing to the result model.
		if (!component.isEnabled()) {
			return Collections.emptyList();
		}
		String label = getLabel(component);
		List<ValidationMessage> validationResult = new LinkedList<>();
		// Disabled validators are skipped. Each enabled validator gets the value read fresh from
		// the value model, and their messages are concatenated in list order.
		for (FocusLostValidator validator : validators) {
			if (!validator.isEnabled()) {
				continue;
			}
			validationResult.addAll(validator.validate(valueModel.getValue(), label));
		}
		return validationResult;
	}

	@Override
	public List<UUID> getMessageKeys() {
		return messageKey;
	}

	public void setAllValidatorsEnabled(boolean enabled) {
		for (FocusLostValidator validator : validators) {
			setEnabled(validator, enabled);
		}
	}

	public void setEnabled(FocusLostValidator validator, boolean enabled) {
		validator.setEnabledConditionally(enabled);
		if (!enabled) {
			// Disabling removes that validator's messages at once, so stale errors do not stay
			// visible until the next focus change.
			ValidationUtils.removeValidationMessagesWithKey(resultModel, validator.getMessageKey());
		}
	}

	@Override
	public Iterator<FocusLostValidator> iterator() {
		// Iterates over a copy, so removing through the iterator does not change the validator
		// list.
		return new ArrayList<>(validators).iterator();
	}

	/**
	 * A label component set through setLabeledBy takes precedence over the "labeledBy" client
	 * property.
	 */
	private JComponent getLabeledBy(JComponent component) {
		if (labeledBy != null) {
			return labeledBy;
		} else {
			return (JComponent) component.getClientProperty("labeledBy");
		}
	}

	protected String getLabel(JComponent component) {
		List<String> labelParts = new ArrayList<>(Arrays.asList(this.getLabelPrefix(), this.getLabelText(component),
				this.getLabelSuffix()));
		// Missing parts come back as null and are dropped here. For example, prefix "Los 1", no
		// label component and suffix "(2)" give "Los 1 (2)".
		labelParts.removeIf(StringUtils::isBlank);
		return StringUtils.join(labelParts, " ").trim();
	}

	private void appendMessages(List<ValidationMessage> messages) {
		if (messages.isEmpty()) {
			return;
		}
		// Existing messages stay first; new ones with the same key and text as an existing one are
		// skipped, so repeated focus loss does not stack identical errors.
		this.resultModel.setResult(ValidationMessageUtil.mergeValidationMessages(resultModel.getResult().getMessages(),
				messages));
	}

	private String getLabelPrefix() {
		if (StringUtils.isNotBlank(labelPrefix)) {
			return ValidationUtils.removeHtmlTag(labelPrefix);
		}
		return null;
	}

	private String getLabelText(JComponent component) {
		JComponent labelComponent = this.getLabeledBy(component);
		if (labelComponent == null) {
			return null;
		}
		// The "*" is stripped before the ":". "Name:*" becomes "Name:" and then "Name", while
		// "Name*:" only loses the colon and stays "Name*".
		return Strings.CS.removeEnd(
				Strings.CS.removeEnd(ValidationUtils.removeHtmlTag(this.getText(labelComponent)), "*"),
				":");
	}

	private String getText(JComponent component) {
		if (component instanceof JToggleButton button) {
			return button.getText();
		} else if (component instanceof JLabel label) {
			return label.getText();
		} else if (component instanceof ComponentWithInfoIcon icon) {
			return this.getText(icon.getComponent());
		}
		// Reached for any label component that is neither a toggle button, a JLabel nor a
		// ComponentWithInfoIcon; ComponentWithInfoIcon is unwrapped recursively.
		throw new IllegalStateException(
				"Fuer die Komponente '%s' konnte kein label gefunden werden.".formatted(component.getName()));
	}

	private String getLabelSuffix() {
		if (StringUtils.isNotBlank(labelSuffix)) {
			return labelSuffix;
		}
		return null;
	}

	private void setValidationResultIfDiffer(List<ValidationMessage> messages) {
		if (messages.size() != resultModel.getResult().size()) {
			ValidationResult result = new ValidationResult();
			result.addAll(messages);
			resultModel.setResult(result);
		}
	}

	private List<ValidationMessage> removeMessagesWithKeys(Object[] messageKeys) {
		List<Object> keys = Arrays.asList(messageKeys);
		List<ValidationMessage> messages = new ArrayList<>();
		for (ValidationMessage validationMessage : resultModel.getResult()) {
			// Message keys are compared with equals against every key in the array.
			if (!keys.contains(validationMessage.key())) {
				messages.add(validationMessage);
			}
		}
		return messages;
	}

	/**
	 * Mandatory validators get the component itself, both at the top level and inside compound
	 * validators.
	 */
	private void initMandatoryValidator(FocusLostValidator validator, JComponent component) {
		if (validator instanceof MandatoryValidator mandatoryValidator) {
			mandatoryValidator.setComponent(component);
		}
	}

	public List<FocusLostValidator> getValidators() {
		return validators;
	}
}
