/*
 * Reports one error when non-null text is shorter than a configured minimum, passing the minimum
 * and the actual length to the message, and exposes that minimum to callers.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class LengthMinValidator extends FocusLostValidator<String> {

    private final int minLength;

    private final static ValidationProperties VALIDATION_PROPERTIES = new ValidationProperties();

    public LengthMinValidator(final int minLength) {
        this.minLength = minLength;
    }

    @Override
    public List<ValidationMessage> validate(final String validationTarget, final String label) {
        List<ValidationMessage> result = new ArrayList<>();

        // Only null is skipped: with minLength 3, "" fails with the arguments 3 and 0, while "abc"
        // passes because the bound is inclusive.
        if (validationTarget != null && validationTarget.length() < minLength) {
            result.add(addError(MessageFormat.format(
                    VALIDATION_PROPERTIES.getString("error.to_short"),
                    minLength, validationTarget.length()), label));
        }

        return result;
    }

    public int getMinLength() {
        return this.minLength;
    }
}
