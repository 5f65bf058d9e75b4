/*
 * Extends a company search result with the mail, VAT number, address, region, phone, source,
 * external id and contact person of a company that can be invited; equality also compares the
 * inherited fields.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch;

import de.pelberel.bescha.app.evergabeclient.enums.company.InformationSource;
import de.pelberel.bescha.app.evergabeclient.enums.company.RegionCode;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.CompanyId;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * response DTO for the company search
 * 
 */
@Getter
@NoArgsConstructor
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class CompanyToInviteDTO extends CompanySearchResultDTO {

	private String mail;

	private String vatNumber;

	private String street;

	private RegionCode regionCode;

	private String zipcode;

	private String phone;

	private InformationSource informationSource;

	private String externalId;

	private String contactPerson;

	/**
	 * Builds an entry known only by its name, passing null as the company id to the parent
	 * constructor.
	 */
	public CompanyToInviteDTO(final String companyName) {
		super(null, companyName);
	}

	public CompanyToInviteDTO(final CompanyId companyId, final String companyName) {
		super(companyId, companyName);
	}
}
