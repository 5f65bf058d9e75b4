package seccommerce.secsignersigg;

/**
 * Stand-in for SecSigner's SecSignerException: a failure with a SecSigner status code.
 */
public class SecSignerException extends Exception {

    private final int status;

    public SecSignerException(String message, int status) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
