/*
 * Classifies document types: a flat enum of constants plus fixed collections that group them by
 * notice format, by pending, rejected or deprecated state, by draft pairing, by folder and by
 * offer or opening role. Instance predicates answer "is this constant in group X" through contains
 * checks on those collections or identity comparisons. Two static switches walk a rejected type to
 * its pending type and a pending type to its current notice type. The constants hold no state, so
 * a type's behaviour changes only by editing the collections and switch cases. Static fields
 * initialize in declaration order after the constants, so lists built from other lists must come
 * after them.
 */
package de.pelberel.bescha.app.evergabeclient.enums;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Constants take no arguments and carry no fields, and nothing derives group membership from a
 * constant's name. A new constant therefore belongs to no collection, and neither switch handles
 * it, until it is added there by hand.
 */
public enum DocumentType {

    /**
     * Current notice PDF that getCurrentTypeFor returns for CONTRACT_PDF_PENDING. It is listed in
     * CURRENT_NOTICE, BEKANNTMACHUNG_DOCUMENTS, DOCUMENT_TYPES_FOR_PROCEDURE_FOLDER and
     * EXPORT_TYPES_OBA_MIT_WET_BEW_DIALOG_INCL_MESSAGES.
     */
    TYP_PDF_BEKANNTMACHNUNG,
    TYP_PDF_VERDINGUNG,

    /**
     * Listed in OFFER_DOCUMENT_TYPES, so isOffer and isToDecryptTendererDocument are both true for
     * it. It is also in the inbox, tender folder and archive-deletable lists.
     */
    TYP_PDF_ANGEBOT,
    TYP_HTML_BEKANNTMACHUNG,

    TYP_PDF_BIETERLISTE,

    TYP_ZIP_ANGEBOTSARCHIV,
    /**
     * Not an offer type, but isToDecryptTendererDocument names it directly. It is also in
     * PARTICIPATION_REQUEST_TYPES, the participation application folder list and
     * OFFER_AND_PARTICIPATION_TYPES.
     */
    TYP_PDF_TEILNAHMEANTRAG,
    LEGACY_TYP_HTML_EMPFANGSBESTAETIGUNG,
    TYP_PDF_ANGEBOT_OBA,
    TYP_XML_MAPPING,

    TYP_ZIP_ANGEBOT_OEFAEXPORT,
    TYP_PDF_BIETERLISTE_GEFUELLT,  // ausgefüllte Bieterliste
    TYP_TXT_OEFFNUNGSPROTOKOLL,

    TYP_XML_USERDATA,

    TYP_ZIP_CONTENT,
    TYP_XML_ESENDER,
    TYP_XML_BEKANNTMACHUNG,
    TYP_TEILNAHMEUNTERLAGEN,
    /**
     * Listed both in DEPRECATED_TYPES and in BEKANNTMACHUNG_DOCUMENTS, so isDeprecatedNotice and
     * isOfTypeBekanntmachung can both be true for one constant.
     */
    TYP_UPDATED_HTML_BEKANNTMACHUNG,
    TYP_UPDATED_PDF_BEKANNTMACHUNG,
    TYP_UPDATED_XML_ESENDER,
    TYP_UPDATED_XML_BEKANNTMACHUNG,

    TYP_XML_EX_POST_EU,
    TYP_PDF_EX_POST_EU,
    TYP_UPDATED_XML_EX_POST_EU,
    TYP_UPDATED_PDF_EX_POST_EU,
    TYP_TXT_PROTOKOLL_OEFFNUNG_TEILNAHMEANTRAG,
    LEGACY_TYP_NAMENSLISTENEINTRAG,
    LEGACY_TYP_XVERGABE,
    LEGACY_TYP_UPDATED_XVERGABE,
    TYP_VORINFO,
    TYP_UPDATED_VORINFO,
    TYP_EUFORM_F14_XML,
    TYP_EUFORM_F14_PDF,
    TYP_EUFORM_F14_HTML,
    TYP_VORINFO_NATIONAL,
    TYP_UPDATED_VORINFO_NATIONAL,
    LEGACY_TYP_PLAIN_EMPFANGSBESTAETIGUNG,
    TYP_OFFER_WITHDRAWAL_DOCUMENT,
    TYP_WITHDRAWN_OFFER,
    TYP_WITHDRAWN_OFFER_OBA,
    TYP_WITHDRAWN_PARTICIPATION_REQUEST,
    TYP_PARTICIPATION_REQUEST_WITHDRAWAL_DOCUMENT,
    TYP_HTML_EX_POST_EU,
    TYP_UPDATED_HTML_EX_POST_EU,
    TYP_XML_EXPOST_ESENDER,
    TYP_OBA_LIGHT_EVIDENCE,

    TYP_AWARD_F14_XML,
    TYP_AWARD_F14_PDF,
    TYP_AWARD_F14_HTML,
    TYP_AWARD_F14_ESENDER,
    /**
     * The three plain F15 constants are current notices: they appear in CURRENT_NOTICE,
     * EXANTE_DOCUMENTS and the replication list. The _DEPRECATED variants below appear only in
     * DEPRECATED_TYPES and the replication list.
     */
    F15_XML,
    F15_PDF,
    F15_HTML,
    F15_XML_DEPRECATED,
    F15_PDF_DEPRECATED,
    F15_HTML_DEPRECATED,
    F14_EXANTE_XML,
    F14_EXANTE_PDF,
    F14_EXANTE_HTML,
    EXANTE_ESENDER,
    EXANTE_F14_ESENDER,

    /**
     * Each constant in this block is a case of getCurrentTypeFor and a member of PENDING. Each is
     * also the result of getPendingForRejectedTypeFor for the matching _REJECTED constant.
     */
    CONTRACT_F14_XML_PENDING,
    CONTRACT_F14_PDF_PENDING,
    CONTRACT_F14_HTML_PENDING,
    EXANTE_F14_XML_PENDING,
    EXANTE_F14_PDF_PENDING,
    EXANTE_F14_HTML_PENDING,
    F15_XML_PENDING,
    F15_PDF_PENDING,
    F15_HTML_PENDING,
    AWARD_F14_XML_PENDING,
    AWARD_F14_PDF_PENDING,
    AWARD_F14_HTML_PENDING,
    XML_EX_POST_EU_PENDING,
    PDF_EX_POST_EU_PENDING,
    HTML_EX_POST_EU_PENDING,
    AWARD_F14_ESENDER_PENDING,
    EXANTE_F14_ESENDER_PENDING,
    CONTRACT_F14_ESENDER_PENDING,

