package de.pelberel.bescha.app.evergabeclient.exception.enumeration;

import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;

/**
 * Enum für Fehlerobjekte zu Fehlern, die von der ASP Administration stammen.
 */
public enum ClientAspAdminError implements ClientErrorCode {
    /** Fehler 11300001 NOT_IMPLEMENTED */
    NOT_IMPLEMENTED(11_300_001),
    /** Fehler 11300009 SAVE_LOGFILE_ERROR */
    SAVE_LOGFILE_ERROR(11_300_009),
    /** Fehler 11300012 INIT_GUI_ERROR */
    INIT_GUI_ERROR(11_300_012),
    /** Fehler 11300018 LOGFILE_ALLREADY_EXISTS */
    LOGFILE_ALLREADY_EXISTS(11_300_018),
    /** Fehler 11300025 ENCODING_ERROR */
    ENCODING_ERROR(11_300_025),
    /** Fehler 11305019 CANNOT_DELETE_TEMPLATE */
    CANNOT_DELETE_TEMPLATE(11_305_019);

    /**
     * Codes lie in 11_300_xxx, except CANNOT_DELETE_TEMPLATE at 11_305_019.
     */
    private final int errorNo;

    /**
     * Konstruktor.
     * 
     * @param error
     *            die Fehlernummer
     */
    private ClientAspAdminError(int error) {
        errorNo = error;
    }

    @Override
    public int getErrorCode() {
        return errorNo;
    }

    @Override
    public String getResourceBundleName() {
        // The bundle name uses the spelling ClientASPAdminErrorMessages, not the enum's.
        // NOT_IMPLEMENTED and INIT_GUI_ERROR also exist in other enums, but here they resolve only
        // in this bundle.
        return "de.pelberel.bescha.app.evergabeclient.exception.ClientASPAdminErrorMessages";
    }
}
