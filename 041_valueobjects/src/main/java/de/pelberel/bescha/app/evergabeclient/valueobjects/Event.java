package de.pelberel.bescha.app.evergabeclient.valueobjects;

import java.io.Serializable;

/**
 *
 * Diese Klasse repraesentiert ein Event als Value-Object fuer die Bereitstellung
 * von konstanten Informationen fuer die Vorgangsbearbeitung rund um eine
 * E-Vergabeplattform (Vorgangstyp, Vorgangstypname).
 *
 *
 * <br/>
 *
 * Beispiele von verschiedenen Vorgangstypnamen sind:
 * <li>Anfrage versendet (ANFRAGE_VERSENDET)
 * <li>Neuer Status beim Vorgang gesetzt (VERFAHREN_NEUER_STATUS)
 * <li>Angebot im Vorgang hinzugefuegt (ANGEBOTSABGABE)
 * <li>Hauptbenutzer eines Unternehmens gesperrt (HAUPTBENUTZER_GESPERRT)
 *
 */
@SuppressWarnings("squid:S115")
public final class Event implements Serializable {

    /**
     * Default serial Version unique ID.
     */
    private static final long serialVersionUID = 7895367121265483459L;

    /**
     * The class only holds constants and static lookups, so it is never instantiated.
     */
    private Event() {
    }

    /**
     * Vorgangstyp "ANGEBOTSABGABE".
     */
    public static final int ANGEBOTSABGABE = 2;
    /**
     * Vorgangstyp "TEILNAHMEANTRAG".
     */
    public static final int TEILNAHMEANTRAG = 9;

    /** ********** User/Methods related Vorgangstypen ********** */
    /**
     * Vorgangstyp "PLATTFORM_FREIGESCHALTET".
     */
    public static final int PLATTFORM_FREIGESCHALTET = 11;
    /**
     * Vorgangstyp "PLATTFORM_GESPERRT".
     */
    public static final int PLATTFORM_GESPERRT = 12;
    /**
     * Vorgangstyp "HAUPTBENUTZER_GESPERRT".
     */
    public static final int HAUPTBENUTZER_GESPERRT = 13;
    /**
     * Vorgangstyp "HAUPTBENUTZER_ENTSPERRT".
     */
    public static final int HAUPTBENUTZER_ENSTPERRT = 14;
    /**
     * Vorgangstyp "HAUPTBENUTZER_REGISTRIERT".
     */
    public static final int HAUPTBENUTZER_REGISTRIERT = 15;
    /**
     * Vorgangstyp, falls eine neue Serverzertifikat-Datei basierend auf einem Schüsselwechsel auf den Server geladen
     * wurde
     */
    public static final int CERTIFICATE_FILE_CHANGE_SUCCESSFUL = 16;
    /**
     * Vorgangstyp, falls ein Verfahren gelöscht wurde
     */
    public static final int PROCEDURE_DELETED = 102;

    /**
     * Vorgangstyp "VERTRETER_HINZUGEFUEGT".
     *
     * @deprecated AnAWeb
     */
    @Deprecated(since = "AnA Web")
    public static final int VERTRETER_HINZUGEFUEGT = 23;
    /**
     * Vorgangstyp "ANFRAGE_VERSENDET".
     */
    public static final int ANFRAGE_VERSENDET = 24;
    /**
     * Vorgangstyp "VERDINGUNGSUNTERLAGEN_VERSENDET".
     */
    public static final int VERDINGUNGSUNTERLAGEN_VERSENDET = 25;
    /**
     * Vorgangstyp "ANBIETERSTATUS_GEAENDERT".
     */
    public static final int ANBIETERSTATUS_GEAENDERT = 26;
    /**
     * Vorgangstyp "FREIGABE_VERFAHREN".
     */
    public static final int FREIGABE_VERFAHREN = 27;
    /**
     * Vorgangstyp "TEILNAHME_BEANTRAGT".
     */
    public static final int TEILNAHME_BEANTRAGT = 28;

