package de.pelberel.bescha.app.evergabeclient.exception.enumeration;

import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;

/**
 * Enum für Fehlerobjekte zu Fehlern, die aus Common stammen.
 */
public enum ClientCommonError implements ClientErrorCode {
    /** Fehler 12100041 CREATE_FOLDER_ERROR */
    CREATE_FOLDER_ERROR(12_100_041),
    /** Fehler 12100078 CANNOT_FIND_DOC */
    CANNOT_FIND_DOC(12_100_078),
    /** Fehler 12100098 FUNCTION_NOT_ALLOWED */
    FUNCTION_NOT_ALLOWED(12_100_098),
    /** Fehler 12100103 EXPORT_FILE_ERROR */
    EXPORT_FILE_ERROR(12_100_103),
    /** Fehler 12100113 OPEN_DOCUMENT_ERROR */
    OPEN_DOCUMENT_ERROR(12_100_113),
    /** Fehler 12100122 NO_VALID_XML_FILE */
    NO_VALID_XML_FILE(12_100_122),
    /** Fehler 12100125 NO_CATEGORIES_FROM_SERVER */
    NO_CATEGORIES_FROM_SERVER(12_100_125),
    /** Fehler 12100126 NO_XML_DATA_FOUND */
    NO_XML_DATA_FOUND(12_100_126),
    /** Fehler 12100130 MISSING_CERT_FOR_ENCRYPTION */
    MISSING_CERT_FOR_ENCRYPTION(12_100_130),
    /** Fehler 12100134 PREPARE_XML_FOR_BIDDERLIST_ERROR */
    PREPARE_XML_FOR_BIDDERLIST_ERROR(12_100_134),
    /** Fehler 12100135 PARSE_BIDDERLIST_ERROR */
    PARSE_BIDDERLIST_ERROR(12_100_135),
    /** Fehler 12100136 XML_MAPPING_ERROR */
    XML_MAPPING_ERROR(12_100_136),
    /** Fehler 12100137 SUBMISSION_ERROR */
    SUBMISSION_ERROR(12_100_137),
    /** Fehler 12100151 INIT_COMPONENT_ERROR */
    INIT_COMPONENT_ERROR(12_100_151),
    /** Fehler 12100153 INIT_FORM_ERROR */
    INIT_FORM_ERROR(12_100_153),
    /** Fehler 12100155 NOT_IMPLEMENTED */
    NOT_IMPLEMENTED(12_100_155),
    /** Fehler 12100158 REPRESENTATIVE_BLOCKED_OR_UNREGISTERED */
    REPRESENTATIVE_BLOCKED_OR_UNREGISTERED(12_100_158),
    /** Fehler 12100159 INIT_BY_SERVER_NOT_CALLED */
    INIT_BY_SERVER_NOT_CALLED(12_100_159),
    /** Fehler 12100169 CARD_DOES_NOT_BELONG_TO_USER */
    CARD_DOES_NOT_BELONG_TO_USER(12_100_169),
    /** Fehler 12100171 IMPLEMENTATION_ERROR */
    IMPLEMENTATION_ERROR(12_100_171),
    /** Fehler 12100173 ABORTED */
    ABORTED(12_100_173),
    /** Fehler 12100174 KEYSTORE_NOT_DECRYPTED */
    KEYSTORE_NOT_DECRYPTED(12_100_174),
    /** Fehler 12100176 PROCESS_ABORTED */
    PROCESS_ABORTED(12_100_176),
    /** Fehler 12100179 CHOOSE_FOLDER */
    CHOOSE_FOLDER(12_100_179),
    /** Fehler 12100181 CHOOSE_SUBFOLDER */
    CHOOSE_SUBFOLDER(12_100_181),
    /** Fehler 12100183 NO_DOCS */
    NO_DOCS(12_100_183),
    /** Fehler 12100184 ONLY_MESSAGES_TO_DENIED_ALLOWED */
    ONLY_MESSAGES_TO_DENIED_ALLOWED(12_100_184),
    /** Fehler 12100186 ONLY_APPLICATION_DOCUMENTS_TO_APPLICANTS_ALLOWED */
    ONLY_APPLICATION_DOCUMENTS_TO_APPLICANTS_ALLOWED(12_100_186),
    /** Fehler 12100187 DOCS_CANNOT_BE_SENT_TO_APPLICANTS_AND_OTHER_USERS */
    DOCS_CANNOT_BE_SENT_TO_APPLICANTS_AND_OTHER_USERS(12_100_187),
    /** Fehler 12100191 WRONG_TYPE */
    WRONG_TYPE(12_100_191),
    /** Fehler 12100192 WRONG_OBJECT_TYPE */
    WRONG_OBJECT_TYPE(12_100_192),
    /** Fehler 12100197 INPUT_ERROR */
    INPUT_ERROR(12_100_197),
    /** Fehler 12100198 ILLEGAL_ARGUMENT */
    ILLEGAL_ARGUMENT(12_100_198),
    /** Fehler 12100200 WRONG_LENGTH */
    WRONG_LENGTH(12_100_200),
    /** Fehler 12100201 MANDATORY_FIELD_EMPTY_OR_WRONG */
    MANDATORY_FIELD_EMPTY_OR_WRONG(12_100_201),
    /** Fehler 12100202 OPTIONAL_FIELD_WRONG */
    OPTIONAL_FIELD_WRONG(12_100_202),
    /** Fehler 12100203 INVALID_FIELD_RANGE */
    INVALID_FIELD_RANGE(12_100_203),
    /** Fehler 12100205 NO_USERS */
    NO_USERS(12_100_205),
    /** Fehler 12100206 DIALOG_OUTDATED */
    DIALOG_OUTDATED(12_100_206),
    /** Fehler 12100207 UNKNOWN_ROLE */
    UNKNOWN_ROLE(12_100_207),
    /** Fehler 12100208 LOAD_TEMPLATE_ERROR */
    LOAD_TEMPLATE_ERROR(12_100_208),
    /** Fehler 12100209 XML_INVALID */
    XML_INVALID(12_100_209),
    /** Fehler 12100236 GENERAL_IMPORT_ERROR */
    GENERAL_IMPORT_ERROR(12_100_236),
    /** Fehler 12100258 INVALID_DATE */
    INVALID_DATE(12_100_258),
    /** Fehler 12100261 WRITE_NAMELIST_ERROR */
    WRITE_NAMELIST_ERROR(12_100_261),
    /** Fehler 12100266 CERT_SERIALIZATION_ERROR */
    CERT_SERIALIZATION_ERROR(12_100_266),
    /** Fehler 12100272 CONNECTION_BROKE */
    CONNECTION_BROKE(12_100_272),
    /** Fehler 12104998 UNKNOWN_TECHNICAL_ERROR */
    UNKNOWN_TECHNICAL_ERROR(12_104_998),
    /** Fehler 12104999 DIFFERENT_DOC_TYPES */
    DIFFERENT_DOC_TYPES(12_104_999),
    /** Fehler 12105000 SEB_ILLEGAL_ARGUMENT */
    SEB_ILLEGAL_ARGUMENT(12_105_000),
    /** Fehler 12105001 STORING_FILE_IN_LOCAL_STORAGE_FAILED */
    STORING_FILE_IN_LOCAL_STORAGE_FAILED(12_105_001),
    /** Fehler 12105002 LOADING_FILE_FROM_LOCAL_STORAGE_FAILED */
    LOADING_FILE_FROM_LOCAL_STORAGE_FAILED(12_105_002),
    /** Fehler 12105114 UNKNOWN_CLIENT */
    UNKNOWN_CLIENT(12_105_114),
    /** Fehler 12105118 NO_DOCS_TO_SEND_SELECTED */
    NO_DOCS_TO_SEND_SELECTED(12_105_118),
    /** Fehler 12105119 UNEXPECTED_STATE */
    UNEXPECTED_STATE(12_105_119),
    /** Fehler 12105120 NO_DOCS_FOR_EXPORT_SELECTED */
    NO_DOCS_FOR_EXPORT_SELECTED(12_105_120),
    /** Fehler 12105121 NO_FILES_FOR_DELETION_SELECTED */
    NO_FILES_FOR_DELETION_SELECTED(12_105_121),
    /** Fehler 12105131 NO_DOCS_SELECTED */
    NO_DOCS_SELECTED(12_105_131),
    /** Fehler 12105145 CARD_AND_USER_MISMATCH */
    CARD_AND_USER_MISMATCH(12_105_145),
    /** Fehler 12105149 CANNOT_SEND_EXPOST_AT_THE_TIME */
    CANNOT_SEND_EXPOST_AT_THE_TIME(12_105_149),
    /** Fehler 12105150 HASH_DIFFERS */
    HASH_DIFFERS(12_105_150),
    /** Fehler 12105159 LOAD_SOFT_CERT_FILE_ERROR */
    LOAD_SOFT_CERT_FILE_ERROR(12_105_159),
    /** Fehler 12105182 PASSWORD_ILLEGAL_DIGITS */
    PASSWORD_ILLEGAL_DIGITS(12_105_182),
    /** Fehler 12105183 PASSWORD_RESTRICTIONS */
    PASSWORD_RESTRICTIONS(12_105_183),
    /** Fehler 12105184 PASSWORD_MIN_10_DIGITS */
    PASSWORD_MIN_10_DIGITS(12_105_184),

