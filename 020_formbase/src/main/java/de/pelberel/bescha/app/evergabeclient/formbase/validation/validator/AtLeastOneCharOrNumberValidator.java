/*
 * Rejects a non-blank value that has no ASCII letter or digit anywhere; blank values pass, and the
 * offending value is put into the error text.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Stellt sicher, dass mindestens ein Buchstabe oder eine Ziffer im Wert vorliegt.
 */
public class AtLeastOneCharOrNumberValidator extends FocusLostValidator<String> {

    private static final ValidationProperties VALIDATION_PROPERTIES = new ValidationProperties();

    /**
     * String.matches must match the whole value; [\s\S]* also spans line breaks, so "--a--" passes
     * while "---" or "äö" fails.
     */
    private static final String AT_LEAST_ONE_CHAR_OR_NUMBER = "([\\s\\S]*)[0-9a-zA-Z]([\\s\\S]*)";

    @Override
    public List<ValidationMessage> validate(final String value, final String label) {
        final List<ValidationMessage> result = new ArrayList<>();
        if (StringUtils.isNotBlank(value) && !value.matches(AT_LEAST_ONE_CHAR_OR_NUMBER)) {
            result.add(addError(MessageFormat.format(VALIDATION_PROPERTIES.getString("error.no_char_or_number_found"),value), label));
        }
        return result;
    }

}
