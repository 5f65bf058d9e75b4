/*
 * Immutable request value naming an owner Mitarbeiter, the id of a substitute and a set of
 * VerpacktesSchluesselpaket objects.
 */
package de.pelberel.bescha.app.evergabeclient.offer.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.Mitarbeiter;
import de.pelberel.bescha.app.evergabeclient.valueobjects.VerpacktesSchluesselpaket;

import java.util.Set;

public class AddSubstituteRequestDTO implements CustomRequestDTO {
    private final Mitarbeiter owner;
    /**
     * Primitive long, so unlike the boxed ids in some sibling requests, this id can never be null.
     */
    private final long substituteId;
    /**
     * The set is kept and returned as the same reference the caller supplied, with no copy and no
     * null check.
     */
    private final Set<VerpacktesSchluesselpaket> newSubstitutorKeys;

    public AddSubstituteRequestDTO(Mitarbeiter owner, long substituteId,
            Set<VerpacktesSchluesselpaket> newSubstitutorKeys) {
        this.owner = owner;
        this.substituteId = substituteId;
        this.newSubstitutorKeys = newSubstitutorKeys;
    }

    public Mitarbeiter getOwner() {
        return owner;
    }

    public long getSubstituteId() {
        return substituteId;
    }

    public Set<VerpacktesSchluesselpaket> getNewSubstitutorKeys() {
        return newSubstitutorKeys;
    }
}
