/*
 * Checks a currency code against the Currencies vocabulary: blank input passes, and an unknown
 * code yields one error naming it. Unlike the FocusLostValidator subclasses, the message text is
 * built here without a field label and created through ValidationUtils with NORMAL priority.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.ValidationPriority;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.message.FormValidationMessage;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.service.ValidationUtils;
import de.pelberel.bescha.evergabe.vocabulary.Currencies;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class EuCurrencyCodeValidator {

    private static final ValidationProperties VALIDATION_PROPERTIES = new ValidationProperties();
    /**
     * One shared Currencies instance serves all calls; a code is accepted only if containsKey
     * finds it as given.
     */
    private static final Currencies CURRENCIES = new Currencies();

    public List<ValidationMessage> validateCurrencyCode(final String value) {
        List<ValidationMessage> result = new ArrayList<>();
        if (StringUtils.isNotBlank(value) && !CURRENCIES.containsKey(value)) {
            FormValidationMessage errorValidationMessage = ValidationUtils.createErrorValidationMessage(
                    MessageFormat.format(VALIDATION_PROPERTIES.getString("error.currencyInputInvalid"), value), null, null,
                    ValidationPriority.NORMAL
            );
            result.add(errorValidationMessage);
        }
        return result;
    }

}
