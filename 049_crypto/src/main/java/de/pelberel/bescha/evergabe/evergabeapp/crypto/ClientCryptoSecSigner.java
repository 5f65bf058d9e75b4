/*
 * Wraps a SecSigner instance so the client can decrypt PKCS#7 enveloped data, sign PDFs, verify
 * PDF signatures and read the decryption certificate, all with Swing parent windows for the
 * signer's dialogs. Construction calls init, which runs on the event dispatch thread. It loads the
 * licence and secsigner.properties, overrides the config directory, use-case, OCSP and language
 * entries, then creates the signer and sets its licence. Each public operation first calls
 * checkInitialized (verification calls initVerifyingMode instead), so a closed signer is rebuilt
 * lazily and sign units are set up when none is available. Without a caller window, a placeholder
 * frame stands in as parent; it is hidden before decrypting and disposed on close.
 */
package de.pelberel.bescha.evergabe.evergabeapp.crypto;

import de.pelberel.bescha.evergabe.evergabeapp.crypto.enums.ExceptionStatus;
import de.pelberel.bescha.evergabe.evergabeapp.crypto.enums.SignedDocumentType;
import de.pelberel.bescha.evergabe.evergabeapp.crypto.exception.ClientCryptoException;
import de.pelberel.bescha.evergabe.evergabeapp.crypto.softcertificatemode.SoftCertificateMode;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.shared.EvergabeHomePathResolver;
import de.pelberel.bescha.lib.crypto.CryptoConverter;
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
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.swing.JWindow;
import javax.swing.SwingUtilities;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.IOUtils;
import org.bouncycastle.asn1.ASN1Encodable;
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
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

import seccommerce.pdf.PDFAnnotationDataItem;
import seccommerce.secsignersigg.SecSigner;
import seccommerce.secsignersigg.SecSignerConstants;
import seccommerce.secsignersigg.SecSignerException;
import seccommerce.secsignersigg.SecSignerVerifyResult;
import seccommerce.secsignersigg.SignatureRecord;

@Slf4j
public class ClientCryptoSecSigner implements AutoCloseable {
	/**
	 * Classpath resource read through the class loader; its bytes are handed to setLicence right
	 * after the signer is created.
	 */
	private static final String SECSIGNER_LICENCE = "licence-bescha.pkcs7";
	/**
	 * Directory name resolved under the application home directory and written to
	 * seccommerce.configdir.
	 */
	private static final String SECSIGNER_HOME_DIR_NAME = ".seccommerce";

	/**
	 * Passed as the modal flag to decrypt when no parent window exists, and to verify.
	 */
	private static final boolean OPEN_AS_MODAL = false;
	private static final boolean ALWAYS_ON_TOP = true;
	/**
	 * Compared in replaceObjectIdentifier with the first recipient's key encryption algorithm OID;
	 * a match is swapped for the RSA OID.
	 */
	private static final String ID_EA_RSA_OID = "2.5.8.1.1";
	// contact info type of the PDF signature annotation
	static final int CONTRACT_INFO_WITH_ORGANISATION = 4;

	// path of the SecSigner manual
	private static final String MANUAL = "doc/SecSigner_Handbuch.pdf";

	// the window for the JFrames that will be opened in the SecSigner
	private Window window = null;
	/**
	 * Null until initOnEDT runs, and set back to null by closeCertificateReader so that the next
	 * init builds a fresh instance.
	 */
	private SecSigner signer;
	private static final boolean OFFER_FILE_OPEN_DLG = false;
	/**
	 * Passed as the second argument to initSignUnits in checkInitialized.
	 */
	private boolean validate;
	/**
	 * Only picks the extension of the preset file name: PDF gives "pdf", any other value gives
	 * "html".
	 */
	private SignedDocumentType signedDocumentType = SignedDocumentType.HTML;
	/**
	 * Refilled together with properties by loadSecSignerInitResources each time initOnEDT runs.
	 */
	private byte[] licenceByteArray;
	private Properties properties;
	/**
	 * Non-null only when the instance was built without a window; it is then also held in window.
	 */
	private NoParentWindowSecSignerFrame noParentWindowSecSignerFrame;
	/**
	 * Keyed by lower-case language code only, so the country of the requested locale never affects
	 * the lookup.
	 */
	private static final Map<String, Locale> SUPPORTED_LOCALES = new HashMap<>();
	private static final Locale DEFAULT_LOCALE;
	static {
		SUPPORTED_LOCALES.put("de", Locale.of("de", "de"));
		SUPPORTED_LOCALES.put("en", Locale.of("en", "us"));
		DEFAULT_LOCALE = Locale.of("de", "de");
	}

