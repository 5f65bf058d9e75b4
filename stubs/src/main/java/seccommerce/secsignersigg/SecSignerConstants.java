package seccommerce.secsignersigg;

/**
 * Stand-in for SecSigner's SecSignerConstants: the document type the project uses, and the
 * statuses this stand-in reports. A {@link SecSignerVerifyResult} carries a VERIFY_ or DECRYPT_
 * status; a {@link SecSignerException} carries one of the STATUS_ values.
 */
public final class SecSignerConstants {

    /** Document type of a PDF document. */
    public static final int SIGNDATATYPE_PDF = 4;

    /** verify: every signature is intact, and the last one covers the whole document. */
    public static final int VERIFY_OK = 0;
    /**
     * verify: a signature is broken, the document was changed after its last signature, or the
     * document cannot be read as a PDF.
     */
    public static final int VERIFY_INVALID = 1;
    /** verify: the document carries no signature (the older client reads 6 so). */
    public static final int VERIFY_NO_SIGNATURE = 6;
    /** decrypt: the record's document holds the plain text (ClientCryptoSecSigner takes 6 and -1). */
    public static final int DECRYPT_OK = 6;

    /** The user cancelled the dialog (ClientCryptoSecSigner maps 602 to UI_CANCELED). */
    public static final int STATUS_CANCELED = 602;
    /** No sign unit: no PKCS#12 file in the configuration folder, or software keys not allowed. */
    public static final int STATUS_NO_SIGN_UNIT = 613;
    /** The PKCS#12 file does not open with the password given, or cannot be read. */
    public static final int STATUS_WRONG_PIN = 614;
    /** Asked to validate: the certificate is expired or not yet valid. */
    public static final int STATUS_CERTIFICATE_INVALID = 615;
    /** The licence is missing or empty. */
    public static final int STATUS_NO_LICENCE = 620;
    /**
     * The data could not be signed or decrypted: not a PDF, no such signature field, not enveloped
     * for this key, or a document type other than PDF.
     */
    public static final int STATUS_FAILED = 630;

    private SecSignerConstants() {
    }
}
