package de.pelberel.bescha.app.evergabeclient.exception.enumeration;

import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;

/**
 * Enum für Fehlerobjekte zu Fehlern, die von der VST Admin stammen.
 */
public enum ClientVstAdminError implements ClientErrorCode {
    /** Fehler 11200001 INTERNAL_ERROR */
    INTERNAL_ERROR(11_200_001),
    /** Fehler 11200002 SINGLE_DEPARTMENT_MODE */
    SINGLE_DEPARTMENT_MODE(11_200_002),
    /** Fehler 11200014 COULD_NOT_READ_FILE */
    COULD_NOT_READ_FILE(11_200_014),
    /** Fehler 11200015 INIT_GUI_ERROR */
    INIT_GUI_ERROR(11_200_015),
    /** Fehler 11200017 COULD_NOT_READ_TENDER_KEY */
    COULD_NOT_READ_TENDER_KEY(11_200_017),
    /** Fehler 11205004 NO_LOGO_CHOSEN */
    NO_LOGO_CHOSEN(11_205_004),
    /** Fehler 11205005 FILE_NOT_FOUND */
    FILE_NOT_FOUND(11_205_005),
    /** Fehler 11205008 UNITNAME_ALLREADY_EXISTS */
    UNITNAME_ALLREADY_EXISTS(11_205_008);


    /**
     * Codes lie in 11_200_xxx and 11_205_xxx.
     */
    private final int errorNo;

    /**
     * Konstruktor.
     * 
     * @param error
     *            die Fehlernummer
     */
    private ClientVstAdminError(int error) {
        errorNo = error;
    }

    @Override
    public int getErrorCode() {
        return errorNo;
    }

    @Override
    public String getResourceBundleName() {
        // The bundle name is spelled with VST in capitals. FILE_NOT_FOUND also exists in
        // CommonError and INIT_GUI_ERROR in two other enums, but these constants resolve only in
        // this bundle.
        return "de.pelberel.bescha.app.evergabeclient.exception.ClientVSTAdminErrorMessages";
    }
}
