/*
 * Mutable carrier for a company's works prequalification, with getters, setters, equality and
 * hashCode generated by Lombok's @Data.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.prequalification;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.CompanyId;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

@Data
public class WorksPrequalificationDTO {

    private CompanyId companyId;
    private String prequalificationAuthorityId;
    private LocalDateTime lastUpdate;
    private String registryNumber;
    private CertifiedCompanyMasterDataDTO companyMasterData;
    /**
     * Null until a setter call assigns it; no default list is created.
     */
    private List<ProficiencySectionDTO> proficiencySections;
}
