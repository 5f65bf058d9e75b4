package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.validation.ValidationPriority;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.message.FormValidationMessage;

import java.text.MessageFormat;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * Abstract base implementation of {@link EValidator} that creates
 * {@link FormValidationMessage}s carrying a message key, an optional prefix
 * and a validation priority.
 */
public abstract class FocusLostValidator<T> implements EValidator<T> {

    /**
     * Random per instance, so each validator's messages stay apart unless a key is shared via
     * setMessageKey, as CompoundValidator does.
     */
    private java.util.UUID messageKey = UUID.randomUUID();

    private com.jgoodies.binding.value.ValueModel prefix;

    /**
     * Defaults to false: a validator stays disabled, and CompoundValidator skips it, until
     * setEnabled or setEnabledConditionally turns it on.
     */
    private boolean enabled;
    /**
     * Stays null until setValidationPriority is called; messages then carry a null priority.
     */
    private ValidationPriority validationPriority;
    private Supplier<Boolean> enableCondition;

    protected FocusLostValidator() {}

    /**
     * Return current set value as prefix for validation messages.
     *
     * @return see {@link FormValidationMessage#getKey()}
     */
    public com.jgoodies.binding.value.ValueModel getPrefix() {
        return this.prefix;
    }

    /**
     * Return current set value as prefix for validation messages.
     * <p>
     * If prefix value is equal to label, this method will return {@code null}.
     * </p>
     * @param label the label of the field, which is usually part of the
     *              <i>prefix</i>
     * @return see {@link FormValidationMessage#getKey()}
     */
    public com.jgoodies.binding.value.ValueModel getPrefix(String label) {
        // A prefix whose trimmed value equals the label is dropped, so the label does not show up
        // twice.
        if (this.prefix != null && this.prefix.getValue() != null
                && this.prefix.getValue().toString().trim().equals(label)) {
            return null;
        } else {
            return prefix;
        }
    }

    /**
     * Set prefix for validation messages.
     */
    public void setPrefix(final com.jgoodies.binding.value.ValueModel prefix) {
        this.prefix = prefix;
    }

    /**
     * Get {@link java.util.UUID} for this validator.
     */
    public java.util.UUID getMessageKey() {
        return messageKey;
    }

    public void setMessageKey(final java.util.UUID messageKey) {
        this.messageKey = messageKey;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The condition is read here, not at validation: false always disables; true enables only if
     * the supplier yields true at this moment.
     */
    public void setEnabledConditionally(final boolean enabled) {
        if (enableCondition != null) {
            setEnabled(enabled && enableCondition.get());
        } else {
            setEnabled(enabled);
        }
    }

    /**
     * Returns a new {@link ValidationMessage} with {@link Severity#ERROR}
     *
     * @return created {@link ValidationMessage}
     */
    protected ValidationMessage addError(final String text, String label) {
        return addValidationMessage(text, label, Severity.ERROR);
    }

    /**
     * Returns a new {@link ValidationMessage} with {@link Severity#WARNING}
     *
     * @return created {@link ValidationMessage}
     */
    protected ValidationMessage addWarning(final String text, String label) {
        return addValidationMessage(text, label, Severity.WARNING);
    }

    private ValidationMessage addValidationMessage(final String text, String label, Severity severity) {
        // Text reads "label: text"; for example, label "Amount" and text "too big" give "Amount:
        // too big".
        return new FormValidationMessage(
                MessageFormat.format("{0}: {1}", label, text),
                severity,
                getMessageKey(),
                getPrefix(label),
                validationPriority);
    }

    /**
     * tells Application how to process Validation messages based on priority
     */
    public void setValidationPriority(ValidationPriority validationPriority) {
        this.validationPriority = validationPriority;
    }

    /**
     * This validator will be executed only if the enableCondition is true
     */
    public FocusLostValidator<T> withEnableCondition(final Supplier<Boolean> enableCondition) {
        // Takes effect only at the next setEnabledConditionally call; returns this for chaining.
        this.enableCondition = enableCondition;
        return this;
    }
}
