package de.pelberel.bescha.app.evergabeclient.exception.enumeration;

import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;

/**
 * Fehlercodes für die Client-Schnittstelle.
 */
public enum ClientInterfaceError implements ClientErrorCode {
    /** Unbekannter Fehler. */
    UNKNOWN_ERROR(12_200_002),
    /** Input der Methode checkInput fehlerhaft. */
    CHECK_INPUT_ERROR(12_200_206);

    /**
     * Codes lie in 12_200_xxx. UNKNOWN_ERROR also exists in CommonError as 12_000_003, and each
     * resolves in its own bundle.
     */
    private final int errorCode;

    /**
     * Konstruktor.
     * 
     * @param errorCode
     *            der Fehlercode
     */
    private ClientInterfaceError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getResourceBundleName() {
        return "de.pelberel.bescha.app.evergabeclient.exception.ClientInterfaceErrorMessages";
    }

}
