/*
 * Holds one participating company's address, contact, size and registration data in a mutable
 * bean; Lombok's @Data generates accessors, equals, hashCode and toString over every field.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company;

import de.pelberel.bescha.app.evergabeclient.enums.company.CompanySizeType;
import de.pelberel.bescha.app.evergabeclient.enums.company.RegionCode;

import lombok.Data;

@Data
public class ParticipatingCompanyDetailsDTO {
    private String companyName;
    private String vatNumber;
    private String street;
    private RegionCode country;
    private String zipcode;
    private String city;
    private String mail;
    private String phone;
    private ProcedureEditorDTO editor;

    /**
     * Boxed, so companyId can be null, while the primitive flags below default to false.
     */
    private Long companyId;
    private boolean deletedCompany;

    private boolean hasPortfolio;
    private boolean hasWorksPrequalification;
    private boolean hasServicesPrequalification;
    private boolean xvergabeRegistration;

    private CompanySizeType companySizeType;
}
