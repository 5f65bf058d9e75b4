/*
 * Immutable request naming a procedure by a primitive long verfahrensID, together with a boolean
 * deleteDraftedProcedure flag.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class StopTenderingProcedureRequestDTO implements CustomRequestDTO {
    private final long verfahrensID;
    private final boolean deleteDraftedProcedure;

    public StopTenderingProcedureRequestDTO(long verfahrensID, boolean deleteDraftedProcedure) {
        this.verfahrensID = verfahrensID;
        this.deleteDraftedProcedure = deleteDraftedProcedure;
    }

    public long getVerfahrensID() {
        return verfahrensID;
    }

    /**
     * The getter uses the is prefix, the usual JavaBeans form for a primitive boolean property.
     */
    public boolean isDeleteDraftedProcedure() {
        return deleteDraftedProcedure;
    }
}
