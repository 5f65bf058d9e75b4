/*
 * Immutable request value holding a single primitive substitute id.
 */
package de.pelberel.bescha.app.evergabeclient.offer.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetKeysToAddRequestDTO implements CustomRequestDTO {
    private final long substituteId;

    public GetKeysToAddRequestDTO(long substituteId) {
        this.substituteId = substituteId;
    }

    public long getSubstituteId() {
        return substituteId;
    }
}
