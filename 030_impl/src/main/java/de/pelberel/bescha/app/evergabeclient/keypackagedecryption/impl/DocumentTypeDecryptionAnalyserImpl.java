/*
 * Sorts DocumentType values into the cases that key package decryption handles differently:
 * documents decrypted with the operator key, procedure key packages, the offer opening key,
 * unencrypted documents, offers and participation requests. Each check is either an equality test
 * against one constant or a lookup in one of three private static EnumSets, and the composite
 * checks isTendererDocument and isKey just OR two of these. The class holds no per-instance state,
 * and the sets are only read after class initialisation, so one instance can be shared freely.
 */
package de.pelberel.bescha.app.evergabeclient.keypackagedecryption.impl;

import de.pelberel.bescha.app.evergabeclient.enums.DocumentType;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.DocumentTypeDecryptionAnalyser;

import java.util.EnumSet;
import java.util.Set;

public class DocumentTypeDecryptionAnalyserImpl implements DocumentTypeDecryptionAnalyser {

    /**
     * Document types for which isDocumentToBeDecryptedWithOperatorKey answers true. None of these
     * four constants appears in the other two sets, so a type here gets false from
     * isUnencryptedDocument and isTenderingProcedureKeyPackage.
     */
    private static final Set<DocumentType> DECRYPT_WITH_OPERATOR_KEY_DOCUMENT_TYPES =
        EnumSet.of(
            DocumentType.TYP_OFFER_WITHDRAWAL_DOCUMENT,
            DocumentType.TYP_PDF_BIETERLISTE_GEFUELLT,
            DocumentType.TYP_TXT_OEFFNUNGSPROTOKOLL,
            DocumentType.TYP_TXT_PROTOKOLL_OEFFNUNG_TEILNAHMEANTRAG
        );

    /**
     * Both constants count as a tendering procedure key package, and isKey counts them as keys.
     * TYP_SER_ANGEOBTSOEFFNUNGSSCHLUESSEL is checked separately by isOfferOpeningKey and is not in
     * this set.
     */
    private static final Set<DocumentType> PROCEDURE_KEY_PACKAGE_DOCUMENT_TYPES =
        EnumSet.of(
            DocumentType.TYP_SER_KEYS,
            DocumentType.TYP_VERFAHRENSSCHUESSEL_HSM
        );

