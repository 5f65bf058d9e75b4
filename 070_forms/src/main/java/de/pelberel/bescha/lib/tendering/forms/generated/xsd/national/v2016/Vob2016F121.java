package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Field access is declared, so JAXB reads and writes the protected fields directly and never calls
 * the getters or setters. Logic added to a setter will not run when a document is unmarshalled.
 * The propOrder list fixes the order of child elements on output. It must name every bound field
 * exactly once, so adding, removing or renaming a field without updating it makes JAXBContext
 * creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Vob2016F121", propOrder = { "generalInformation", "contractingAuthority",
		"electronicOfferAndNoElectronicProcedure", "contractType", "performancePlace", "typeAndScope",
		"purposeInformation", "lotDivision", "performanceDeadline", "secondaryOffers",
		"provisionTenderingDocumentsAddress", "offerDeadline", "openingDateAndPlace", "offerAddress", "requiredLanguage",
		"securities", "financialConditions", "legalFormRequirement", "selectionCriteria", "validityPeriod", "remedies" })
public class Vob2016F121 extends ContractNotice implements Serializable {

	// Required only shapes the schema contract. Nothing in this class rejects null, and a null
	// field is left out when marshalling, so a document missing this element can still be
	// produced.
	@XmlElement(name = "general-information", required = true)
	protected GeneralInformationConfidentialityType generalInformation;
	@XmlElement(name = "contracting-authority", required = true)
	protected ContractingAuthority contractingAuthority;
	@XmlElement(name = "electronic-offer-and-no-electronic-procedure")
	protected ElectronicOfferAndNoElectronicProcedure electronicOfferAndNoElectronicProcedure;
	// Bound as an xs:token enum, so only constants of ContractTypeWorks can be held. A value
	// outside that enum cannot be represented here.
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
	@XmlElement(name = "secondary-offers", required = true)
	@XmlSchemaType(name = "token")
	protected SecondaryOfferWithMainOffer secondaryOffers;
	@XmlElement(name = "provision-tendering-documents-address", required = true)
	protected ProvisionTenderingDocumentsAddress provisionTenderingDocumentsAddress;
	// Optional and typed as dateTime, unlike validity-period below, which is typed as date. Both
	// use XMLGregorianCalendar, so only the schema type annotation tells the two apart.
	@XmlElement(name = "offer-deadline")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar offerDeadline;
	// Required in this form, while Vob2019F121 makes the same element optional and places it after
	// awarding-criteria. Code copied between the classes must allow for that.
	@XmlElement(name = "opening-date-and-place", required = true)
	protected OfferOpeningDateAndPlace openingDateAndPlace;
	@XmlElement(name = "offer-address", required = true)
	protected AddressOrAddressRef offerAddress;
	// The adapter collapses whitespace when reading. Leading and trailing whitespace is dropped
	// and inner runs become one space, so "\n  x   y \t" is stored as "x y". Strings passed to the
	// setter are written out unchanged.
	@XmlElement(name = "required-language", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String requiredLanguage;
	// Without an annotation the element name defaults to the field name "securities" and the
	// element is optional. Renaming this field renames the XML element.
	protected MultilineText securities;
	@XmlElement(name = "financial-conditions")
	protected MultilineText financialConditions;
	@XmlElement(name = "legal-form-requirement")
	protected MultilineText legalFormRequirement;
	@XmlElement(name = "selection-criteria")
	protected SelectionCriteria selectionCriteria;
	@XmlElement(name = "validity-period")
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar validityPeriod;
	// Like securities, the element name is taken from the field name and the element is optional
	// here, whereas Vob2019F121 marks remedies as required.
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
	 * Gets the value of the offerDeadline property.
	 *
	 * @return possible object is {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getOfferDeadline() {
		// Returns the stored calendar itself, so changes made through the returned object alter
		// this notice.
		return offerDeadline;
	}

	/**
	 * Sets the value of the offerDeadline property.
	 *
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 *
	 */
	public void setOfferDeadline(final XMLGregorianCalendar value) {
		// The calendar is stored by reference, not copied. XMLGregorianCalendar is mutable, so
		// later changes by the caller show up in this notice.
		offerDeadline = value;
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
	 * Gets the value of the offerAddress property.
	 *
	 * @return possible object is {@link AddressOrAddressRef }
	 *
	 */
	public AddressOrAddressRef getOfferAddress() {
		return offerAddress;
	}

	/**
	 * Sets the value of the offerAddress property.
	 *
	 * @param value
	 *            allowed object is {@link AddressOrAddressRef }
	 *
	 */
	public void setOfferAddress(final AddressOrAddressRef value) {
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
	 * Gets the value of the validityPeriod property.
	 *
	 * @return possible object is {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getValidityPeriod() {
		return validityPeriod;
	}

	/**
	 * Sets the value of the validityPeriod property.
	 *
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 *
	 */
	public void setValidityPeriod(final XMLGregorianCalendar value) {
		// Stores the caller's calendar without copying, as for offerDeadline. No check ties this
		// date to the offer deadline.
		validityPeriod = value;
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
