package de.pelberel.bescha.evergabe.evergabeapp.exceptions.enumeration;

public enum ErrorCode {

	/**
	 * [TECHNICAL] Es ist ein unbekannter und nicht spezifizierter technischer Fehler in der Anwendung aufgetreten.
	 */
	UNKNOWN_ERROR(12000003),

	/**
	 * [TECHNICAL] Beim Lesevorgang aus einer Datei ist ein technischer Fehler aufgetreten.
	 */
	READ_FILE_ERROR(12000006),

	/**
	 * [TECHNICAL] Ein Schlüsselobjekt konnte nicht erzeugt werden.
	 */
	GENERATE_KEYOJBJECT_ERROR(12000009),

	/**
	 * [TECHNICAL] Es ist ein Fehler beim Prüfen der Signatur aufgetreten.
	 */
	CHECK_SIGNATURE_ERROR(12000087),

	/**
	 * [TECHNICAL] Bei der Erstellung des Zertifikats / KeyStores ist ein Fehler aufgetreten.
	 */
	CREATE_CERT_ERROR(12000136),

	/**
	 * [TECHNICAL] Datei nicht gefunden.
	 */
	FILE_NOT_FOUND(12000159),

	/**
	 * [TECHNICAL] Beim Speichervorgang in eine Datei ist ein technischer Fehler aufgetreten.
	 */
	SAVE_FILE_ERROR(12000241),

	/**
	 * [TECHNICAL] Das PDF enthält keine freie Signaturstelle.
	 */
	NO_FREE_SIGNATURE_FIELD_IN_PDF(12005110),

	/**
	 * [TECHNICAL] Unbekannter technischer Fehler!
	 */
	UNKNOWN_TECHNICAL_ERROR(12104998);

	/**
	 * Numeric code as reported. It is separate from the constant name, which serves as the
	 * resource key.
	 */
	private final int errorNo;

	/**
	 * All codes share one bundle, keyed by constant name. Renaming a constant needs the bundle key
	 * renamed too.
	 */
	private static final String RESOURCE_BUNDLE_NAME = "de.pelberel.bescha.evergabe.evergabeapp.exceptions.ErrorCodeMessages";

	private ErrorCode(int errorNo) {
		this.errorNo = errorNo;
	}

	public int getErrorCode() {
		return errorNo;
	}

	public String getResourceBundleName() {
		return RESOURCE_BUNDLE_NAME;
	}

}
