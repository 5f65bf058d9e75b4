package seccommerce.secsignersigg;

import java.awt.Window;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Properties;

import javax.swing.JOptionPane;

/**
 * Stand-in for the SecSigner signing library, with a software key only (no card reader). The key
 * is the first PKCS#12 file in the configuration folder (seccommerce.configdir), used only with
 * seccommerce.secsigner.allowsoftwarekey=on; initSignUnits asks for its password in a dialog.
 * Signing and verifying handle PDF documents (OpenPDF); decrypting opens CMS enveloped data
 * (BouncyCastle). Nothing works without a licence: a missing or empty one is refused. Statuses
 * are in {@link SecSignerConstants}. The flags for file dialogs, OCSP and always-on-top change
 * nothing here.
 */
public class SecSigner {

    private final Properties properties;
    private final SecSignerDialogs dialogs;
    private byte[] licence;
    private SoftwareKey key;

    public SecSigner(Window parent, Properties properties) throws SecSignerException {
        this.properties = properties == null ? new Properties() : properties;
        this.dialogs = new SecSignerDialogs(parent, "en".equals(this.properties.getProperty("seccommerce.language")));
    }

    public void setLicence(byte[] licence) throws SecSignerException {
        if (licence == null || licence.length == 0) {
            throw new SecSignerException("Keine SecSigner-Lizenz", SecSignerConstants.STATUS_NO_LICENCE);
        }
        this.licence = licence.clone();
    }

    public boolean isAnySignUnitAvailable() {
        return key != null;
    }

    /** Opens the software key; with validate, its certificate must be valid now. */
    public void initSignUnits(boolean modal, boolean validate) throws SecSignerException {
        requireLicence();
        String configDir = properties.getProperty("seccommerce.configdir");
        Path keyFile = "on".equals(properties.getProperty("seccommerce.secsigner.allowsoftwarekey")) && configDir != null
                ? SoftwareKey.findKeyFile(Path.of(configDir)).orElse(null) : null;
        if (keyFile == null) {
            throw new SecSignerException(dialogs.text("Keine Signatureinheit: kein Softwareschlüssel (*.p12) in ",
                    "No sign unit: no software key (*.p12) in ") + configDir, SecSignerConstants.STATUS_NO_SIGN_UNIT);
        }
        char[] password = dialogs.askPassword(keyFile.getFileName().toString());
        SoftwareKey opened;
        try {
            opened = SoftwareKey.open(keyFile, password);
        } finally {
            Arrays.fill(password, '\0');
        }
        if (validate) {
            try {
                opened.certificate().checkValidity();
            } catch (GeneralSecurityException e) {
                throw new SecSignerException(e.getMessage(), SecSignerConstants.STATUS_CERTIFICATE_INVALID);
            }
        }
        key = opened;
    }

    public SecSignerVerifyResult decrypt(SignatureRecord record, boolean offerFileOpenDialog, Window parentWindow,
            boolean alwaysOnTop) throws SecSignerException {
        return decrypt(record);
    }

    public SecSignerVerifyResult decrypt(SignatureRecord record, boolean offerFileOpenDialog, boolean modal)
            throws SecSignerException {
        return decrypt(record);
    }

    /** Opens the record's signature bytes (CMS enveloped data) into its document. */
    private SecSignerVerifyResult decrypt(SignatureRecord record) throws SecSignerException {
        record.setDocument(requireKey().decrypt(record.getSignature()));
        return new SecSignerVerifyResult(SecSignerConstants.DECRYPT_OK);
    }

    /** Signs each record's PDF document; the signed PDF becomes the record's signature. */
    public void sign(SignatureRecord[] records, byte[][] cipherCertificates, byte[] signatureKey,
            byte[] signatureCertificate, byte[][] attributeCertificates, boolean modal, boolean alwaysOnTop)
            throws SecSignerException {
        SoftwareKey signingKey = requireKey();
        for (SignatureRecord record : records) {
            if (record.getDocumentType() != SecSignerConstants.SIGNDATATYPE_PDF) {
                throw new SecSignerException("Document type " + record.getDocumentType(), SecSignerConstants.STATUS_FAILED);
            }
            try {
                record.setSignature(PdfSignatures.sign(record.getDocument(), record.getPDFAnnotation(), signingKey, dialogs));
            } catch (Exception e) {
                throw new SecSignerException(dialogs.text("Das PDF konnte nicht signiert werden: ",
                        "The PDF could not be signed: ") + e.getMessage(), SecSignerConstants.STATUS_FAILED);
            }
        }
    }

    /** Checks the signatures of each record's PDF (its signature, else its document) and shows the result. */
    public SecSignerVerifyResult verify(SignatureRecord[] records, byte[][] externalSignerCertificates,
            boolean allowSign, boolean offerFileOpenDialog, boolean ocspMandatory, boolean modal)
            throws SecSignerException {
        requireLicence();
        int status = SecSignerConstants.VERIFY_OK;
        StringBuilder report = new StringBuilder();
        for (SignatureRecord record : records) {
            byte[] pdf = record.getSignature() != null ? record.getSignature() : record.getDocument();
            int recordStatus = PdfSignatures.verify(pdf, report, dialogs);
            status = status == SecSignerConstants.VERIFY_OK ? recordStatus : status;
        }
        int messageType = switch (status) {
            case SecSignerConstants.VERIFY_OK -> JOptionPane.INFORMATION_MESSAGE;
            case SecSignerConstants.VERIFY_NO_SIGNATURE -> JOptionPane.WARNING_MESSAGE;
            default -> JOptionPane.ERROR_MESSAGE;
        };
        dialogs.showResult(report.toString(), messageType, modal);
        return new SecSignerVerifyResult(status);
    }

    public byte[] getDecryptCert() throws SecSignerException {
        return encodedCertificate();
    }

    public byte[] getSigningCert() throws SecSignerException {
        return encodedCertificate();
    }

    /** Releases the key; the licence stays, so initSignUnits can open the key again. */
    public void close() {
        key = null;
    }

    private byte[] encodedCertificate() throws SecSignerException {
        try {
            return requireKey().certificate().getEncoded();
        } catch (GeneralSecurityException e) {
            throw new SecSignerException(e.getMessage(), SecSignerConstants.STATUS_FAILED);
        }
    }

    private SoftwareKey requireKey() throws SecSignerException {
        if (key == null) {
            initSignUnits(true, false);
        }
        return key;
    }

    private void requireLicence() throws SecSignerException {
        if (licence == null) {
            throw new SecSignerException("Keine SecSigner-Lizenz", SecSignerConstants.STATUS_NO_LICENCE);
        }
    }
}
