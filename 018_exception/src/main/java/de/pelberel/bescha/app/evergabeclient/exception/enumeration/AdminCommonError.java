package de.pelberel.bescha.app.evergabeclient.exception.enumeration;

import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;

/**
 * Enum für Fehlerobjekte zu Fehlern, die aus der AdminCommon stammen.
 */
public enum AdminCommonError implements ClientErrorCode {
    /** Fehler 11500003 EXPORT_ERROR */
    EXPORT_ERROR(11_500_003),
    /** Fehler 11500004 IMPORT_ERROR_XML */
    IMPORT_ERROR_XML(11_500_004),
    /** Fehler 11500005 IMPORT_ERROR */
    IMPORT_ERROR(11_500_005),
    /** Fehler 11500009 MISSING_FILENAME */
    MISSING_FILENAME(11_500_009),
    /** Fehler 11500013 INVALID_PORT */
    INVALID_PORT(11_500_013),
    /** Fehler 11500022 CERT_ALLREADY_EXISTS */
    CERT_ALLREADY_EXISTS(11_500_022),
    /** Fehler 11500037 INIT_GUI_ERROR */
    INIT_GUI_ERROR(11_500_037),
    /** Fehler 11500039 WRITE_EXPORT_ERROR */
    WRITE_EXPORT_ERROR(11_500_039),
    /** Fehler 11500234 PRIVATE_KEY_IS_NULL */
    PRIVATE_KEY_IS_NULL(11_500_234),
    /** Fehler 11500235 WRITING_SOFT_CERTIFICATE */
    WRITING_SOFT_CERTIFICATE(11_500_235);
    /**
     * Number returned by getErrorCode. Every code in this enum lies in the 11_500_xxx range.
     */
    private final int errorNo;

    /**
     * Konstruktor.
     * 
     * @param error
     *            die Fehlernummer
     */
    private AdminCommonError(int error) {
        errorNo = error;
    }

    @Override
    public int getErrorCode() {
        return errorNo;
    }

    @Override
    public String getResourceBundleName() {
        // The bundle sits in the parent package, not in this one. Its keys are the constant names,
        // so renaming a constant without renaming its properties entry yields the generic fallback
        // text.
        return "de.pelberel.bescha.app.evergabeclient.exception.AdminCommonErrorMessages";
    }
}
