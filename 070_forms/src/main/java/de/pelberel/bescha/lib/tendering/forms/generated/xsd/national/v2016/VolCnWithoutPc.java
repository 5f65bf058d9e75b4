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
 * Java class for VolCnWithoutPc complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="VolCnWithoutPc">
 *   &lt;complexContent>
 *     &lt;extension base="ContractNotice">
 *       &lt;sequence>
 *         &lt;element name="general-information" type="GeneralInformationType"/>
 *         &lt;element name="contracting-authority" type="ContractingAuthority"/>
 *         &lt;element name="type-scope-category" type="TypeScopeCategory"/>
 *         &lt;element name="expected-spread-or-invitation-to-tender" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="dispatch-offer-request" type="MultilineText" minOccurs="0"/>
 *         &lt;element name="other-information" type="MultilineText" minOccurs="0"/>
 *         &lt;element name="unpublished-information" type="UnpublishedInformation" minOccurs="0"/>
 *         &lt;element name="provided-offer-documents" type="MinimumConditions" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VolCnWithoutPc", propOrder = {
    "generalInformation",
    "contractingAuthority",
    "typeScopeCategory",
    "expectedSpreadOrInvitationToTender",
    "dispatchOfferRequest",
    "otherInformation",
    "unpublishedInformation",
    "providedOfferDocuments"
})
public class VolCnWithoutPc
    extends ContractNotice
    implements Serializable
{

    // This field holds GeneralInformationType, not the GeneralInformationConfidentialityType used
    // by the two sibling notices. Code shared between the three classes must not assume a single
    // type here. As in VolCnWithPc, there is no root element, so standalone marshalling needs a
    // JAXBElement wrapper.
    @XmlElement(name = "general-information", required = true)
    protected GeneralInformationType generalInformation;
    // The required flag only describes the schema. If this field is null, the element is silently
    // omitted and validation fails.
    @XmlElement(name = "contracting-authority", required = true)
    protected ContractingAuthority contractingAuthority;
    @XmlElement(name = "type-scope-category", required = true)
    protected TypeScopeCategory typeScopeCategory;
    // Whitespace is trimmed and collapsed only while reading, so "  x   y " becomes "x y". Strings
    // set in code are written unchanged.
    @XmlElement(name = "expected-spread-or-invitation-to-tender")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String expectedSpreadOrInvitationToTender;
    @XmlElement(name = "dispatch-offer-request")
    protected MultilineText dispatchOfferRequest;
    @XmlElement(name = "other-information")
    protected MultilineText otherInformation;
    @XmlElement(name = "unpublished-information")
    protected UnpublishedInformation unpublishedInformation;
    // This is the last element in the sequence. It has the same type as
    // provided-documents-participation-competition in VolCnWithPc but a different element name.
    @XmlElement(name = "provided-offer-documents")
    protected MinimumConditions providedOfferDocuments;

    /**
     * Gets the value of the generalInformation property.
     *
     * @return
     *     possible object is
     *     {@link GeneralInformationType }
     *
     */
    public GeneralInformationType getGeneralInformation() {
        // This returns the stored object rather than a copy.
        return generalInformation;
    }

    /**
     * Sets the value of the generalInformation property.
     *
     * @param value
     *     allowed object is
     *     {@link GeneralInformationType }
     *
     */
    public void setGeneralInformation(GeneralInformationType value) {
        // Null is accepted here. The required general-information element is then missing from the
        // output.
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
     * Gets the value of the expectedSpreadOrInvitationToTender property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExpectedSpreadOrInvitationToTender() {
        return expectedSpreadOrInvitationToTender;
    }

    /**
     * Sets the value of the expectedSpreadOrInvitationToTender property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExpectedSpreadOrInvitationToTender(String value) {
        // No adapter runs on this path. Surplus spaces remain until the value is marshalled.
        this.expectedSpreadOrInvitationToTender = value;
    }

    /**
     * Gets the value of the dispatchOfferRequest property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getDispatchOfferRequest() {
        return dispatchOfferRequest;
    }

    /**
     * Sets the value of the dispatchOfferRequest property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setDispatchOfferRequest(MultilineText value) {
        this.dispatchOfferRequest = value;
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

    /**
     * Gets the value of the unpublishedInformation property.
     *
     * @return
     *     possible object is
     *     {@link UnpublishedInformation }
     *
     */
    public UnpublishedInformation getUnpublishedInformation() {
        return unpublishedInformation;
    }

    /**
     * Sets the value of the unpublishedInformation property.
     *
     * @param value
     *     allowed object is
     *     {@link UnpublishedInformation }
     *
     */
    public void setUnpublishedInformation(UnpublishedInformation value) {
        this.unpublishedInformation = value;
    }

    /**
     * Gets the value of the providedOfferDocuments property.
     *
     * @return
     *     possible object is
     *     {@link MinimumConditions }
     *
     */
    public MinimumConditions getProvidedOfferDocuments() {
        return providedOfferDocuments;
    }

    /**
     * Sets the value of the providedOfferDocuments property.
     *
     * @param value
     *     allowed object is
     *     {@link MinimumConditions }
     *
     */
    public void setProvidedOfferDocuments(MinimumConditions value) {
        this.providedOfferDocuments = value;
    }

}
