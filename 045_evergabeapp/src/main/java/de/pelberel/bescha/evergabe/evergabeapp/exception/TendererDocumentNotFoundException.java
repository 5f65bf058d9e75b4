package de.pelberel.bescha.evergabe.evergabeapp.exception;

/**
 * Exception, die geworfen wird, wenn auf eine nicht existente Datei eines Bietenden zugegriffen wird.
 */
public class TendererDocumentNotFoundException extends IllegalStateException {
    public TendererDocumentNotFoundException() {
    }

    public TendererDocumentNotFoundException(String e) {
        super(e);
    }

    public TendererDocumentNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Extends IllegalStateException, so it is unchecked; FileService passes a caught IOException
     * here as the cause.
     */
    public TendererDocumentNotFoundException(Throwable cause) {
        super(cause);
    }
}
