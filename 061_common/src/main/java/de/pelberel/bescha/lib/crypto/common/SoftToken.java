package de.pelberel.bescha.lib.crypto.common;

import de.pelberel.bescha.lib.crypto.CryptoConverter;
import de.pelberel.bescha.lib.crypto.cryptobusiness.CertificateParser;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoTechnicalException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.ErrorCode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * SoftToken enthält alle notwendigen Informationen eines Nutzeraccounts, die z.B. für das
 * Ver- und Entschlüsseln von Nachrichten notwendig sind.
 * <p>
 * Die Klasse bietet eine Methode an, eine ZIP-Datei einlesen zu können. Ebenfalls kann eine
 * ZIP-Datei erzeugt werden.
 */
public class SoftToken {

    /**
     * Entry names are built as base name, postfix and extension, and the reading constructor
     * matches the same suffixes, so writer and reader must change together.
     */
    private static final String CA_EXTENSION = "p12";
    private static final String CERTIFICATE_EXTENSION = "cer";
    private static final String ENCRYPTED_KEY_EXTENSION = "eay";
    private static final String SIGN_POSTFIX = "_sig";
    private static final String CRYPTO_POSTFIX = "_crypt";

    private X509Certificate cryptCert;
    private byte[] cryptPrivate;
    private X509Certificate sigCert;
    private byte[] sigPrivate;
    private X509Certificate caCert;

    /**
     * Erzeuge einen SoftToken direkt aus den übergebenen byte-Array, welche eine ZIP-Datei darstellen.
     *
     * @param zipData byte-Array einer ZIP-Datei.
     *
     * @throws CryptoException Problem mit dem Zertifikat.
     */
    public SoftToken(byte[] zipData) throws CryptoException {
        // Entries are matched only by case-sensitive name suffix. Unknown entries are skipped, a
        // missing entry leaves its field null, and a repeated one overwrites the earlier value.
        try {
            ZipInputStream zis = new ZipInputStream(new ByteArrayInputStream(zipData));
            while (true) {
                ZipEntry ze = zis.getNextEntry();
                if (ze == null) {
                    break;
                }

                ByteArrayOutputStream bout = new ByteArrayOutputStream();
                int c;
                // read() returns -1 at the end of the current entry, not of the whole archive.
                while ((c = zis.read()) != -1) {
                    bout.write(c);
                }
                byte[] erg = bout.toByteArray();

                String zeName = ze.getName();
                if (zeName.endsWith(CRYPTO_POSTFIX + "." + CERTIFICATE_EXTENSION)) {
                    cryptCert = CryptoConverter.createX509Certificate(new ByteArrayInputStream(erg));
                } else if (zeName.endsWith(SIGN_POSTFIX + "." + CERTIFICATE_EXTENSION)) {
                    sigCert = CryptoConverter.createX509Certificate(new ByteArrayInputStream(erg));
                } else if (zeName.endsWith(CRYPTO_POSTFIX + "." + ENCRYPTED_KEY_EXTENSION)) {
                    cryptPrivate = erg;
                } else if (zeName.endsWith(SIGN_POSTFIX + "." + ENCRYPTED_KEY_EXTENSION)) {
                    sigPrivate = erg;
                } else if (zeName.endsWith("." + CA_EXTENSION)) {
                    // The .p12 entry is parsed as a single X.509 certificate, matching the encoded
                    // certificate that toZip writes there.
                    caCert = CryptoConverter.createX509Certificate(new ByteArrayInputStream(erg));
                }

                zis.closeEntry();
            }
            zis.close();
        } catch (IOException ioExc) {
            // I/O failures while reading the archive are reported as LOAD_CERT_ERROR.
            CryptoTechnicalException cryptExc = new CryptoTechnicalException(ErrorCode.LOAD_CERT_ERROR, ioExc);
            throw cryptExc;
        }
    }

    /**
     * Erzeuge einen SoftToken mit denn vom Nutzer benötigten Informationen.
     *
     * @param crypt         CryptoCert (X509).
     * @param cryptPrivate  verschlüsselter privater Key zum CryptoCert.
     * @param sig           SigningCert (X509).
     * @param sigPrivate    verschlüsselter privater Key zum SigningCert.
     * @param ca            CaCert (X509).
     */
    public SoftToken(X509Certificate crypt, byte[] cryptPrivate, X509Certificate sig, byte[] sigPrivate,
                     X509Certificate ca) {
        cryptCert = crypt;
        // The key arrays are stored and later returned without copying, so changes made by a
        // caller show up in this token.
        this.cryptPrivate = cryptPrivate;
        sigCert = sig;
        this.sigPrivate = sigPrivate;
        caCert = ca;
    }

