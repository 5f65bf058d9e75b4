/*
 * Runs focus-lost validation for a JXDatePicker. Before validating, it commits the text in the
 * picker's editor. While the calendar popup is open, validation is skipped and only the commit
 * takes place.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.focuslost;

import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.ValidationResultModel;

import de.pelberel.bescha.app.evergabeclient.formbase.validation.ValidationPriority;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.FocusLostValidator;

import java.awt.event.FocusEvent;
import java.text.ParseException;

import javax.swing.JComponent;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.plaf.basic.BasicDatePickerUI;

/**
 * {@link ValidateOnFocusLostDatePicker} is the implementation for the focus lost validation of a
 * {@link JXDatePicker}.
 */
public class ValidateOnFocusLostDatePicker extends ValidateOnFocusLost {

	private final JXDatePicker datePicker;
	private final ValueModel valueModel;

	public ValidateOnFocusLostDatePicker(ValidationResultModel resultModel, JComponent component,
			JXDatePicker datePicker, ValueModel valueModel, ValueModel prefix,
			ValidationPriority priority, FocusLostValidator... validators) {
		super(resultModel, component, valueModel, prefix, priority, validators);
		this.datePicker = datePicker;
		this.valueModel = valueModel;

	}

	@Override
	public void focusLost(FocusEvent e) {
		try {
			this.datePicker.commitEdit();
		} catch (ParseException exception) {
			// Text that cannot be parsed sets the bound value to null, so the validators check
			// null instead of the last valid date.
			this.valueModel.setValue(null);
		}
		// The cast assumes the picker uses a BasicDatePickerUI; any other UI type throws
		// ClassCastException here.
		if (!((BasicDatePickerUI) datePicker.getUI()).isPopupVisible()) {
			// Validate only while the calendar popup of the date picker is closed.
			super.focusLost(e);
		}
	}
}
