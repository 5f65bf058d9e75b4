/*
 * Describes a message's recipients either by company role or by an explicit list of participating
 * companies. Each one-argument constructor fills one field and leaves the other null.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.operator.messages;

import de.pelberel.bescha.app.evergabeclient.enums.company.AssignmentRole;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.ParticipatingCompanyDTO;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class RecipientsDTO {

    private AssignmentRole companyRole;

    private List<ParticipatingCompanyDTO> companies;

    public RecipientsDTO(AssignmentRole companyRole) {
        this.companyRole = companyRole;
    }

    /**
     * A bare null argument matches both one-argument constructors, so it needs a cast to compile.
     */
    public RecipientsDTO(List<ParticipatingCompanyDTO> companies) {
        this.companies = companies;
    }

}
