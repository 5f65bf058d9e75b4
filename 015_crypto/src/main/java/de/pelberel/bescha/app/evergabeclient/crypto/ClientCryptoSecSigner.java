/*
 * Wraps the SecSigner library so the client can sign PDFs, verify signatures embedded in PDFs,
 * decrypt PKCS#7 hybrid-encrypted data and read the signing and decryption certificates. The
 * constructor builds the SecSigner instance on the Swing event thread from a licence resource and
 * a Properties set, which starts from secsigner.properties and is then adjusted for the home
 * directory, the use case, software-certificate mode and the locale. Public operations first call
 * checkInitialized or initVerifyingMode, which re-create the signer after closeCertificateReader
 * and open sign units on demand. Decryption can first rewrite an IAIK-style envelope into a
 * standard PKCS#7 ContentInfo with Bouncy Castle. SecSignerExceptions are turned into
 * ClientCryptoException (user cancel) or the unchecked CryptoException.
 */
package de.pelberel.bescha.app.evergabeclient.crypto;

import de.pelberel.bescha.app.evergabeclient.crypto.enums.ClientCryptoUseCase;
import de.pelberel.bescha.app.evergabeclient.crypto.enums.ExceptionStatus;
import de.pelberel.bescha.app.evergabeclient.crypto.enums.SignedDocumentType;
import de.pelberel.bescha.app.evergabeclient.crypto.exception.ClientCryptoException;
import de.pelberel.bescha.app.evergabeclient.crypto.wrapper.CryptoConverterExceptionAdapter;
import de.pelberel.bescha.app.evergabeclient.home.EvergabeHomePathResolver;
import de.pelberel.bescha.evergabe.evergabeapp.crypto.softcertificatemode.SoftCertificateMode;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.PKCS7EncryptedData;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.keypair.KeyPairType;

import java.awt.Cursor;
import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Path;
import java.security.cert.X509Certificate;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.swing.JWindow;
import javax.swing.SwingUtilities;

import org.apache.commons.io.IOUtils;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.BERSequence;
import org.bouncycastle.asn1.BERTaggedObject;
import org.bouncycastle.asn1.DLSequence;
import org.bouncycastle.asn1.DLSet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import seccommerce.pdf.PDFAnnotationDataItem;
import seccommerce.secsignersigg.SecSigner;
import seccommerce.secsignersigg.SecSignerConstants;
import seccommerce.secsignersigg.SecSignerException;
import seccommerce.secsignersigg.SecSignerVerifyResult;
import seccommerce.secsignersigg.SignatureRecord;

public class ClientCryptoSecSigner implements AutoCloseable {
    private final static Logger logger = LoggerFactory.getLogger(ClientCryptoSecSigner.class);
    /**
     * secsigner licence name to be read from resources
     */
    private static final String SECSIGNER_LICENCE = "licence-bescha.pkcs7";
    /**
     * true: Dateiöffnen-Dialog anbieten false: Es wird mit der eASK gesignt
     */
    private static final boolean OFFER_FILE_OPEN_DLG = false;
    private final static String SECSIGNER_HOME_DIR_NAME = ".seccommerce";
    private static final boolean OPEN_AS_MODAL = false;
    private static final boolean ALWAYS_ON_TOP = true;
    private static final String ID_EA_RSA_OID = "2.5.8.1.1";
    /**
     * Fallback used by mapToSupportedLocale whenever the requested language has no entry in
     * SUPPORTED_LOCALES.
     */
    private static final Locale DEFAULT_LOCALE = Locale.of("de", "de");
    /**
     * Keyed by the lowercase language code only, so every country variant of a language maps to
     * the same locale; for example en_GB and en_AU both become en_US.
     */
    private static final Map<String, Locale> SUPPORTED_LOCALES = Map.of(
            "de", Locale.of("de", "de"),
            "en", Locale.of("en", "us")
    );
    /**
     * Passed to PDFAnnotationDataItem.setPdfSigAnnotContactInfoTypeId in signPdf when a signature
     * field name is given.
     */
    static final int CONTRACT_INFO_WITH_ORGANISATION = 4;

