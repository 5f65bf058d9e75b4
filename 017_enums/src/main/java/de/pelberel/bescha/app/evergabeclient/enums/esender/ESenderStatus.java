package de.pelberel.bescha.app.evergabeclient.enums.esender;

import de.pelberel.bescha.app.evergabeclient.enums.EnumWithString;

/**
 * Der Status einer Vergabebekanntmachung für den Meldungsaustausch mit esender.
 */
public enum ESenderStatus implements EnumWithString {

    /** Die Bekanntmachung wurde bei eSENDER eingereicht und bestätigt. */
    ANGENOMMEN,
    /** Die Bekanntmachung wird zum Publikationorgan versandt. */
    VERSAND,
    /** Die Bekanntmachung wurde vom Publikationsorgan positiv entgegengenommen. */
    POSITIV_ENTGEGENGENOMMEN,
    /**
     * Das Freigabe ist fehlgeschlagen (letzter Versuch). Die Freigabe der Bekanntmachung durch eBeschaffung konnte nicht durchgeführt werden.
     */
    @Deprecated
    FEHLER_BENUTZER_BENACHRICHTIGUNG,
    /**
     * Der befugte Veröffentlicher wurde zur Freigabe der Vergabebekanntmachung aufgefordert, die Freigabe wurde jedoch noch nicht durchgeführt.
     */
    @Deprecated
    BENUTZER_BENACHRICHTIGT,
    /** Die Vergabebekanntmachung wurde veröffentlicht. */
    VEROEFFENTLICHT,
    /** Die Freigabe der Vergabebekanntmachung ist fehlgeschlagen (letzter Versuch). */
    @Deprecated
    FEHLER_FREIGABE,
    /**
     * Die Bekanntmachung konnte durch das Publikationsorgan nicht verarbeitet oder der Parser konnte die Daten nicht mit der Entgegennahme
     * verarbeiten.
     */
    FEHLER_VERSAND,
    /**
     * Die Bekanntmachung wurde durch einen Delegierten veröffentlicht, aber noch nicht zum Publikationsorgan gemeldet.
     */
    NICHT_VEROEFFENTLICHT,
    /** Die Bekanntmachung wird durch eBeschaffung bzw. das Publikationsorgan nur noch angenommen, wenn Sie im Ergebnis der Freigabe zustimmen. */
    WARTEN_AUF_INFORMATIONEN,
    /** Der Status ist nicht mehr veränderbar, da innerhalb der definierten Frist (üblicherweise ein Tag) keine Bearbeitung vorgenommen wurde. */
    NICHT_VEROEFFENTLICHT_NICHT_WIEDERHERSTELLBAR,
    /**
     * Der Anwender hat den Status {@link #WARTEN_AUF_INFORMATIONEN} mit der Weiterverarbeitung seiner Meldung
     * beendet/gestoppt.
     */
    STOPP_BEANTRAGT,
    /**
     * Es sind Fehler bei der Veröffentlichung aufgetaten, welche das Maschine behebbare wären, allerdings negativen Einfluss auf die
     * Veröffentlichung haben werden.
     */
    VERARBEITUNGSFEHLER_VEROEFFENTLICHUNG;

    @Override
    public String getString() {
        // The string form is the constant name itself, so renaming any constant, deprecated ones
        // included, changes what getString returns. The order of the constants plays no part in
        // it. Deprecated constants are still full values here and still map to their own names.
        return name();
    }
}
