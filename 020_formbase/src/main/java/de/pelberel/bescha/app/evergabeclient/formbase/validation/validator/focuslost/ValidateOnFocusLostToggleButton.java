/*
 * Validates a group of toggle buttons only when focus leaves the whole group, not when it moves
 * between buttons of the group. The constructor requires at least two JToggleButtons. The first
 * and last button each get a listener that clears the group's messages and, when focus goes to a
 * component outside the list, runs the inherited focus-lost validation. Every button also gets a
 * listener that clears those messages when it gains focus. The class's own focusLost does nothing,
 * so registering this object itself as a focus listener triggers no validation.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.focuslost;

import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.ValidationResultModel;

import de.pelberel.bescha.app.evergabeclient.formbase.validation.ValidationPriority;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.service.ValidationUtils;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.FocusLostValidator;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JToggleButton;

public class ValidateOnFocusLostToggleButton extends ValidateOnFocusLost {

	/**
	 * Describes how focus left the group: from the last button, from the first button, or neither.
	 */
	enum LeavingButtonGroupType {
		FORWARD_BOTTOM, BACKWARD_TOP, IGNORE
	}

	private final ValidationResultModel resultModel;
	private final List<? extends Component> radioButtons;

	public ValidateOnFocusLostToggleButton(ValidationResultModel resultModel, JComponent component,
			ValueModel valueModel, ValueModel prefix, ValidationPriority priority,
			List<? extends Component> radioButtons, FocusLostValidator... validators) {
		super(resultModel, component, valueModel, prefix, priority, validators);
		this.resultModel = resultModel;
		this.radioButtons = radioButtons;
		checkInputComponents(radioButtons);
		// The first and last buttons each get their own adapter instance; with exactly two
		// buttons, every button carries both kinds of listener.
		radioButtons.getFirst().addFocusListener(this.getTabFocusAdapter());
		radioButtons.getLast().addFocusListener(this.getTabFocusAdapter());
		for (Component radioButton : radioButtons) {
			radioButton.addFocusListener(this.getFocusAdapterForValidationRemoval(resultModel));
		}
	}

	void checkInputComponents(List<? extends Component> radioButtons) {
		if (radioButtons.size() < 2) {
			throw new IllegalArgumentException(
					"Es muessen mindestens 2 Komponenten in der Komponentenliste enthalten sein.");
		}
		for (Component radioButton : radioButtons) {
			if (!(radioButton instanceof JToggleButton)) {
				throw new IllegalArgumentException(
						"Die Komponentenliste darf ausschliesslich aus Komponenten vom Typ JToggleButton bestehen.");
			}
		}
	}

	private FocusAdapter getFocusAdapterForValidationRemoval(final ValidationResultModel resultModel) {
		return new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				// Clears by this object's top-level validator keys, whereas the inherited
				// focusGained uses the keys stored on the component.
				ValidationUtils.removeValidationMessagesWithKey(resultModel,
						ValidateOnFocusLostToggleButton.this.getMessageKeys().toArray());
			}
		};
	}

	private FocusAdapter getTabFocusAdapter() {
		return new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Messages are cleared before validating again, so a message with a new text does
				// not sit next to an old one under the same key.
				ValidationUtils.removeValidationMessagesWithKey(ValidateOnFocusLostToggleButton.this.resultModel,
						ValidateOnFocusLostToggleButton.this.getMessageKeys().toArray());
				if (ValidateOnFocusLostToggleButton.this.getLeavingButtonGroupDirection(e) != LeavingButtonGroupType.IGNORE) {
					// This calls the base focusLost directly and skips this class's empty
					// override; temporary focus loss is still ignored there.
					ValidateOnFocusLostToggleButton.super.focusLost(e);
				}
			}
		};
	}

	LeavingButtonGroupType getLeavingButtonGroupDirection(FocusEvent e) {
		// indexOf gives -1 when the opposite component is null or not in the list. With three
		// buttons, focus going from index 2 to a text field gives (2, -1) and FORWARD_BOTTOM; from
		// index 0 to index 1 it gives IGNORE.
		int componentIndex = this.radioButtons.indexOf(e.getComponent()), oppositeComponentIndex = this.radioButtons
				.indexOf(e.getOppositeComponent());
		// The direction is taken from the button's position only: leaving from the first button is
		// always BACKWARD_TOP, whichever key moved the focus.
		if (this.isLeavingButtonGroupBackwardsTop(componentIndex, oppositeComponentIndex)) {
			return LeavingButtonGroupType.BACKWARD_TOP;
		} else if (this.isLeavingButtonGroupForwardBottom(componentIndex, oppositeComponentIndex)) {
			return LeavingButtonGroupType.FORWARD_BOTTOM;
		}
		return LeavingButtonGroupType.IGNORE;
	}

	/*
	 * Overwrite super implementation in order to execute validation only when the
	 * focus leaves the button group (see the tab focus adapter on the first and
	 * last button).
	 */
	@Override
	public void focusLost(FocusEvent e) {
		// Do nothing
	}

	boolean isLeavingButtonGroupForwardBottom(int indexOfComponent, int indexOfOppositeComponent) {
		return indexOfComponent == this.radioButtons.size() - 1 && indexOfOppositeComponent == -1;
	}

	boolean isLeavingButtonGroupBackwardsTop(int indexOfComponent, int indexOfOppositeComponent) {
		return indexOfComponent == 0 && indexOfOppositeComponent == -1;
	}
}