    /**
     * Each constant in this block is a case of getPendingForRejectedTypeFor and a member of
     * REJECTED. Renaming or adding one here requires the same change in both places.
     */
    CONTRACT_PDF_REJECTED,
    CONTRACT_XML_REJECTED,
    CONTRACT_HTML_REJECTED,
    CONTRACT_F14_XML_REJECTED,
    CONTRACT_F14_PDF_REJECTED,
    CONTRACT_F14_HTML_REJECTED,
    EXANTE_F14_XML_REJECTED,
    EXANTE_F14_PDF_REJECTED,
    EXANTE_F14_HTML_REJECTED,
    F15_XML_REJECTED,
    F15_PDF_REJECTED,
    F15_HTML_REJECTED,
    AWARD_F14_XML_REJECTED,
    AWARD_F14_PDF_REJECTED,
    AWARD_F14_HTML_REJECTED,
    XML_EX_POST_EU_REJECTED,
    PDF_EX_POST_EU_REJECTED,
    HTML_EX_POST_EU_REJECTED,
    AWARD_F14_ESENDER_REJECTED,
    EXANTE_F14_ESENDER_REJECTED,
    CONTRACT_F14_ESENDER_REJECTED,

    /**
     * These pending variants sit after the rejected block but take part in the same mappings.
     * CONTRACT_PDF_REJECTED leads here, and getCurrentTypeFor leads on to the TYP_*_BEKANNTMACHUNG
     * constants.
     */
    CONTRACT_PDF_PENDING,
    CONTRACT_XML_PENDING,
    CONTRACT_HTML_PENDING,

    /**
     * Cancellation notices come in nine variants: three formats, each current, pending and
     * rejected. The current ones are in CURRENT_NOTICE and the ex post folder, and the others are
     * in the ex post pending and rejected lists.
     */
    CANCEL_PDF,
    CANCEL_XML,
    CANCEL_HTML,
    CANCEL_PDF_PENDING,
    CANCEL_XML_PENDING,
    CANCEL_HTML_PENDING,
    CANCEL_PDF_REJECTED,
    CANCEL_XML_REJECTED,
    CANCEL_HTML_REJECTED,

    /**
     * getCurrentTypeFor maps AWARD_ESENDER_PENDING to TYP_XML_EXPOST_ESENDER, because no constant
     * named AWARD_ESENDER exists.
     */
    AWARD_ESENDER_PENDING,
    AWARD_ESENDER_REJECTED,

    /**
     * Listed only in DEPRECATED_TYPES, so none of the folder, current notice or switch lookups
     * accepts them.
     */
    CANCEL_PDF_DEPRECATED,
    CANCEL_XML_DEPRECATED,
    CANCEL_HTML_DEPRECATED,

    EXANTE_ESENDER_PENDING,
    EXANTE_ESENDER_REJECTED,

    XML_ESENDER_PENDING,
    XML_ESENDER_REJECTED,

    /**
     * Current counterpart of CONTRACT_F14_ESENDER_PENDING in getCurrentTypeFor. It is also counted
     * in ESENDER_DOCUMENTS, BEKANNTMACHUNG_DOCUMENTS and the procedure folder list.
     */
    CONTRACT_F14_ESENDER,

    /**
     * Appears in none of the collections, so every membership predicate returns false for it and
     * both static switches throw IllegalArgumentException.
     */
    XML_ESENDER_RETRACTED,
    RESET_COMPANY_ROLE_LIST_HTML,
    RESET_COMPANY_ROLE_LIST_PDF,
    SUITABILITY_CRITERIA,

    TYP_PDF_OPENING_SUMMARY_TO_EXPORT,   // summary of the opening process for export
    TYP_TXT_OPENING_PROTOCOL_TO_EXPORT,  // opening protocol for export

    TYP_TXT_PROTOKOLL_OEFFNUNG_TEILNAHMEANTRAG_OBA,
    /**
     * Draft constants are paired with their final types by getTenderingDocumentDraft and
     * getTenderingDocumentByDraft. They are grouped in TENDERING_DOCUMENT_DRAFTS.
     */
    TYP_TEILNAHMEUNTERLAGEN_DRAFT,
    TYP_PDF_VERDINGUNG_DRAFT,
    /**
     * Its only group is OFFER_AND_PARTICIPATION_TYPES, where it is appended after the offer and
     * participation request entries.
     */
    TYP_DELIVERY_RECEIPT,
    TYP_BIETERFRAGEN_ANTWORTEN,
    TYP_BIETERFRAGEN_ANTWORTEN_DRAFT,

    // Schlüsseldokumente: Verfahrensschlüsselpakete (umgeschlüsselt, HSM) und Angebotsöffnungsschlüssel
    TYP_SER_KEYS,
    TYP_VERFAHRENSSCHUESSEL_HSM,
    /**
     * The three key constants belong to no collection here, so every predicate is false for them
     * and both switches reject them.
     */
    TYP_SER_ANGEOBTSOEFFNUNGSSCHLUESSEL;

    /**
     * Private and read only by isOperatorInboxDocument. Arrays.asList gives a fixed-size list
     * whose order does not affect that contains check.
     */
    private static final List<DocumentType> OBA_INBOX_DOCUMENTS = Arrays.asList(
            // Angebote
            TYP_PDF_ANGEBOT,
            TYP_PDF_ANGEBOT_OBA,
            // Teilnahmeanträge
            TYP_PDF_TEILNAHMEANTRAG,
            // Angebote
            TYP_ZIP_ANGEBOT_OEFAEXPORT,
            TYP_PDF_BIETERLISTE_GEFUELLT,
            TYP_TXT_OEFFNUNGSPROTOKOLL,
            // Teilnahmeanträge
            TYP_TXT_PROTOKOLL_OEFFNUNG_TEILNAHMEANTRAG_OBA);

    /**
     * Read by isTenderingDocumentDraft. It holds exactly the three values that
     * getTenderingDocumentDraft can return for a non-draft input.
     */
    public static final List<DocumentType> TENDERING_DOCUMENT_DRAFTS =
            Collections.unmodifiableList(Arrays.asList(
                    TYP_PDF_VERDINGUNG_DRAFT,
                    TYP_TEILNAHMEUNTERLAGEN_DRAFT,
                    TYP_BIETERFRAGEN_ANTWORTEN_DRAFT
            ));

