package de.pelberel.bescha.evergabe.evergabeapp.domain;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AbstractId;

/**
 * TypeSafety wrapper for the evergabe company id.
 */
public class CompanyId extends AbstractId {

    /**
     * Keeps company ids a distinct type from procedure ids, although both hold a long.
     */
    public CompanyId(long id) {
        super(id);
    }
}
