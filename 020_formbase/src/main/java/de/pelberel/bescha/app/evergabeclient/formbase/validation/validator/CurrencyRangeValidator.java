/*
 * Checks that a currency amount lies within inclusive long bounds fixed at construction. Input
 * flagged by ComponentsUtils.hasIllegalCharsForDecimal, or input that cannot be parsed, fails as
 * not a currency amount. Otherwise a value below min or above max fails, with the matching bound
 * in the message.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentsUtils;
import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Collections;
import java.util.List;

public class CurrencyRangeValidator extends FocusLostValidator<String> {

    public static final String TOTAL_CURRENCY_PATTERN = "#,##0";
    private static final ValidationProperties VALIDATION_PROPERTIES = new ValidationProperties();
    private final Long min;
    private final Long max;

    public CurrencyRangeValidator(final long min, final long max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public List<ValidationMessage> validate(final String value,final  String label) {
        // A fresh formatter is built on each call, so calls share no formatter state; the pattern
        // has no decimal places, so the bounds print as grouped whole numbers in messages.
        final DecimalFormat decimalFormat = new DecimalFormat(TOTAL_CURRENCY_PATTERN);
        decimalFormat.setParseBigDecimal(true);
        // Unlike AbstractCurrencyValueValidator there is no blank shortcut, so an empty value
        // still goes through this check and the parse.
        if (ComponentsUtils.hasIllegalCharsForDecimal(value)) {
            return Collections.singletonList(addError(
                    MessageFormat.format(VALIDATION_PROPERTIES.getString("error.not_a_currency_amount"), value), label));
        } else {
            try {
                // Integer-only parsing is not set, so a fractional part is read and compared
                // exactly.
                final BigDecimal number = (BigDecimal) decimalFormat.parse(value);
                // Both ends are inclusive: with min 1000 and max 5000, both 1000 and 5000 pass,
                // 999.5 reports the low bound and 5000.01 the high one.
                if (number.compareTo(BigDecimal.valueOf(min)) < 0) {
                    return Collections.singletonList(addError(
                            MessageFormat.format(VALIDATION_PROPERTIES.getString("error.number_to_low"), decimalFormat.format(min)),
                            label));
                } else if (number.compareTo(BigDecimal.valueOf(max)) > 0) {
                    return Collections.singletonList(addError(
                            MessageFormat.format(VALIDATION_PROPERTIES.getString("error.number_to_big"), decimalFormat.format(max)),
                            label));
                }
            } catch (final ParseException e) {
                return Collections.singletonList(addError(MessageFormat
                        .format(VALIDATION_PROPERTIES.getString("error.not_a_currency_amount"), value), label));
            }
        }
        return Collections.emptyList();
    }
}