    /**
     * Holds the same two constants as PARTICIPATION_DOCUMENTS_WITH_DRAFT. isParticipationDocument
     * reads this list, while isParticipationDocumentWithDraft reads the other.
     */
    public static final List<DocumentType> PARTICIPATION_DOCUMENT_TYPES =
            Collections.unmodifiableList(Arrays.asList(
                    TYP_TEILNAHMEUNTERLAGEN,
                    TYP_TEILNAHMEUNTERLAGEN_DRAFT
            ));

    public static final List<DocumentType> RESET_PROCEDURE_COMPANY_LIST_DOCUMENTS =
            Collections.unmodifiableList(Arrays.asList(
                    RESET_COMPANY_ROLE_LIST_PDF,
                    RESET_COMPANY_ROLE_LIST_HTML
            ));

    /**
     * 27 entries, and each one is a case in getPendingForRejectedTypeFor. Checking
     * isRejectedDocument first means that switch cannot throw for the value. Like the other
     * wrapped lists, add or set on it throws UnsupportedOperationException.
     */
    public static final List<DocumentType> REJECTED = Collections.unmodifiableList(Arrays.asList(
            CONTRACT_PDF_REJECTED,
            CONTRACT_XML_REJECTED,
            CONTRACT_HTML_REJECTED,
            CONTRACT_F14_XML_REJECTED,
            CONTRACT_F14_PDF_REJECTED,
            CONTRACT_F14_HTML_REJECTED,
            EXANTE_F14_XML_REJECTED,
            EXANTE_F14_PDF_REJECTED,
            EXANTE_F14_HTML_REJECTED,
            F15_XML_REJECTED,
            F15_PDF_REJECTED,
            F15_HTML_REJECTED,
            AWARD_F14_XML_REJECTED,
            AWARD_F14_PDF_REJECTED,
            AWARD_F14_HTML_REJECTED,
            XML_EX_POST_EU_REJECTED,
            HTML_EX_POST_EU_REJECTED,
            PDF_EX_POST_EU_REJECTED,
            AWARD_F14_ESENDER_REJECTED,
            EXANTE_F14_ESENDER_REJECTED,
            CONTRACT_F14_ESENDER_REJECTED,
            CANCEL_PDF_REJECTED,
            CANCEL_XML_REJECTED,
            CANCEL_HTML_REJECTED,
            AWARD_ESENDER_REJECTED,
            EXANTE_ESENDER_REJECTED,
            XML_ESENDER_REJECTED
    ));

    /**
     * 27 entries, and each one is a case in getCurrentTypeFor. isPendingDocument being true
     * therefore guarantees that getCurrentTypeFor returns instead of throwing.
     */
    public static final List<DocumentType> PENDING = Collections.unmodifiableList(Arrays.asList(
            CONTRACT_PDF_PENDING,
            CONTRACT_XML_PENDING,
            CONTRACT_HTML_PENDING,
            CONTRACT_F14_XML_PENDING,
            CONTRACT_F14_PDF_PENDING,
            CONTRACT_F14_HTML_PENDING,
            EXANTE_F14_XML_PENDING,
            EXANTE_F14_PDF_PENDING,
            EXANTE_F14_HTML_PENDING,
            F15_XML_PENDING,
            F15_PDF_PENDING,
            F15_HTML_PENDING,
            AWARD_F14_XML_PENDING,
            AWARD_F14_PDF_PENDING,
            AWARD_F14_HTML_PENDING,
            XML_EX_POST_EU_PENDING,
            HTML_EX_POST_EU_PENDING,
            PDF_EX_POST_EU_PENDING,
            AWARD_F14_ESENDER_PENDING,
            EXANTE_F14_ESENDER_PENDING,
            CONTRACT_F14_ESENDER_PENDING,
            CANCEL_PDF_PENDING,
            CANCEL_XML_PENDING,
            CANCEL_HTML_PENDING,
            AWARD_ESENDER_PENDING,
            EXANTE_ESENDER_PENDING,
            XML_ESENDER_PENDING
    ));

    /**
     * Each of its 27 entries is the result of getCurrentTypeFor for exactly one PENDING member.
     * Chaining the two switches on any REJECTED value therefore lands in this list.
     */
    public static final List<DocumentType> CURRENT_NOTICE = Collections.unmodifiableList(Arrays.asList(
            TYP_PDF_BEKANNTMACHNUNG,
            TYP_XML_BEKANNTMACHUNG,
            TYP_HTML_BEKANNTMACHUNG,
            TYP_EUFORM_F14_XML,
            TYP_EUFORM_F14_PDF,
            TYP_EUFORM_F14_HTML,
            F14_EXANTE_XML,
            F14_EXANTE_PDF,
            F14_EXANTE_HTML,
            F15_XML,
            F15_PDF,
            F15_HTML,
            TYP_AWARD_F14_XML,
            TYP_AWARD_F14_PDF,
            TYP_AWARD_F14_HTML,
            TYP_XML_EX_POST_EU,
            TYP_HTML_EX_POST_EU,
            TYP_PDF_EX_POST_EU,
            TYP_AWARD_F14_ESENDER,
            EXANTE_F14_ESENDER,
            CONTRACT_F14_ESENDER,
            CANCEL_PDF,
            CANCEL_XML,
            CANCEL_HTML,
            TYP_XML_EXPOST_ESENDER,
            EXANTE_ESENDER,
            TYP_XML_ESENDER
    ));

    /**
     * Limited to the F15 family in all three states: current, rejected and pending. The F14 ex
     * ante constants are absent, so it holds 9 entries.
     */
    public static final List<DocumentType> EXANTE_DOCUMENTS = Collections.unmodifiableList(Arrays.asList(
            F15_XML,
            F15_PDF,
            F15_HTML,
            F15_XML_REJECTED,
            F15_PDF_REJECTED,
            F15_HTML_REJECTED,
            F15_XML_PENDING,
            F15_PDF_PENDING,
            F15_HTML_PENDING
    ));

