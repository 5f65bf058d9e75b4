/*
 * Holds the keys and certificates of one user and decrypts PKCS7EncryptedData containers with
 * them. The constructor decides between two kinds of user: a card holder, whose decryption runs
 * through a ClientCryptoSecSigner, and a soft-token user, whose password-protected keys are
 * unpacked in memory. The chosen constructor fixes cryptoUserType, and every later call switches
 * on that value. The decrypt methods then either hand the data to the SecSigner service or call
 * CommonCryptoExceptionAdapter.decryptHybrid with the matching private key. Callers should call
 * close when done, because in card mode it releases the certificate reader that the first
 * constructor opened.
 */
package de.pelberel.bescha.app.evergabeclient.crypto;

import de.pelberel.bescha.app.evergabeclient.crypto.enums.ClientCryptoUseCase;
import de.pelberel.bescha.app.evergabeclient.crypto.enums.CryptoUserType;
import de.pelberel.bescha.app.evergabeclient.crypto.exception.ClientCryptoException;
import de.pelberel.bescha.app.evergabeclient.crypto.wrapper.CommonCryptoExceptionAdapter;
import de.pelberel.bescha.app.evergabeclient.crypto.wrapper.CryptoConverterExceptionAdapter;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.PKCS7EncryptedData;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoException;

import java.awt.Window;
import java.io.Closeable;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.EnumSet;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

/**
 * Wrapper für SignCrypt. Unabhängig davon, ob es sich um Softtokenuser (obaLight) oder Karteninhaber (SecSigner)
 * handelt, wird das Entschlüsseln immer gleich aufgerufen.
 */
@Slf4j
public class SignCryptAdapter implements Closeable {

    /**
     * SLF4J templates. The first is filled with the user type and the certificate subject after
     * setup. The second takes only the user type and is logged before any key or card work starts.
     */
    private static final String NEUER_SIGN_CRYPT_ADAPTER_ERZEUGT = "Es wurde ein neuer SignCryptAdapter für den UserType {} für die Karte {} erzeugt";
    private static final String NEUER_SIGN_CRYPT_ADAPTER_WIRD_ERZEUGT = "Es wird ein neuer SignCryptAdapter für den UserType {} erzeugt...";
    /**
     * Set once by whichever constructor runs. Decrypt, close and isSoftTokenUser read it to choose
     * between the SecSigner path and the in-memory key path.
     */
    private final CryptoUserType cryptoUserType;
    /**
     * Team private key, recovered with the personal key in the soft-token constructor. It is null
     * for card holders, so its getter returns null in that mode.
     */
    @Getter
    private final PrivateKey cryptoPrivateKey;
    /**
     * Personal private key, decoded from the password-decrypted bytes. It unlocks the team key and
     * serves decryptWithPersonalCertificate. It is null for card holders.
     */
    private final PrivateKey personalPrivateKey;
    @Getter
    private final X509Certificate cryptoCertificate;
    @Getter
    private final X509Certificate personalCertificate;

    /**
     * Wird von Karteninhabern zur Entschlüsselung über den SecSigner benötigt.
     */
    @Getter
    private ClientCryptoSecSigner clientCryptoSecSignerService;

    /**
     * Card-holder setup. It opens the SecSigner connection for the given use case and reads the
     * certificate from it. Both private-key fields stay null because decryption is delegated to
     * that service.
     */
    public SignCryptAdapter(Window parentFrame, ClientCryptoUseCase clientCryptoUseCase) throws ClientCryptoException {
        try {
            this.cryptoUserType = CryptoUserType.SIGN_CARD_USER;
            logCreationAdaptor();
            this.clientCryptoSecSignerService = new ClientCryptoSecSigner(parentFrame, clientCryptoUseCase);
            this.cryptoCertificate = clientCryptoSecSignerService.getCryptCertificate();
            // Both certificate fields are filled from getCryptCertificate of the SecSigner
            // service, so in this mode the personal certificate is not read separately.
            this.personalCertificate = clientCryptoSecSignerService.getCryptCertificate();
            this.cryptoPrivateKey = null;
            this.personalPrivateKey = null;
            logAdapterCreated();
        } catch (Exception e) {
            // The reader is closed here because the caller receives no adapter on which to call
            // close. It is needed when ClientCryptoSecSigner was already created but a later step
            // failed. The null check covers a failure inside the ClientCryptoSecSigner constructor
            // itself.
            if (this.clientCryptoSecSignerService != null) {
                this.clientCryptoSecSignerService.closeCertificateReader();
            }
            // Rethrowing the caught Exception compiles against the ClientCryptoException clause
            // because Java's precise rethrow lets only the checked exceptions of the try block
            // escape.
            throw e;
        }
    }

