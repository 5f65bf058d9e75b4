/*
 * Typed identifier for a sector, wrapping a Long value through AbstractId's constructor.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AbstractId;

public class SectorId extends AbstractId {

    public SectorId(final Long value) {
        super(value);
    }

}
