/*
 * Checks non-blank text with libphonenumber, taking a default region from the configured locale.
 * Text that cannot be parsed at all gives an error. Text that parses but is not a valid number
 * gives only a warning. Both messages get the entered text as their argument.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class PhoneValidator extends FocusLostValidator<String> {

    private final Locale locale;

    private final static ValidationProperties VALIDATION_PROPERTIES = new ValidationProperties();

    public PhoneValidator(Locale locale) {
        this.locale = locale;
    }

    /**
     * This region applies to numbers written without an international prefix; a locale without a
     * country, such as Locale.GERMAN, falls back to "DE".
     */
    private String getCountry() {
        String country = locale.getCountry();
        if (StringUtils.isNotBlank(country)) {
            return country;
        }
        return "DE";
    }

    @Override
    public List<ValidationMessage> validate(final String validationTarget, final String label) {
        List<ValidationMessage> result = new ArrayList<>();

        if (StringUtils.isNotBlank(validationTarget)) {
            try {
                final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
                // A number that starts with + and a country code is read by that code, so the
                // region matters only for national forms, such as those with a leading 0.
                final Phonenumber.PhoneNumber phoneNumberProto = phoneNumberUtil.parse(validationTarget, getCountry());
                if (!phoneNumberUtil.isValidNumber(phoneNumberProto)) {
                    result.add(addWarning(MessageFormat.format(
                            VALIDATION_PROPERTIES.getString("error.phonenumber.warning"), validationTarget),
                            label));
                }
            } catch (NumberParseException e) {
                result.add(addError(MessageFormat.format(
                                VALIDATION_PROPERTIES.getString("error.phonenumber.error"), validationTarget),
                        label));
            }
        }
        return result;
    }
}
