/*
 * Answers yes/no questions about a DocumentType that decryption code relies on. Examples are
 * whether the type is an offer, a key, a key package, unencrypted, or meant to be decrypted with
 * the operator key.
 */
package de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api;

import de.pelberel.bescha.app.evergabeclient.enums.DocumentType;

public interface DocumentTypeDecryptionAnalyser {
    boolean isParticipationRequest(DocumentType type);

    boolean isOffer(DocumentType type);

    boolean isDocumentToBeDecryptedWithOperatorKey(DocumentType type);

    boolean isOfferOpeningKey(DocumentType type);

    boolean isTenderingProcedureKeyPackage(DocumentType type);

    boolean isUnencryptedDocument(DocumentType type);

    boolean isTendererDocument(DocumentType type);

    boolean isKey(DocumentType type);
}
