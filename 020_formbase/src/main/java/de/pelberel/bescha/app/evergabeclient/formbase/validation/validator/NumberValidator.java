/*
 * Reports one error when non-blank text, once trimmed, is not a whole number in the long range;
 * blank or null text passes.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class NumberValidator extends FocusLostValidator<String> {

    private static final ValidationProperties VALIDATION_PROPERTIES = new ValidationProperties();

    @Override
    public List<ValidationMessage> validate(final String validationTarget, final String label) {
        List<ValidationMessage> result = new ArrayList<>();

        if (StringUtils.isNotBlank(validationTarget)) {
            try {
                // parseLong accepts a leading sign, so "+7" and " -7 " pass, while "12.5", "1,000"
                // or a value above 9223372036854775807 throw and fail.
                Long.parseLong(validationTarget.trim());
            } catch (NumberFormatException exception) {
                result.add(addError(VALIDATION_PROPERTIES.getString("error.not_an_integer"), label));
            }
        }

        return result;
    }
}
