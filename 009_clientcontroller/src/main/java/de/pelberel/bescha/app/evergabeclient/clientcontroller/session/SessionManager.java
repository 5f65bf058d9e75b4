/*
 * Holds process-wide session state for the client: platform, logged-on users, client id, the
 * symmetric key for local encryption, the last used paths and the per-client ConfigurationHolder.
 * instance() creates one shared object lazily under a class lock. The package-private constructor
 * takes a path resolver. setPlatform also passes the platform host name to that resolver.
 * configureConfigurationHolderForCurrentClient needs the client id, and
 * activateUserConfigurationsForLoggedOnUser needs a logged-on user and a holder that has already
 * been loaded. encryptData and decryptData wrap the payload in an ASN.1 octet string and pass it
 * through a symmetric cipher. The certificate directory is remembered across runs in a small file
 * under the home directory.
 */
package de.pelberel.bescha.app.evergabeclient.clientcontroller.session;

import de.pelberel.bescha.app.evergabeclient.clientcommunication.Platform;
import de.pelberel.bescha.app.evergabeclient.crypto.wrapper.CommonCryptoExceptionAdapter;
import de.pelberel.bescha.app.evergabeclient.crypto.wrapper.CryptoErrorCodeMapper;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientCommonError;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientExceptionSeverity;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.CommonError;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ServerApplicationError;
import de.pelberel.bescha.app.evergabeclient.home.ClientID;
import de.pelberel.bescha.app.evergabeclient.home.EvergabeHomePathResolver;
import de.pelberel.bescha.app.evergabeclient.localstorage.usecase.configuration.ConfigurationStorageServiceImpl;
import de.pelberel.bescha.app.evergabeclient.valueobjects.CommonLanguages;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.PrivateKey;
import java.util.Objects;
import java.util.Optional;

import javax.crypto.SecretKey;

import lombok.Getter;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DEROctetString;

@Getter
@Setter
@Slf4j
public class SessionManager {

    /**
     * Lombok generates an accessor for every field that has no explicit getter or setter here.
     */
    private String filesDir = "";

    /**
     * The shared instance returned by instance(). It is created on the first call.
     */
    private static SessionManager instance;

    /**
     * Name of the file under the home directory that stores the absolute path of the last chosen
     * certificate directory.
     */
    private static final String PREVIOUS_CERTIFICATE_LOCATION_FILE_NAME = ".previousCertificate";

    private final EvergabeHomePathResolver evergabeHomePathResolver;

    /**
     * Separate from the platform field further down: getPlatform and setPlatform read and write
     * only that other field.
     */
    private Platform thePlatform;
    private User loggedOnUser;
    private User loggedOnSecondUser;
    private ClientID clientID;

    private boolean loggedIn;

    /**
     * Null means the local key store is still locked. The encrypt and decrypt methods refuse to
     * work without this key.
     */
    private SecretKey theSecretKey;

    private File lastPath;

    private boolean firstUserUsingSecSigner = true;

    private boolean secondUserUsingSecSigner = true;

    private File certificateFileDirectory;

    private ConfigurationHolder configurationHolder;

    private final CryptoErrorCodeMapper cryptoErrorCodeMapper = new CryptoErrorCodeMapper();

    /**
     * Read by getPlatform, which throws if this field was never set.
     */
    private Platform platform;

    private PrivateKey vmsCryptPrivateKey;

    private SessionManager() {
        this.evergabeHomePathResolver = new EvergabeHomePathResolver();
    }

    SessionManager(final EvergabeHomePathResolver evergabeHomePathResolver) {
        this.evergabeHomePathResolver = evergabeHomePathResolver;
    }

    public static SessionManager instance() {
        // The check and the creation both happen under the class lock, so concurrent first calls
        // create only one instance.
        synchronized (SessionManager.class) {
            if (SessionManager.instance == null) {
                SessionManager.instance = new SessionManager();
            }
        }
        return SessionManager.instance;
    }