	/**
	 * May be null; it is resolved to a supported locale only when the properties are built.
	 */
	private Locale locale;

	/**
	 * @param window             the parent {@link Window} for the SecSigner
	 *                           dialogs; if null, a placeholder frame is shown
	 * @param validate           passed to the SecSigner when initializing the
	 *                           sign units
	 * @param locale             the locale for the SecSigner, null for the
	 *                           default locale
	 * @param signedDocumentType the type of the signed document
	 */
	ClientCryptoSecSigner(Window window, boolean validate, Locale locale, SignedDocumentType signedDocumentType) {
		this.window = window;
		this.validate = validate;
		this.locale = locale;
		this.signedDocumentType = signedDocumentType;
		// The placeholder becomes the parent, so createSigner and the decrypt overloads take their
		// window branches rather than the parentless ones.
		if (window == null) {
			noParentWindowSecSignerFrame = new NoParentWindowSecSignerFrame();
			this.window = noParentWindowSecSignerFrame;
		}
		// The signer is created eagerly, so licence or initialisation failures surface as
		// CryptoException from the constructor.
		init();
	}

	/**
	 * @param window   the parent {@link Window} for the SecSigner dialogs
	 * @param validate passed to the SecSigner when initializing the sign units
	 */
	public ClientCryptoSecSigner(Window window, boolean validate) {
		this(window, validate, null, SignedDocumentType.HTML);
	}

	/**
	 * @param validate passed to the SecSigner when initializing the sign units
	 */
	public ClientCryptoSecSigner(boolean validate) {
		this(null, validate);
	}

	public ClientCryptoSecSigner(Window window) {
		this(window, false);
	}

	/**
	 * Leaves window, signer and properties null; the first init happens in checkInitialized or
	 * initVerifyingMode, and createSigner then falls back to a JWindow.
	 */
	ClientCryptoSecSigner() {
	}

	/**
	 * Example: en_GB yields language "en" and maps to en_US; fr_FR finds no entry and falls back
	 * to de_DE; a null locale uses the JVM default's language.
	 */
	static Locale mapToSupportedLocale(Locale locale) {
		Locale searchLocale = locale == null ? Locale.getDefault() : locale;
		Locale supportedLocale = SUPPORTED_LOCALES.get(searchLocale.getLanguage().toLowerCase());
		return supportedLocale != null ? supportedLocale : DEFAULT_LOCALE;
	}

	/**
	 * Status 602 becomes a ClientCryptoException with UI_CANCELED; any other status is wrapped in
	 * a CryptoException. The method always throws, so the return statements after its calls exist
	 * only for the compiler.
	 */
	private void handleException(SecSignerException ex, String message) throws ClientCryptoException {
		if (ex.getStatus() == 602) {
			throw new ClientCryptoException(message, ex, ExceptionStatus.UI_CANCELED);
		} else {
			throw new CryptoException(message, ex);
		}
	}

