package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

/**
 * Field access is declared, so JAXB uses the fields directly and ignores the accessors. propOrder
 * sets the output order and must list every bound field exactly once; a mismatch makes JAXBContext
 * creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Vob2019F121", propOrder = { "generalInformation", "contractingAuthority",
		"electronicOfferAndNoElectronicProcedure", "contractType", "performancePlace", "typeAndScope",
		"purposeInformation", "lotDivision", "executionDeadline", "secondaryOffers", "severalMainOffers",
		"provisionTenderingDocumentsAddress", "deadlines", "offerAddress", "requiredLanguage", "awardingCriteria",
		"openingDateAndPlace", "securities", "financialConditions", "legalFormRequirement", "selectionCriteria",
		"remedies" })
public class Vob2019F121 extends ContractNotice implements Serializable {

	@XmlElement(name = "general-information", required = true)
	protected GeneralInformationConfidentialityType generalInformation;
	// Same element name and getter name as in the 2016 forms, but the type is
	// ContractingAuthorityVob2019. Code that handles both forms cannot share one getter type.
	@XmlElement(name = "contracting-authority", required = true)
	protected ContractingAuthorityVob2019 contractingAuthority;
	@XmlElement(name = "electronic-offer-and-no-electronic-procedure")
	protected ElectronicOfferAndNoElectronicProcedure electronicOfferAndNoElectronicProcedure;
	@XmlElement(name = "contract-type", required = true)
	@XmlSchemaType(name = "token")
	protected ContractTypeWorks contractType;
	@XmlElement(name = "performance-place", required = true)
	protected MultilineText performancePlace;
	@XmlElement(name = "type-and-scope", required = true)
	protected MultilineText typeAndScope;
	@XmlElement(name = "purpose-information")
	protected PurposeInformation purposeInformation;
	@XmlElement(name = "lot-division", required = true)
	protected LotDivision lotDivision;
	// Replaces performance-deadline of the 2016 forms with a different type under a different
	// element name. It is optional.
	@XmlElement(name = "execution-deadline")
	protected ExecutionDeadline executionDeadline;
	@XmlElement(name = "secondary-offers", required = true)
	@XmlSchemaType(name = "token")
	protected SecondaryOfferWithMainOffer secondaryOffers;
	// Required xs:token enum that has no counterpart in the 2016 forms. It is not checked for null
	// here.
	@XmlElement(name = "several-main-offers", required = true)
	@XmlSchemaType(name = "token")
	protected SeveralMainOffers severalMainOffers;
	// Same element name as in the 2016 forms but typed as ProvisionTenderingDocumentsAddressExt.
	// Values from the older classes are not assignable.
	@XmlElement(name = "provision-tendering-documents-address", required = true)
	protected ProvisionTenderingDocumentsAddressExt provisionTenderingDocumentsAddress;
	// The annotation gives no name, so the element name is the field name "deadlines". It groups
	// what the 2016 form holds in offer-deadline and validity-period, judging by the type name.
	// Renaming the field renames the element.
	@XmlElement(required = true)
	protected OfferDeadlineAndValidityPeriod deadlines;
	// Typed as UrlAndAddress, not the AddressOrAddressRef of Vob2016F121, although the element
	// name is the same.
	@XmlElement(name = "offer-address", required = true)
	protected UrlAndAddress offerAddress;
	// Whitespace is collapsed on unmarshalling, so "\n  x   y \t" is read as "x y". Values set
	// directly are written as given.
	@XmlElement(name = "required-language", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String requiredLanguage;
	@XmlElement(name = "awarding-criteria", required = true)
	protected AwardingCriteria awardingCriteria;
	// Optional here although required in Vob2016F121, so readers of this form must expect null.
	@XmlElement(name = "opening-date-and-place")
	protected OfferOpeningDateAndPlace openingDateAndPlace;
	// No annotation, so the element is optional and named after the field, "securities".
	protected MultilineText securities;
	@XmlElement(name = "financial-conditions")
	protected MultilineText financialConditions;
	@XmlElement(name = "legal-form-requirement")
	protected MultilineText legalFormRequirement;
	// Required and typed SuitabilityAssessment, whereas the 2016 forms use an optional
	// SelectionCriteria under the same element name.
	@XmlElement(name = "selection-criteria", required = true)
	protected SuitabilityAssessment selectionCriteria;
	// Required, with the element name taken from the field name "remedies". In the 2016 forms the
	// same element is optional.
	@XmlElement(required = true)
	protected MultilineText remedies;

	/**
	 * Gets the value of the generalInformation property.
	 *
	 * @return possible object is {@link GeneralInformationConfidentialityType }
	 *
	 */
	public GeneralInformationConfidentialityType getGeneralInformation() {
		return generalInformation;
	}

	/**
	 * Sets the value of the generalInformation property.
	 *
	 * @param value
	 *            allowed object is {@link GeneralInformationConfidentialityType }
	 *
	 */
	public void setGeneralInformation(final GeneralInformationConfidentialityType value) {
		generalInformation = value;
	}

	/**
	 * Gets the value of the contractingAuthority property.
	 *
	 * @return possible object is {@link ContractingAuthorityVob2019 }
	 *
	 */
	public ContractingAuthorityVob2019 getContractingAuthority() {
		return contractingAuthority;
	}

	/**
	 * Sets the value of the contractingAuthority property.
	 *
	 * @param value
	 *            allowed object is {@link ContractingAuthorityVob2019 }
	 *
	 */
	public void setContractingAuthority(final ContractingAuthorityVob2019 value) {
		contractingAuthority = value;
	}

	/**
	 * Gets the value of the electronicOfferAndNoElectronicProcedure property.
	 *
	 * @return possible object is {@link ElectronicOfferAndNoElectronicProcedure }
	 *
	 */
	public ElectronicOfferAndNoElectronicProcedure getElectronicOfferAndNoElectronicProcedure() {
		return electronicOfferAndNoElectronicProcedure;
	}

	/**
	 * Sets the value of the electronicOfferAndNoElectronicProcedure property.
	 *
	 * @param value
	 *            allowed object is {@link ElectronicOfferAndNoElectronicProcedure }
	 *
	 */
	public void setElectronicOfferAndNoElectronicProcedure(final ElectronicOfferAndNoElectronicProcedure value) {
		electronicOfferAndNoElectronicProcedure = value;
	}

	/**
	 * Gets the value of the contractType property.
	 *
	 * @return possible object is {@link ContractTypeWorks }
	 *
	 */
	public ContractTypeWorks getContractType() {
		return contractType;
	}

	/**
	 * Sets the value of the contractType property.
	 *
	 * @param value
	 *            allowed object is {@link ContractTypeWorks }
	 *
	 */
	public void setContractType(final ContractTypeWorks value) {
		contractType = value;
	}

	/**
	 * Gets the value of the performancePlace property.
	 *
	 * @return possible object is {@link MultilineText }
	 *
	 */
	public MultilineText getPerformancePlace() {
		return performancePlace;
	}

	/**
	 * Sets the value of the performancePlace property.
	 *
	 * @param value
	 *            allowed object is {@link MultilineText }
	 *
	 */
	public void setPerformancePlace(final MultilineText value) {
		performancePlace = value;
	}

	/**
	 * Gets the value of the typeAndScope property.
	 *
	 * @return possible object is {@link MultilineText }
	 *
	 */
	public MultilineText getTypeAndScope() {
		return typeAndScope;
	}

	/**
	 * Sets the value of the typeAndScope property.
	 *
	 * @param value
	 *            allowed object is {@link MultilineText }
	 *
	 */
	public void setTypeAndScope(final MultilineText value) {
		typeAndScope = value;
	}

	/**
	 * Gets the value of the purposeInformation property.
	 *
	 * @return possible object is {@link PurposeInformation }
	 *
	 */
	public PurposeInformation getPurposeInformation() {
		return purposeInformation;
	}

	/**
	 * Sets the value of the purposeInformation property.
	 *
	 * @param value
	 *            allowed object is {@link PurposeInformation }
	 *
	 */
	public void setPurposeInformation(final PurposeInformation value) {
		purposeInformation = value;
	}

	/**
	 * Gets the value of the lotDivision property.
	 *
	 * @return possible object is {@link LotDivision }
	 *
	 */
	public LotDivision getLotDivision() {
		return lotDivision;
	}

	/**
	 * Sets the value of the lotDivision property.
	 *
	 * @param value
	 *            allowed object is {@link LotDivision }
	 *
	 */
	public void setLotDivision(final LotDivision value) {
		lotDivision = value;
	}

	/**
	 * Gets the value of the executionDeadline property.
	 *
	 * @return possible object is {@link ExecutionDeadline }
	 *
	 */
	public ExecutionDeadline getExecutionDeadline() {
		return executionDeadline;
	}

	/**
	 * Sets the value of the executionDeadline property.
	 *
	 * @param value
	 *            allowed object is {@link ExecutionDeadline }
	 *
	 */
	public void setExecutionDeadline(final ExecutionDeadline value) {
		executionDeadline = value;
	}

	/**
	 * Gets the value of the secondaryOffers property.
	 *
	 * @return possible object is {@link SecondaryOfferWithMainOffer }
	 *
	 */
	public SecondaryOfferWithMainOffer getSecondaryOffers() {
		return secondaryOffers;
	}

	/**
	 * Sets the value of the secondaryOffers property.
	 *
	 * @param value
	 *            allowed object is {@link SecondaryOfferWithMainOffer }
	 *
	 */
	public void setSecondaryOffers(final SecondaryOfferWithMainOffer value) {
		secondaryOffers = value;
	}

	/**
	 * Gets the value of the severalMainOffers property.
	 *
	 * @return possible object is {@link SeveralMainOffers }
	 *
	 */
	public SeveralMainOffers getSeveralMainOffers() {
		return severalMainOffers;
	}

	/**
	 * Sets the value of the severalMainOffers property.
	 *
	 * @param value
	 *            allowed object is {@link SeveralMainOffers }
	 *
	 */
	public void setSeveralMainOffers(final SeveralMainOffers value) {
		severalMainOffers = value;
	}

	/**
	 * Gets the value of the provisionTenderingDocumentsAddress property.
	 *
	 * @return possible object is {@link ProvisionTenderingDocumentsAddressExt }
	 *
	 */
	public ProvisionTenderingDocumentsAddressExt getProvisionTenderingDocumentsAddress() {
		return provisionTenderingDocumentsAddress;
	}

	/**
	 * Sets the value of the provisionTenderingDocumentsAddress property.
	 *
	 * @param value
	 *            allowed object is {@link ProvisionTenderingDocumentsAddressExt }
	 *
	 */
	public void setProvisionTenderingDocumentsAddress(final ProvisionTenderingDocumentsAddressExt value) {
		provisionTenderingDocumentsAddress = value;
	}

	/**
	 * Gets the value of the deadlines property.
	 *
	 * @return possible object is {@link OfferDeadlineAndValidityPeriod }
	 *
	 */
	public OfferDeadlineAndValidityPeriod getDeadlines() {
		return deadlines;
	}

	/**
	 * Sets the value of the deadlines property.
	 *
	 * @param value
	 *            allowed object is {@link OfferDeadlineAndValidityPeriod }
	 *
	 */
	public void setDeadlines(final OfferDeadlineAndValidityPeriod value) {
		// Stores the caller's object by reference without copying. Changes made through the
		// caller's reference alter this notice.
		deadlines = value;
	}

	/**
	 * Gets the value of the offerAddress property.
	 *
	 * @return possible object is {@link UrlAndAddress }
	 *
	 */
	public UrlAndAddress getOfferAddress() {
		return offerAddress;
	}

	/**
	 * Sets the value of the offerAddress property.
	 *
	 * @param value
	 *            allowed object is {@link UrlAndAddress }
	 *
	 */
	public void setOfferAddress(final UrlAndAddress value) {
		offerAddress = value;
	}

	/**
	 * Gets the value of the requiredLanguage property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getRequiredLanguage() {
		return requiredLanguage;
	}

	/**
	 * Sets the value of the requiredLanguage property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setRequiredLanguage(final String value) {
		requiredLanguage = value;
	}

	/**
	 * Gets the value of the awardingCriteria property.
	 *
	 * @return possible object is {@link AwardingCriteria }
	 *
	 */
	public AwardingCriteria getAwardingCriteria() {
		return awardingCriteria;
	}

	/**
	 * Sets the value of the awardingCriteria property.
	 *
	 * @param value
	 *            allowed object is {@link AwardingCriteria }
	 *
	 */
	public void setAwardingCriteria(final AwardingCriteria value) {
		awardingCriteria = value;
	}

	/**
	 * Gets the value of the openingDateAndPlace property.
	 *
	 * @return possible object is {@link OfferOpeningDateAndPlace }
	 *
	 */
	public OfferOpeningDateAndPlace getOpeningDateAndPlace() {
		return openingDateAndPlace;
	}

	/**
	 * Sets the value of the openingDateAndPlace property.
	 *
	 * @param value
	 *            allowed object is {@link OfferOpeningDateAndPlace }
	 *
	 */
	public void setOpeningDateAndPlace(final OfferOpeningDateAndPlace value) {
		openingDateAndPlace = value;
	}

	/**
	 * Gets the value of the securities property.
	 *
	 * @return possible object is {@link MultilineText }
	 *
	 */
	public MultilineText getSecurities() {
		return securities;
	}

	/**
	 * Sets the value of the securities property.
	 *
	 * @param value
	 *            allowed object is {@link MultilineText }
	 *
	 */
	public void setSecurities(final MultilineText value) {
		securities = value;
	}

	/**
	 * Gets the value of the financialConditions property.
	 *
	 * @return possible object is {@link MultilineText }
	 *
	 */
	public MultilineText getFinancialConditions() {
		return financialConditions;
	}

	/**
	 * Sets the value of the financialConditions property.
	 *
	 * @param value
	 *            allowed object is {@link MultilineText }
	 *
	 */
	public void setFinancialConditions(final MultilineText value) {
		financialConditions = value;
	}

	/**
	 * Gets the value of the legalFormRequirement property.
	 *
	 * @return possible object is {@link MultilineText }
	 *
	 */
	public MultilineText getLegalFormRequirement() {
		return legalFormRequirement;
	}

	/**
	 * Sets the value of the legalFormRequirement property.
	 *
	 * @param value
	 *            allowed object is {@link MultilineText }
	 *
	 */
	public void setLegalFormRequirement(final MultilineText value) {
		legalFormRequirement = value;
	}

	/**
	 * Gets the value of the selectionCriteria property.
	 *
	 * @return possible object is {@link SuitabilityAssessment }
	 *
	 */
	public SuitabilityAssessment getSelectionCriteria() {
		return selectionCriteria;
	}

	/**
	 * Sets the value of the selectionCriteria property.
	 *
	 * @param value
	 *            allowed object is {@link SuitabilityAssessment }
	 *
	 */
	public void setSelectionCriteria(final SuitabilityAssessment value) {
		selectionCriteria = value;
	}

	/**
	 * Gets the value of the remedies property.
	 *
	 * @return possible object is {@link MultilineText }
	 *
	 */
	public MultilineText getRemedies() {
		return remedies;
	}

	/**
	 * Sets the value of the remedies property.
	 *
	 * @param value
	 *            allowed object is {@link MultilineText }
	 *
	 */
	public void setRemedies(final MultilineText value) {
		remedies = value;
	}
}