    /**
     * Mixes notice, criteria, participation, tendering, answer and ex post PDF types in one export
     * selection. Only the list itself defines which types are exported.
     */
    public static final List<DocumentType> EXPORT_TYPES_OBA_MIT_WET_BEW_DIALOG_INCL_MESSAGES =
            Collections.unmodifiableList(Arrays.asList(
                    TYP_PDF_BEKANNTMACHNUNG,
                    SUITABILITY_CRITERIA,
                    TYP_TEILNAHMEUNTERLAGEN,
                    TYP_PDF_VERDINGUNG,
                    TYP_BIETERFRAGEN_ANTWORTEN,
                    TYP_PDF_EX_POST_EU));

    /**
     * Holds the offers and withdrawn offers in both normal and _OBA variants plus the export ZIP.
     * TYP_ZIP_ANGEBOTSARCHIV is absent, which is how it differs from OFFER_DOCUMENT_TYPES.
     */
    public static final List<DocumentType> OFFER_TYPES_WITH_EXPORT_TYPS =
            Collections.unmodifiableList(Arrays.asList(
                    TYP_PDF_ANGEBOT,
                    TYP_PDF_ANGEBOT_OBA,
                    TYP_WITHDRAWN_OFFER,
                    TYP_WITHDRAWN_OFFER_OBA,
                    TYP_ZIP_ANGEBOT_OEFAEXPORT));

    public static final List<DocumentType> PARTICIPATION_REQUEST_TYPES =
            Collections.unmodifiableList(Arrays.asList(
                    TYP_PDF_TEILNAHMEANTRAG,
                    TYP_WITHDRAWN_PARTICIPATION_REQUEST));

    /**
     * Five entries, including TYP_PDF_BIETERLISTE. The similarly named OPENING_DOCUMENT_TYPES
     * below has four and leaves that constant out.
     */
    public static final List<DocumentType> OPENING_DOCUMENTS_TYPES =
            Collections.unmodifiableList(Arrays.asList(
                    TYP_TXT_OEFFNUNGSPROTOKOLL,
                    TYP_TXT_PROTOKOLL_OEFFNUNG_TEILNAHMEANTRAG,
                    TYP_TXT_PROTOKOLL_OEFFNUNG_TEILNAHMEANTRAG_OBA,
                    TYP_PDF_BIETERLISTE,
                    TYP_PDF_BIETERLISTE_GEFUELLT));

    /**
     * EnumSet gives constant-time lookup in declaration order. The wrapper blocks changes, and its
     * content equals AWARDING_AUTHORITY_DOCUMENTS.
     */
    public static final Set<DocumentType> OBSOLETE_MARKABLE_TYPES =
            Collections.unmodifiableSet(EnumSet.of(TYP_PDF_VERDINGUNG, TYP_TEILNAHMEUNTERLAGEN, TYP_BIETERFRAGEN_ANTWORTEN));

    /**
     * The three states of the contract F14 XML: pending, rejected and current. This list is the
     * first half of UPDATE_ANNOUNCEMENT_DOCUMENTS.
     */
    public static final List<DocumentType> CONTRACT_F14_XML_DOCUMENTS =
            Collections.unmodifiableList(Arrays.asList(
                    CONTRACT_F14_XML_PENDING,
                    CONTRACT_F14_XML_REJECTED,
                    TYP_EUFORM_F14_XML));

    /**
     * Private and immutable via List.of. It must stay declared above
     * UPDATE_ANNOUNCEMENT_DOCUMENTS, which streams it during static initialization.
     */
    private static final List<DocumentType> UPDATE_META_INFORMATION_DOCUMENTS = List.of(TYP_UPDATED_XML_BEKANNTMACHUNG,
            TYP_UPDATED_VORINFO, LEGACY_TYP_UPDATED_XVERGABE, TYP_XML_BEKANNTMACHUNG);

    /**
     * Concatenates 3 plus 4 entries into 7 and keeps that order. Collectors.toList makes a new
     * list that is then wrapped, so neither source list is aliased.
     */
    public static final List<DocumentType> UPDATE_ANNOUNCEMENT_DOCUMENTS =
            Collections.unmodifiableList(Stream.concat(CONTRACT_F14_XML_DOCUMENTS.stream(),
                    UPDATE_META_INFORMATION_DOCUMENTS.stream()).collect(Collectors.toList()));

    /**
     * The seven XML eSender types across current, updated, pending and rejected states for the
     * contract and generic eSender families.
     */
    public static final List<DocumentType> ESENDER_DOCUMENTS =
            Collections.unmodifiableList(Arrays.asList(
                    CONTRACT_F14_ESENDER,
                    CONTRACT_F14_ESENDER_PENDING,
                    CONTRACT_F14_ESENDER_REJECTED,
                    TYP_XML_ESENDER,
                    TYP_UPDATED_XML_ESENDER,
                    XML_ESENDER_PENDING,
                    XML_ESENDER_REJECTED
            ));

    /**
     * ESENDER_DOCUMENTS followed by UPDATE_ANNOUNCEMENT_DOCUMENTS gives 7 plus 7, so 14 entries
     * with no overlap. Both sources must be initialized first, which their earlier declaration
     * ensures.
     */
    public static final List<DocumentType> CONTRACT_ESENDER_DOCUMENTS =
            Collections.unmodifiableList(Stream.concat(ESENDER_DOCUMENTS.stream(),
                    UPDATE_ANNOUNCEMENT_DOCUMENTS.stream()).collect(Collectors.toList()));

    /**
     * Award and ex post eSender types in current, pending and rejected states.
     * TYP_XML_EXPOST_ESENDER is the current type that getCurrentTypeFor gives for
     * AWARD_ESENDER_PENDING.
     */
    public static final List<DocumentType> EXPOST_ESENDER_DOCUMENTS =
            Collections.unmodifiableList(Arrays.asList(
                    AWARD_ESENDER_REJECTED,
                    AWARD_ESENDER_PENDING,
                    TYP_AWARD_F14_ESENDER,
                    AWARD_F14_ESENDER_REJECTED,
                    AWARD_F14_ESENDER_PENDING,
                    TYP_XML_EXPOST_ESENDER
            ));

    public static final List<DocumentType> EXPOST_XML_DOCUMENTS =
            Collections.unmodifiableList(Arrays.asList(
                    XML_EX_POST_EU_PENDING,
                    XML_EX_POST_EU_REJECTED,
                    TYP_XML_EX_POST_EU,
                    TYP_UPDATED_XML_EX_POST_EU
            ));

