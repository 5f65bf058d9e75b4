/*
 * Holds hash information per data key for verifying hashed documents, copying the supplied map
 * once and exposing it only read-only.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain;

import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stellt die Information zur Verfuegung, welche die fuer die Verifikation von gehashten Dokumenten nunmal noetig sind.
 */
public class DocumentHashDTO implements Serializable {
    private final HashMap<DataHashKeyDTO, HashInformationDTO> hashInformation;

    public DocumentHashDTO(final Map<DataHashKeyDTO, HashInformationDTO> hashInformation) {
        // Shallow copy, so later changes to the caller's map don't reach this object; a null map
        // fails here.
        this.hashInformation = new HashMap<>(hashInformation);
    }

    public DocumentHashDTO() {
        this(Collections.emptyMap());
    }

    public Map<DataHashKeyDTO, HashInformationDTO> getHashInformation() {
        // Read-only view, so put or remove on it throws UnsupportedOperationException.
        return Collections.unmodifiableMap(hashInformation);
    }
}
