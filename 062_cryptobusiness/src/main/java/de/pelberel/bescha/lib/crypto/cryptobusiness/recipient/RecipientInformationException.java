package de.pelberel.bescha.lib.crypto.cryptobusiness.recipient;

/**
 * Exception which is thrown, if a recipient info generator could not be created.
 */
public class RecipientInformationException extends Exception {
    /**
     * Exception which is thrown, if a recipient info generator could not be created.
     *
     * @param e
     *     cause Exception
     */
    public RecipientInformationException(Throwable e) {
        super(e);
    }

    /**
     * Takes a message as a parameter.
     *
     * @see Exception#Exception(String)
     */
    public RecipientInformationException(String message) {
        super(message);
    }

    /**
     * @see Exception#Exception(String, Throwable)
     */
    public RecipientInformationException(String message, Throwable t) {
        // KeyAgreementService uses this form to wrap KeyPairException and
        // CertificateEncodingException together with a message.
        super(message, t);
    }

}
