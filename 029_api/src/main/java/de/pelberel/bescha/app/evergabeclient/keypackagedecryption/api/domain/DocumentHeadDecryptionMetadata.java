/*
 * Immutable value that identifies a document head for decryption by its id, owning procedure, type
 * and a map of hash information keyed by DataHashKeyDTO. Lombok's @Value supplies equals and
 * hashCode over all four fields.
 */
package de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain;

import de.pelberel.bescha.app.evergabeclient.enums.DocumentType;
import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Value;

@Value
@AllArgsConstructor
public class DocumentHeadDecryptionMetadata {
    long documentHeadId;
    long procedureId;
    DocumentType type;
    Map<DataHashKeyDTO, HashInformationDTO> hashInformation;

    /**
     * For documents without hash information; it supplies an empty, unmodifiable map instead of
     * null.
     */
    public DocumentHeadDecryptionMetadata(long documentHeadId, long procedureId, DocumentType type) {
        this(documentHeadId, procedureId, type, Map.of());
    }
}