    public void configureConfigurationHolderForCurrentClient() {
        // Uses the raw clientID field. For a home directory H, the file is H/configuration.json.
        // Each call replaces the holder with a new one that has not been loaded yet.
        Path configurationFilePathForCurrentClient = Path.of(getEvergabeHome(clientID)).resolve("configuration.json");
        this.configurationHolder = new ConfigurationHolder(new ConfigurationStorageServiceImpl(), configurationFilePathForCurrentClient);
    }

    public void activateUserConfigurationsForLoggedOnUser() {
        // Throws NullPointerException if no user is logged on or no holder has been configured.
        configurationHolder.activateUserConfigurations(loggedOnUser.getId());
    }

    public File getLastPath() {
        if (this.lastPath == null) {
            // Falls back lazily to the user.home system property.
            this.lastPath = new File(System.getProperty("user.home"));
        }
        return this.lastPath;
    }

    public void setLastPath(final File lastPath) {
        // A path that does not exist resets to the home directory. For a file such as /tmp/a.pdf,
        // the parent /tmp is kept. A path that is neither a file nor a directory leaves the value
        // unchanged. A null argument throws.
        if (!lastPath.exists()) {
            this.lastPath = new File(System.getProperty("user.home"));
        } else if (lastPath.isFile()) {
            this.lastPath = lastPath.getParentFile();
        } else if (lastPath.isDirectory()) {
            this.lastPath = lastPath;
        }
    }

    public String getClientLanguage() {
        return CommonLanguages.getDefaultLanguage();
    }

    public boolean isVSTClient() {
        // Reads the field directly, so an unset client id gives false instead of throwing.
        return clientID == ClientID.VST;
    }

    public void setClientID(final ClientID clientID) {
        // Null is rejected both when setting and when reading, so callers never receive a null
        // client id.
        this.clientID = Objects.requireNonNull(clientID, "clientID not set");
    }

    public ClientID getClientID() {
        return Objects.requireNonNull(clientID, "clientID not set");
    }

    /**
     * Returns true if the keystore is decrypted and ready for use
     *
     * @return true if the key store is decrypted and ready for use
     */
    public boolean isKeyStoreDecrypted() {
        return theSecretKey != null;
    }

    /**
     * Sets the given Key as the Sessions active key for crypt process
     *
     * @param theKey to be used as the key for local encryption and decryption.
     */
    public void setKeyStoreKey(final SecretKey theKey) {
        theSecretKey = theKey;
    }

    /**
     * Encrypt the given data with the key that is stored in the current session
     * and return the encrypted data.
     *
     * @param data to encrypt
     * @return encrypted data
     */
    public byte[] encryptData(final byte[] data) {
        // The key check comes before the null-data check, so null data without a key still throws.
        if (!isKeyStoreDecrypted()) {
            throw new ClientTechnicalException(ClientCommonError.KEYSTORE_NOT_DECRYPTED, ClientExceptionSeverity.FATAL);
        }
        if (data == null) {
            return null;
        }

        return doEncrypt(theSecretKey, data);
    }

    /**
     * Decrypt the given data with the key that is stored in the current session
     * and return the decrypted data.
     *
     * @param data to decrypt
     * @return decrypted data
     */
    public byte[] decryptData(final byte[] data) {
        if (!isKeyStoreDecrypted()) {
            throw new ClientTechnicalException(ClientCommonError.KEYSTORE_NOT_DECRYPTED, ClientExceptionSeverity.FATAL);
        }
        if (data == null) {
            return null;
        }

        return doDecrypt(theSecretKey, data);
    }

    /**
     * uses the given {@code secretKey} to encrypt the given data. For this,
     * they will be stored in an ASN.1-Octet-String and its encoding
     * will be encrypted
     *
     * @return encrypted data
     */
    private byte[] doEncrypt(final SecretKey theSecretKey, final byte[] data) throws ClientTechnicalException {
        if (theSecretKey == null) {
            throw new ClientTechnicalException(CommonError.NO_KEY_LOADED);
        } else {
            try {
                // DER-encodes the bytes as an octet string before encryption. For example, 3 data
                // bytes become tag 0x04, length 0x03 and the data, 5 bytes in all.
                final ASN1OctetString asn1OctetString = new DEROctetString(data);
                final byte[] encodedData = asn1OctetString.getEncoded();
                return CommonCryptoExceptionAdapter.encryptSymmetric(encodedData, theSecretKey);
            } catch (final IOException e) {
                throw new IllegalStateException("Fehler beim Verschlüsseln der Daten", e);
            }
        }
    }