    /** Fehler 12105185 PASSWORD_MAX_20_DIGITS */
    PASSWORD_MAX_20_DIGITS(12_105_185),

    /** Fehler 12105195 PARAMETER_REQUIRED */
    PARAMETER_REQUIRED(12_105_195),
    /** Fehler 12105196 INVALID_SYNTAX */
    INVALID_SYNTAX(12_105_196),
    /** Fehler 12105200 CERT_INVALID */
    CERT_INVALID(12_105_200),
    /** Fehler 12109004 MAX_TEXTLENGTH_FILEEXTENSION */
    MAX_TEXTLENGTH_FILEEXTENSION(12_109_004),

    /**
     * Beim Versuch eine Kopie der lokalen Adressierungsinformationen zu ermitteln trat ein Fehler auf.
     */
    ERROR_GET_LOCAL_ADDRESS_COPY(12_109_006),
    /** die Lokalen Adressierungsinfos konnten nicht gespeichert werden. */
    ERROR_SAVE_LOCAL_ADDRESS_COPY(12_109_007),
    /** Die Datei ist nicht lesbar. */
    FILE_NOT_READABLE(12_109_009),

    /**
     * Es wurde versucht ein nicht versendetes Dokument zu deaktivieren.
     */
    DEACTIVATE_UNSENT_DOCUMENT(12_109_012),

