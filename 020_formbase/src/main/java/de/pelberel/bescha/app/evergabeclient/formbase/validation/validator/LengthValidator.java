/*
 * Reports one error when non-null text is longer than a maximum, which defaults to
 * MAX_NATIONAL_LENGTH of 8000 characters; the message gets the maximum and the actual length.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class LengthValidator extends FocusLostValidator<String> {
    
    public static final int MAX_NATIONAL_LENGTH = 8000;

    private final int maxLength;

    private static final ValidationProperties VALIDATION_PROPERTIES = new ValidationProperties();

    public LengthValidator(final int maxLength) {
        this.maxLength = maxLength;
    }

    public LengthValidator() {
        this(MAX_NATIONAL_LENGTH);
    }

    @Override
    public List<ValidationMessage> validate(final String validationTarget, final String label) {
        List<ValidationMessage> result = new ArrayList<>();

        // The maximum is inclusive: with maxLength 10, a 10-character text passes and an
        // 11-character one gives the arguments 10 and 11; length() counts UTF-16 units, so a
        // character outside the basic plane counts as two.
        if (validationTarget != null && validationTarget.length() > maxLength) {
            result.add(addError(MessageFormat.format(
                    VALIDATION_PROPERTIES.getString("error.to_long"),
                    this.maxLength, validationTarget.length()), label));
        }

        return result;
    }

    public int getMaxLength() {
        return this.maxLength;
    }
}
