package de.pelberel.bescha.app.evergabeclient.exception.enumeration;

import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;

/**
 * Enum für Fehlerobjekte zu Fehlern, die von der Timebox stammen.
 */
public enum ClientTimeboxAccessError implements ClientErrorCode {
    /** Fehler 10300014 PARSING_ERROR */
    PARSING_ERROR(10_300_014),
    /** Fehler 10300018 NO_TIMEBOX_AVAILABLE */
    NO_TIMEBOX_AVAILABLE(10_300_018);

    private final int errorNo;

    /**
     * Konstruktor.
     * 
     * @param error
     *            die Fehlernummer
     */
    private ClientTimeboxAccessError(int error) {
        errorNo = error;
    }

    @Override
    public int getErrorCode() {
        return errorNo;
    }

    @Override
    public String getResourceBundleName() {
        // The bundle name is spelled ClientTimeBoxErrorMessages with a capital B, unlike the enum,
        // and must match the resource's name exactly.
        return "de.pelberel.bescha.app.evergabeclient.exception.ClientTimeBoxErrorMessages";
    }
}
