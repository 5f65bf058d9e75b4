package de.pelberel.bescha.app.evergabeclient.enums.esender;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Grund für Garantiebekanntmachung
 */
public enum TedReasonCode {
    /** keine Bekanntmachung vorgesehen */
    BV,
    /** Schwellenwert unterschritten */
    SV,
    /** Fehler beim Hochladen der Datei */
    XMLV,
    /** Falsches Format */
    XMLC,
    /** gemeinsames Beschaffungsvokabular */
    CP,
    /** CPV korrekt */
    CPV,
    /** Dublette */
    DU,
    /** höhere Richtlinie */
    HR,
    /** nicht als Vergabebekanntmachung erkennbar */
    ILD,
    /** falsche Information */
    IN,
    /** Fehler bei der Erstellung mit eSENDER */
    MD,
    /** Mehrere Zahlungen */
    NP,
    /** PDF nicht abrufbar */
    NA,
    /** Fehler im Originaldokument */
    OD,
    /** Original */
    OT,
    /** keine pdf-Version */
    PNP,
    /** komplette Daten */
    WFN,
    /** Zahlungen */
    WFI,
    /** geprüft vom Mitgliedstaat */
    WL,
    /** kein direkter Link zum Dokument */
    NDX;

    public String toLocalizedString(final Locale locale) {
        // Uses the constant name as key in the bundle named after this enum's class for the given
        // locale. A missing bundle or key throws MissingResourceException, so each new constant
        // needs an entry.
        return ResourceBundle.getBundle(getClass().getName(), locale).getString(name());
    }
}
