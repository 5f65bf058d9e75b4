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
 * Field access is declared, so JAXB binds the protected fields directly and the accessors play no
 * part in marshalling or unmarshalling. propOrder fixes the element order and must list each bound
 * field exactly once. A field added or renamed without updating it makes JAXBContext creation
 * fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Vob2016F122", propOrder = { "generalInformation", "contractingAuthority",
		"electronicOfferAndNoElectronicProcedure", "contractType", "performancePlace", "typeAndScope",
		"purposeInformation", "lotDivision", "performanceDeadline", "secondaryOffers",
		"provisionTenderingDocumentsAddress", "participationCompetition", "requiredLanguage", "securities",
		"financialConditions", "legalFormRequirement", "selectionCriteria", "remedies" })
public class Vob2016F122 extends ContractNotice implements Serializable {

	// Required affects only the schema contract. The setters accept null, and a null field is
	// omitted on output, so required elements are not guaranteed to appear.
	@XmlElement(name = "general-information", required = true)
	protected GeneralInformationConfidentialityType generalInformation;
	@XmlElement(name = "contracting-authority", required = true)
	protected ContractingAuthority contractingAuthority;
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
	@XmlElement(name = "performance-deadline")
	protected PerformanceDeadline performanceDeadline;
	// Bound as an xs:token enum and required. Leaving it null still marshals, but without the
	// element.
	@XmlElement(name = "secondary-offers", required = true)
	@XmlSchemaType(name = "token")
	protected SecondaryOfferWithMainOffer secondaryOffers;
	@XmlElement(name = "provision-tendering-documents-address", required = true)
	protected ProvisionTenderingDocumentsAddress provisionTenderingDocumentsAddress;
	// The field name and getter say participationCompetition, while the type is
	// ParticipationDeadline. The XML element name is "participation-competition", so renaming the
	// field alone does not change the document.
	@XmlElement(name = "participation-competition", required = true)
	protected ParticipationDeadline participationCompetition;
	// The adapter collapses whitespace on reading, so "\n  x   y \t" becomes "x y". Values passed
	// to the setter are marshalled as given.
	@XmlElement(name = "required-language", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String requiredLanguage;
	// No annotation, so the element name defaults to the field name "securities" and the element
	// is optional. A field rename changes the XML element name.
	protected MultilineText securities;
	@XmlElement(name = "financial-conditions")
	protected MultilineText financialConditions;
	@XmlElement(name = "legal-form-requirement")
	protected MultilineText legalFormRequirement;
	@XmlElement(name = "selection-criteria")
	protected SelectionCriteria selectionCriteria;
	// The element name comes from the field name and the element is optional in this form.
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
	 * @return possible object is {@link ContractingAuthority }
	 *
	 */
	public ContractingAuthority getContractingAuthority() {
		return contractingAuthority;
	}

	/**
	 * Sets the value of the contractingAuthority property.
	 *
	 * @param value
	 *            allowed object is {@link ContractingAuthority }
	 *
	 */
	public void setContractingAuthority(final ContractingAuthority value) {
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
	 * Gets the value of the performanceDeadline property.
	 *
	 * @return possible object is {@link PerformanceDeadline }
	 *
	 */
	public PerformanceDeadline getPerformanceDeadline() {
		return performanceDeadline;
	}

	/**
	 * Sets the value of the performanceDeadline property.
	 *
	 * @param value
	 *            allowed object is {@link PerformanceDeadline }
	 *
	 */
	public void setPerformanceDeadline(final PerformanceDeadline value) {
		performanceDeadline = value;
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
	 * Gets the value of the provisionTenderingDocumentsAddress property.
	 *
	 * @return possible object is {@link ProvisionTenderingDocumentsAddress }
	 *
	 */
	public ProvisionTenderingDocumentsAddress getProvisionTenderingDocumentsAddress() {
		return provisionTenderingDocumentsAddress;
	}

	/**
	 * Sets the value of the provisionTenderingDocumentsAddress property.
	 *
	 * @param value
	 *            allowed object is {@link ProvisionTenderingDocumentsAddress }
	 *
	 */
	public void setProvisionTenderingDocumentsAddress(final ProvisionTenderingDocumentsAddress value) {
		provisionTenderingDocumentsAddress = value;
	}

	/**
	 * Gets the value of the participationCompetition property.
	 *
	 * @return possible object is {@link ParticipationDeadline }
	 *
	 */
	public ParticipationDeadline getParticipationCompetition() {
		return participationCompetition;
	}

	/**
	 * Sets the value of the participationCompetition property.
	 *
	 * @param value
	 *            allowed object is {@link ParticipationDeadline }
	 *
	 */
	public void setParticipationCompetition(final ParticipationDeadline value) {
		// Stores the caller's object by reference. Later changes to it are visible through this
		// notice.
		participationCompetition = value;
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
	 * @return possible object is {@link SelectionCriteria }
	 *
	 */
	public SelectionCriteria getSelectionCriteria() {
		return selectionCriteria;
	}

	/**
	 * Sets the value of the selectionCriteria property.
	 *
	 * @param value
	 *            allowed object is {@link SelectionCriteria }
	 *
	 */
	public void setSelectionCriteria(final SelectionCriteria value) {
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
