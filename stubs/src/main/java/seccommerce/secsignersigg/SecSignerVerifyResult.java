package seccommerce.secsignersigg;

/**
 * Stand-in for SecSigner's SecSignerVerifyResult: the status of a verification or decryption.
 */
public class SecSignerVerifyResult {

    private final int status;

    public SecSignerVerifyResult(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