    /**
     * Types listed here make isUnencryptedDocument true; any type missing from this list is not
     * treated as unencrypted. Note that TYP_TXT_PROTOKOLL_OEFFNUNG_TEILNAHMEANTRAG_OBA is here
     * while TYP_TXT_PROTOKOLL_OEFFNUNG_TEILNAHMEANTRAG is in the operator key set, so the two
     * variants take different paths.
     */
    private static final Set<DocumentType> UNENCRYPTED_DOCUMENT_TYPES =
        EnumSet.of(DocumentType.TYP_TEILNAHMEUNTERLAGEN, DocumentType.TYP_TEILNAHMEUNTERLAGEN_DRAFT,
                   DocumentType.TYP_PDF_VERDINGUNG, DocumentType.TYP_PDF_VERDINGUNG_DRAFT, DocumentType.TYP_HTML_BEKANNTMACHUNG,
                   DocumentType.TYP_PDF_BEKANNTMACHNUNG, DocumentType.TYP_UPDATED_HTML_BEKANNTMACHUNG,
                   DocumentType.TYP_UPDATED_PDF_BEKANNTMACHUNG, DocumentType.TYP_UPDATED_XML_BEKANNTMACHUNG,
                   DocumentType.CONTRACT_F14_ESENDER, DocumentType.TYP_UPDATED_XML_ESENDER,
                   DocumentType.TYP_XML_BEKANNTMACHUNG, DocumentType.LEGACY_TYP_XVERGABE, DocumentType.LEGACY_TYP_UPDATED_XVERGABE,
                   DocumentType.TYP_XML_ESENDER, DocumentType.TYP_XML_EXPOST_ESENDER, DocumentType.TYP_XML_EX_POST_EU,
                   DocumentType.TYP_UPDATED_XML_EX_POST_EU, DocumentType.TYP_PDF_EX_POST_EU, DocumentType.TYP_UPDATED_PDF_EX_POST_EU,
                   DocumentType.TYP_HTML_EX_POST_EU, DocumentType.TYP_UPDATED_HTML_EX_POST_EU, DocumentType.TYP_EUFORM_F14_XML,
                   DocumentType.TYP_EUFORM_F14_HTML, DocumentType.TYP_EUFORM_F14_PDF, DocumentType.TYP_AWARD_F14_XML,
                   DocumentType.TYP_AWARD_F14_ESENDER, DocumentType.TYP_AWARD_F14_HTML, DocumentType.TYP_AWARD_F14_PDF,
                   DocumentType.TYP_OBA_LIGHT_EVIDENCE, DocumentType.F15_PDF, DocumentType.F15_HTML, DocumentType.F15_XML,
                   DocumentType.F15_HTML_DEPRECATED, DocumentType.F15_PDF_DEPRECATED, DocumentType.F15_XML_DEPRECATED,
                   DocumentType.F14_EXANTE_HTML, DocumentType.F14_EXANTE_XML, DocumentType.F14_EXANTE_PDF,
                   DocumentType.XML_ESENDER_RETRACTED, DocumentType.EXANTE_ESENDER, DocumentType.EXANTE_F14_ESENDER,
                   DocumentType.RESET_COMPANY_ROLE_LIST_HTML, DocumentType.RESET_COMPANY_ROLE_LIST_PDF,
                   DocumentType.SUITABILITY_CRITERIA, DocumentType.TYP_TXT_PROTOKOLL_OEFFNUNG_TEILNAHMEANTRAG_OBA,
                   DocumentType.CONTRACT_PDF_PENDING, DocumentType.CONTRACT_XML_PENDING, DocumentType.CONTRACT_HTML_PENDING,
                   DocumentType.CONTRACT_F14_XML_PENDING, DocumentType.CONTRACT_F14_PDF_PENDING, DocumentType.CONTRACT_F14_HTML_PENDING,
                   DocumentType.EXANTE_F14_XML_PENDING, DocumentType.EXANTE_F14_PDF_PENDING, DocumentType.EXANTE_F14_HTML_PENDING,
                   DocumentType.F15_XML_PENDING, DocumentType.F15_PDF_PENDING, DocumentType.F15_HTML_PENDING,
                   DocumentType.AWARD_F14_XML_PENDING, DocumentType.AWARD_F14_PDF_PENDING, DocumentType.AWARD_F14_HTML_PENDING,
                   DocumentType.XML_EX_POST_EU_PENDING, DocumentType.HTML_EX_POST_EU_PENDING, DocumentType.PDF_EX_POST_EU_PENDING,
                   DocumentType.AWARD_F14_ESENDER_PENDING, DocumentType.EXANTE_F14_ESENDER_PENDING,
                   DocumentType.CONTRACT_F14_ESENDER_PENDING, DocumentType.CANCEL_PDF_PENDING, DocumentType.CANCEL_XML_PENDING,
                   DocumentType.CANCEL_HTML_PENDING, DocumentType.AWARD_ESENDER_PENDING, DocumentType.EXANTE_ESENDER_PENDING,
                   DocumentType.XML_ESENDER_PENDING, DocumentType.CONTRACT_PDF_REJECTED, DocumentType.CONTRACT_XML_REJECTED,
                   DocumentType.CONTRACT_HTML_REJECTED, DocumentType.CONTRACT_F14_XML_REJECTED, DocumentType.CONTRACT_F14_PDF_REJECTED,
                   DocumentType.CONTRACT_F14_HTML_REJECTED, DocumentType.EXANTE_F14_XML_REJECTED, DocumentType.EXANTE_F14_PDF_REJECTED,
                   DocumentType.EXANTE_F14_HTML_REJECTED, DocumentType.F15_XML_REJECTED, DocumentType.F15_PDF_REJECTED,
                   DocumentType.F15_HTML_REJECTED, DocumentType.AWARD_F14_XML_REJECTED, DocumentType.AWARD_F14_PDF_REJECTED,
                   DocumentType.AWARD_F14_HTML_REJECTED, DocumentType.XML_EX_POST_EU_REJECTED, DocumentType.HTML_EX_POST_EU_REJECTED,
                   DocumentType.PDF_EX_POST_EU_REJECTED, DocumentType.AWARD_F14_ESENDER_REJECTED,
                   DocumentType.EXANTE_F14_ESENDER_REJECTED, DocumentType.CONTRACT_F14_ESENDER_REJECTED,
                   DocumentType.CANCEL_PDF_REJECTED, DocumentType.CANCEL_XML_REJECTED, DocumentType.CANCEL_HTML_REJECTED,
                   DocumentType.AWARD_ESENDER_REJECTED, DocumentType.EXANTE_ESENDER_REJECTED, DocumentType.XML_ESENDER_REJECTED,
                   DocumentType.CANCEL_PDF, DocumentType.CANCEL_XML, DocumentType.CANCEL_HTML);

    /**
     * Identity comparison on the enum, so a null argument simply yields false.
     */
    public boolean isParticipationRequest(DocumentType documentType) {
        return documentType == DocumentType.TYP_PDF_TEILNAHMEANTRAG;
    }

    /**
     * Delegates to the enum constant's own flag instead of a set here, which means a null argument
     * throws NullPointerException rather than returning false.
     */
    public boolean isOffer(DocumentType documentType) {
        return documentType.isOffer();
    }

    /**
     * EnumSet.contains returns false for null, so this and the other set based checks never throw
     * on a null type.
     */
    public boolean isDocumentToBeDecryptedWithOperatorKey(DocumentType documentType) {
        return DECRYPT_WITH_OPERATOR_KEY_DOCUMENT_TYPES.contains(documentType);
    }

    @Override
    public boolean isOfferOpeningKey(DocumentType documentType) {
        return documentType == DocumentType.TYP_SER_ANGEOBTSOEFFNUNGSSCHLUESSEL;
    }

    @Override
    public boolean isTenderingProcedureKeyPackage(DocumentType documentType) {
        return PROCEDURE_KEY_PACKAGE_DOCUMENT_TYPES.contains(documentType);
    }

    /**
     * Returns false for a type that is in none of the three sets, for example
     * TYP_PDF_TEILNAHMEANTRAG; the caller must not read false as proof that a document is
     * encrypted with a particular key.
     */
    public boolean isUnencryptedDocument(DocumentType documentType) {
        return UNENCRYPTED_DOCUMENT_TYPES.contains(documentType);
    }

    /**
     * isOffer is evaluated first, so null fails with NullPointerException before the participation
     * request check is reached. True for every offer type and for TYP_PDF_TEILNAHMEANTRAG.
     */
    public boolean isTendererDocument(DocumentType documentType) {
        return isOffer(documentType) || isParticipationRequest(documentType);
    }

    /**
     * Exactly three types give true: TYP_SER_KEYS, TYP_VERFAHRENSSCHUESSEL_HSM and
     * TYP_SER_ANGEOBTSOEFFNUNGSSCHLUESSEL.
     */
    @Override
    public boolean isKey(DocumentType documentType) {
        return isTenderingProcedureKeyPackage(documentType) || isOfferOpeningKey(documentType);
    }

}
