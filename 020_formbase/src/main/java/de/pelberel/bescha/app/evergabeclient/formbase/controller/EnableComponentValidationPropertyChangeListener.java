/*
 * Switches the focus-lost validators on or off when a Boolean property changes, taking the event's
 * new value as the flag. On enabling, if the watched ValueModel holds a meaningful value, it
 * validates at once and appends those messages to the ones already in the ValidationResultModel.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.controller;

import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.ValidationResultModel;

import de.pelberel.bescha.app.evergabeclient.formbase.validation.model.AtLeastOneCheckedValidationModel;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.focuslost.ValidateOnFocusLost;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.apache.commons.lang3.StringUtils;

public class EnableComponentValidationPropertyChangeListener implements PropertyChangeListener {

    private final ValidationResultModel validationResultModel;
    private final ValidateOnFocusLost focusListener;
    private final ValueModel model;

    public EnableComponentValidationPropertyChangeListener(ValidationResultModel validationResultModel,
                                                           ValidateOnFocusLost focusListener, ValueModel model) {
        this.validationResultModel = validationResultModel;
        this.focusListener = focusListener;
        this.model = model;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // The new value is unboxed without a check, so a null or non-Boolean new value throws.
        boolean enabled = (Boolean) evt.getNewValue();

        focusListener.setAllValidatorsEnabled(enabled);

        if (enabled && isValidatedOnEnable()) {

            /*
             * Validate all components of the focus listener and merge the result with the existing messages.
             */
            ValidationResult result = new ValidationResult();
            // Copying the current messages first keeps earlier errors, and the focus validators'
            // messages are appended after them.
            result.addAll(validationResultModel.getResult().getMessages());
            result.addAll(focusListener.validate());
            validationResultModel.setResult(result);
        }
    }

    /**
     * Blank text such as "  " returns false, an AtLeastOneCheckedValidationModel returns false
     * unless its value is text, and any other value counts when non-null.
     */
    private boolean isValidatedOnEnable() {
        Object value = model.getValue();
        if (value instanceof CharSequence string) {
            return StringUtils.isNotBlank(string);

        } else if (model instanceof AtLeastOneCheckedValidationModel) {
            return false;

        } else {
            return value != null;
        }
    }
}