	/**
	 * method try's to do the init immediately
	 * 
	 * @throws CryptoException in case of access to the File or a Exception from the
	 *                         {@link SecSigner}-Api
	 */
	private void init() {
		// Does nothing once a signer exists. invokeAndWait blocks the caller until initOnEDT has
		// finished, so signer is set when init returns; exceptions from initOnEDT arrive wrapped
		// in InvocationTargetException.
		if (signer == null) {
			if (!SwingUtilities.isEventDispatchThread()) {
				try {
					SwingUtilities.invokeAndWait(this::initOnEDT);
				} catch (InvocationTargetException | InterruptedException e) {
					log.error(e.getMessage(), e);
					throw new CryptoException("SecSigner konnte nicht initialisiert werden", e);
				}
			} else {
				// Calling invokeAndWait from the event dispatch thread itself throws an Error, so
				// the initialisation runs directly here.
				initOnEDT();
			}
		}
	}

	private void initOnEDT() {
		// Resources are loaded before the busy cursor is set, so a missing licence fails without
		// touching the cursor.
		loadSecSignerInitResources();
		try {
			setBusyCursor();
			signer = createSigner(properties);
			signer.setLicence(licenceByteArray);
		} catch (SecSignerException e) {
			log.error(e.getMessage(), e);
			throw new CryptoException("SecSigner konnte nicht initialisiert werden", e);
		} finally {
			// Runs even when createSigner or setLicence throws, so the cursor is never left in the
			// wait state.
			setDefaultCursor();
		}
	}

	private void loadSecSignerInitResources() {
		// try-with-resources accepts a null resource, so the explicit null check below raises the
		// licence-not-found error before anything is read.
		try (InputStream secSignerLicenceInputStream = getClass().getClassLoader()
				.getResourceAsStream(SECSIGNER_LICENCE)) {
			if (secSignerLicenceInputStream == null) {
				throw new CryptoException("SecSigner-Lizenz konnte nicht gefunden werden");
			}
			licenceByteArray = IOUtils.toByteArray(secSignerLicenceInputStream);

			// Loaded inside the same try, so an IOException from the properties file is reported
			// with the licence-read message.
			properties = loadProperties();
		} catch (IOException e) {
			throw new CryptoException("SecSigner-Lizenz konnte nicht gelesen werden", e);
		}
	}

