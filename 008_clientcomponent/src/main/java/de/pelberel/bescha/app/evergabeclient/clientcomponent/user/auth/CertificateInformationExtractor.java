package de.pelberel.bescha.app.evergabeclient.clientcomponent.user.auth;

import de.pelberel.bescha.app.evergabeclient.clientcomponent.certificatefilereader.ui.CertificateFile;
import de.pelberel.bescha.app.evergabeclient.exception.ClientBusinessException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientCommonError;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Extraktionswerkzeug für Informationen eines Zertifikats.
 *
 */
public class CertificateInformationExtractor {

    /** Registriert den {@link BouncyCastleProvider}, falls er noch nicht vorhanden ist. */
    static {
        // Register the provider only once, because loadCertificateFile requests the "BC" provider
        // by name. Without it every load ends in the IllegalStateException thrown there.
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    /**
     * Mit einem Passwort werden Aussteller, Seriennummer und privater Schlüssel aus der .p12 Datei extrahiert.
     *
     * @param certificateFile Datei mit Zertifikat.
     * @param password Das Passwort zum erhalten der Informationen aus der Zertifikatdatei.
     * @return Die Informationen (Aussteller, Seriennummer und privater Schlüssel) aus der Zertifikatdatei.
     * @throws ClientBusinessException Wenn das Passwort der Zertifikatsdatei nicht korrekt ist.
     */
    public CertificateInfo extractInformationFromCertificateFile(final File certificateFile, final char[] password) throws ClientBusinessException {
        try {
            // The same password opens the file and, further down, the private key. A wrong
            // password is reported here, while the file is loaded.
            KeyStore store = loadCertificateFile(certificateFile, password);

            String alias = getAlias(store);

            X509Certificate certificate = extractCertificate(store, alias);
            PrivateKey privateKey = extractPrivateKey(store, alias, password);

            // RFC 2253 gives a comma-separated distinguished name with the most specific attribute
            // first. If the store has no certificate under the alias, this line throws a
            // NullPointerException.
            String issuer = certificate.getIssuerX500Principal().getName("RFC2253");
            BigInteger serialNumber = certificate.getSerialNumber();

            return new CertificateInfo(privateKey, issuer, serialNumber);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
            // Technical failures become unchecked. Only a wrong password reaches the user as a
            // ClientBusinessException.
            throw new IllegalStateException(e);
        } catch (IOException e) {
            // KeyStore.load reports a wrong password as an IOException whose cause is an
            // UnrecoverableKeyException. Any other IOException, such as a missing file, stays a
            // technical error.
            if (e.getCause() instanceof UnrecoverableKeyException) {
                throw new ClientBusinessException(ClientCommonError.WRONG_PASSWORD);
            }
            throw new IllegalStateException(e);
        }
    }

    /**
     * Es wird das Zertifikat und den dazugehörigen privaten Schlüssel aus der .p12 Datei geladen und extahiert.
     *
     * @param certificateFile Datei mit Zertifikat.
     * @param password Das Passwort zum erhalten der Informationen aus der Zertifikatdatei.
     * @return Das Objekt, das die wesentlichen Zertifikatsinformationen zusammenfasst.
     * @throws CertificateException Ein Zertifikat aus der Datei konnte nicht geladen werden.
     * @throws IOException Die Datei konnte nicht ausgelesen werden, z. B. weil sie nicht existiert.
     * @throws KeyStoreException Der Schlüsselspeicher konnte nicht erzeugt oder gelesen werden.
     * @throws NoSuchAlgorithmException Der Algorithmus ist unbekannt.
     * @throws UnrecoverableKeyException Der Schlüssel konnte nicht wiederhergestellt werden.
     */
    public CertificateFile extractCertificateFile(final File certificateFile, final char[] password)
            throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        // Each helper loads and decrypts the file on its own, so the file is read twice with the
        // same password.
        return new CertificateFile(extractCertificate(certificateFile, password), extractPrivateKey(certificateFile, password));
    }

    /**
     * Aus der .p12 Datei wird mit dem Passwort das Zertifikat extrahiert.
     *
     * @param certificateFile Datei mit Zertifikat.
     * @param password Das Passwort zum erhalten der Informationen aus der Zertifikatdatei.
     * @return Das Zertifikat.
     * @throws IOException Die Datei konnte nicht ausgelesen werden, z. B. weil sie nicht existiert.
     * @throws KeyStoreException Der Schlüsselspeicher konnte nicht erzeugt oder gelesen werden.
     * @throws CertificateException Ein Zertifikat aus der Datei konnte nicht geladen werden.
     * @throws NoSuchAlgorithmException Der Algorithmus ist unbekannt.
     */
    private X509Certificate extractCertificate(final File certificateFile, final char[] password)
            throws IOException, KeyStoreException, CertificateException, NoSuchAlgorithmException {
        KeyStore store = loadCertificateFile(certificateFile, password);

        String alias = getAlias(store);

        return extractCertificate(store, alias);
    }

