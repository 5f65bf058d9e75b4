/*
 * Checks that this field's number and the number held by a second value model add up to exactly
 * 100, and reports one error otherwise.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;

import java.util.Collections;
import java.util.List;

public class WeightingValidator extends FocusLostValidator<String> {

    private static final int TOTAL_WEIGHTING = 100;

    private static final ValidationProperties VALIDATION_PROPERTIES = new ValidationProperties();

    private final ValueModel secondValue;

    public WeightingValidator(final ValueModel secondValue) {
        this.secondValue = secondValue;
    }

    @Override
    public List<ValidationMessage> validate(final String firstValue, final String label) {
        try {
            int firstIntValue = Integer.parseInt(firstValue);
            // Both parseInt calls throw on null, empty, padded or non-integer text, and the catch
            // then returns no message, so the sum is checked only when both sides are plain
            // integers.
            int secondIntValue = Integer.parseInt(secondValue.getString());

            // 60 and 40 pass; 60 and 30 fail.
            if ((firstIntValue + secondIntValue) != TOTAL_WEIGHTING) {
                return Collections.singletonList(addError(VALIDATION_PROPERTIES.getString("error.weighting"), label));
            }

        } catch (NumberFormatException e) {
            return Collections.emptyList();
        }

        return Collections.emptyList();
    }
}
