package de.pelberel.bescha.evergabe.evergabeapp.domain;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AbstractId;

/**
 * TypeSafety wrapper for the evergabe procedure id.
 */
public class TenderingProcedureId extends AbstractId {

    /**
     * A distinct type from CompanyId, although both wrap a long.
     */
    public TenderingProcedureId(long id) {
        super(id);
    }
}