    /**
     * May be null; createSigner then substitutes a fresh JWindow, the decrypt calls fall back to
     * their windowless overload, and the cursor helpers do nothing.
     */
    private Window window;
    /**
     * Null until init runs and again after closeCertificateReader; checkInitialized re-creates it
     * through init when it is null.
     */
    private SecSigner signer;
    /**
     * Handed to SecSigner.initSignUnits in checkInitialized whenever no sign unit is available
     * yet.
     */
    private boolean validate;
    private final ClientCryptoUseCase useCase;
    /**
     * The initializer is always overwritten by the constructor; the value only selects the file
     * extension preset in getSignatureDocumentExtension.
     */
    private SignedDocumentType signedDocumentType = SignedDocumentType.HTML;

    /**
     * The secsigner data resource needed for init. Byte representation instead of
     * file representation to prevent resource access from different classloader
     */
    private byte[] licenceByteArray;

    /**
     * Rebuilt by loadSecSignerInitResources on every init, so a signer re-created after
     * closeCertificateReader also picks up the current software-certificate mode.
     */
    private Properties properties;
    /**
     * May stay null; mapToSupportedLocale then falls back to the JVM default locale.
     */
    private Locale locale;

    /**
     * The signer is created eagerly: init runs at the end of construction, so a missing licence or
     * a SecSigner failure surfaces here as CryptoException.
     */
    ClientCryptoSecSigner(Window window, ClientCryptoUseCase useCase,
                                 boolean validate, Locale locale, SignedDocumentType signedDocumentType) {
        this.window = window;
        this.useCase = useCase;
        this.validate = validate;
        this.locale = locale;
        this.signedDocumentType = signedDocumentType;
        init();
    }

    public ClientCryptoSecSigner(Window window, ClientCryptoUseCase useCase,
                                 boolean validate) {
        // A null locale makes setPropertiesForLanguage use the JVM default locale, and signed
        // documents get the html extension.
        this(window, useCase, validate, null, SignedDocumentType.HTML);
    }

    public ClientCryptoSecSigner(Window window, ClientCryptoUseCase useCase) {
        // Sign units are opened without validation.
        this(window, useCase, false);
    }