    //// Vertretungen ////
    /**
     * Vorgangstyp "VERTRETUNG_AKTIVIERT".
     *
     * @deprecated AnAWeb
     */
    @Deprecated(since = "AnA Web")
    public static final int VERTRETUNG_AKTIVIERT = 29;
    /**
     * Vorgangstyp "VERFAHREN_AKTUALISIERT".
     */
    public static final int VERFAHREN_AKTUALISIERT = 31;
    /**
     * Vorgangstyp "VERFAHREN_ABGEBROCHEN".
     */
    public static final int VERFAHREN_ABGEBROCHEN = 32;
    /**
     * Vorgangstyp "VERFAHREN_ANGEHALTEN".
     */
    public static final int VERFAHREN_ANGEHALTEN = 34;
    /**
     * Vorgangstyp "VERFAHREN_FORTGESETZT".
     */
    public static final int VERFAHREN_FORTGESETZT = 35;
    /**
     * Vorgangstyp "VERFAHREN_ABSCHLUSS_ARCHIVIERUNG".
     */
    public static final int VERFAHREN_ABSCHLUSS_ARCHIVIERUNG = 36;
    /**
     * Vorgangstyp "VERFAHREN_NEUER_STATUS".
     */
    public static final int VERFAHREN_NEUER_STATUS = 37;
    /**
     * Vorgangstyp "NACHFOLGE_EINGERICHTET".
     */
    public static final int NACHFOLGE_EINGERICHTET = 38;
    /**
     * Vorgangstyp "EXPOST_EU_VERSENDET".
     *
     * @deprecated eForms
     */
    @Deprecated(since = "eForms")
    public static final int EXPOST_EU_VERSENDET = 39;
    /**
     * Vorgangstyp "EXPOST_NATION_VEROEFFENTLICHT".
     */
    public static final int EXPOST_NATION_VEROEFFENTLICHT = 40;
    /**
     * Vorgangstyp "MANDANT_GELOESCHT".
     */
    public static final int MANDANT_GELOESCHT = 41;
    /**
     * Vorgangstyp "MITARBEITER_GELOESCHT".
     */
    public static final int MITARBEITER_GELOESCHT = 42;
    /**
     * Vorgangstyp "TEILNAHME_BEENDET".
     */
    public static final int TEILNAHME_BEENDET = 44;
    /**
     * Vorgangstyp "EU_BEKANNTMACHUNG_VERSENDET".
     */
    public static final int EU_BEKANNTMACHUNG_VERSENDET = 45;
    /**
     * Vorgangstyp "VERFAHRENSANLAGE".
     */
    public static final int VERFAHRENSANLAGE = 46;
    /**
     * Vorgangstyp "GENERALTENDERKEY_CREATION".
     */
    public static final int GENERALTENDERKEY_CREATION = 47;
    /**
     * Vorgangstyp "ANBIETERDATEN_GEAENDERT".
     */
    public static final int ANBIETERDATEN_GEAENDERT = 48;
    /**
     * Vorgangstyp "WARTUNGSFENSTER_ANGELEGT".
     */
    public static final int WARTUNGSFENSTER_ANGELEGT = 49;
    /**
     * Vorgangstyp "WARTUNGSFENSTER_GEAENDERT".
     */
    public static final int WARTUNGSFENSTER_GEAENDERT = 50;
    /**
     * Vorgangstyp "HAUPTBENUTZER_DEREGISTRIERT".
     */
    public static final int HAUPTBENUTZER_DEREGISTRIERT = 51;
    /**
     * Vorgangstyp "WARTUNGSFENSTER_GELOESCHT".
     */
    public static final int WARTUNGSFENSTER_GELOESCHT = 52;
    /**
     * Vorgangstyp "E14_VERSENDET".
     *
     * @deprecated eForms
     */
    @Deprecated(since = "eForms")
    public static final int E14_VERSENDET = 53;
    /**
     * Vorgangstyp "EU_ANTWORT_EMPFANGEN".
     *
     * @deprecated eForms
     */
    @Deprecated(since = "eForms")
    public static final int EU_ANTWORT_EMPFANGEN = 54;
    /**
     * Vorgangstyp "ERROR_OCCOURRED".
     */
    public static final int ERROR_OCCOURRED = 55;
    /**
     * Vorgangstyp "ANGEBOTSOEFFNUNGSSCHLUESSEL_UEBERTRAGEN".
     */
    public static final int ANGEBOTSOEFFNUNGSSCHLUESSEL_UEBERTRAGEN = 56;
    /**
     * Vorgangstyp "BEGINN_ANGEBOTSABGABE".
     */
    public static final int BEGINN_ANGEBOTSABGABE = 58;
    /**
     * Vorgangstyp "BEGINN_ABGABE_TNA".
     */
    public static final int BEGINN_ABGABE_TNA = 59;
    /**
     * Dokumentenstatus wurde auf "nicht AKTUELL" gesetzt.
     */
    public static final int DOKUMENTSTATUS_NICHTMEHRAKTUELL = 61;
    /**
     * Das Hochladen einer neuen Serverzertifikat-Datei basierend auf einem Schüsselwechsel wurde gestartet
     */
    public static final int CERTIFICATE_FILE_CHANGE_STARTED = 62;
    /**
     * Eine neue Serverzertifikat-Datei basierend auf einem Schüsselwechsel konnte nicht hochgeladen werden
     */
    public static final int CERTIFICATE_FILE_CHANGE_FAILED = 63;
    /**
     * Vorgangstyp "EU_VEROEFFENTLICHT".
     *
     * @deprecated eForms
     */
    @Deprecated(since = "eForms")
    public static final int EU_VEROEFFENTLICHT = 64;
    /**
     * Ein eingeloggter Administrator hat einen Successor fuer einen Benutzer aktiviert
     */
    public static final int SUCCESSOR_ACTIVATED_BY_ADMIN = 65;
    /**
     * Vorgangstyp "TEILNAHMEUNTERLAGEN_VERSENDET".
     */
    public static final int TEILNAHMEUNTERLAGEN_VERSENDET = 66;
    /**
     * Event indicating that a e-mail was sent to the operator
     */
    public static final int OPERATOR_MESSAGE_SENT = 67;
    /**
     * Event indicating that an operator message was deprecated
     */
    public static final int OPERATOR_MESSAGE_DEPRECATED = 68;
    /**
     * Duplicate was enquired.
     */
    public static final int DUPLICATE_ENQUIRED = 69;
    /**
     * Inquiry duplicate was withdrawn.
     */
    public static final int DUPLICATE_INQUIRY_WITHDRAWN = 70;
    /**
     * Duplicate inquiry was accepted.
     */
    public static final int DUPLICATE_INQUIRY_ACCEPTED = 71;
    /**
     * Duplicate inquiry was rejected.
     */
    public static final int DUPLICATE_INQUIRY_REJECTED = 72;
    /**
     * Duplicate was migrated (all related requests and procedures were withdrawn).
     */
    public static final int DUPLICATE_MIGRATED = 73;
    /**
     * Procedure of a company duplicate was migrated.
     */
    public static final int COMPANY_DUPLICATE_MIGRATED_PROCEDURE = 103;
    /**
     * Company was deleted.
     */
    public static final int COMPANY_DELETED = 74;
    /**
     * Document was read.
     */
    public static final int READ_DOCUMENT = 75;
    /**
     * Message was read.
     */
    public static final int READ_MESSAGE = 76;
    /**
     * Bieter hat sich selbst aus der Teilnahme an einem Verfahren geloescht.
     */
    public static final int TENDERER_DELETED_BY_ITSELF = 77;
    /**
     * Tenderer deleted the certificate used for SIGNING and ENCRYPTION/DECRYPTION.
     */
    public static final int CERTIFICATE_DELETED = 78;
    /**
     * Offer of tenderer has been withdrawn.
     */
    public static final int WITHDRAW_OFFER = 79;
    /**
     * Supplier withdrawn his participation.
     */
    public static final int WITHDRAW_PARTICIPATION = 80;
    /**
     * E-Auction event: Negotiation round has been started and open for consolidation.
     */
    public static final int NEGOTIATION_ROUND_STARTED_EVENT = 81;
    /**
     * E-Auction event: Negotiation round has been updated (still open for consolidation).
     */
    public static final int NEGOTIATION_ROUND_UPDATED_EVENT = 82;
    /**
     * Unregistered company invited to procedure.
     */
    public static final int UNREGISTERED_COMPANY_INVITED_EVENT = 83;
    /**
     * Procedure is completed, but not yet archived.
     */
    public static final int PROCEDURE_COMPLETED_EVENT = 84;
    /**
     * Supplier has changed company data (name, adress).
     */
    public static final int COMPANY_DATA_CHANGED = 85;
    /**
     * A previous published EU-sending has been canceled and is replaced with the new one.
     *
     * @deprecated eForms
     */
    @Deprecated(since = "eForms")
    public static final int EXANTE_SENT_EVENT = 86;
    /**
     * The tenderer has retracted an already sent in tender.
     */
    public static final int RETRACT_TENDERING_PROCEDURE = 87;
    /**
     * A stopped tendering procedure has been reset (started again).
     */
    public static final int RESET_TENDERING_PROCEDURE = 88;
    /**
     * Password and or username changed.
     */
    public static final int CHANGE_USER_CREDENTIALS = 89;
    /**
     * Admin users password changed.
     */
    public static final int RESET_PASSWORD = 90;
    /**
     * Admin activated successor operator, which takes over all tenderer of the deleted operator.
     */
    public static final int OPERATOR_SUBSTITUTE_ACTIVATED = 91;
    /**
     * Admin deactivated successor operator.
     */
    public static final int OPERATOR_SUBSTITUTE_DEACTIVATED = 92;
    /**
     * Operator sent an award statistic to a tenderer.
     */
    public static final int AWARD_STATISTIC_SENT = 93;
    /**
     * Operator was migrated (all all related procedures and supplier were moved to an other operator).
     */
    public static final int MANDANT_MIGRATED = 94;
    /**
     * Operator invited a company to his procedure.
     */
    public static final int COMPANY_INVITED_TO_PROCEDURE = 95;
    /**
     * Operator successfully invited a company to his procedure.
     */
    public static final int INVITED_COMPANY_ADDED_TO_PROCEDURE = 96;
    /**
     * Operator invited a company which is a valid participant of a non-opened procedure.
     */
    public static final int PARTICIPATION_REQUEST_OPENING = 97;
    /**
     * Admin has added new username credentials.
     */
    public static final int ADD_USERNAME_CREDENTIALS = 98;
    /**
     * Status of Tenderbekanntmachung changed.
     */
    public static final int ANNOUNCEMENT_STATUS_CHANGE = 99;
    /**
     * An operator has answered bidders questions.
     */
    public static final int BIETERFRAGEN_ANTWORTEN_VERSENDET = 100;
    /**
     * Tenderer or general tenderers operator deleted/added the certificate used for
     * SIGNING and ENCRYPTION/DECRYPTION, so the master key of the procedure has been changed.
     */
    public static final int MASTER_KEY_CHANGE_SUCCESSFUL = 104;
    /**
     * Tenderer deleted/added the certificate(s) and the master key cannot be changed for the procedure
     */
    public static final int MASTER_KEY_CHANGE_FAILED = 105;
    /**
     * Tenderer deleted the certificate and the master key will be changed for the procedure
     */
    public static final int MASTER_KEY_CHANGE_STARTED = 106;

