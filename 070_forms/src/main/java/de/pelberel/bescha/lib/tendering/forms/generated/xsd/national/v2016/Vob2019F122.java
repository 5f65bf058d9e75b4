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
 * <p>
 * Java-Klasse für Vob2019F122 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Vob2019F122", propOrder = {
        "generalInformation",
        "contractingAuthority",
        "electronicOfferAndNoElectronicProcedure",
        "contractType",
        "performancePlace",
        "typeAndScope",
        "purposeInformation",
        "lotDivision",
        "executionDeadline",
        "secondaryOffers",
        "severalMainOffers",
        "provisionTenderingDocumentsAddress",
        "participationDeadline",
        "requiredLanguage",
        "awardingCriteria",
        "securities",
        "financialConditions",
        "legalFormRequirement",
        "selectionCriteria",
        "remedies"
})
public class Vob2019F122
        extends ContractNotice
        implements Serializable {

    // JAXB reads and writes these fields directly and never calls the accessors below. Logic added
    // to a setter therefore never runs during unmarshalling. Output order follows propOrder, after
    // any elements the superclass contributes. Every field here must stay listed there, or
    // creating the JAXBContext fails.
    @XmlElement(name = "general-information", required = true)
    protected GeneralInformationConfidentialityType generalInformation;
    // required=true is only enforced when a schema is attached for validation. Without one, a null
    // value is silently left out when marshalling.
    @XmlElement(name = "contracting-authority", required = true)
    protected ContractingAuthorityVob2019 contractingAuthority;
    // Optional element. It is null after unmarshalling a document that lacks it, and leaving it
    // null omits it from the output.
    @XmlElement(name = "electronic-offer-and-no-electronic-procedure")
    protected ElectronicOfferAndNoElectronicProcedure electronicOfferAndNoElectronicProcedure;
    // Mapped to the xs:token lexical space in both directions.
    @XmlElement(name = "contract-type", required = true)
    @XmlSchemaType(name = "token")
    protected ContractTypeWorks contractType;
    // performancePlace and typeAndScope share the type MultilineText but are separate required
    // elements. Their relative order comes from propOrder.
    @XmlElement(name = "performance-place", required = true)
    protected MultilineText performancePlace;
    @XmlElement(name = "type-and-scope", required = true)
    protected MultilineText typeAndScope;
    // Optional, like executionDeadline, financialConditions and legalFormRequirement. Null for any
    // of these is valid and produces no element.
    @XmlElement(name = "purpose-information")
    protected PurposeInformation purposeInformation;
    // Required element that sits between the optional purpose-information and execution-deadline.
    // The output keeps this position whether or not its neighbours are present.
    @XmlElement(name = "lot-division", required = true)
    protected LotDivision lotDivision;
    @XmlElement(name = "execution-deadline")
    protected ExecutionDeadline executionDeadline;
    // secondary-offers and several-main-offers are both required and token-typed. Each keeps its
    // own slot in propOrder.
    @XmlElement(name = "secondary-offers", required = true)
    @XmlSchemaType(name = "token")
    protected SecondaryOfferWithMainOffer secondaryOffers;
    @XmlElement(name = "several-main-offers", required = true)
    @XmlSchemaType(name = "token")
    protected SeveralMainOffers severalMainOffers;
    // Required. Its type, ProvisionTenderingDocumentsAddressExt, differs from the address types
    // used by the other notice classes in this package.
    @XmlElement(name = "provision-tendering-documents-address", required = true)
    protected ProvisionTenderingDocumentsAddressExt provisionTenderingDocumentsAddress;
    @XmlElement(name = "participation-deadline", required = true)
    protected ParticipationDeadlineAndAddress participationDeadline;
    // The adapter collapses whitespace only when reading: "  de   en " unmarshals as "de en".
    // Marshalling writes the string exactly as set, so extra spaces given to the setter reach the
    // output unchanged.
    @XmlElement(name = "required-language", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String requiredLanguage;
    @XmlElement(name = "awarding-criteria", required = true)
    protected AwardingCriteria awardingCriteria;
    // Without @XmlElement, the element name defaults to the field name "securities", and the
    // element is optional.
    protected MultilineText securities;
    @XmlElement(name = "financial-conditions")
    protected MultilineText financialConditions;
    @XmlElement(name = "legal-form-requirement")
    protected MultilineText legalFormRequirement;
    // Required element placed after the two optional MultilineText elements above it.
    @XmlElement(name = "selection-criteria", required = true)
    protected SuitabilityAssessmentWithApplicantsLimitation selectionCriteria;
    // The element name defaults to the field name "remedies". Unlike securities, it is declared
    // required.
    @XmlElement(required = true)
    protected MultilineText remedies;

    /**
     * Ruft den Wert der generalInformation-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link GeneralInformationConfidentialityType }
     * 
     */
    public GeneralInformationConfidentialityType getGeneralInformation() {
        // Returns the stored object itself, not a copy. Changes made through it show up in the
        // next marshal.
        return generalInformation;
    }

    /**
     * Legt den Wert der generalInformation-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link GeneralInformationConfidentialityType }
     * 
     */
    public void setGeneralInformation(GeneralInformationConfidentialityType value) {
        // Stores the value without checks. Null removes this required element from the marshalled
        // document.
        this.generalInformation = value;
    }

    /**
     * Ruft den Wert der contractingAuthority-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link ContractingAuthorityVob2019 }
     * 
     */
    public ContractingAuthorityVob2019 getContractingAuthority() {
        return contractingAuthority;
    }

    /**
     * Legt den Wert der contractingAuthority-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link ContractingAuthorityVob2019 }
     * 
     */
    public void setContractingAuthority(ContractingAuthorityVob2019 value) {
        this.contractingAuthority = value;
    }

    /**
     * Ruft den Wert der electronicOfferAndNoElectronicProcedure-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link ElectronicOfferAndNoElectronicProcedure }
     * 
     */
    public ElectronicOfferAndNoElectronicProcedure getElectronicOfferAndNoElectronicProcedure() {
        // Null is a legitimate result here because the element is optional.
        return electronicOfferAndNoElectronicProcedure;
    }

    /**
     * Legt den Wert der electronicOfferAndNoElectronicProcedure-Eigenschaft
     * fest.
     * 
     * @param value
     *            allowed object is
     *            {@link ElectronicOfferAndNoElectronicProcedure }
     * 
     */
    public void setElectronicOfferAndNoElectronicProcedure(ElectronicOfferAndNoElectronicProcedure value) {
        // Passing null is valid for this optional element and simply omits it.
        this.electronicOfferAndNoElectronicProcedure = value;
    }

    /**
     * Ruft den Wert der contractType-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link ContractTypeWorks }
     * 
     */
    public ContractTypeWorks getContractType() {
        return contractType;
    }

    /**
     * Legt den Wert der contractType-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link ContractTypeWorks }
     * 
     */
    public void setContractType(ContractTypeWorks value) {
        // No check that the value fits the token type. What gets written is whatever the type
        // marshals to.
        this.contractType = value;
    }

    /**
     * Ruft den Wert der performancePlace-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link MultilineText }
     * 
     */
    public MultilineText getPerformancePlace() {
        return performancePlace;
    }

    /**
     * Legt den Wert der performancePlace-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     * 
     */
    public void setPerformancePlace(MultilineText value) {
        this.performancePlace = value;
    }

    /**
     * Ruft den Wert der typeAndScope-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link MultilineText }
     * 
     */
    public MultilineText getTypeAndScope() {
        return typeAndScope;
    }

    /**
     * Legt den Wert der typeAndScope-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     * 
     */
    public void setTypeAndScope(MultilineText value) {
        this.typeAndScope = value;
    }

    /**
     * Ruft den Wert der purposeInformation-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link PurposeInformation }
     * 
     */
    public PurposeInformation getPurposeInformation() {
        return purposeInformation;
    }

    /**
     * Legt den Wert der purposeInformation-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link PurposeInformation }
     * 
     */
    public void setPurposeInformation(PurposeInformation value) {
        this.purposeInformation = value;
    }

    /**
     * Ruft den Wert der lotDivision-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link LotDivision }
     * 
     */
    public LotDivision getLotDivision() {
        return lotDivision;
    }

    /**
     * Legt den Wert der lotDivision-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link LotDivision }
     * 
     */
    public void setLotDivision(LotDivision value) {
        // Null drops a required element that sits between two optional ones. A validating reader
        // then reports it missing.
        this.lotDivision = value;
    }

    /**
     * Ruft den Wert der executionDeadline-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link ExecutionDeadline }
     * 
     */
    public ExecutionDeadline getExecutionDeadline() {
        return executionDeadline;
    }

    /**
     * Legt den Wert der executionDeadline-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link ExecutionDeadline }
     * 
     */
    public void setExecutionDeadline(ExecutionDeadline value) {
        this.executionDeadline = value;
    }

    /**
     * Ruft den Wert der secondaryOffers-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link SecondaryOfferWithMainOffer }
     * 
     */
    public SecondaryOfferWithMainOffer getSecondaryOffers() {
        return secondaryOffers;
    }

    /**
     * Legt den Wert der secondaryOffers-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link SecondaryOfferWithMainOffer }
     * 
     */
    public void setSecondaryOffers(SecondaryOfferWithMainOffer value) {
        this.secondaryOffers = value;
    }

    /**
     * Ruft den Wert der severalMainOffers-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link SeveralMainOffers }
     * 
     */
    public SeveralMainOffers getSeveralMainOffers() {
        return severalMainOffers;
    }

    /**
     * Legt den Wert der severalMainOffers-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link SeveralMainOffers }
     * 
     */
    public void setSeveralMainOffers(SeveralMainOffers value) {
        this.severalMainOffers = value;
    }

    /**
     * Ruft den Wert der provisionTenderingDocumentsAddress-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link ProvisionTenderingDocumentsAddressExt }
     * 
     */
    public ProvisionTenderingDocumentsAddressExt getProvisionTenderingDocumentsAddress() {
        return provisionTenderingDocumentsAddress;
    }

    /**
     * Legt den Wert der provisionTenderingDocumentsAddress-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link ProvisionTenderingDocumentsAddressExt }
     * 
     */
    public void setProvisionTenderingDocumentsAddress(ProvisionTenderingDocumentsAddressExt value) {
        this.provisionTenderingDocumentsAddress = value;
    }

    /**
     * Ruft den Wert der participationDeadline-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link ParticipationDeadlineAndAddress }
     * 
     */
    public ParticipationDeadlineAndAddress getParticipationDeadline() {
        return participationDeadline;
    }

    /**
     * Legt den Wert der participationDeadline-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link ParticipationDeadlineAndAddress }
     * 
     */
    public void setParticipationDeadline(ParticipationDeadlineAndAddress value) {
        this.participationDeadline = value;
    }

    /**
     * Ruft den Wert der requiredLanguage-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getRequiredLanguage() {
        // After unmarshalling, this is the collapsed form. After a setter call, it is the string
        // exactly as passed.
        return requiredLanguage;
    }

    /**
     * Legt den Wert der requiredLanguage-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setRequiredLanguage(String value) {
        // The value is stored uncollapsed. The adapter collapses only on unmarshal, so a stored
        // "de  en" stays "de  en".
        this.requiredLanguage = value;
    }

    /**
     * Ruft den Wert der awardingCriteria-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link AwardingCriteria }
     * 
     */
    public AwardingCriteria getAwardingCriteria() {
        return awardingCriteria;
    }

    /**
     * Legt den Wert der awardingCriteria-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link AwardingCriteria }
     * 
     */
    public void setAwardingCriteria(AwardingCriteria value) {
        this.awardingCriteria = value;
    }

    /**
     * Ruft den Wert der securities-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link MultilineText }
     * 
     */
    public MultilineText getSecurities() {
        // Returns null when the document had no securities element.
        return securities;
    }

    /**
     * Legt den Wert der securities-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     * 
     */
    public void setSecurities(MultilineText value) {
        // Null is valid; the element is optional.
        this.securities = value;
    }

    /**
     * Ruft den Wert der financialConditions-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link MultilineText }
     * 
     */
    public MultilineText getFinancialConditions() {
        return financialConditions;
    }

    /**
     * Legt den Wert der financialConditions-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     * 
     */
    public void setFinancialConditions(MultilineText value) {
        this.financialConditions = value;
    }

    /**
     * Ruft den Wert der legalFormRequirement-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link MultilineText }
     * 
     */
    public MultilineText getLegalFormRequirement() {
        return legalFormRequirement;
    }

    /**
     * Legt den Wert der legalFormRequirement-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     * 
     */
    public void setLegalFormRequirement(MultilineText value) {
        this.legalFormRequirement = value;
    }

    /**
     * Ruft den Wert der selectionCriteria-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link SuitabilityAssessmentWithApplicantsLimitation }
     * 
     */
    public SuitabilityAssessmentWithApplicantsLimitation getSelectionCriteria() {
        return selectionCriteria;
    }

    /**
     * Legt den Wert der selectionCriteria-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link SuitabilityAssessmentWithApplicantsLimitation }
     * 
     */
    public void setSelectionCriteria(SuitabilityAssessmentWithApplicantsLimitation value) {
        this.selectionCriteria = value;
    }

    /**
     * Ruft den Wert der remedies-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link MultilineText }
     * 
     */
    public MultilineText getRemedies() {
        return remedies;
    }

    /**
     * Legt den Wert der remedies-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     * 
     */
    public void setRemedies(MultilineText value) {
        // The last element in propOrder, written after all the others, including inherited ones.
        this.remedies = value;
    }

}
