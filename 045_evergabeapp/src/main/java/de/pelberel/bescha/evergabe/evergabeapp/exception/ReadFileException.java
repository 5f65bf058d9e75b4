package de.pelberel.bescha.evergabe.evergabeapp.exception;

/**
 * Exception, die geworfen wird, wenn beim Auslesen der zu versendenden Datei ein Fehler auftrat
 */
public class ReadFileException extends RuntimeException {
    /**
     * Wraps the cause in an unchecked exception, so callers need no throws clause.
     */
    public ReadFileException(Throwable e) {
        super(e);
    }
}
