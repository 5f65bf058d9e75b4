/*
 * Reports one error when non-null text has any length other than the configured one, passing the
 * required and the actual length to the message.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class LengthExactValidator extends FocusLostValidator<String> {

    private final int exactLength;

    private final static ValidationProperties VALIDATION_PROPERTIES = new ValidationProperties();

    public LengthExactValidator(final int exactLength) {
        this.exactLength = exactLength;
    }

    @Override
    public List<ValidationMessage> validate(final String validationTarget, final String label) {
        List<ValidationMessage> result = new ArrayList<>();

        // null passes, but "" has length 0 and fails unless exactLength is 0; with exactLength 5,
        // "abc" gives the arguments 5 and 3.
        if (validationTarget != null && validationTarget.length() != exactLength) {
            result.add(addError(MessageFormat.format(
                    VALIDATION_PROPERTIES.getString("error.not_exact"),
                    this.exactLength, validationTarget.length()), label));
        }

        return result;
    }
}
