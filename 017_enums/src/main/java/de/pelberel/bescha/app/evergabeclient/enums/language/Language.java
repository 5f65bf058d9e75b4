package de.pelberel.bescha.app.evergabeclient.enums.language;

import de.pelberel.bescha.app.evergabeclient.enums.properties.Utf8Properties;

import java.util.Properties;

/**
 * DE comes first, and the rest follow alphabetically by German language name. values() and
 * ordinal() follow this declaration order, so inserting a constant shifts the ordinals after it.
 */
public enum Language {

    /**
     * Deutsch
     */
    DE,

    /**
     * Albanisch
     */
    SQ,

    /**
     * Arabisch
     */
    AR,

    /**
     * Armenisch
     */
    HY,

    /**
     * Baskisch
     */
    EU,

    /**
     * Bretonisch
     */
    BR,

    /**
     * Bulgarisch
     */
    BG,

    /**
     * Chinesisch
     */
    ZH,

    /**
     * Dänisch
     */
    DA,

    /**
     * Englisch
     */
    EN,

    /**
     * Estnisch
     */
    ET,

    /**
     * Finnisch
     */
    FI,

    /**
     * Französisch
     */
    FR,

    /**
     * Frysch (Friesisch)
     */
    FY,

    /**
     * Färöisch
     */
    FO,

    /**
     * Galicisch
     */
    GL,

    /**
     * Grönländisch
     */
    KL,

    /**
     * Gälisch Schottisch
     */
    GD,

    /**
     * Hebräisch
     */
    HE,

    /**
     * Irisch
     */
    GA,

    /**
     * Isländisch
     */
    IS,

    /**
     * Italienisch
     */
    IT,

    /**
     * Japanisch
     */
    JA,

    /**
     * Katalanisch
     */
    CA,

    /**
     * Koreanisch
     */
    KO,

    /**
     * Korsisch
     */
    CO,

    /**
     * Kroatisch
     */
    HR,

    /**
     * Kurdisch
     */
    KU,

    /**
     * Kymrisch Wales
     */
    CY,

    /**
     * Lettisch
     */
    LV,

    /**
     * Litauisch
     */
    LT,

    /**
     * Luxemburgisch
     */
    LB,

    /**
     * Mazedonisch
     */
    MK,

    /**
     * Malaiisch
     */
    MS,

    /**
     * Maltesisch
     */
    MT,

    /**
     * Montenegrinisch
     */
    ME,

    /**
     * Neugriechisch
     */
    EL,

    /**
     * Niederländisch, Flämisch
     */
    NL,

    /**
     * Nordsamisch
     */
    SE,

    /**
     * Norwegisch
     */
    NO,

    /**
     * Okzitanisch
     */
    OC,

    /**
     * Polnisch
     */
    PL,

    /**
     * Portugiesisch
     */
    PT,

    /**
     * Rumänisch
     */
    RO,

    /**
     * Rätroromanisch
     */
    RM,

    /**
     * Schwedisch
     */
    SV,

    /**
     * Serbisch
     */
    SR,

    /**
     * Slowakisch
     */
    SK,

    /**
     * Slowenisch
     */
    SL,

    /**
     * Spanisch
     */
    ES,

    /**
     * Tamil
     */
    TA,

    /**
     * Tschechisch
     */
    CS,

    /**
     * Türkisch
     */
    TR,

    /**
     * Ungarisch
     */
    HU,

    /**
     * Wallonisch
     */
    WA;

    /**
     * Read once when the enum is first used, from Language.properties in this class's package.
     * Each key is a constant name such as DE, and its value is the description.
     */
    private static final Properties PROPERTIES = Utf8Properties.getProperties(
            Language.class.getResourceAsStream(Language.class.getSimpleName() + ".properties"));

    /**
     * Gives null when the properties have no entry for this constant, so a new constant needs a
     * key in Language.properties.
     */
    public String getDescription() {
        return PROPERTIES.getProperty(this.name());
    }

    @Override
    public String toString() {
        // Returns the description rather than the code, and it can be null. Use name() where the
        // code such as DE is needed.
        return getDescription();
    }
}
