/*
 * Flags text that is present but is not exactly five digits, with optional whitespace around them.
 * It reports one error built from the error.de_postalCode_invalid text, with the entered value as
 * the format argument.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GermanPostalCodeValidator extends FocusLostValidator<String> {

    private final static ValidationProperties VALIDATION_PROPERTIES = new ValidationProperties();

    @Override
    public List<ValidationMessage> validate(final String validationTarget, final String label) {
        List<ValidationMessage> result = new ArrayList<>();

        // null and "" pass, but "   " is not empty and fails the pattern; matches() needs the
        // whole string to fit, so " 10115 " passes while "1011" or "10115a" fail.
        if (!StringUtils.isEmpty(validationTarget) && !validationTarget.matches("\\s*\\d{5}\\s*")) {

            result.add(addError(MessageFormat.format(VALIDATION_PROPERTIES.getString("error.de_postalCode_invalid"), validationTarget), label));
        }

        return result;
    }
}
