/*
 * Mutable carrier for a company's services prequalification: Lombok's @Data generates getters,
 * setters, equality and hashCode over all eight fields.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.prequalification;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.CompanyId;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

@Data
public class ServicesPrequalificationDTO {

    private CompanyId companyId;
    private Long companyRegistryId;
    private String certificateNumber;
    private LocalDateTime lastUpdate;
    private String prequalificationAuthorityName;
    private LocalDateTime certificateExpiryDate;
    private CertifiedCompanyMasterDataDTO companyMasterDataDTO;
    /**
     * Unlike PortfolioDTO's list, this starts null until set, and the setter stores the given
     * reference.
     */
    private List<ProficiencySectionDTO> proficiencySections;
}
