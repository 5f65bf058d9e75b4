package de.pelberel.bescha.evergabe.vocabulary;

import java.util.Currency;
import java.util.Locale;
import java.util.TreeMap;

/**
 * Stand-in for the in-house vocabulary library's Currencies: the ISO 4217 currency codes the JDK
 * knows, each with its German name.
 */
public class Currencies extends TreeMap<String, String> {

    public Currencies() {
        Currency.getAvailableCurrencies()
                .forEach(currency -> put(currency.getCurrencyCode(), currency.getDisplayName(Locale.GERMAN)));
    }
}
