/*
 * Request carrying one awarding authority department id, as input for a user-certificate lookup.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetUsercertsForDepartmentheadsRequestDTO implements CustomRequestDTO {
    private long awardingAuthorityDepartmentId;

    public GetUsercertsForDepartmentheadsRequestDTO(long awardingAuthorityDepartmentId) {
        this.awardingAuthorityDepartmentId = awardingAuthorityDepartmentId;
    }

    public long getAwardingAuthorityDepartmentId() {
        return awardingAuthorityDepartmentId;
    }

    /**
     * Unlike the other request DTOs here, this id can change after construction. A call made after
     * the request is handed on alters what any later reader sees.
     */
    public void setAwardingAuthorityDepartmentId(long awardingAuthorityDepartmentId) {
        this.awardingAuthorityDepartmentId = awardingAuthorityDepartmentId;
    }
}
