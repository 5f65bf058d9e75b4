package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for VolCnOpen complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="VolCnOpen">
 *   &lt;complexContent>
 *     &lt;extension base="ContractNotice">
 *       &lt;sequence>
 *         &lt;element name="general-information" type="GeneralInformationConfidentialityType"/>
 *         &lt;element name="contracting-authority" type="ContractingAuthority"/>
 *         &lt;element name="type-scope-category" type="TypeScopeCategory"/>
 *         &lt;element name="request-tendering-documents" type="RequestTenderingDocuments"/>
 *         &lt;element name="deadline-offer-submission" type="DeadlineAddressLanguage" minOccurs="0"/>
 *         &lt;element name="deposit-and-securities" type="MultilineText" minOccurs="0"/>
 *         &lt;element name="financing-and-payment" type="MultilineText" minOccurs="0"/>
 *         &lt;element name="legal-form-requirement" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="minimum-conditions" type="MinimumConditions" minOccurs="0"/>
 *         &lt;element name="awarding-validity-period" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="awarding-criteria" type="MultilineText" minOccurs="0"/>
 *         &lt;element name="secondary-offer" type="SecondaryOfferSimple"/>
 *         &lt;element name="other-information" type="MultilineText" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VolCnOpen", propOrder = {
    "generalInformation",
    "contractingAuthority",
    "typeScopeCategory",
    "requestTenderingDocuments",
    "deadlineOfferSubmission",
    "depositAndSecurities",
    "financingAndPayment",
    "legalFormRequirement",
    "minimumConditions",
    "awardingValidityPeriod",
    "awardingCriteria",
    "secondaryOffer",
    "otherInformation"
})
@XmlRootElement(name = "vol-cn-open")
public class VolCnOpen
    extends ContractNotice
    implements Serializable
{

    // JAXB reads and writes these fields directly rather than through the setters, so a check
    // added to a setter will not run while unmarshalling. Each field name must match its propOrder
    // entry exactly. That order is the xs:sequence order a validating reader expects. Any
    // properties inherited from ContractNotice are written before these ones.
    @XmlElement(name = "general-information", required = true)
    protected GeneralInformationConfidentialityType generalInformation;
    // The required flag is not enforced at runtime. If this field is null when marshalled, the
    // element is simply left out, and the document then fails validation against the schema.
    @XmlElement(name = "contracting-authority", required = true)
    protected ContractingAuthority contractingAuthority;
    // Of all the elements here, only general-information, contracting-authority,
    // type-scope-category, request-tendering-documents and secondary-offer are mandatory. All the
    // others may be null.
    @XmlElement(name = "type-scope-category", required = true)
    protected TypeScopeCategory typeScopeCategory;
    @XmlElement(name = "request-tendering-documents", required = true)
    protected RequestTenderingDocuments requestTenderingDocuments;
    // Optional. When this field is null, no element is written at all, not even an empty one.
    @XmlElement(name = "deadline-offer-submission")
    protected DeadlineAddressLanguage deadlineOfferSubmission;
    @XmlElement(name = "deposit-and-securities")
    protected MultilineText depositAndSecurities;
    @XmlElement(name = "financing-and-payment")
    protected MultilineText financingAndPayment;
    // When reading, the adapter trims the value and collapses runs of whitespace, so "  a   b "
    // arrives as "a b". When writing, the string is passed through unchanged.
    @XmlElement(name = "legal-form-requirement")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String legalFormRequirement;
    @XmlElement(name = "minimum-conditions")
    protected MinimumConditions minimumConditions;
    // This is bound as xs:date, so the calendar should carry only year, month, day and an optional
    // timezone. A time of day has no place in the xs:date lexical form.
    @XmlElement(name = "awarding-validity-period")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar awardingValidityPeriod;
    @XmlElement(name = "awarding-criteria")
    protected MultilineText awardingCriteria;
    // This element is required even though it comes after several optional ones. It must stay
    // twelfth in propOrder, or the output will break the schema sequence.
    @XmlElement(name = "secondary-offer", required = true)
    @XmlSchemaType(name = "token")
    protected SecondaryOfferSimple secondaryOffer;
    // Java serialization of this notice only works if every non-null field value is itself
    // serializable, including this one.
    @XmlElement(name = "other-information")
    protected MultilineText otherInformation;

    /**
     * Gets the value of the generalInformation property.
     *
     * @return
     *     possible object is
     *     {@link GeneralInformationConfidentialityType }
     *
     */
    public GeneralInformationConfidentialityType getGeneralInformation() {
        // This returns the stored object rather than a copy, so changes made through it alter this
        // notice.
        return generalInformation;
    }

    /**
     * Sets the value of the generalInformation property.
     *
     * @param value
     *     allowed object is
     *     {@link GeneralInformationConfidentialityType }
     *
     */
    public void setGeneralInformation(GeneralInformationConfidentialityType value) {
        // Null is accepted here. The required general-information element is then missing from the
        // next marshalled document.
        this.generalInformation = value;
    }

    /**
     * Gets the value of the contractingAuthority property.
     *
     * @return
     *     possible object is
     *     {@link ContractingAuthority }
     *
     */
    public ContractingAuthority getContractingAuthority() {
        return contractingAuthority;
    }

    /**
     * Sets the value of the contractingAuthority property.
     *
     * @param value
     *     allowed object is
     *     {@link ContractingAuthority }
     *
     */
    public void setContractingAuthority(ContractingAuthority value) {
        this.contractingAuthority = value;
    }

    /**
     * Gets the value of the typeScopeCategory property.
     *
     * @return
     *     possible object is
     *     {@link TypeScopeCategory }
     *
     */
    public TypeScopeCategory getTypeScopeCategory() {
        return typeScopeCategory;
    }

    /**
     * Sets the value of the typeScopeCategory property.
     *
     * @param value
     *     allowed object is
     *     {@link TypeScopeCategory }
     *
     */
    public void setTypeScopeCategory(TypeScopeCategory value) {
        this.typeScopeCategory = value;
    }

    /**
     * Gets the value of the requestTenderingDocuments property.
     *
     * @return
     *     possible object is
     *     {@link RequestTenderingDocuments }
     *
     */
    public RequestTenderingDocuments getRequestTenderingDocuments() {
        return requestTenderingDocuments;
    }

    /**
     * Sets the value of the requestTenderingDocuments property.
     *
     * @param value
     *     allowed object is
     *     {@link RequestTenderingDocuments }
     *
     */
    public void setRequestTenderingDocuments(RequestTenderingDocuments value) {
        this.requestTenderingDocuments = value;
    }

    /**
     * Gets the value of the deadlineOfferSubmission property.
     *
     * @return
     *     possible object is
     *     {@link DeadlineAddressLanguage }
     *
     */
    public DeadlineAddressLanguage getDeadlineOfferSubmission() {
        return deadlineOfferSubmission;
    }

    /**
     * Sets the value of the deadlineOfferSubmission property.
     *
     * @param value
     *     allowed object is
     *     {@link DeadlineAddressLanguage }
     *
     */
    public void setDeadlineOfferSubmission(DeadlineAddressLanguage value) {
        this.deadlineOfferSubmission = value;
    }

    /**
     * Gets the value of the depositAndSecurities property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getDepositAndSecurities() {
        return depositAndSecurities;
    }

    /**
     * Sets the value of the depositAndSecurities property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setDepositAndSecurities(MultilineText value) {
        this.depositAndSecurities = value;
    }

    /**
     * Gets the value of the financingAndPayment property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getFinancingAndPayment() {
        return financingAndPayment;
    }

    /**
     * Sets the value of the financingAndPayment property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setFinancingAndPayment(MultilineText value) {
        this.financingAndPayment = value;
    }

    /**
     * Gets the value of the legalFormRequirement property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLegalFormRequirement() {
        return legalFormRequirement;
    }

    /**
     * Sets the value of the legalFormRequirement property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLegalFormRequirement(String value) {
        // No adapter runs on this path. Leading, trailing or repeated spaces stay in the field and
        // are written out exactly as given.
        this.legalFormRequirement = value;
    }

    /**
     * Gets the value of the minimumConditions property.
     *
     * @return
     *     possible object is
     *     {@link MinimumConditions }
     *
     */
    public MinimumConditions getMinimumConditions() {
        return minimumConditions;
    }

    /**
     * Sets the value of the minimumConditions property.
     *
     * @param value
     *     allowed object is
     *     {@link MinimumConditions }
     *
     */
    public void setMinimumConditions(MinimumConditions value) {
        this.minimumConditions = value;
    }

    /**
     * Gets the value of the awardingValidityPeriod property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getAwardingValidityPeriod() {
        // The same instance is returned. XMLGregorianCalendar is mutable, so changing the returned
        // calendar also changes this notice's date.
        return awardingValidityPeriod;
    }

    /**
     * Sets the value of the awardingValidityPeriod property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setAwardingValidityPeriod(XMLGregorianCalendar value) {
        // The instance is stored without copying, so the caller should not reuse and modify it
        // afterwards.
        this.awardingValidityPeriod = value;
    }

    /**
     * Gets the value of the awardingCriteria property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getAwardingCriteria() {
        return awardingCriteria;
    }

    /**
     * Sets the value of the awardingCriteria property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setAwardingCriteria(MultilineText value) {
        this.awardingCriteria = value;
    }

    /**
     * Gets the value of the secondaryOffer property.
     *
     * @return
     *     possible object is
     *     {@link SecondaryOfferSimple }
     *
     */
    public SecondaryOfferSimple getSecondaryOffer() {
        return secondaryOffer;
    }

    /**
     * Sets the value of the secondaryOffer property.
     *
     * @param value
     *     allowed object is
     *     {@link SecondaryOfferSimple }
     *
     */
    public void setSecondaryOffer(SecondaryOfferSimple value) {
        // Setting null here drops a required element, and the marshalled document will then fail
        // schema validation.
        this.secondaryOffer = value;
    }

    /**
     * Gets the value of the otherInformation property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getOtherInformation() {
        return otherInformation;
    }

    /**
     * Sets the value of the otherInformation property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setOtherInformation(MultilineText value) {
        this.otherInformation = value;
    }

}