    /**
     * Erzeuge eine ZIP-Datei, welches alle Informationen (Zertifikate, Schlüssel) des Nutzers enthält.
     *
     * @return byte-Array, z.B. zum Speichern auf der Festplatte.
     */
    public byte[] toZip() {
        // All five fields must be set. A null field ends in a NullPointerException that is
        // wrapped, like every other failure, as UNKNOWN_TECHNICAL_ERROR.
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ZipOutputStream zos = new ZipOutputStream(bos);

            // All entry names derive from the crypt certificate. For example, common name "Muster"
            // and serial 42 give "Muster_42_crypt.cer", "Muster_42_sig.eay" and "Muster_42.p12".
            String name = generateUserName(cryptCert);

            ZipEntry ze_crypt = new ZipEntry(name + CRYPTO_POSTFIX + "." + CERTIFICATE_EXTENSION);
            byte[] bCrypt = cryptCert.getEncoded();
            // With the default DEFLATED method the stream checks this size against the bytes
            // actually written when the entry is closed.
            ze_crypt.setSize(bCrypt.length);
            zos.putNextEntry(ze_crypt);
            zos.write(bCrypt);
            zos.closeEntry();

            ZipEntry ze_sig = new ZipEntry(name + SIGN_POSTFIX + "." + CERTIFICATE_EXTENSION);
            byte[] bSig = sigCert.getEncoded();
            ze_sig.setSize(bSig.length);
            zos.putNextEntry(ze_sig);
            zos.write(bSig);
            zos.closeEntry();

            ZipEntry ze_cryptPrivate = new ZipEntry(name + CRYPTO_POSTFIX + "." + ENCRYPTED_KEY_EXTENSION);
            byte[] bCryptPrivate = cryptPrivate;
            ze_cryptPrivate.setSize(bCryptPrivate.length);
            zos.putNextEntry(ze_cryptPrivate);
            zos.write(bCryptPrivate);
            zos.closeEntry();

            ZipEntry ze_sigPrivate = new ZipEntry(name + SIGN_POSTFIX + "." + ENCRYPTED_KEY_EXTENSION);
            byte[] bSigPrivate = sigPrivate;
            ze_sigPrivate.setSize(bSigPrivate.length);
            zos.putNextEntry(ze_sigPrivate);
            zos.write(bSigPrivate);
            zos.closeEntry();

            ZipEntry ze_ca = new ZipEntry(name + "." + CA_EXTENSION);
            byte[] bca = caCert.getEncoded();
            ze_ca.setSize(bca.length);
            zos.putNextEntry(ze_ca);
            zos.write(bca);
            zos.closeEntry();

            // finish() writes the central directory; without it the returned bytes are not a
            // readable archive.
            zos.finish();

            zos.flush();
            return bos.toByteArray();
        } catch (Exception exc) {
            throw new CryptoTechnicalException(ErrorCode.UNKNOWN_TECHNICAL_ERROR, exc);
        }
    }

    private String generateUserName(X509Certificate theCert) throws CryptoTechnicalException {
        try {
            CertificateParser parser = new CertificateParser(theCert, 2);
            // The serial number is appended in decimal, which keeps names apart for certificates
            // with equal common names as long as their serials differ.
            String nickname = parser.getCommonName() + "_" + theCert.getSerialNumber().toString();
            return nickname;
        } catch (Exception exc) {
            throw new CryptoTechnicalException(ErrorCode.UNKNOWN_TECHNICAL_ERROR, exc);
        }
    }

    /**
     * Hole das enthaltene CryptCert des SoftToken.
     *
     * @return Zertifikat.
     *
     * @see #getSigCert()
     */
    public X509Certificate getCryptCert() {
        return cryptCert;
    }

    /**
     * Hole den verschlüsselte privaten Schlüssel des CryptCerts.
     *
     * @return Byte-Array, welches den privaten Schlüssel darstellt.
     *
     * @see #getSigPrivate()
     */
    public byte[] getCryptPrivate() {
        return cryptPrivate;
    }

    /**
     * Hole das enthaltene SigCert des SoftToken.
     *
     * @return Zertifikat.
     *
     * @see #getCryptCert()
     */
    public X509Certificate getSigCert() {
        return sigCert;
    }

    /**
     * Hole den verschlüsselte privaten Schlüssel des SigCerts.
     *
     * @return Byte-Array, welches den privaten Schlüssel darstellt.
     *
     * @see #getCryptPrivate()
     */
    public byte[] getSigPrivate() {
        return sigPrivate;
    }
}
