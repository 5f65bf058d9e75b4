package de.pelberel.bescha.app.evergabeclient.formbase.utils;

import com.jgoodies.binding.value.ValueModel;

import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentsUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utilities rund um das {@link DecimalFormat}.
 *
 */
public class DecimalFormatUtils {

    /**
     * privater Konstruktor, keine Instanzen.
     */
    private DecimalFormatUtils() {
    }

    private static final Logger LOGGER = LoggerFactory.getLogger(DecimalFormatUtils.class);

    /**
     * erstellt einen Default-Decimalformat und formatiert damit den Wert des valueModel neu.
     *
     * @param valueModel
     */
    public static void applyEuDecimalFormatter(ValueModel valueModel) {
        // Uses the two-decimal pattern with the JVM default locale's symbols, so the grouping and
        // decimal characters depend on where the client runs.
        applyDecimalFormatter(valueModel, createDecimalFormat());
    }

    /**
     * erstellt einen Decimalformat mit deutschem Zahlenformat und formatiert damit den Wert des valueModel neu.
     *
     * @param valueModel
     */
    public static void applyNationalDecimalFormatter(ValueModel valueModel) {
        DecimalFormat decimalFormat = createDecimalFormat();
        // Only the symbols are replaced and the pattern stays, so 1234.5 is shown as "1.234,50".
        decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.GERMAN));
        applyDecimalFormatter(valueModel, decimalFormat);
    }

    /**
     * erstellt einen Decimalformat mit der Angabe von Tausender- und Einheiterstelle
     *
     * @param valueModel
     */
    public static void applyTotalFormatter(ValueModel valueModel) {
        // This pattern has no fraction digits and keeps the default HALF_EVEN rounding, so 1234.5
        // becomes "1,234" and 1235.5 becomes "1,236" with English symbols.
        DecimalFormat euDecimalFormat = new DecimalFormat("#,##0");
        applyDecimalFormatter(valueModel, euDecimalFormat);
    }

    /**
     * erstellt einen Default DecimalFormat inkl. Rundungsverhalten.
     *
     * @return der Default DecimalFormat inkl. Rundungsverhalten.
     */
    public static DecimalFormat createDecimalFormat() {
        // Always two fraction digits with grouping; with English symbols 1234.5 becomes
        // "1,234.50".
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        // Parsing to BigDecimal keeps the entered digits exact, so the HALF_UP rounding below sees
        // 2.345 and not a nearby double.
        decimalFormat.setParseBigDecimal(true);
        // Halves round away from zero: 2.345 becomes "2.35" and 2.344 becomes "2.34".
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat;
    }

    /**
     * wendet einen DecimalFormat auf valueModel an.
     *
     * @param valueModel   valueModel
     * @param decimalFormat decimalFormat
     */
    private static void applyDecimalFormatter(ValueModel valueModel, DecimalFormat decimalFormat) {
        // The model value must be a String or null; any other type fails at this cast.
        String amount = (String) valueModel.getValue();
        if (StringUtils.isNotBlank(amount)) {
            // Input with characters that are not allowed stays exactly as typed, and nothing is
            // parsed.
            if (ComponentsUtils.hasIllegalCharsForDecimal(amount)) {
                return;
            }
            try {
                // Writing the formatted text back notifies the model's listeners. parse reads from
                // the start and ignores trailing text it cannot parse.
                valueModel.setValue(decimalFormat.format(decimalFormat.parse(amount)));
            } catch (ParseException pe) {
                // On failure the value is left unchanged and the error is only logged.
                LOGGER.error("Eingegebene Zahl konnte nicht formatiert werden.", pe);
            }
        }

    }

}
