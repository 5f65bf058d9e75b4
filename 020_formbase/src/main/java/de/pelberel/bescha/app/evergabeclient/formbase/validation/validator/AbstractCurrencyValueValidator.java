/*
 * Validates currency text: blank text passes, and text flagged by
 * ComponentsUtils.hasIllegalCharsForDecimal or equal to ZERO_VALUE fails. Other text is parsed
 * with the subclass's DecimalFormat into a BigDecimal, which must not exceed MAX_VALUE. Every
 * failure returns a single error from addError.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentsUtils;
import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Provides validation for currency values parsed with the formatter supplied by
 * {@link #getDecimalFormatter()}.
 */
public abstract class AbstractCurrencyValueValidator extends FocusLostValidator<String> {

    private static final ValidationProperties VALIDATION_PROPERTIES = new ValidationProperties();

    public static final String CURRENCY_PATTERN = "#,##0.00";
    // maximal 13 places before dot
    private static final BigDecimal MAX_VALUE = new BigDecimal("9999999999999");
    /**
     * Compared as an exact string before parsing, so only this spelling is rejected; other
     * spellings of zero go on to parsing.
     */
    private static final String ZERO_VALUE = "0,00";

    protected abstract DecimalFormat getDecimalFormatter();

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ValidationMessage> validate(final String value, final String label) {
        // blank values are allowed
        if (StringUtils.isBlank(value)) {
            return Collections.emptyList();
        }
        if (ComponentsUtils.hasIllegalCharsForDecimal(value) || ZERO_VALUE.equals(value)) {
            return Collections.singletonList(addError(
                    MessageFormat.format(VALIDATION_PROPERTIES.getString("error.not_a_currency_amount"), value), label));
        } else {
            try {
                // Needed for the cast below, since without it DecimalFormat.parse returns a Long
                // or Double; the setting stays on the formatter the subclass returns.
                getDecimalFormatter().setParseBigDecimal(true);
                // Parsing starts at the beginning of the text and throws ParseException only when
                // nothing there can be read as a number.
                final BigDecimal number = (BigDecimal) getDecimalFormatter().parse(value);
                getDecimalFormatter().setRoundingMode(RoundingMode.HALF_UP);
                // The bound is inclusive: 9999999999999 passes and 9999999999999.01 fails, and
                // MAX_VALUE is formatted with the same formatter for the message.
                if (MAX_VALUE.compareTo(number) < 0) {
                    return Collections
                            .singletonList(addError(
                                    MessageFormat.format(VALIDATION_PROPERTIES.getString("error.number_to_big"),
                                            getDecimalFormatter().format(MAX_VALUE)),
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