    /** Fehler, wenn der neu berechnete Hash des Dokuments fehlt. */
    RECALCULATED_CRYPTO_HASH_MISSING(12_109_050),

    /** Fehler, wenn der Hash des Dokuments fehlt. */
    DOCUMENT_CRYPTO_HASH_MISSING(12_109_051),

    /** Fehler, wenn der gespeicherte Hash nicht dem vom Client neu errechneten entspricht. */
    CRYPTO_HASHES_DO_NOT_MATCH(12_109_052),

    /** Fehler, wenn der Hash des Dokuments nicht dekodiert werden kann. */
    ERROR_WHILE_DECODING_HASH(12_109_053),
    /**
     * Es wurde versucht Dokumente an abgelehnte Bewerber und andere Nutzer zugleich zuzustellen, was nicht erlaubt ist.
     */
    DOCS_CANNOT_BE_SENT_TO_REJECTED_APPLICANTS_AND_OTHER_USERS(12_109_060),
    /**
     * Es wurde versucht den Angebotsöffnungsordner zu löschen.
     */
    DELETE_OFFER_OPENING_FOLDER(12_109_061),
    /**
     * Der Dienst ist nicht verfügbar.
     */
    SERVICE_UNAVAILABLE(12_109_062),

    /**
     * Bei der Prüfung des zusätzlichen Rückgabetextes wurde die maximale Länge überschritten.
     */
    MAX_TEXT_LENGTH_ADDITIONAL_RETURN_INFORMATION(12_109_065),
    /** Bei der Entschlüsselung eines Dokuments ist ein Fehler aufgetreten. */
    DOCUMENT_DECRYPTION_FAILED(12_109_066),
    /** Das eingegebene Passwort ist falsch. */
    WRONG_PASSWORD(12_109_067);
    /**
     * Codes lie in 12_100_xxx, 12_104_xxx, 12_105_xxx and 12_109_xxx.
     * ClientNegotiationRoundBusinessError also uses 12_109_xxx (018 to 034), and none of its
     * numbers equals one here.
     */
    private final int errorNo;

    /**
     * Konstruktor.
     * 
     * @param error
     *            die Fehlernummer
     */
    private ClientCommonError(int error) {
        // Nothing checks that numbers are unique. Two constants given the same number could not be
        // told apart by getErrorCode.
        errorNo = error;
    }

    @Override
    public int getErrorCode() {
        // Only the number comes out here. The message text is found through the constant's name,
        // not through this number.
        return errorNo;
    }

    @Override
    public String getResourceBundleName() {
        // Adding a constant needs a matching key in this bundle. A key missing from a locale's
        // file is looked up in the base bundle, and only after that does the generic fallback text
        // appear. NOT_IMPLEMENTED also exists in ClientAspAdminError, and each resolves in its own
        // bundle.
        return "de.pelberel.bescha.app.evergabeclient.exception.ClientCommonErrorMessages";
    }
}