    /**
     * Example: for a null argument with a JVM default of fr_FR the language "fr" has no entry, so
     * de_DE is returned; for en_GB the result is en_US.
     */
    static Locale mapToSupportedLocale(Locale l) {
        Locale searchLocale = l == null ? Locale.getDefault() : l;
        Locale supportedLocale = SUPPORTED_LOCALES.get(searchLocale.getLanguage().toLowerCase());
        return supportedLocale != null ? supportedLocale : DEFAULT_LOCALE;
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    /**
     * Always throws, so the return statements after its call sites in this class are never
     * reached; only status 602 yields a ClientCryptoException with UI_CANCELED, every other status
     * becomes the unchecked CryptoException.
     */
    private void handleException(SecSignerException ex, String message) throws ClientCryptoException {
        // 602: Abbruch durch den Benutzer
        if (ex.getStatus() == 602) {
            throw new ClientCryptoException(message, ex, ExceptionStatus.UI_CANCELED);
        }

        throw new CryptoException(message, ex);
    }

    /**
     * Does nothing while a signer exists. Otherwise the SecSigner is built with a parent window
     * and the cursor is changed, both Swing work, so it runs synchronously on the event dispatch
     * thread; a CryptoException from initOnEDT arrives wrapped in InvocationTargetException and is
     * wrapped again here.
     */
    private void init() {
        if (signer == null) {
            if (!SwingUtilities.isEventDispatchThread()) {
                try {
                    SwingUtilities.invokeAndWait(this::initOnEDT);
                } catch (InvocationTargetException | InterruptedException e) {
                    logger.error(e.getMessage(), e);
                    throw new CryptoException("SecSigner konnte nicht initialisiert werden",
                            e);
                }
            } else {
                initOnEDT();
            }
        }
    }

    private void initOnEDT() {
        // Runs before the busy cursor is set, so a missing or unreadable licence fails without
        // touching the cursor.
        loadSecSignerInitResources();

        try {
            setBusyCursor();

            signer = createSigner(properties);
            // The licence bytes must be set right after construction, before sign units are opened
            // in checkInitialized.
            signer.setLicence(licenceByteArray);
        } catch (SecSignerException e) {
            logger.error(e.getMessage(), e);
            throw new CryptoException("SecSigner konnte nicht initialisiert werden",
                    e);
        } finally {
            // Restores the default cursor on success and on failure alike, so the window is never
            // left showing the wait cursor.
            setDefaultCursor();
        }
    }

    /**
     * Load resources required for SecSigner init.
     */
    private void loadSecSignerInitResources() {

        // The class's own class loader is used for the licence, as for secsigner.properties, and
        // the stream is closed by try-with-resources once it is read into memory.
        try (InputStream secSignerLicenceInputStream = getClass().getClassLoader().getResourceAsStream(SECSIGNER_LICENCE)) {

            if (secSignerLicenceInputStream == null) {
                throw new CryptoException("SecSigner-Lizenz konnte nicht gefunden werden");
            }
            licenceByteArray = IOUtils.toByteArray(secSignerLicenceInputStream);

            // Loaded inside the same try block, so an IOException while reading
            // secsigner.properties is reported with the same licence error message.
            properties = loadProperties(useCase);

        } catch (IOException e) {
            throw new CryptoException("SecSigner-Lizenz konnte nicht gelesen werden"
                    , e);
        }
    }

    private void setDefaultCursor() {
        if (window != null) {
            window.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    private void setBusyCursor() {
        if (window != null) {
            window.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        }
    }

    /**
     * Call before every signer operation: re-creates the signer if closeCertificateReader removed
     * it and, when no sign unit is open, opens them in a modal dialog; a cancel in that dialog
     * (status 602) becomes a ClientCryptoException with UI_CANCELED.
     */
    void checkInitialized() throws ClientCryptoException {
        try {
            init();
            if (!signer.isAnySignUnitAvailable()) {
                boolean showAsModal = true;
                signer.initSignUnits(showAsModal, validate);
            }
        } catch (SecSignerException e) {
            logger.error(e.getMessage(), e);
            handleException(e, "SecSigner ist nicht initialisiert");
        }
    }

    /**
     * Creates SecSigner with a non-null parent window.
     *
     * @param properties Property settings
     * @throws SecSignerException
     */
    private SecSigner createSigner(Properties properties) throws SecSignerException {

        // SecSigner is always given a parent; an invisible JWindow stands in when this instance
        // has no window.
        Window parentWindow = window;

        if (parentWindow == null) {
            parentWindow = new JWindow();
        }

        return new SecSigner(parentWindow, properties);
    }

    /**
     * @param useCase
     * @return properties needed for SecSigner.
     * @throws IOException
     */
    private Properties loadProperties(ClientCryptoUseCase useCase) throws IOException {
        // by load secsigner.properties, we use default values
        Properties secSignerProperties = new Properties();
        // The bundled defaults are loaded first, and the following setters overwrite or add
        // individual keys on top of them.
        secSignerProperties.load(getClass().getClassLoader().getResourceAsStream("secsigner.properties"));

        setSecSignerHomeDir(secSignerProperties);
        setPropertiesForUseCase(useCase, secSignerProperties);
        setPropertiesForRequestingOcsp(secSignerProperties);
        setPropertiesForLanguage(locale, secSignerProperties);

        if (logger.isDebugEnabled()) {
            // Copied into a TreeMap so the debug output is sorted by key.
            for (Map.Entry<Object, Object> entry : new TreeMap<>(secSignerProperties).entrySet()) {
                logger.debug(entry.toString());
            }
        }

        return secSignerProperties;
    }

    /**
     * Resolves to the ".seccommerce" subdirectory of the evergabe home directory, as an absolute
     * path string, which becomes seccommerce.configdir.
     */
    String secSignerHomeDir() {
        Path evergabeHomeDirectory = new EvergabeHomePathResolver().getEvergabeHomeDirectory();
        return evergabeHomeDirectory.resolve(SECSIGNER_HOME_DIR_NAME).toAbsolutePath().toString();
    }

    void setSecSignerHomeDir(Properties properties) {
        String homeDir = secSignerHomeDir();
        properties.setProperty("seccommerce.configdir", homeDir);
    }

    void setPropertiesForUseCase(ClientCryptoUseCase useCase, Properties secSignerProperties) {
        // The global software-certificate mode takes precedence over the use case, so even
        // SOFTCERTS_NOT_ALLOWED allows software keys when that mode is on.
        if (SoftCertificateMode.isSoftwareCertificateEnabled() || useCase == ClientCryptoUseCase.SOFTCERTS_ALLOWED) {
            secSignerProperties.setProperty("seccommerce.secsigner.allowsoftwarekey", "on");
            // keine automatische Suche nach Signaturkarten
            secSignerProperties.setProperty("seccommerce.secsigner.smartcardautosearch", "off");
        } else if (useCase == ClientCryptoUseCase.SOFTCERTS_NOT_ALLOWED) {
            // Any other use case leaves both keys at the values from secsigner.properties.
            secSignerProperties.setProperty("seccommerce.secsigner.smartcardautosearch", "on");
        }
    }

    private void setPropertiesForLanguage(Locale locale, Properties secSignerProperties) {
        // Language and region are set from the mapped locale, not the raw one, so SecSigner only
        // ever receives de/DE or en/US.
        Locale l = mapToSupportedLocale(locale);
        String signatureDocumentName = getFullSignatureDocumentName(l);

        secSignerProperties.setProperty("seccommerce.language", l.getLanguage().toLowerCase());
        secSignerProperties.setProperty("seccommerce.region", l.getCountry().toUpperCase());

        secSignerProperties.setProperty("seccommerce.help.init", "doc/SecSigner_Handbuch.pdf");
        secSignerProperties.setProperty("seccommerce.help.sign", "doc/SecSigner_Handbuch.pdf");
        secSignerProperties.setProperty("seccommerce.help.verify", "doc/SecSigner_Handbuch.pdf");
        // Example: a German locale with SignedDocumentType.PDF gives "Signaturdokument.pdf", an
        // English one with HTML gives "Signature document.html".
        secSignerProperties.setProperty("seccommerce.filenamepreset.signeddata", signatureDocumentName);
    }

    private String getFullSignatureDocumentName(Locale locale) {
        String filename = getSignatureDocumentName(locale);
        String extension = getSignatureDocumentExtension();

        return filename + extension;
    }

    String getSignatureDocumentName(Locale locale) {
        // The returned base name already ends in a dot, because getSignatureDocumentExtension
        // returns the extension without one.
        return "de".equals(locale.getLanguage()) ? "Signaturdokument." : "Signature document.";
    }

    String getSignatureDocumentExtension() {
        return signedDocumentType == SignedDocumentType.PDF ? "pdf" : "html";
    }

    private void setPropertiesForRequestingOcsp(Properties secSignerProperties) {
        // Without software-certificate mode the checkcacert value from secsigner.properties is
        // kept.
        if (SoftCertificateMode.isSoftwareCertificateEnabled()) {
            // SecSigner OCSP ausschalten
            secSignerProperties.setProperty("seccommerce.secsigner.checkcacert", "off");
            logger.warn("ACHTUNG! Es wird vom SecSigner keine OSCP-Abfrage fuer die CAs durchgefuehrt, "
                    + "da die Tomcat-Config 'evergabe.secsigner.requestocsp = false' ist.");
        }
    }

    /**
     * Original-Methode verlangt ein Window. Hier kann auch null uebergeben werden,
     * da das Fenster waehlbar ist.
     *
     * @param encryptedDocument -
     * @return byte[]
     * @throws ClientCryptoException -
     */
    public byte[] decryptHybrid(PKCS7EncryptedData encryptedDocument)
            throws ClientCryptoException {
        // Uses the instance window, which may be null; the two-argument overload then falls back
        // to the windowless decrypt.
        return decryptHybrid(encryptedDocument, window);
    }

    /**
     * The window is chosen in order: the parentWindow argument, then the instance window, then no
     * window with the file-open dialog disabled.
     */
    public byte[] decryptHybrid(PKCS7EncryptedData encryptedDocument, Window parentWindow)
            throws ClientCryptoException {
        try {
            checkInitialized();

            SignatureRecord signatureRecord = new SignatureRecord();

            // IAIK-style envelopes are rewritten into a standard ContentInfo here; other encodings
            // pass through unchanged.
            byte[] bytes = convertToPKCS7(encryptedDocument);
            signatureRecord.setSignature(bytes);

            final boolean cmsKeyencMode = false;

            SecSignerVerifyResult result;
            if (parentWindow != null) {
                result = signer.decrypt(signatureRecord, cmsKeyencMode,
                        parentWindow,
                        true);
            } else if (window != null) {
                result = signer.decrypt(signatureRecord, cmsKeyencMode,
                        window,
                        true);
            } else {
                result = signer.decrypt(signatureRecord, cmsKeyencMode,
                        OFFER_FILE_OPEN_DLG);
            }

            // Status 6 und -1 gelten als erfolgreich entschluesselt
            if (result.getStatus() != 6 && result.getStatus() != -1) {
                throw new CryptoException(
                        "Die Daten konnten mit SecSigner nicht entschluesselt werden. SecSigner liefert den Status: "
                        + result.getStatus()
                        + ". Siehe die Beschreibung in seccommerce.secsignersigg.SecSignerConstants (JavaDoc)");
            }
            // The decrypted plaintext is read from the record's document after decrypt has run;
            // the encrypted bytes were placed in its signature slot.
            return signatureRecord.getDocument();
        } catch (SecSignerException e) {
            handleException(e, "Fehler beim Entschluesseln mit SecSigner.");
        }
        // Never reached because handleException always throws; it only satisfies the compiler.
        return null;
    }

    /**
     * Unlike the PKCS7EncryptedData overload, the bytes are passed to SecSigner as they are,
     * without any IAIK conversion, and only the instance window is considered.
     */
    public byte[] decryptHybrid(byte[] encryptedDocument)
            throws ClientCryptoException {
        try {
            checkInitialized();

            SignatureRecord signatureRecord = new SignatureRecord();

            signatureRecord.setSignature(encryptedDocument);

            final boolean cmsKeyencMode = false;

            SecSignerVerifyResult result;
            if (window != null) {
                result = signer.decrypt(signatureRecord, cmsKeyencMode, window,
                        true);
            } else {
                result = signer.decrypt(signatureRecord, cmsKeyencMode,
                        OFFER_FILE_OPEN_DLG);
            }

            // Status 6 und -1 gelten als erfolgreich entschluesselt
            if (result.getStatus() != 6 && result.getStatus() != -1) {
                throw new CryptoException(
                        "Die Daten konnten mit SecSigner nicht entschluesselt werden. SecSigner liefert den Status: "
                                + result.getStatus()
                                + ". Siehe die Beschreibung in seccommerce.secsignersigg.SecSignerConstants (JavaDoc)");
            }
            return signatureRecord.getDocument();
        } catch (SecSignerException e) {
            handleException(e, "Fehler beim Entschl\u00fcsseln mit SecSigner.");
        }
        return null;
    }

    /**
     * @param pdfToSign         pdf Dokument
     * @param signaturFieldName Name des Signatur-Feldes im semantischen Signaturfeld.<br>
     *                          Wenn null/leer, Signatur in ein nicht semantisch strukturiertes PDF.
     * @return Signatur.
     * @throws ClientCryptoException
     */
    public byte[] signPdf(byte[] pdfToSign, String signaturFieldName) throws ClientCryptoException {
        // The logo stream is opened before checkInitialized and closed by try-with-resources, even
        // when it is not needed because no field name was given.
        try (InputStream logoResourceStream = getClass().getResourceAsStream("evergabe-logo.jpg")) {
            checkInitialized();

            SignatureRecord signatureRecord = createSignatureRecord(pdfToSign);
            // A null or empty field name skips the annotation entirely, so the PDF is signed
            // without a visible form-field appearance.
            if (signaturFieldName != null && signaturFieldName.length() > 0) {
                PDFAnnotationDataItem pdfAnnotationDataItem = new PDFAnnotationDataItem();
                byte[] evergabeLogo = IOUtils.toByteArray(logoResourceStream);
                pdfAnnotationDataItem.setPdfSigBackgroundImage(evergabeLogo);
                pdfAnnotationDataItem.setPdfSigBackgroundImageTextOverlay(true);

                // Name des Formularfeldes, in dem signiert wird
                pdfAnnotationDataItem.setPdfSigPositionInFormField(signaturFieldName);
                // Datum
                pdfAnnotationDataItem.setPdfSigShowDate(true);
                // Icon
                pdfAnnotationDataItem.setPdfShowSignerIcon(false);
                // Vertrag mit Organisation
                pdfAnnotationDataItem.setPdfSigAnnotContactInfoTypeId(CONTRACT_INFO_WITH_ORGANISATION);
                signatureRecord.setPDFAnnotation(pdfAnnotationDataItem);
            }
            // Any IOException from the try block, here reading the logo, is only logged below and
            // the method then returns null instead of a signature.
            return signSignatureRecord(signatureRecord);
        } catch (SecSignerException e) {
            handleException(e, "Fehler beim Signieren mit dem SecSigner");
        } catch (IOException e) {
            logger.warn("could not find evergabe-logo for signature");
        }
        return null;
    }


    /**
     * Wraps the record in a one-element array; the cipher, key, signing-certificate and
     * attribute-certificate arguments are all null, so nothing external is supplied to SecSigner,
     * and the result is read back from the same record after sign returns.
     */
    byte[] signSignatureRecord(SignatureRecord signatureRecord) throws SecSignerException {
        SignatureRecord[] signatureRecordArray = new SignatureRecord[1];
        signatureRecordArray[0] = signatureRecord;
        byte[][] cipherCertificate = null;
        byte[] signaturKey = null;
        byte[] signaturCertifikcate = null;
        byte[][] attributeCertificate = null;
        signer.sign(signatureRecordArray, cipherCertificate, signaturKey, signaturCertifikcate, attributeCertificate,
                true, ALWAYS_ON_TOP);

        return signatureRecord.getSignature();
    }

    private SignatureRecord createSignatureRecord(byte[] pdfToSign) {
        SignatureRecord signatureRecord = new SignatureRecord();
        // Marks the content as PDF and puts the bytes in the document slot, which the annotation
        // in signPdf refers to.
        signatureRecord.setDocumentType(SecSignerConstants.SIGNDATATYPE_PDF);
        signatureRecord.setDocument(pdfToSign);
        // Als AdES
        signatureRecord.setSignatureFormatType(3);
        return signatureRecord;
    }

    /**
     * Returns SecSigner's raw verification status unchanged; callers must interpret it using
     * SecSignerConstants.
     */
    public int checkPdfSignature(byte[] pdfDocument) throws ClientCryptoException {
        try {
            // Uses initVerifyingMode, not checkInitialized: open sign units are closed before
            // verifying instead of being opened.
            initVerifyingMode();

            SignatureRecord signatureRecord = new SignatureRecord();
            // The whole PDF goes into the signature slot because the signatures to check are
            // embedded in it.
            signatureRecord.setSignature(pdfDocument);
            SignatureRecord[] signatureRecordArray = new SignatureRecord[1];
            signatureRecordArray[0] = signatureRecord;
            byte[][] externSignersCertsDer = null;
            boolean allowSign = true;
            boolean offerFileOpenDlg = false;
            boolean ocspMandatory = false;
            SecSignerVerifyResult verify = signer.verify(signatureRecordArray, externSignersCertsDer, allowSign,
                    offerFileOpenDlg, ocspMandatory, false);
            return verify.getStatus();
        } catch (SecSignerException e) {
            handleException(e, "Fehler bei der Pr\u00fcfung von Signaturen in PDF Dokumente");
        }
        return 0;
    }

    /**
     * If a signer exists only its sign units are closed and the object is kept; a null signer is
     * created through init without opening any sign units.
     */
    private void initVerifyingMode() throws SecSignerException {
        if (signer != null) {
            // vorhandene SignUnits werden vor der Pruefung geschlossen
            if (signer.isAnySignUnitAvailable()) {
                signer.close();
            }
        } else {
            init();
        }
    }

    /**
     * Reads the signing certificate from the sign unit opened by checkInitialized and converts the
     * DER bytes into an X509Certificate.
     */
    X509Certificate getSignatureCertificate() throws ClientCryptoException {
        try {
            checkInitialized();
            byte[] signingCert = signer.getSigningCert();
            return CryptoConverterExceptionAdapter.createX509Certificate(signingCert);
        } catch (SecSignerException e) {
            logger.error(e.getMessage(), e);
            handleException(e, "Das Signierungszertifikat konnte nicht gelesen werden. %s".formatted(e.getStatus()));
            return null;
        }
    }

    public X509Certificate getCryptCertificate() throws ClientCryptoException {
        try {
            checkInitialized();
            // Read through the package-private getSecSignerDecryptCert rather than directly from
            // signer.
            byte[] decryptCert = getSecSignerDecryptCert();
            return CryptoConverterExceptionAdapter.createX509Certificate(decryptCert);
        } catch (SecSignerException e) {
            // A removed card is reported with REMOVED_CARD_OR_MISSING_DECRYPT_CERTS and is not
            // logged as an error; every other SecSignerException goes through handleException.
            if (isRemovedCardOrMissingDecryptCerts(e)) {
                throw new ClientCryptoException(e.getMessage(), e, ExceptionStatus
                        .REMOVED_CARD_OR_MISSING_DECRYPT_CERTS);
            }
            logger.error(e.getMessage(), e);
            handleException(e, "Das Kryptozertifikat konnte nicht gelesen werden. %s".formatted(e.getStatus()));
            return null;
        }
    }

    byte[] getSecSignerDecryptCert() throws SecSignerException {
        return signer.getDecryptCert();
    }

    // e.getMessage()=Signaturkarte wurde aus Chipkartenleser card reader card
    // reading device SCM SCR331-DI (0) entfernt (Status 613).
    boolean isRemovedCardOrMissingDecryptCerts(SecSignerException e) {
        // Matches on SecSigner's German message text, so both substrings must appear in the same
        // message; the sample message in the comment above satisfies both.
        return e.getMessage().contains("Signaturkarte wurde aus Chipkartenleser card reader")
                && e.getMessage().contains("Status 613");
    }

    /**
     * closes the SecSigner instance, e.g. on close of a wizard.
     */
    public void closeCertificateReader() {
        // Safe to call repeatedly; nulling the field makes the next checkInitialized build a new
        // signer and reload the licence and properties.
        if (signer != null) {
            signer.close();
            signer = null;
            logger.info("ClientCryptoService hat die SecSigner-Instanz geschlossen.");
        }
    }

    /**
     * A four-byte input is judged only by comparing it with the fixed byte pattern, without
     * parsing. Longer input is parsed, and a sequence whose first element is an ASN1Integer counts
     * as IAIK-style, because a standard ContentInfo starts with an object identifier.
     */
    private boolean isIaikPkcs7(byte[] pkcs7) {
        // Prüfung, ob IAIK-PKCS#7 vorliegt
        if (pkcs7.length == 4) {
            return (pkcs7[0] == 0x30 && pkcs7[1] == (byte) 0x80 && pkcs7[2] == 0x02 && pkcs7[3] == 0x01);
        }

        // A parse failure becomes a CryptoException, so decryptHybrid aborts before SecSigner is
        // called.
        try (ASN1InputStream in = new ASN1InputStream(pkcs7)) {
            ASN1Sequence seq = (ASN1Sequence) in.readObject();
            return (seq.getObjectAt(0) instanceof ASN1Integer);
        } catch (IOException e) {
            throw new CryptoException("Die Daten sind nicht ASN1-konform", e);
        }
    }

    private byte[] convertToPKCS7(PKCS7EncryptedData encryptedDocument) {
        byte[] p7Container;
        // getEncoded is called twice, once for the check and once for the conversion or
        // pass-through.
        if (isIaikPkcs7(encryptedDocument.getEncoded())) {
            p7Container = convertToPkcs7FromIaik(encryptedDocument.getEncoded());
        } else {
            p7Container = encryptedDocument.getEncoded();
        }
        return p7Container;
    }

    /**
     * Konvertiert IAIK-PKCS7 zu lesbaren PKCS7
     *
     * @param iaikMessage
     * @return
     */
    private byte[] convertToPkcs7FromIaik(byte[] iaikMessage) {
        // Expects a single top-level sequence; anything else is rejected with a CryptoException.
        try (ASN1InputStream aIn = new ASN1InputStream(iaikMessage)) {
            ASN1Sequence contentInfoASN = null;

            ASN1Primitive obj = aIn.readObject();
            if (obj instanceof ASN1Sequence) {
                contentInfoASN = (ASN1Sequence) obj;
            } else {
                throw new CryptoException(
                        "Unbekanntes ASN.1-Element gefunden! Kein EnvelopedData als Input?");
            }

            ASN1Primitive objS = contentInfoASN.getObjectAt(0).toASN1Primitive();

            // Only a sequence beginning with an integer, a bare EnvelopedData, is wrapped; any
            // other sequence is returned re-encoded but otherwise as read.
            if (objS instanceof ASN1Integer) {

                // Hier wird ID_EA_RSA_OID gegen rsaEncryption ersetzt.
                ASN1Sequence p7DataSequence = replaceObjectIdentifier(contentInfoASN);

                // Hier koennte ein kurzer oder langer Header anzulegen sein [] bzw.
                // [length-octets]
                BERTaggedObject taggedObject = new BERTaggedObject(0, p7DataSequence);

                // PKCS#7 envelopedData
                ASN1ObjectIdentifier pkcs7EnvelopedDataOID = new ASN1ObjectIdentifier("1.2.840.113549.1.7.3");
                // Builds the ContentInfo: the envelopedData object identifier followed by the
                // explicitly tagged [0] EnvelopedData.
                ASN1EncodableVector objectsVector = new ASN1EncodableVector();
                objectsVector.add(pkcs7EnvelopedDataOID);
                objectsVector.add(taggedObject);

                // Hier muss noch der Content nach PKCS7 gewandelt werden
                contentInfoASN = new BERSequence(objectsVector);
            }

            return contentInfoASN.getEncoded();

        } catch (IOException e) {
            throw new CryptoException(
                    e.getClass().getName() + " beim Auslesen eines Containers mit BC: " + e.getMessage(), e);
        }
    }

    /**
     * Works on the EnvelopedData sequence: element 1 is the recipient set, the first recipient's
     * element 2 is the key encryption algorithm, and its first element is the OID compared with
     * ID_EA_RSA_OID.
     */
    private ASN1Sequence replaceObjectIdentifier(ASN1Sequence contentInfoASN) {
        ASN1Set asn1Set = DLSet.getInstance(contentInfoASN.getObjectAt(1));
        ASN1Sequence dlSequenceEncKeyInfo = DLSequence.getInstance(asn1Set.getObjectAt(0));
        ASN1Sequence keyEncryptionAlgo = ASN1Sequence.getInstance(dlSequenceEncKeyInfo.getObjectAt(2));

        ASN1ObjectIdentifier asn1ObjectIdentifier = ASN1ObjectIdentifier.getInstance(keyEncryptionAlgo.getObjectAt(0));
        String id = asn1ObjectIdentifier.getId();

        if (ID_EA_RSA_OID.equals(id)) {
            // ersetze ID_EA_RSA_OID durch rsaEncryption
            asn1ObjectIdentifier = KeyPairType.RSA.oid();

            // The rebuilt recipient keeps elements 0, 1 and 3 and gets an algorithm sequence
            // holding only the RSA OID, so any algorithm parameters are not carried over.
            ASN1EncodableVector v = new ASN1EncodableVector();

            v.add(dlSequenceEncKeyInfo.getObjectAt(0)); // Version identifier
            v.add(dlSequenceEncKeyInfo.getObjectAt(1)); // issuer serial number

            ASN1EncodableVector algo = new ASN1EncodableVector();
            algo.add(asn1ObjectIdentifier);
            v.add(new DLSequence(algo)); // key encryption algorithm - RSA

            v.add(dlSequenceEncKeyInfo.getObjectAt(3)); // encrypted key

            dlSequenceEncKeyInfo = new DLSequence(v);

            // The new set contains only the rewritten first recipient.
            asn1Set = new DLSet(dlSequenceEncKeyInfo);

            // The outer sequence is rebuilt from its elements 0 and 2 around the new recipient
            // set.
            ASN1EncodableVector v1 = new ASN1EncodableVector();
            v1.add(contentInfoASN.getObjectAt(0));
            v1.add(asn1Set);
            v1.add(contentInfoASN.getObjectAt(2));
            contentInfoASN = new DLSequence(v1);
        }

        return contentInfoASN;
    }

    @Override
    public void close() {
        closeCertificateReader();
    }
}
