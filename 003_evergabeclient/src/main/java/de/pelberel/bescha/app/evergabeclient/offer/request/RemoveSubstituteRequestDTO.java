/*
 * Immutable request value naming an owner Mitarbeiter and a primitive substitute id, with no null
 * check on the owner.
 */
package de.pelberel.bescha.app.evergabeclient.offer.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.Mitarbeiter;

public class RemoveSubstituteRequestDTO implements CustomRequestDTO {
    private final Mitarbeiter owner;
    private final long substituteId;

    public RemoveSubstituteRequestDTO(Mitarbeiter owner, long substituteId) {
        this.owner = owner;
        this.substituteId = substituteId;
    }

    public Mitarbeiter getOwner() {
        return owner;
    }

    public long getSubstituteId() {
        return substituteId;
    }
}
