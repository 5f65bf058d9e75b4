/*
 * Immutable bundle of participating companies and registration invitations gathered for an export,
 * with a check for nothing to export.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company;

import java.util.List;

import lombok.Value;

import org.apache.commons.collections4.CollectionUtils;

@Value
public class ParticipatingCompaniesExportData {

    List<ParticipatingCompanyWithContactInformationDTO> participatingCompanies;
    List<CompanyRegistrationInvitationDTO> registrationInvitations;

    /**
     * Null lists count as empty, so true only if both lack entries; one invitation alone gives
     * false.
     */
    public boolean isEmpty() {
        return CollectionUtils.isEmpty(participatingCompanies) && CollectionUtils.isEmpty(registrationInvitations);
    }
}
