package de.pelberel.bescha.app.evergabeclient.crypto;

import de.pelberel.bescha.app.evergabeclient.crypto.enums.ClientCryptoUseCase;
import de.pelberel.bescha.app.evergabeclient.crypto.enums.CryptoUserType;
import de.pelberel.bescha.app.evergabeclient.crypto.exception.ClientCryptoException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.PKCS7EncryptedData;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoException;

import java.awt.Window;
import java.io.Closeable;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

/**
 * Closeable wrapper around the SecSigner connection for a smartcard user. Close it once decryption
 * is done, because close() releases the certificate reader.
 */
@Slf4j
public class SignCryptAdapter implements Closeable {

    /**
     * Placeholders in order: user type, then the subject of the crypt certificate.
     */
    private static final String NEUER_SIGN_CRYPT_ADAPTER_ERZEUGT = "Es wurde ein neuer SignCryptAdapter für den UserType {} für die Karte {} erzeugt";

    private static final String NEUER_SIGN_CRYPT_ADAPTER_WIRD_ERZEUGT = "Es wird ein neuer SignCryptAdapter für den UserType {} erzeugt...";
    // passend zum CryptoUserType vom Smartcard-User
    private final CryptoUserType cryptoUserType;

    @Getter
    private final PrivateKey cryptoPrivateKey;

    private final PrivateKey personalPrivateKey;

    // passend zum CryptoUserType vom Smartcard-User
    @Getter
    private final X509Certificate cryptoCertificate;

    @Getter
    private final X509Certificate personalCertificate;

    @Getter
    private ClientCryptoSecSigner clientCryptoSecSignerService;

    /**
     * Erzeugt einen neuen SignCryptAdapter, der das Zertifikat über den SecSigner bezieht. Schlägt die Erzeugung
     * fehl, wird die Anbindung an den SecSigner wieder geschlossen.
     */
    public SignCryptAdapter(final Window parentFrame, final ClientCryptoUseCase clientCryptoUseCase)
        throws ClientCryptoException {
        try {
            // Assigned first because logCreationAdaptor() reads this field. The catch below
            // rethrows, so no half-built adapter escapes.
            this.cryptoUserType = CryptoUserType.SIGN_CARD_USER;
            logCreationAdaptor();

            // If this constructor throws, the field stays null and the catch below has nothing to
            // close.
            clientCryptoSecSignerService = new ClientCryptoSecSigner(parentFrame, clientCryptoUseCase);
            cryptoCertificate = clientCryptoSecSignerService.getCryptCertificate();
            personalCertificate = clientCryptoSecSignerService.getCryptCertificate();
            // This constructor never holds private keys. Decryption goes through the SecSigner,
            // and getCryptoPrivateKey() returns null.
            cryptoPrivateKey = null;
            personalPrivateKey = null;

            // Must run after the certificate is assigned, because the log line reads its subject.
            logAdapterCreated();
        } catch (Exception e) {
            if (clientCryptoSecSignerService != null) {
                clientCryptoSecSignerService.closeCertificateReader();
            }
            // Precise rethrow: only ClientCryptoException and unchecked exceptions can leave here.
            throw e;
        }
    }

    /**
     * Entschlüsselt die gegebenen verschlüsselten Daten mit dem im SignCryptAdapter hinterlegten Zertifikat.
     *
     * @param pkcs7EncryptedData
     *            gegebene verschlüsselte Daten
     * @return entschlüsselte Daten
     */
    public byte[] decryptWithCryptCertificate(final PKCS7EncryptedData pkcs7EncryptedData)
        throws ClientCryptoException {
        // SIGN_CARD_USER is the only constant, so default is reached only if CryptoUserType grows.
        // CryptoException is unchecked, because close() throws it undeclared.
        switch (cryptoUserType) {
            case SIGN_CARD_USER:
                return clientCryptoSecSignerService.decryptHybrid(pkcs7EncryptedData);
            default:
                throw new CryptoException("Kein Benutzer definiert");
        }
    }

    /**
     * Entschlüsselt die gegebenen verschlüsselten Daten mit dem im SignCryptAdapter hinterlegten Zertifikat.
     *
     * @param pkcs7EncryptedData
     *            gegebene verschlüsselte Daten
     * @return entschlüsselte Daten
     */
    public byte[] decryptWithPersonalCertificate(final PKCS7EncryptedData pkcs7EncryptedData)
        throws ClientCryptoException {
        switch (cryptoUserType) {
            case SIGN_CARD_USER:
                return clientCryptoSecSignerService.decryptHybrid(pkcs7EncryptedData);
            default:
                throw new CryptoException("Kein Benutzer definiert");
        }
    }

    /**
     * Schließt die Anbindung an den SecSigner.
     */
    @Override
    public void close() {
        // The log reads the stored certificate rather than the reader, so it still works after the
        // reader is closed.
        switch (cryptoUserType) {
            case SIGN_CARD_USER:
                clientCryptoSecSignerService.closeCertificateReader();
                log.info(
                    "Die Anbindung an den SecSigner vom Adapter des UserTypes {} für die Karte {}} wurde geschlossen",
                    cryptoUserType, getSubjectFromCryptoCertificate());
                break;
            default:
                throw new CryptoException("Kein Benutzer definiert");
        }
    }

    /**
     * Gibt das Subject des Crypt-Zertifikats zurück, oder "No card", wenn keins vorhanden ist.
     */
    private String getSubjectFromCryptoCertificate() {
        // Returns the placeholder "No card" instead of failing when no certificate is set.
        return getCryptoCertificate() == null ? "No card" : getCryptoCertificate().getSubjectX500Principal().getName();
    }

    private void logCreationAdaptor() {
        log.info(NEUER_SIGN_CRYPT_ADAPTER_WIRD_ERZEUGT, cryptoUserType);
    }

    private void logAdapterCreated() {
        log.info(NEUER_SIGN_CRYPT_ADAPTER_ERZEUGT, this.cryptoUserType, getSubjectFromCryptoCertificate());
    }
}
