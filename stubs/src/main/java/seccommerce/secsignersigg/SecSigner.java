package seccommerce.secsignersigg;

import java.awt.Window;
import java.util.Properties;

/**
 * Stand-in for the SecSigner signing library. It holds the parent window, the configuration and
 * the licence. A missing or empty licence is refused. Signing, decryption and verification with a
 * software key are not done by this stand-in yet: those operations fail with status
 * {@link #STATUS_NO_SIGN_UNIT}.
 */
public class SecSigner {

    /** No sign unit (card or software key) is available. */
    public static final int STATUS_NO_SIGN_UNIT = 613;
    /** The licence is missing or invalid. */
    public static final int STATUS_NO_LICENCE = 620;

    private final Window parent;
    private final Properties properties;
    private byte[] licence;

    public SecSigner(Window parent, Properties properties) throws SecSignerException {
        this.parent = parent;
        this.properties = properties;
    }

    public void setLicence(byte[] licence) throws SecSignerException {
        if (licence == null || licence.length == 0) {
            throw new SecSignerException("Keine SecSigner-Lizenz", STATUS_NO_LICENCE);
        }
        this.licence = licence.clone();
    }

    public boolean isAnySignUnitAvailable() {
        return false;
    }

    public void initSignUnits(boolean modal, boolean validate) throws SecSignerException {
        throw noSignUnit();
    }

    public SecSignerVerifyResult decrypt(SignatureRecord record, boolean offerFileOpenDialog, Window parentWindow,
            boolean alwaysOnTop) throws SecSignerException {
        throw noSignUnit();
    }

    public SecSignerVerifyResult decrypt(SignatureRecord record, boolean offerFileOpenDialog, boolean modal)
            throws SecSignerException {
        throw noSignUnit();
    }

    public void sign(SignatureRecord[] records, byte[][] cipherCertificates, byte[] signatureKey,
            byte[] signatureCertificate, byte[][] attributeCertificates, boolean modal, boolean alwaysOnTop)
            throws SecSignerException {
        throw noSignUnit();
    }

    public SecSignerVerifyResult verify(SignatureRecord[] records, byte[][] externalSignerCertificates,
            boolean allowSign, boolean offerFileOpenDialog, boolean ocspMandatory, boolean modal)
            throws SecSignerException {
        throw noSignUnit();
    }

    public byte[] getDecryptCert() throws SecSignerException {
        throw noSignUnit();
    }

    public void close() {
        licence = null;
    }

    private SecSignerException noSignUnit() {
        return new SecSignerException("Keine Signatureinheit verfuegbar", STATUS_NO_SIGN_UNIT);
    }
}