    /**
     * Array aller Vorgangstypen.
     */
    public static final int[] ALL_TYPES = { ANGEBOTSABGABE, TEILNAHMEANTRAG, PLATTFORM_FREIGESCHALTET,
    PLATTFORM_GESPERRT, HAUPTBENUTZER_GESPERRT, HAUPTBENUTZER_ENSTPERRT, HAUPTBENUTZER_REGISTRIERT,
    CERTIFICATE_FILE_CHANGE_SUCCESSFUL, PROCEDURE_DELETED, VERTRETER_HINZUGEFUEGT, ANFRAGE_VERSENDET,
    VERDINGUNGSUNTERLAGEN_VERSENDET, ANBIETERSTATUS_GEAENDERT, FREIGABE_VERFAHREN, TEILNAHME_BEANTRAGT, VERTRETUNG_AKTIVIERT,
    VERFAHREN_AKTUALISIERT, VERFAHREN_ABGEBROCHEN, VERFAHREN_ANGEHALTEN, VERFAHREN_FORTGESETZT,
    VERFAHREN_ABSCHLUSS_ARCHIVIERUNG, VERFAHREN_NEUER_STATUS, NACHFOLGE_EINGERICHTET, EXPOST_EU_VERSENDET,
    EXPOST_NATION_VEROEFFENTLICHT, MANDANT_GELOESCHT, MITARBEITER_GELOESCHT, TEILNAHME_BEENDET, EU_BEKANNTMACHUNG_VERSENDET,
    VERFAHRENSANLAGE, GENERALTENDERKEY_CREATION, ANBIETERDATEN_GEAENDERT, WARTUNGSFENSTER_ANGELEGT,
    WARTUNGSFENSTER_GEAENDERT, HAUPTBENUTZER_DEREGISTRIERT, WARTUNGSFENSTER_GELOESCHT, E14_VERSENDET,
    EU_ANTWORT_EMPFANGEN, ERROR_OCCOURRED, ANGEBOTSOEFFNUNGSSCHLUESSEL_UEBERTRAGEN, BEGINN_ANGEBOTSABGABE,
    BEGINN_ABGABE_TNA, DOKUMENTSTATUS_NICHTMEHRAKTUELL, CERTIFICATE_FILE_CHANGE_STARTED, CERTIFICATE_FILE_CHANGE_FAILED,
    EU_VEROEFFENTLICHT, TEILNAHMEUNTERLAGEN_VERSENDET, SUCCESSOR_ACTIVATED_BY_ADMIN, OPERATOR_MESSAGE_SENT,
    OPERATOR_MESSAGE_DEPRECATED, DUPLICATE_ENQUIRED, DUPLICATE_INQUIRY_WITHDRAWN, DUPLICATE_INQUIRY_ACCEPTED,
    DUPLICATE_INQUIRY_REJECTED, DUPLICATE_MIGRATED, COMPANY_DELETED,
    READ_DOCUMENT, READ_MESSAGE, TENDERER_DELETED_BY_ITSELF, CERTIFICATE_DELETED, WITHDRAW_OFFER,
    WITHDRAW_PARTICIPATION, NEGOTIATION_ROUND_STARTED_EVENT, NEGOTIATION_ROUND_UPDATED_EVENT,
    UNREGISTERED_COMPANY_INVITED_EVENT, EXANTE_SENT_EVENT,
    RETRACT_TENDERING_PROCEDURE, RESET_TENDERING_PROCEDURE, CHANGE_USER_CREDENTIALS, OPERATOR_SUBSTITUTE_ACTIVATED,
    OPERATOR_SUBSTITUTE_DEACTIVATED, AWARD_STATISTIC_SENT, MANDANT_MIGRATED, COMPANY_INVITED_TO_PROCEDURE,
    INVITED_COMPANY_ADDED_TO_PROCEDURE, PARTICIPATION_REQUEST_OPENING, ADD_USERNAME_CREDENTIALS,
    PROCEDURE_COMPLETED_EVENT, COMPANY_DATA_CHANGED,
    RESET_PASSWORD, COMPANY_DUPLICATE_MIGRATED_PROCEDURE, ANNOUNCEMENT_STATUS_CHANGE, BIETERFRAGEN_ANTWORTEN_VERSENDET, 
            MASTER_KEY_CHANGE_SUCCESSFUL, MASTER_KEY_CHANGE_FAILED, MASTER_KEY_CHANGE_STARTED };

    /**
     * Liefert zu einem Vorgangstyp (als Konstante, z.B. <code>Event.ANGEBOTSABGABE</code>) den mehrsprachigen
     * Vorgangstypnamen.
     *
     * @param typ
     *            der Vorgangstyp
     * @return der Vorgangstypname
     */
    public static String getVorgangstypName(final int typ) {
        // The message key is built from the numeric value of the type, e.g. ANGEBOTSABGABE (2)
        // looks up "EVENTS.TYP.2". Changing a constant's value therefore changes which message is
        // found. A new type needs a matching "EVENTS.TYP.<value>" entry for a name to resolve. The
        // argument is not checked against ALL_TYPES, so any int is turned into a key. The lookup
        // always uses CommonLanguages.getDefaultLanguage(), never a caller's language.
        return CommonMessages.getString("EVENTS.TYP." + typ, CommonLanguages.getDefaultLanguage());
    }

}