    /**
     * Includes the deprecated F15 variants alongside current ex ante types. Its selection
     * therefore differs from EXANTE_DOCUMENTS, which has pending and rejected F15 types but no
     * deprecated ones.
     */
    public static final List<DocumentType> EXANTE_DOCUMENT_TYPES_FOR_REPLICATION =
            Collections.unmodifiableList(Arrays.asList(
                    F15_HTML,
                    F15_PDF,
                    F15_XML,
                    F15_HTML_DEPRECATED,
                    F15_PDF_DEPRECATED,
                    F15_XML_DEPRECATED,
                    F14_EXANTE_HTML,
                    F14_EXANTE_PDF,
                    EXANTE_ESENDER,
                    EXANTE_F14_ESENDER
            ));

    /**
     * Subsets of PENDING and REJECTED restricted to ex ante entries. The pending and rejected
     * lists mirror each other entry for entry, 7 and 7.
     */
    public static final List<DocumentType> PENDING_EXANTE_DOCUMENTS = Collections.unmodifiableList(Arrays.asList(
            F15_HTML_PENDING,
            F15_PDF_PENDING,
            F15_XML_PENDING,
            EXANTE_F14_PDF_PENDING,
            EXANTE_F14_HTML_PENDING,
            EXANTE_ESENDER_PENDING,
            EXANTE_F14_ESENDER_PENDING
    ));

    public static final List<DocumentType> REJECTED_EXANTE_DOCUMENTS = Collections.unmodifiableList(Arrays.asList(
            F15_HTML_REJECTED,
            F15_PDF_REJECTED,
            F15_XML_REJECTED,
            EXANTE_F14_PDF_REJECTED,
            EXANTE_F14_HTML_REJECTED,
            EXANTE_ESENDER_REJECTED,
            EXANTE_F14_ESENDER_REJECTED
    ));

    /**
     * Ex post pending and rejected subsets of 10 each. They include the three cancellation
     * variants, so cancellations count as ex post here.
     */
    public static final List<DocumentType> PENDING_EXPOST_DOCUMENTS = Collections.unmodifiableList(Arrays.asList(
            XML_EX_POST_EU_PENDING,
            HTML_EX_POST_EU_PENDING,
            PDF_EX_POST_EU_PENDING,
            AWARD_F14_HTML_PENDING,
            AWARD_F14_PDF_PENDING,
            AWARD_F14_ESENDER_PENDING,
            AWARD_ESENDER_PENDING,
            CANCEL_XML_PENDING,
            CANCEL_HTML_PENDING,
            CANCEL_PDF_PENDING
    ));

    public static final List<DocumentType> REJECTED_EXPOST_DOCUMENTS = Collections.unmodifiableList(Arrays.asList(
            XML_EX_POST_EU_REJECTED,
            HTML_EX_POST_EU_REJECTED,
            PDF_EX_POST_EU_REJECTED,
            AWARD_F14_HTML_REJECTED,
            AWARD_F14_PDF_REJECTED,
            AWARD_F14_ESENDER_REJECTED,
            AWARD_ESENDER_REJECTED,
            CANCEL_XML_REJECTED,
            CANCEL_HTML_REJECTED,
            CANCEL_PDF_REJECTED
    ));

    /**
     * Contract pending and rejected subsets of 8 each. Each also includes the generic XML eSender
     * state, XML_ESENDER_PENDING or XML_ESENDER_REJECTED.
     */
    public static final List<DocumentType> PENDING_CONTRACT_DOCUMENTS = Collections.unmodifiableList(Arrays.asList(
            CONTRACT_XML_PENDING,
            CONTRACT_HTML_PENDING,
            CONTRACT_PDF_PENDING,
            CONTRACT_F14_HTML_PENDING,
            CONTRACT_F14_PDF_PENDING,
            CONTRACT_F14_XML_PENDING,
            CONTRACT_F14_ESENDER_PENDING,
            XML_ESENDER_PENDING
    ));

    public static final List<DocumentType> REJECTED_CONTRACT_DOCUMENTS = Collections.unmodifiableList(Arrays.asList(
            CONTRACT_XML_REJECTED,
            CONTRACT_HTML_REJECTED,
            CONTRACT_PDF_REJECTED,
            CONTRACT_F14_HTML_REJECTED,
            CONTRACT_F14_PDF_REJECTED,
            CONTRACT_F14_XML_REJECTED,
            CONTRACT_F14_ESENDER_REJECTED,
            XML_ESENDER_REJECTED
    ));

    /**
     * Read by isDeprecatedNotice. Several entries also appear in BEKANNTMACHUNG_DOCUMENTS, the
     * folder lists or the replication list, so a deprecated type can still pass those checks.
     */
    public static final List<DocumentType> DEPRECATED_TYPES = Collections.unmodifiableList(Arrays.asList(
            TYP_UPDATED_HTML_BEKANNTMACHUNG,
            TYP_UPDATED_PDF_BEKANNTMACHUNG,
            TYP_UPDATED_VORINFO,
            LEGACY_TYP_UPDATED_XVERGABE,
            TYP_UPDATED_XML_BEKANNTMACHUNG,
            TYP_UPDATED_XML_ESENDER,
            TYP_UPDATED_XML_EX_POST_EU,
            F15_XML_DEPRECATED,
            F15_PDF_DEPRECATED,
            F15_HTML_DEPRECATED,
            CANCEL_PDF_DEPRECATED,
            CANCEL_XML_DEPRECATED,
            CANCEL_HTML_DEPRECATED
    ));

    /**
     * Holds only the three final types. isAwardingAuthorityDocument does not read this set and
     * also accepts their drafts.
     */
    public static final Set<DocumentType> AWARDING_AUTHORITY_DOCUMENTS = Collections.unmodifiableSet(
            EnumSet.of(TYP_PDF_VERDINGUNG, TYP_TEILNAHMEUNTERLAGEN, TYP_BIETERFRAGEN_ANTWORTEN));

    /**
     * Read by isOfTypeBekanntmachung. It covers national, updated, EU form F14 and eSender
     * variants of the contract notice, but no pending or rejected states.
     */
    public static final List<DocumentType> BEKANNTMACHUNG_DOCUMENTS = Collections.unmodifiableList(Arrays.asList(
            TYP_HTML_BEKANNTMACHUNG,
            TYP_XML_BEKANNTMACHUNG,
            TYP_PDF_BEKANNTMACHNUNG,
            TYP_UPDATED_HTML_BEKANNTMACHUNG,
            TYP_UPDATED_PDF_BEKANNTMACHUNG,
            TYP_UPDATED_XML_BEKANNTMACHUNG,
            TYP_UPDATED_XML_ESENDER,
            TYP_EUFORM_F14_HTML,
            TYP_EUFORM_F14_XML,
            TYP_EUFORM_F14_PDF,
            TYP_XML_ESENDER,
            CONTRACT_F14_ESENDER
    ));