	private void setDefaultCursor() {
		// window is null only for instances built with the no-argument constructor.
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
	 * method try's to do the init immediately
	 * 
	 * @throws ClientCryptoException in case of access to the File or a Exception
	 *                               from the {@link SecSigner}-Api
	 */
	void checkInitialized() throws ClientCryptoException {
		// init rebuilds the signer if it was closed; initSignUnits then shows its modal dialogs
		// only while no sign unit is available, so later calls reuse the unit already chosen.
		try {
			init();
			if (!signer.isAnySignUnitAvailable()) {
				boolean showAsModal = true;
				signer.initSignUnits(showAsModal, validate);
			}
		} catch (SecSignerException e) {
			log.error(e.getMessage(), e);
			handleException(e, "SecSigner ist nicht initialisiert");
		}
	}

	private SecSigner createSigner(Properties properties) throws SecSignerException {
		// A bare JWindow is used only when window is null, i.e. for the no-argument constructor.
		Window parentWindow = window != null ? window : new JWindow();
		return new SecSigner(parentWindow, properties);
	}

	private Properties loadProperties() throws IOException {
		Properties secSignerProperties = new Properties();
		// The file values are loaded first and the setters below overwrite them, so the
		// code-defined keys always win.
		secSignerProperties.load(getClass().getClassLoader().getResourceAsStream("secsigner.properties"));

		setSecSignerHomeDir(secSignerProperties);

		setPropertiesForUseCase(secSignerProperties);

		setPropertiesForRequestingOcsp(secSignerProperties);

		setPropertiesForLanguage(locale, secSignerProperties);

		if (log.isDebugEnabled()) {
			// Copying into a TreeMap sorts the keys, giving a stable order in the debug log.
			for (Map.Entry<Object, Object> entry : new TreeMap<>(secSignerProperties).entrySet()) {
				log.debug(entry.toString());
			}
		}

		return secSignerProperties;
	}

	String secSignerHomeDir() {
		Path evergabeHomeDirectory = new EvergabeHomePathResolver().getEvergabeHomeDirectory();
		// Example: a home directory <home> yields the absolute path <home>/.seccommerce.
		return evergabeHomeDirectory.resolve(SECSIGNER_HOME_DIR_NAME).toAbsolutePath().toString();
	}

	void setSecSignerHomeDir(Properties properties) {
		String homeDir = secSignerHomeDir();
		properties.setProperty("seccommerce.configdir", homeDir);
	}

	void setPropertiesForUseCase(Properties secSignerProperties) {
		// Enables software keys and disables automatic smart card search, whatever the properties
		// file says.
		secSignerProperties.setProperty("seccommerce.secsigner.allowsoftwarekey", "on");
		secSignerProperties.setProperty("seccommerce.secsigner.smartcardautosearch", "off");
	}

	private void setPropertiesForLanguage(Locale locale, Properties secSignerProperties) {
		// Example: an English locale with signedDocumentType PDF sets language "en", region "US"
		// and the preset name "Signature document.pdf".
		Locale supportedLocale = mapToSupportedLocale(locale);
		String signatureDocumentName = getFullSignatureDocumentName(supportedLocale);
		secSignerProperties.setProperty("seccommerce.language", supportedLocale.getLanguage().toLowerCase());
		secSignerProperties.setProperty("seccommerce.region", supportedLocale.getCountry().toUpperCase());
		secSignerProperties.setProperty("seccommerce.help.init", MANUAL);
		secSignerProperties.setProperty("seccommerce.help.sign", MANUAL);
		secSignerProperties.setProperty("seccommerce.help.verify", MANUAL);
		secSignerProperties.setProperty("seccommerce.filenamepreset.signeddata", signatureDocumentName);
	}

	private String getFullSignatureDocumentName(Locale locale) {
		String filename = getSignatureDocumentName(locale);
		String extension = getSignatureDocumentExtension();
		return filename + extension;
	}

	String getSignatureDocumentName(Locale locale) {
		// The mapped locales carry lower-case language codes, so this exact comparison matches the
		// German entry.
		if ("de".equals(locale.getLanguage())) {
			return "Signaturdokument.";
		}
		return "Signature document.";
	}

	String getSignatureDocumentExtension() {
		if (signedDocumentType == SignedDocumentType.PDF) {
			return "pdf";
		}
		return "html";
	}

	private void setPropertiesForRequestingOcsp(Properties secSignerProperties) {
		// Only in software certificate mode is checkcacert forced off; otherwise the value from
		// the properties file stays.
		if (SoftCertificateMode.isSoftwareCertificateEnabled()) {
			// with software certificates the SecSigner does not check the CA certificates
			secSignerProperties.setProperty("seccommerce.secsigner.checkcacert", "off");
			log.warn(
					"ACHTUNG! "
							+ "Es wird vom SecSigner keine OSCP-Abfrage fuer die CAs durchgefuehrt, "
							+ "da die Tomcat-Config 'evergabe.secsigner.requestocsp = false' ist.");
		}
	}

	/**
	 * Uses the window field as parent, which is the placeholder frame when none was supplied.
	 */
	public byte[] decryptHybrid(PKCS7EncryptedData encryptedDocument) throws ClientCryptoException {
		return decryptHybrid(encryptedDocument, window);
	}

	public byte[] decryptHybrid(PKCS7EncryptedData encryptedDocument, Window parentWindow)
			throws ClientCryptoException {
		try {
			checkInitialized();
			SignatureRecord signatureRecord = new SignatureRecord();
			// Input whose outer sequence starts with an integer is rewrapped as a standard
			// EnvelopedData ContentInfo; other input passes unchanged.
			byte[] bytes = convertToPKCS7(encryptedDocument);
			signatureRecord.setSignature(bytes);
			// The placeholder is hidden but not disposed, so it can still serve as the dialog
			// parent below.
			setNoParentFrameInvisible();

			SecSignerVerifyResult result;
			// Parent precedence: the explicit parentWindow, then the window field, then a
			// non-modal dialog with no parent.
			if (parentWindow != null) {
				result = signer.decrypt(signatureRecord, OFFER_FILE_OPEN_DLG, parentWindow, ALWAYS_ON_TOP);
			} else if (window != null) {
				result = signer.decrypt(signatureRecord, OFFER_FILE_OPEN_DLG, window, ALWAYS_ON_TOP);
			} else {
				result = signer.decrypt(signatureRecord, OFFER_FILE_OPEN_DLG, OPEN_AS_MODAL);
			}

			// Only statuses 6 and -1 are accepted; any other status raises a CryptoException that
			// carries the number.
			if ((result.getStatus() != 6)
					&& (result.getStatus() != -1)) {
				throw new CryptoException("Die Daten konnten mit SecSigner nicht entschluesselt werden. "
						+ "SecSigner liefert den Status: " + result.getStatus()
						+ ". Siehe die Beschreibung in seccommerce.secsignersigg.SecSignerConstants (JavaDoc)");
			}
			// The decrypted plaintext is read back from the same record that was passed to
			// decrypt.
			return signatureRecord.getDocument();
		} catch (SecSignerException e) {
			handleException(e, "Fehler beim Entschluesseln mit SecSigner.");
			return null;
		}
	}

	/**
	 * Unlike the PKCS7EncryptedData overload, the bytes go to the signer unconverted, and only the
	 * window field is considered as parent.
	 */
	public byte[] decryptHybrid(byte[] encryptedDocument) throws ClientCryptoException {
		try {
			checkInitialized();
			SignatureRecord signatureRecord = new SignatureRecord();
			signatureRecord.setSignature(encryptedDocument);
			setNoParentFrameInvisible();
			SecSignerVerifyResult result;
			if (window != null) {
				result = signer.decrypt(signatureRecord, OFFER_FILE_OPEN_DLG, window, ALWAYS_ON_TOP);
			} else {
				result = signer.decrypt(signatureRecord, OFFER_FILE_OPEN_DLG, OPEN_AS_MODAL);
			}
			if ((result.getStatus() != 6)
					&& (result.getStatus() != -1)) {
				throw new CryptoException("Die Daten konnten mit SecSigner nicht entschluesselt werden. "
						+ "SecSigner liefert den Status: " + result.getStatus()
						+ ". Siehe die Beschreibung in seccommerce.secsignersigg.SecSignerConstants (JavaDoc)");
			}
			return signatureRecord.getDocument();
		} catch (SecSignerException e) {
			handleException(e, "Fehler beim Entschlüsseln mit SecSigner.");
			return null;
		}
	}

	public byte[] signPdf(byte[] pdfToSign, String fieldName) throws ClientCryptoException {
		// The logo stream is opened even when no field name is given, and it is closed by the
		// try-with-resources.
		try (InputStream logoResourceStream = this.getClass().getResourceAsStream("evergabe-logo.jpg")) {
			checkInitialized();

			SignatureRecord signatureRecord = createSignatureRecord(pdfToSign);

			// The visible annotation with logo, date and contact info is set only for a non-empty
			// field name; otherwise the record is signed without it.
			if (fieldName != null && !fieldName.isEmpty()) {
				PDFAnnotationDataItem annotationDataItem = new PDFAnnotationDataItem();

				byte[] evergabeLogo = IOUtils.toByteArray(logoResourceStream);
				annotationDataItem.setPdfSigBackgroundImage(evergabeLogo);
				annotationDataItem.setPdfSigBackgroundImageTextOverlay(true);
				annotationDataItem.setPdfSigPositionInFormField(fieldName);
				annotationDataItem.setPdfSigShowDate(true);
				annotationDataItem.setPdfShowSignerIcon(false);
				annotationDataItem.setPdfSigAnnotContactInfoTypeId(CONTRACT_INFO_WITH_ORGANISATION);
				signatureRecord.setPDFAnnotation(annotationDataItem);
			}

			// The signer must already be initialised; checkInitialized above guarantees that.
			return signSignatureRecord(signatureRecord);

		} catch (SecSignerException e) {
			handleException(e, "Fehler beim Signieren mit dem SecSigner");
		} catch (IOException e) {
			// An IOException from reading the logo is only logged, and the method then returns
			// null.
			log.warn("could not find evergabe-logo for signature");
		}
		return null;
	}

	/**
	 * Wraps the single record in a one-element array; after sign returns, the result is read back
	 * from that record's signature field.
	 */
	byte[] signSignatureRecord(SignatureRecord signatureRecord) throws SecSignerException {
			// Liste der zu signierenden Records
			SignatureRecord[] signatureRecordArray = new SignatureRecord[1];
			signatureRecordArray[0] = signatureRecord;

			// Liste der zusaetzlichen Krypto-Zertifikate, oder NULL
			byte[][] cipherCertificate = null;
			// Signatur-Schluessel, oder NULL
			byte[] signaturKey = null;
			// Signatur-Zertifikat, oder NULL
			byte[] signaturCertifikcate = null;
			// Attribut-Zertifikate, oder NULL
			byte[][] attributCertificate = null;
			// All certificate and key arguments are null, and both trailing flags are passed as
			// true.
			signer.sign(signatureRecordArray, cipherCertificate, signaturKey, signaturCertifikcate, attributCertificate,
					true, true);

			return signatureRecord.getSignature();
	}

	/**
	 * The PDF travels as the document, typed SIGNDATATYPE_PDF, with signature format type 3.
	 */
	private SignatureRecord createSignatureRecord(byte[] pdfToSign) {
		SignatureRecord signatureRecord = new SignatureRecord();
		signatureRecord.setDocumentType(SecSignerConstants.SIGNDATATYPE_PDF);
		signatureRecord.setDocument(pdfToSign);
		signatureRecord.setSignatureFormatType(3);
		return signatureRecord;
	}

	/**
	 * Returns the raw verify status. The PDF is placed in the signature field rather than the
	 * document field, and sign units are never initialised on this path.
	 */
	public int checkPdfSignature(byte[] pdfDocument) throws ClientCryptoException {
		try {
			initVerifyingMode();
			SignatureRecord signatureRecord = new SignatureRecord();
			signatureRecord.setSignature(pdfDocument);
			SignatureRecord[] signatureRecordArray = new SignatureRecord[1];
			signatureRecordArray[0] = signatureRecord;
			byte[][] externSignersCertsDer = null;
			boolean allowSign = true;
			boolean offerFileOpenDlg = OFFER_FILE_OPEN_DLG;
			boolean ocspMandatory = true;

			if (noParentWindowSecSignerFrame != null) {
				// Since ALWAYS_ON_TOP is true, this turns always-on-top off for the placeholder
				// before verify runs.
				noParentWindowSecSignerFrame.setAlwaysOnTop(!ALWAYS_ON_TOP);
			}
			SecSignerVerifyResult verify = signer.verify(signatureRecordArray, externSignersCertsDer, allowSign,
					offerFileOpenDlg, ocspMandatory, OPEN_AS_MODAL);
			return verify.getStatus();
		} catch (SecSignerException e) {
			handleException(e, "Fehler bei der Prüfung von Signaturen in PDF Dokumente");
			return 0;
		}
	}

	/**
	 * If a sign unit is active, the signer is closed and the placeholder disposed, yet the
	 * reference stays non-null so verify runs on that instance. A null signer is created through
	 * init; otherwise nothing changes.
	 */
	private void initVerifyingMode() throws SecSignerException {
		if (signer != null) {
			if (signer.isAnySignUnitAvailable()) {
				signer.close();
				closeNoParentWindowSecSignerFrame();
			}
		} else {
			init();
		}
	}

	/**
	 * Runs checkInitialized first, so a missing sign unit triggers the modal setup dialogs before
	 * the certificate is read.
	 */
	public X509Certificate getCryptCertificate() throws ClientCryptoException {
		try {
			checkInitialized();
			byte[] decryptCert = getSecSignerDecryptCert();
			return CryptoConverter.createX509Certificate(decryptCert);
		} catch (SecSignerException e) {
			// The removed-card or missing-certificate case is reported with its own status; all
			// other failures go through handleException with the SecSigner status in the message.
			if (isRemovedCardOrMissingDecryptCerts(e)) {
				throw new ClientCryptoException(e.getMessage(), e,
						ExceptionStatus.REMOVED_CARD_OR_MISSING_DECRYPT_CERTS);
			}
			log.error(e.getMessage(), e);
			handleException(e, "Das Kryptozertifikat konnte nicht gelesen werden. %s"
					.formatted(e.getStatus()));
			return null;
		}
	}

	byte[] getSecSignerDecryptCert() throws SecSignerException {
		return signer.getDecryptCert();
	}

	boolean isRemovedCardOrMissingDecryptCerts(SecSignerException e) {
		// Both substrings must appear in the message text; the status value itself is not
		// consulted.
		return e.getMessage().contains("Signaturkarte wurde aus Chipkartenleser card reader") &&
				e.getMessage().contains("Status 613");
	}

	public void closeCertificateReader() {
		// A second call finds signer null and does nothing; the next init creates a new instance.
		if (signer != null) {
			signer.close();
			signer = null;
			closeNoParentWindowSecSignerFrame();
			log.info("ClientCryptoService hat die SecSigner-Instanz geschlossen.");
		}
	}

	private boolean isIaikPkcs7(byte[] pkcs7) {
		// A four-byte input is compared with a fixed byte prefix; longer input is parsed and
		// classified by whether the outer sequence's first element is an integer.
		if (pkcs7.length == 4) {
			return pkcs7[0] == (byte) 0x30 && pkcs7[1] == (byte) 0x80 && pkcs7[2] == (byte) 0x02
					&& pkcs7[3] == (byte) 0x01;
		} else {
			// an IAIK container starts with the version integer instead of the content type OID
			try (ASN1InputStream inputStream = new ASN1InputStream(pkcs7)) {
				ASN1Sequence dlSequence = (ASN1Sequence) inputStream.readObject();
				return dlSequence.getObjectAt(0) instanceof ASN1Integer;
			} catch (IOException e) {
				// A parse failure here surfaces as CryptoException, before any decrypt call.
				throw new CryptoException("Die Daten sind nicht ASN1-konform", e);
			}
		}
	}

	private byte[] convertToPKCS7(PKCS7EncryptedData encryptedDocument) {
		byte[] p7Container;
		// getEncoded is called once for the check and again for the conversion.
		if (isIaikPkcs7(encryptedDocument.getEncoded())) {
			p7Container = convertToPkcs7FromIaik(encryptedDocument.getEncoded());
		} else {
			p7Container = encryptedDocument.getEncoded();
		}
		return p7Container;
	}

	private byte[] convertToPkcs7FromIaik(byte[] iaikMessage) {
		try (ASN1InputStream inputStream = new ASN1InputStream(iaikMessage)) {
			ASN1Primitive primitive = inputStream.readObject();
			// Any top-level element other than a sequence raises a CryptoException; a sequence
			// whose first element is not an integer is re-encoded unchanged.
			if (primitive instanceof ASN1Sequence) {
				ASN1Sequence envelopedSequence = (ASN1Sequence) primitive;

				ASN1Encodable obj0 = envelopedSequence.getObjectAt(0);
				primitive = obj0.toASN1Primitive();
				if (primitive instanceof ASN1Integer) {
					envelopedSequence = replaceObjectIdentifier(envelopedSequence);

					// The one-argument-plus-tag constructor builds an explicit [0] tag, which is
					// paired with the envelopedData OID to form a ContentInfo sequence.
					BERTaggedObject taggedObject = new BERTaggedObject(0, envelopedSequence);
					ASN1ObjectIdentifier oid = new ASN1ObjectIdentifier(PKCSObjectIdentifiers.envelopedData.getId());
					ASN1EncodableVector vector = new ASN1EncodableVector();
					vector.add(oid);
					vector.add(taggedObject);
					primitive = new BERSequence(vector);
				} else {
					primitive = envelopedSequence;
				}
			} else {
				throw new CryptoException("Unbekanntes ASN.1-Element gefunden! Kein EnvelopedData als Input?");
			}

			return primitive.getEncoded();
		} catch (IOException e) {
			throw new CryptoException(
					e.getClass().getName() + " beim Auslesen eines Containers mit BC: " + e.getMessage(), e);
		}
	}

	private ASN1Sequence replaceObjectIdentifier(ASN1Sequence envelopedData) {
		// Only the first recipient is examined: its element 2 is the key encryption algorithm,
		// whose element 0 is the OID compared below.
		ASN1Set dlSet = DLSet.getInstance(envelopedData.getObjectAt(1));
		ASN1Sequence dlSequenceEncKeyInfo = DLSequence.getInstance(dlSet.getObjectAt(0));
		ASN1Sequence keyEncryptionAlgo = ASN1Sequence.getInstance(dlSequenceEncKeyInfo.getObjectAt(2));
		ASN1ObjectIdentifier asn1ObjectIdentifier = ASN1ObjectIdentifier.getInstance(keyEncryptionAlgo.getObjectAt(0));

		String id = asn1ObjectIdentifier.getId();
		if (ID_EA_RSA_OID.equals(id)) {
			// replace the key encryption algorithm by the RSA OID
			asn1ObjectIdentifier = KeyPairType.RSA.oid();
			// The rebuilt recipient copies elements 0, 1 and 3 and puts an algorithm identifier
			// holding only the RSA OID, without parameters, at position 2.
			ASN1EncodableVector dlSequenceEncKeyInfoVector = new ASN1EncodableVector();
			dlSequenceEncKeyInfoVector.add(dlSequenceEncKeyInfo.getObjectAt(0));
			dlSequenceEncKeyInfoVector.add(dlSequenceEncKeyInfo.getObjectAt(1));
			ASN1EncodableVector keyOIDVector = new ASN1EncodableVector();
			keyOIDVector.add(asn1ObjectIdentifier);
			dlSequenceEncKeyInfoVector.add(new DLSequence(keyOIDVector));
			dlSequenceEncKeyInfoVector.add(dlSequenceEncKeyInfo.getObjectAt(3));
			ASN1Sequence dlSequenceEncKeyInfoOut = new DLSequence(dlSequenceEncKeyInfoVector);
			DLSet set = new DLSet(dlSequenceEncKeyInfoOut);
			// The rebuilt envelope keeps elements 0 and 2 around the new single-recipient set.
			ASN1EncodableVector dlSequenceOutVector = new ASN1EncodableVector();
			dlSequenceOutVector.add(envelopedData.getObjectAt(0));
			dlSequenceOutVector.add(set);
			dlSequenceOutVector.add(envelopedData.getObjectAt(2));
			return new DLSequence(dlSequenceOutVector);
		} else {
			return envelopedData;
		}
	}

	@Override
	public void close() {
		// closeCertificateReader already disposes the frame when a signer exists; the second call
		// covers the case where the signer was null.
		closeCertificateReader();
		closeNoParentWindowSecSignerFrame();
	}

	private void setNoParentFrameInvisible() {
		if (noParentWindowSecSignerFrame != null) {
			// Only hidden, not disposed, so the frame remains a valid parent for the dialogs that
			// follow.
			noParentWindowSecSignerFrame.setVisible(false);
		}
	}

	private void closeNoParentWindowSecSignerFrame() {
		if (noParentWindowSecSignerFrame != null) {
			setNoParentFrameInvisible();
			// Hides the frame first, then disposes it; the field keeps its reference afterwards.
			noParentWindowSecSignerFrame.dispose();
		}
	}
}