    /**
     * uses the given {@code secretKey} to decrypt the given data. For this,
     * the decrypted content is read as an ASN.1-Octet-String and its
     * octets are returned
     *
     * @return decrypted data
     */
    private byte[] doDecrypt(final SecretKey theSecretKey, final byte[] data) throws ClientTechnicalException {
        if (theSecretKey == null) {
            throw new ClientTechnicalException(CommonError.NO_KEY_LOADED);
        } else {
            // A failure during decryption comes from the crypto adapter. Only a failure while
            // parsing the ASN.1 structure is turned into DECODE_ERROR.
            final byte[] content = CommonCryptoExceptionAdapter.decryptSymmetric(data, theSecretKey);

            try {
                // Parses the decrypted DER octet string and returns only its content bytes, which
                // reverses doEncrypt.
                return ASN1OctetString.getInstance(content).getOctets();
            } catch (final RuntimeException e) {
                throw new ClientTechnicalException(ServerApplicationError.DECODE_ERROR, e);
            }
        }
    }

    public Platform getPlatform() {
        return Objects.requireNonNull(this.platform, "platform not set");
    }

    public void setPlatform(final Platform platform) {
        // The field is assigned before the host name is read, so a null platform is stored and
        // then throws NullPointerException.
        this.platform = platform;
        this.evergabeHomePathResolver.setEnvironment(platform.getHostname());
    }

    public String getEvergabeHome(final ClientID clientID) {
        return evergabeHomePathResolver.getClientHomeDirectory(clientID).toString();
    }

    public Optional<PrivateKey> getVmsCryptPrivateKey() {
        return Optional.ofNullable(this.vmsCryptPrivateKey);
    }


    public File getCertificateFileDirectory() {
        // A cached directory is reused only while it still exists. Otherwise the stored path is
        // read again from the file.
        if (certificateFileDirectory != null && certificateFileDirectory.exists()) {
            return certificateFileDirectory;
        }

        Path previousCertificateLocation = evergabeHomePathResolver.getEvergabeHomeDirectory().resolve(PREVIOUS_CERTIFICATE_LOCATION_FILE_NAME);

        // A missing file, an unreadable file, an invalid path or a directory that no longer exists
        // all return null, without throwing.
        if (!Files.exists(previousCertificateLocation)) {
            return null;
        }

        String previousCertificatePath;
        try {
            // The whole file content is used as the path. The setter writes it without a trailing
            // newline.
            previousCertificatePath = Files.readString(previousCertificateLocation);
        } catch (IOException e) {
            log.info("Could not read previous certificate location file", e);
            return null;
        }

        Path previousCertificate;

        try {
            previousCertificate = Path.of(previousCertificatePath);
        } catch (InvalidPathException e) {
            log.info("Path for the previous certificate is invalid", e);
            return null;
        }

        if (!Files.exists(previousCertificate)) {
            return null;
        }

        // Caches the directory so that later calls skip the file.
        this.certificateFileDirectory = previousCertificate.toFile();
        return this.certificateFileDirectory;
    }

    public void setCertificateFileDirectory(final File certificateFileDirectory) {
        Path previousCertificateLocation = evergabeHomePathResolver.getEvergabeHomeDirectory().resolve(PREVIOUS_CERTIFICATE_LOCATION_FILE_NAME);

        String absoluteCertificateFileDirectory = certificateFileDirectory.getAbsolutePath();
        try {
            // CREATE together with TRUNCATE_EXISTING makes the file hold only the latest absolute
            // path.
            Files.writeString(previousCertificateLocation, absoluteCertificateFileDirectory, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
        } catch (IOException e) {
            log.error("Could not write previous file path", e);
        }

        // The field is updated even if the write failed; in that case only the cross-run memory is
        // lost.
        this.certificateFileDirectory = certificateFileDirectory;
    }

}