    /**
     * The three _WITH_DRAFT lists each pair one final type with its draft.
     * isAwardingAuthorityDocument combines them with the participation list into six accepted
     * constants.
     */
    public static final List<DocumentType> TENDERING_DOCUMENTS_WITH_DRAFT = Collections.unmodifiableList(Arrays.asList(
            TYP_PDF_VERDINGUNG,
            TYP_PDF_VERDINGUNG_DRAFT));

    public static final List<DocumentType> PARTICIPATION_DOCUMENTS_WITH_DRAFT = Collections.unmodifiableList(Arrays.asList(
            TYP_TEILNAHMEUNTERLAGEN,
            TYP_TEILNAHMEUNTERLAGEN_DRAFT));

    public static final List<DocumentType> ANTWORTEN_AUF_BIETERFRAGEN_WITH_DRAFT = Collections.unmodifiableList(Arrays.asList(
            TYP_BIETERFRAGEN_ANTWORTEN,
            TYP_BIETERFRAGEN_ANTWORTEN_DRAFT));

    /**
     * Current and updated contract notice types plus LEGACY_TYP_XVERGABE. No pending or rejected
     * states are included.
     */
    public static final List<DocumentType> DOCUMENT_TYPES_FOR_PROCEDURE_FOLDER = Collections.unmodifiableList(Arrays.asList(
            TYP_HTML_BEKANNTMACHUNG,
            TYP_PDF_BEKANNTMACHNUNG,
            TYP_XML_ESENDER,
            TYP_XML_BEKANNTMACHUNG,
            TYP_UPDATED_HTML_BEKANNTMACHUNG,
            TYP_UPDATED_PDF_BEKANNTMACHUNG,
            CONTRACT_F14_ESENDER,
            TYP_UPDATED_XML_ESENDER,
            TYP_UPDATED_XML_BEKANNTMACHUNG,
            LEGACY_TYP_XVERGABE,
            TYP_EUFORM_F14_HTML,
            TYP_EUFORM_F14_PDF,
            TYP_EUFORM_F14_XML));

    /**
     * Current and updated ex post, award F14 and cancellation types. Pending, rejected and
     * deprecated cancellation variants are left out.
     */
    public static final List<DocumentType> DOCUMENT_TYPES_FOR_EXPOST_FOLDER = Collections.unmodifiableList(Arrays.asList(
            TYP_PDF_EX_POST_EU,
            TYP_XML_EX_POST_EU,
            TYP_UPDATED_XML_EX_POST_EU,
            TYP_AWARD_F14_ESENDER,
            TYP_UPDATED_PDF_EX_POST_EU,
            TYP_HTML_EX_POST_EU,
            TYP_UPDATED_HTML_EX_POST_EU,
            TYP_XML_EXPOST_ESENDER,
            TYP_AWARD_F14_HTML,
            TYP_AWARD_F14_PDF,
            TYP_AWARD_F14_XML,
            CANCEL_PDF,
            CANCEL_XML,
            CANCEL_HTML));

    /**
     * Three offer types; it omits the export ZIP that OFFER_DOCUMENT_TYPES includes.
     */
    public static final List<DocumentType> DOCUMENT_TYPES_FOR_TENDER_FOLDER = Collections.unmodifiableList(Arrays.asList(
            TYP_PDF_ANGEBOT,
            TYP_PDF_ANGEBOT_OBA,
            TYP_ZIP_ANGEBOTSARCHIV));

    /**
     * Read by isOffer and used as the base of OFFER_FOLDER_DOCUMENT_TYPES and
     * OFFER_AND_PARTICIPATION_TYPES, so it must stay declared before both.
     */
    public static final List<DocumentType> OFFER_DOCUMENT_TYPES = Collections.unmodifiableList(Arrays.asList(
            TYP_PDF_ANGEBOT,
            TYP_ZIP_ANGEBOTSARCHIV,
            TYP_PDF_ANGEBOT_OBA,
            TYP_ZIP_ANGEBOT_OEFAEXPORT));

    /**
     * Flattens the 4 offer types and 2 opening documents into 6 entries, keeping the offers first.
     */
    public static final List<DocumentType> OFFER_FOLDER_DOCUMENT_TYPES = Collections.unmodifiableList(
            Stream.of(OFFER_DOCUMENT_TYPES, Arrays.asList(TYP_TXT_OEFFNUNGSPROTOKOLL,
                    TYP_PDF_BIETERLISTE_GEFUELLT)).flatMap(Collection::stream).collect(Collectors.toList()));

    public static final List<DocumentType> OFFER_OPENING_DOCUMENT_TYPES =
            Collections.unmodifiableList(Arrays.asList(
                    TYP_PDF_BIETERLISTE_GEFUELLT,
                    TYP_TXT_OEFFNUNGSPROTOKOLL));

    /**
     * 2 offer opening types plus 2 participation request protocols gives 4 entries.
     * OFFER_OPENING_DOCUMENT_TYPES must be initialized first.
     */
    public static final List<DocumentType> OPENING_DOCUMENT_TYPES =
            Collections.unmodifiableList(Stream.of(OFFER_OPENING_DOCUMENT_TYPES, Arrays.asList(TYP_TXT_PROTOKOLL_OEFFNUNG_TEILNAHMEANTRAG,
                    TYP_TXT_PROTOKOLL_OEFFNUNG_TEILNAHMEANTRAG_OBA)).flatMap(Collection::stream).collect(Collectors.toList()));

    /**
     * 4 offers, then the participation request, then the delivery receipt, for 6 entries in that
     * order.
     */
    public static final List<DocumentType> OFFER_AND_PARTICIPATION_TYPES =
            Collections.unmodifiableList(Stream.of(OFFER_DOCUMENT_TYPES, Collections.singletonList(TYP_PDF_TEILNAHMEANTRAG),
                    Collections.singletonList(TYP_DELIVERY_RECEIPT)).flatMap(Collection::stream).collect(Collectors.toList()));

