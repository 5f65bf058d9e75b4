/*
 * Requires a checkbox value of exactly Boolean.TRUE; both false and null produce the
 * checkBoxRequired error.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;

import java.util.Collections;
import java.util.List;

public class CheckBoxRequiredValidator extends FocusLostValidator<Boolean> {

    private static final ValidationProperties VALIDATION_PROPERTIES = new ValidationProperties();

    @Override
    public List<ValidationMessage> validate(Boolean value, String label) {
        // Boolean.TRUE.equals lets a null value count as unchecked instead of failing on unboxing.
        if (Boolean.TRUE.equals(value)) {
            return Collections.emptyList();
        } else {
            return Collections
                    .singletonList(addError(VALIDATION_PROPERTIES.getString("error.checkBoxRequired"), label));
        }
    }

}
