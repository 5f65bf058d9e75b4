package seccommerce.secsignersigg;

/**
 * Stand-in for SecSigner's SecSignerConstants: the constants the project uses.
 */
public final class SecSignerConstants {

    /** Document type of a PDF document. */
    public static final int SIGNDATATYPE_PDF = 4;

    private SecSignerConstants() {
    }
}
