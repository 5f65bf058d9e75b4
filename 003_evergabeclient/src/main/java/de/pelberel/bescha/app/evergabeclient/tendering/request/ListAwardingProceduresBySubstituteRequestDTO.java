/*
 * Request carrying one substitute user id, assigned only by the constructor and read back through
 * its getter.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class ListAwardingProceduresBySubstituteRequestDTO implements CustomRequestDTO {
    private long substitueId;

    public ListAwardingProceduresBySubstituteRequestDTO(long substitueId) {
        this.substitueId = substitueId;
    }

    public long getSubstitueId() {
        return substitueId;
    }
}
