/*
 * Checks a text code point by code point against a fixed set of allowed characters and collects
 * each character that falls outside it.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.charset;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Prüft Eingaben auf den Zeichenvorrat lateinischer Schrift nach DIN SPEC 91379: die druckbaren
 * Zeichen von Basic Latin und Latin-1, die Buchstaben der lateinischen Schrift (auch der
 * erweiterten Blöcke) und kombinierende diakritische Zeichen.
 */
public class CharsetValidationService {

    /**
     * @return die unzulässigen Zeichen des Textes, jedes einmal, in der Reihenfolge ihres
     *         Auftretens; leer, wenn alle zulässig sind
     */
    public List<String> charactersNotMatchingDinSpec91379(final String text) {
        final Set<String> illegalCharacters = new LinkedHashSet<>();
        // codePoints keeps a surrogate pair as one code point, so a character outside the Basic
        // Multilingual Plane is reported as one string, not two halves; a null text throws
        // NullPointerException.
        text.codePoints()
                .filter(codePoint -> !isAllowed(codePoint))
                .forEach(codePoint -> illegalCharacters.add(Character.toString(codePoint)));
        // Returns an unmodifiable list that keeps the set's insertion order.
        return List.copyOf(illegalCharacters);
    }

    private static boolean isAllowed(final int codePoint) {
        // For example, ł (U+0142) is a Latin letter and passes, while € (U+20AC) is in no range
        // and is no letter, so it is reported; a newline or tab falls below 0x20 and is reported
        // too.
        return codePoint >= 0x20 && codePoint <= 0x7E
                || codePoint >= 0xA0 && codePoint <= 0xFF
                || codePoint >= 0x300 && codePoint <= 0x36F
                || Character.isLetter(codePoint) && Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.LATIN;
    }
}
