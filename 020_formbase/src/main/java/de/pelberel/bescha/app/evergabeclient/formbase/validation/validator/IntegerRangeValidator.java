/*
 * Checks that non-blank text, read as a whole number, lies in an inclusive range fixed at
 * construction, and reports one error naming both bounds. Text that is not a number produces no
 * message here. The bounds are printed either with locale grouping or as plain digits.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class IntegerRangeValidator extends FocusLostValidator<String> {

    private final Long min;
    private final Long max;
    private final boolean prettyPrint;

    /**
     * The grouping separator comes from the default locale, so 1000000 prints as 1,000,000 under
     * an English locale and as 1.000.000 under a German one.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#,##0", new DecimalFormatSymbols(Locale.getDefault()));
    private static final ValidationProperties VALIDATION_PROPERTIES = new ValidationProperties();

    public IntegerRangeValidator(Long min, Long max) {
        this(min, max, true);
    }

    public IntegerRangeValidator(Long min, Long max, boolean prettyPrint) {
        this.min = min;
        this.max = max;
        this.prettyPrint = prettyPrint;
    }

    @Override
    public List<ValidationMessage> validate(final String value, final String label) {
        List<ValidationMessage> result = new ArrayList<>();

        if (StringUtils.isNotBlank(value)) {
            try {
                Long parsedNumber = Long.parseLong(value.trim());

                // Both bounds are inclusive: with min 1 and max 100, 100 passes and 101 fails.
                if (parsedNumber < min || parsedNumber > max) {
                    result.add(addError(MessageFormat.format(
                            VALIDATION_PROPERTIES.getString("error.not_in_range"), getNumber(min), getNumber(max)),
                            label));
                }
            } catch (NumberFormatException e) {
                // nothing to do here
            }
        }

        return result;
    }

    /**
     * Formats a bound for the message; prettyPrint is true whenever the two-argument constructor
     * is used.
     */
    private String getNumber(final Long number) {
        if (this.prettyPrint) {
            return decimalFormat.format(number);
        }
        return number.toString();
    }
}