    /**
     * Private fixed-size list read only by isParticipationApplicationFolderDocument.
     */
    private static final List<DocumentType> PARTICIPATION_APPLICATION_FOLDER_DOCUMENTS = Arrays.asList(
            TYP_PDF_TEILNAHMEANTRAG,
            TYP_TXT_PROTOKOLL_OEFFNUNG_TEILNAHMEANTRAG,
            TYP_TXT_PROTOKOLL_OEFFNUNG_TEILNAHMEANTRAG_OBA);

    public boolean isTenderingDocumentWithDraft() {
        return TENDERING_DOCUMENTS_WITH_DRAFT.contains(this);
    }

    public boolean isParticipationDocumentWithDraft() {
        return PARTICIPATION_DOCUMENTS_WITH_DRAFT.contains(this);
    }

    public boolean isParticipationApplicationFolderDocument() {
        return PARTICIPATION_APPLICATION_FOLDER_DOCUMENTS.contains(this);
    }

    /**
     * Maps each of the 27 REJECTED constants to its PENDING counterpart, for example
     * F15_PDF_REJECTED to F15_PDF_PENDING. Any other constant reaches the default branch. A null
     * argument fails in the enum switch with NullPointerException before any case is tested.
     */
    public static DocumentType getPendingForRejectedTypeFor(DocumentType documentType) {
        switch (documentType) {
            case CONTRACT_PDF_REJECTED:
                return CONTRACT_PDF_PENDING;
            case CONTRACT_XML_REJECTED:
                return CONTRACT_XML_PENDING;
            case CONTRACT_HTML_REJECTED:
                return CONTRACT_HTML_PENDING;
            case CONTRACT_F14_XML_REJECTED:
                return CONTRACT_F14_XML_PENDING;
            case CONTRACT_F14_PDF_REJECTED:
                return CONTRACT_F14_PDF_PENDING;
            case CONTRACT_F14_HTML_REJECTED:
                return CONTRACT_F14_HTML_PENDING;
            case EXANTE_F14_XML_REJECTED:
                return EXANTE_F14_XML_PENDING;
            case EXANTE_F14_PDF_REJECTED:
                return EXANTE_F14_PDF_PENDING;
            case EXANTE_F14_HTML_REJECTED:
                return EXANTE_F14_HTML_PENDING;
            case F15_XML_REJECTED:
                return F15_XML_PENDING;
            case F15_PDF_REJECTED:
                return F15_PDF_PENDING;
            case F15_HTML_REJECTED:
                return F15_HTML_PENDING;
            case AWARD_F14_XML_REJECTED:
                return AWARD_F14_XML_PENDING;
            case AWARD_F14_PDF_REJECTED:
                return AWARD_F14_PDF_PENDING;
            case AWARD_F14_HTML_REJECTED:
                return AWARD_F14_HTML_PENDING;
            case XML_EX_POST_EU_REJECTED:
                return XML_EX_POST_EU_PENDING;
            case PDF_EX_POST_EU_REJECTED:
                return PDF_EX_POST_EU_PENDING;
            case HTML_EX_POST_EU_REJECTED:
                return HTML_EX_POST_EU_PENDING;
            case AWARD_F14_ESENDER_REJECTED:
                return AWARD_F14_ESENDER_PENDING;
            case EXANTE_F14_ESENDER_REJECTED:
                return EXANTE_F14_ESENDER_PENDING;
            case CONTRACT_F14_ESENDER_REJECTED:
                return CONTRACT_F14_ESENDER_PENDING;
            case CANCEL_PDF_REJECTED:
                return CANCEL_PDF_PENDING;
            case CANCEL_XML_REJECTED:
                return CANCEL_XML_PENDING;
            case CANCEL_HTML_REJECTED:
                return CANCEL_HTML_PENDING;
            case AWARD_ESENDER_REJECTED:
                return AWARD_ESENDER_PENDING;
            case EXANTE_ESENDER_REJECTED:
                return EXANTE_ESENDER_PENDING;
            case XML_ESENDER_REJECTED:
                return XML_ESENDER_PENDING;
            default:
                // The doubled quotes in the pattern are MessageFormat's escape for a literal
                // single quote, so the message shows the name quoted, such as 'F15_XML'.
                throw new IllegalArgumentException(MessageFormat.format("Der DocumentType ''{0}'' hat keinen REJECTED Type.",
                        documentType.name()));
        }
    }

    /**
     * Maps each of the 27 PENDING constants to its CURRENT_NOTICE counterpart. Chaining the two
     * switches turns F15_PDF_REJECTED into F15_PDF_PENDING and then F15_PDF. A few targets break
     * the naming pattern: CONTRACT_PDF_PENDING gives TYP_PDF_BEKANNTMACHNUNG, and
     * XML_ESENDER_PENDING gives TYP_XML_ESENDER.
     */
    public static DocumentType getCurrentTypeFor(DocumentType documentType) {
        switch (documentType) {
            case CONTRACT_F14_XML_PENDING:
                return TYP_EUFORM_F14_XML;
            case CONTRACT_F14_PDF_PENDING:
                return TYP_EUFORM_F14_PDF;
            case CONTRACT_F14_HTML_PENDING:
                return TYP_EUFORM_F14_HTML;
            case EXANTE_F14_XML_PENDING:
                return F14_EXANTE_XML;
            case EXANTE_F14_PDF_PENDING:
                return F14_EXANTE_PDF;
            case EXANTE_F14_HTML_PENDING:
                return F14_EXANTE_HTML;
            case F15_XML_PENDING:
                return F15_XML;
            case F15_PDF_PENDING:
                return F15_PDF;
            case F15_HTML_PENDING:
                return F15_HTML;
            case AWARD_F14_XML_PENDING:
                return TYP_AWARD_F14_XML;
            case AWARD_F14_PDF_PENDING:
                return TYP_AWARD_F14_PDF;
            case AWARD_F14_HTML_PENDING:
                return TYP_AWARD_F14_HTML;
            case XML_EX_POST_EU_PENDING:
                return TYP_XML_EX_POST_EU;
            case PDF_EX_POST_EU_PENDING:
                return TYP_PDF_EX_POST_EU;
            case HTML_EX_POST_EU_PENDING:
                return TYP_HTML_EX_POST_EU;
            case AWARD_F14_ESENDER_PENDING:
                return TYP_AWARD_F14_ESENDER;
            case EXANTE_F14_ESENDER_PENDING:
                return EXANTE_F14_ESENDER;
            case CONTRACT_F14_ESENDER_PENDING:
                return CONTRACT_F14_ESENDER;
            case CONTRACT_PDF_PENDING:
                return TYP_PDF_BEKANNTMACHNUNG;
            case CONTRACT_XML_PENDING:
                return TYP_XML_BEKANNTMACHUNG;
            case CONTRACT_HTML_PENDING:
                return TYP_HTML_BEKANNTMACHUNG;
            case CANCEL_PDF_PENDING:
                return CANCEL_PDF;
            case CANCEL_XML_PENDING:
                return CANCEL_XML;
            case CANCEL_HTML_PENDING:
                return CANCEL_HTML;
            case AWARD_ESENDER_PENDING:
                return TYP_XML_EXPOST_ESENDER;
            case EXANTE_ESENDER_PENDING:
                return EXANTE_ESENDER;
            case XML_ESENDER_PENDING:
                return TYP_XML_ESENDER;
            default:
                // Rejected and current types land here too, so callers holding a rejected type
                // must apply getPendingForRejectedTypeFor first.
                throw new IllegalArgumentException(MessageFormat.format("Der DocumentType ''{0}'' hat keinen CURRENT_NOTICE Type.",
                        documentType.name()));
        }
    }

