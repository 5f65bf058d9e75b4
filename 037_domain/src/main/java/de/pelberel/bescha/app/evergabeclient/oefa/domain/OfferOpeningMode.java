package de.pelberel.bescha.app.evergabeclient.oefa.domain;

/**
 * Der Modus, in dem die Angebote geoeffnet werden.
 */
public enum OfferOpeningMode {

    /**
     * Angebote werden mit einem Sachbearbeitenden zusammen geöffnet.
     */
    WITH_OPERATOR("mit_SB"),
    /**
     * Angebote werden nur von den Öffnenden ohne einen Sachbearbeitenden geöffnet.
     */
    OPENERS_ONLY("ohne_SB");

    /**
     * The value used in the config, e.g. "mit_SB" for WITH_OPERATOR. Codes must stay unique
     * because the first match wins.
     */
    private final String configCode;

    OfferOpeningMode(String configCode) {
        this.configCode = configCode;
    }

    /**
     * Ermittlet den {@code OfferOpeningMode} auf Basis einer strign-Repräsentation, wie sie zB in der Config verwendet wird.
     * 
     * @param code der code des Modus
     * 
     * @return der zum Code passende Modus
     */
    public static OfferOpeningMode toEnumItem(String code) {
        // Matching is exact and case-sensitive. A null code matches nothing and throws below.
        for (OfferOpeningMode mode : OfferOpeningMode.values()) {
            if (mode.configCode.equals(code)) {
                return mode;
            }
        }
        throw new IllegalArgumentException("Keinen Mode für '%s' gefunden".formatted(code));
    }
}
