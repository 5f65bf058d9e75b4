/*
 * Carries a Set of NameListRecord entries as the ResponseDTO payload; how duplicates collapse
 * depends on the Set implementation and on how NameListRecord defines equality.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.NameListRecord;

import java.util.Set;

public class GetNameListResponseDTO extends ResponseDTO<Set<NameListRecord>> {
    public GetNameListResponseDTO(final Set<NameListRecord> responseObject) {
        super(responseObject);
    }
}
