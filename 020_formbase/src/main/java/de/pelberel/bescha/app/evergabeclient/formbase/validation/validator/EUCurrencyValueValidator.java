package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import java.text.DecimalFormat;

/**
 * Provides validation for currency values using the {@link #CURRENCY_PATTERN} format.
 */
public class EUCurrencyValueValidator extends AbstractCurrencyValueValidator {

    /**
     * validate() mutates this shared format, so one instance must not validate concurrently.
     */
    private final DecimalFormat formatter = new DecimalFormat(CURRENCY_PATTERN);

    @Override
    protected DecimalFormat getDecimalFormatter() {
        return formatter;
    }
}
