/*
 * A checked exception whose message always starts with the fixed text. The description variants
 * append the caller's text after one space, so the description "X" gives "Fehler beim Erzeugen des
 * Zertifikats. X".
 */
package de.pelberel.bescha.lib.crypto.cryptodomain.common.certificate;

import java.text.MessageFormat;

public class CertificateCreationException extends Exception {
    private static final String ERROR_CREATING_CERTIFICATE =
            "Fehler beim Erzeugen des Zertifikats.";

    public CertificateCreationException(final Throwable throwable) {
        super(ERROR_CREATING_CERTIFICATE, throwable);
    }

    public CertificateCreationException(final String description, final Throwable throwable) {
        // MessageFormat renders a null description as "null".
        super(MessageFormat.format("{0} {1}", ERROR_CREATING_CERTIFICATE, description), throwable);
    }

    public CertificateCreationException(final String description) {
        super(MessageFormat.format("{0} {1}", ERROR_CREATING_CERTIFICATE, description));
    }
}