    public boolean isCurrentNotice() {
        return CURRENT_NOTICE.contains(this);
    }

    public boolean isDeprecatedNotice() {
        return DEPRECATED_TYPES.contains(this);
    }

    public boolean isPendingDocument() {
        return PENDING.contains(this);
    }

    public boolean isRejectedDocument() {
        return REJECTED.contains(this);
    }

    public boolean isOfTypeBekanntmachung() {
        return BEKANNTMACHUNG_DOCUMENTS.contains(this);
    }

    public boolean isTenderingDocumentDraft() {
        return TENDERING_DOCUMENT_DRAFTS.contains(this);
    }

    public boolean isParticipationDocument() {
        return PARTICIPATION_DOCUMENT_TYPES.contains(this);
    }

    public boolean isAntwortAufBieterfragenDocument() { return ANTWORTEN_AUF_BIETERFRAGEN_WITH_DRAFT.contains(this); }

    /**
     * True for six constants: the three final types and their drafts. The lists differ in kind,
     * since TENDERING_DOCUMENTS_WITH_DRAFT holds only the tendering pair.
     */
    public boolean isAwardingAuthorityDocument() {
        return isTenderingDocumentWithDraft() || isParticipationDocument() || isAntwortAufBieterfragenDocument();
    }

    /**
     * Five constants qualify: the four OFFER_DOCUMENT_TYPES entries and TYP_PDF_TEILNAHMEANTRAG.
     * Withdrawn offers are not included.
     */
    public boolean isToDecryptTendererDocument() {
        return isOffer() || this == TYP_PDF_TEILNAHMEANTRAG;
    }

    public boolean isOperatorInboxDocument() {
        return OBA_INBOX_DOCUMENTS.contains(this);
    }

    public boolean isOffer() {
        return OFFER_DOCUMENT_TYPES.contains(this);
    }

    /**
     * Unlike isOffer, this also accepts the opening protocol and the filled bidder list.
     */
    public boolean isOfferFolderDocument() {
        return OFFER_FOLDER_DOCUMENT_TYPES.contains(this);
    }

    /**
     * Returns the draft for the three final types and the receiver itself otherwise, including for
     * drafts. It never returns null and never throws.
     */
    public DocumentType getTenderingDocumentDraft() {
        if (this == TYP_PDF_VERDINGUNG) {
            return TYP_PDF_VERDINGUNG_DRAFT;
        }
        if (this == TYP_TEILNAHMEUNTERLAGEN) {
            return TYP_TEILNAHMEUNTERLAGEN_DRAFT;
        }
        if (this == TYP_BIETERFRAGEN_ANTWORTEN) {
            return TYP_BIETERFRAGEN_ANTWORTEN_DRAFT;
        }

        // Falling through to this is what makes the method idempotent: applying it to its own
        // result yields the same draft.
        return this;
    }

    /**
     * Inverse of getTenderingDocumentDraft for the three pairs. For example,
     * TYP_TEILNAHMEUNTERLAGEN_DRAFT gives TYP_TEILNAHMEUNTERLAGEN, and any other constant,
     * including the final types, is returned unchanged.
     */
    public DocumentType getTenderingDocumentByDraft() {
        if (this == TYP_PDF_VERDINGUNG_DRAFT) {
            return TYP_PDF_VERDINGUNG;
        }
        if (this == TYP_TEILNAHMEUNTERLAGEN_DRAFT) {
            return TYP_TEILNAHMEUNTERLAGEN;
        }
        if (this == TYP_BIETERFRAGEN_ANTWORTEN_DRAFT) {
            return TYP_BIETERFRAGEN_ANTWORTEN;
        }

        return this;
    }

    /**
     * True for the participation request and its withdrawn form, but not for the withdrawal
     * document itself.
     */
    public boolean isParticipationRequest() {
        return PARTICIPATION_REQUEST_TYPES.contains(this);
    }

    /**
     * Declared last, yet it only names constants, so its position does not matter for
     * initialization. List.of makes it immutable and would reject a null entry at class load.
     */
    public static final List<DocumentType> DELETABLE_DOCUMENTS_FOR_ARCHIVED = List.of(TYP_PDF_ANGEBOT,
            TYP_ZIP_ANGEBOT_OEFAEXPORT, TYP_ZIP_ANGEBOTSARCHIV, TYP_PDF_TEILNAHMEANTRAG, TYP_PDF_ANGEBOT_OBA,
            TYP_XML_USERDATA, TYP_TEILNAHMEUNTERLAGEN, TYP_OFFER_WITHDRAWAL_DOCUMENT, TYP_WITHDRAWN_PARTICIPATION_REQUEST,
            TYP_PARTICIPATION_REQUEST_WITHDRAWAL_DOCUMENT, TYP_WITHDRAWN_OFFER, TYP_WITHDRAWN_OFFER_OBA,
            SUITABILITY_CRITERIA, TYP_TEILNAHMEUNTERLAGEN_DRAFT, TYP_PDF_VERDINGUNG_DRAFT, TYP_PDF_VERDINGUNG);
}