    /**
     * Aus der .p12 Datei wird mit dem Passwort der private Schlüssel extrahiert.
     *
     * @param certificateFile Datei mit Zertifikat.
     * @param password Das Passwort zum erhalten der Informationen aus der Zertifikatdatei.
     * @return Der private Schlüssel.
     * @throws IOException Die Datei konnte nicht ausgelesen werden, z. B. weil sie nicht existiert.
     * @throws KeyStoreException Der Schlüsselspeicher konnte nicht erzeugt oder gelesen werden.
     * @throws CertificateException Ein Zertifikat aus der Datei konnte nicht geladen werden.
     * @throws NoSuchAlgorithmException Der Algorithmus ist unbekannt.
     * @throws UnrecoverableKeyException Der Schlüssel konnte nicht wiederhergestellt werden.
     */
    public PrivateKey extractPrivateKey(final File certificateFile, final char[] password)
            throws IOException, KeyStoreException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException {
        KeyStore store = loadCertificateFile(certificateFile, password);

        String alias = getAlias(store);

        return extractPrivateKey(store, alias, password);
    }

    /**
     * Lädt die .p12 Datei mit dem übergebenen Passwort als KeyStore.
     *
     * @param certificateFile Datei mit Zertifikat.
     * @param password Das Passwort zum erhalten der Informationen aus der Zertifikatdatei.
     * @return P12 Zertifikat in Form einer KeyStore.
     * @throws IOException Die Datei konnte nicht ausgelesen werden, z. B. weil sie nicht existiert.
     * @throws KeyStoreException Der Schlüsselspeicher konnte nicht erzeugt werden.
     * @throws CertificateException Ein Zertifikat aus der Datei konnte nicht geladen werden.
     * @throws NoSuchAlgorithmException Der Algorithmus ist unbekannt.
     */
    private KeyStore loadCertificateFile(final File certificateFile, final char[] password)
            throws IOException, KeyStoreException, CertificateException, NoSuchAlgorithmException {
        try {
            try (InputStream stream = new FileInputStream(certificateFile)) {
                // PKCS12 is always read through Bouncy Castle, not the default provider.
                KeyStore store = KeyStore.getInstance("PKCS12", "BC");
                // The store is only read inside the try-with-resources block. The stream is closed
                // before the store is returned.
                store.load(stream, password);

                return store;
            }
        } catch (NoSuchProviderException e) {
            // This can only happen if the "BC" registration in the static block is missing. The
            // original exception is not attached.
            throw new IllegalStateException("BouncyCastleProvider wurde nicht gefunden.");
        }
    }

    /**
     * Es wird der Zertifikatsalias ausgelesen.
     * 
     * @param store P12 Zertifikat in Form einer KeyStore.
     * @return Der Zertifikatsalias.
     * @throws KeyStoreException Wenn es zu keinem Zugriff auf das Zertifikat gekommen ist.
     */
    private String getAlias(final KeyStore store) throws KeyStoreException {
        Enumeration<String> aliases = store.aliases();
        // An empty store makes nextElement throw a NoSuchElementException. None of the callers
        // catch it.
        String certificateAlias = aliases.nextElement();
        // Exactly one entry is accepted. With a second alias it is unclear which certificate
        // belongs to the key, so the file is rejected.
        if (aliases.hasMoreElements()) {
            throw new IllegalStateException("Es wurde ein falsches Zertifikat bereitgestellt");
        }
        return certificateAlias;
    }

    /**
     * Es wird der private Schlüssel ausgelesen.
     * 
     * @param store P12 Zertifikat in Form einer KeyStore.
     * @param alias Zertifikatsalias
     * @param password Passwort für das Zertifikat.
     * @return Der private Schlüssel.
     * @throws KeyStoreException Wenn es zu keinem Zugriff auf das Zertifikat gekommen ist.
     * @throws NoSuchAlgorithmException Bei einem ungültigen Algorithmus bei der Kryptographie.
     * @throws UnrecoverableKeyException Wenn der private Key aus dem Zertifikat nicht ausgelesen werden kann.
     */
    private PrivateKey extractPrivateKey(final KeyStore store, final String alias, final char[] password)
            throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        // getKey returns null if the alias has no key entry. A non-private key causes a
        // ClassCastException.
        return (PrivateKey) store.getKey(alias, password);
    }

    /**
     * Es wird nur das Zertifikat ausgelesen.
     * 
     * @param store Zertifikat in Form einer KeyStore.
     * @param alias Alias für das Zertifikat.
     * @return Das Zertifikat in Form des X509-Standards.
     * @throws KeyStoreException Wenn es zu keinem Zugriff auf das Zertifikat gekommen ist.
     */
    private X509Certificate extractCertificate(final KeyStore store, final String alias) throws KeyStoreException {
        // Returns null if the alias has no certificate. Callers do not check for this.
        return (X509Certificate) store.getCertificate(alias);
    }
}
