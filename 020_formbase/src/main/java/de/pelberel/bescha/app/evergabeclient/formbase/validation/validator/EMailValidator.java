/*
 * Accepts blank input or an address that fully matches two regular expressions, and exposes
 * isValid to the wildcard validator in this package.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class EMailValidator extends FocusLostValidator<String> {

    private static final Pattern EU_XSLT_EMAIL_PATTERN = Pattern
            .compile("[A-Za-z0-9!#$%&amp;''*+/=?_-]+(\\.[A-Za-z0-9!#$%&amp;''*+/=?_-]+)*@([A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?\\.)+([A-Za-z]{2,20})");
    private static final Pattern EU_XSD_EMAIL_PATTERN = Pattern.compile("[^@]+@[^\\.]+\\..+");
    private static final ValidationProperties VALIDATION_PROPERTIES = new ValidationProperties();

    @Override
    public List<ValidationMessage> validate(final String validationTarget, final String label) {
        final List<ValidationMessage> result = new ArrayList<>();
        if (StringUtils.isNotBlank(validationTarget) && !isValid(validationTarget)) {
            result.add(addError(VALIDATION_PROPERTIES.getString("error.email_invalid"), label));
        }
        return result;
    }

    boolean isValid(final String email) {
        if (email == null) {
            return false;
        }
        // the address has to satisfy both the XSD and the XSLT pattern
        return EU_XSD_EMAIL_PATTERN.matcher(email).matches() && EU_XSLT_EMAIL_PATTERN.matcher(email).matches();
    }
}