    /**
     * Soft-token setup, where the order of steps matters. The team key is encrypted for the
     * personal key, so the personal key must first be decrypted with the password and decoded
     * before the team key can be hybrid-decrypted. Failures surface as ClientTechnicalException
     * from the wrapper classes, which must be unchecked because those wrappers declare no checked
     * exceptions.
     */
    public SignCryptAdapter(byte[] encryptedPersonalPrivateKey, char[] privateKeyPassword,
            byte[] encryptedTeamPrivateKey, X509Certificate personalCertificate, X509Certificate teamCertificate) {
        this.cryptoUserType = CryptoUserType.OBA_LIGHT;
        logCreationAdaptor();
        final byte[] decryptedPrivateKey = CommonCryptoExceptionAdapter
                .decryptSymmetric(encryptedPersonalPrivateKey, privateKeyPassword);
        this.personalPrivateKey = decodePrivateKey(decryptedPrivateKey);
        this.personalCertificate = personalCertificate;
        final byte[] decryptedPrivateTeamKey = CommonCryptoExceptionAdapter
                .decryptHybrid(new PKCS7EncryptedData(encryptedTeamPrivateKey), this.personalPrivateKey);
        this.cryptoPrivateKey = decodePrivateKey(decryptedPrivateTeamKey);
        this.cryptoCertificate = teamCertificate;
        logAdapterCreated();
    }

    private PrivateKey decodePrivateKey(final byte[] decryptedPrivateKey) {
        return CryptoConverterExceptionAdapter.toPrivateKey(decryptedPrivateKey);
    }

    /**
     * Dekryptiert die verschlüsselten Daten.
     * OBALight: Entschlüsselt die Daten mit dem privaten Schlüssel.
     * SecSigner: Entschlüsselt die Daten auf Basis eines privaten Schlüssel auf einer Signaturkarte.
     *
     * @param encryptedData Die zu entschlüsselnden Daten.
     * @return Die entschlüsselte Daten.
     * @throws ClientCryptoException
     */
    public byte[] decryptWithCryptCertificate(PKCS7EncryptedData encryptedData) throws ClientCryptoException {
        // Card holders pass the data to the SecSigner service. Soft-token users decrypt with the
        // team key held in cryptoPrivateKey.
        switch (this.cryptoUserType) {
            case OBA_LIGHT:
                return CommonCryptoExceptionAdapter.decryptHybrid(encryptedData, this.cryptoPrivateKey);
            case SIGN_CARD_USER:
                return this.clientCryptoSecSignerService.decryptHybrid(encryptedData);
            default:
                throw new CryptoException("Kein Benutzer definiert");
        }
    }

    /**
     * Dekryptiert die verschlüsselten Daten.
     * OBALight: Entschlüsselt die Daten mit dem privaten Schlüssel.
     * SecSigner: Entschlüsselt die Daten auf Basis eines privaten Schlüssel auf einer Signaturkarte.
     *
     * @param encryptedData Die zu Entschlüsselnden Daten.
     * @return Die entschlüsselte Daten.
     * @throws ClientCryptoException
     */
    public byte[] decryptWithPersonalCertificate(PKCS7EncryptedData encryptedData) throws ClientCryptoException {
        // For card holders this is the same SecSigner call as decryptWithCryptCertificate, so only
        // soft-token users get a different key here: the personal one.
        switch (this.cryptoUserType) {
            case OBA_LIGHT:
                return CommonCryptoExceptionAdapter.decryptHybrid(encryptedData, this.personalPrivateKey);
            case SIGN_CARD_USER:
                return this.clientCryptoSecSignerService.decryptHybrid(encryptedData);
            default:
                throw new CryptoException("Kein Benutzer definiert");
        }
    }

    /**
     * Schließt die Anbindung an den SecSigner.
     */
    @Override
    public void close() {
        // Only card holders have a connection to release. For soft-token users close does nothing.
        switch (this.cryptoUserType) {
            case OBA_LIGHT:
                break;
            case SIGN_CARD_USER:
                this.clientCryptoSecSignerService.closeCertificateReader();
                log.info(
                        "Die Anbindung an den SecSigner vom Adapter des UserTypes {} für die Karte {}} wurde geschlossen",
                        cryptoUserType, getSubjectFromCryptoCertificate());
                break;
            default:
                throw new CryptoException("Kein Benutzer definiert");
        }
    }

    /**
     * Falls back to a fixed text when no crypto certificate is set. This keeps the log calls in
     * the constructors and in close from failing on a null certificate, for example when a
     * soft-token user is created with a null team certificate.
     */
    private String getSubjectFromCryptoCertificate() {
        return getCryptoCertificate() == null ? "No card" : getCryptoCertificate().getSubjectX500Principal().getName();
    }

    private void logCreationAdaptor() {
        log.info(NEUER_SIGN_CRYPT_ADAPTER_WIRD_ERZEUGT, this.cryptoUserType);
    }

    private void logAdapterCreated() {
        log.info(NEUER_SIGN_CRYPT_ADAPTER_ERZEUGT, this.cryptoUserType, getSubjectFromCryptoCertificate());
    }

    /**
     * True only for adapters built with the soft-token constructor.
     */
    public boolean isSoftTokenUser() {
        return EnumSet.of(CryptoUserType.OBA_LIGHT).contains(this.cryptoUserType);
    }

}
