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
 * Java class for VolCnWithPc complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="VolCnWithPc">
 *   &lt;complexContent>
 *     &lt;extension base="ContractNotice">
 *       &lt;sequence>
 *         &lt;element name="general-information" type="GeneralInformationConfidentialityType"/>
 *         &lt;element name="contracting-authority" type="ContractingAuthority"/>
 *         &lt;element name="type-scope-category" type="TypeScopeCategory"/>
 *         &lt;element name="expected-spread-or-invitation-to-tender" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="dispatch-offer-request" type="MultilineText" minOccurs="0"/>
 *         &lt;element name="other-information" type="MultilineText" minOccurs="0"/>
 *         &lt;element name="unpublished-information" type="UnpublishedInformation" minOccurs="0"/>
 *         &lt;element name="deadline-participation-request" type="DeadlineAddressLanguage"/>
 *         &lt;element name="provided-documents-participation-competition" type="MinimumConditions" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VolCnWithPc", propOrder = {
    "generalInformation",
    "contractingAuthority",
    "typeScopeCategory",
    "expectedSpreadOrInvitationToTender",
    "dispatchOfferRequest",
    "otherInformation",
    "unpublishedInformation",
    "deadlineParticipationRequest",
    "providedDocumentsParticipationCompetition"
})
public class VolCnWithPc
    extends ContractNotice
    implements Serializable
{

    // Unlike VolCnOpen, this class declares no root element. To marshal an instance on its own,
    // wrap it in a JAXBElement, otherwise JAXB rejects it. The fields are bound directly, and
    // their names must stay in step with propOrder.
    @XmlElement(name = "general-information", required = true)
    protected GeneralInformationConfidentialityType generalInformation;
    @XmlElement(name = "contracting-authority", required = true)
    protected ContractingAuthority contractingAuthority;
    @XmlElement(name = "type-scope-category", required = true)
    protected TypeScopeCategory typeScopeCategory;
    // Whitespace is collapsed only when reading: "  x   y " becomes "x y". A value set in code is
    // written exactly as given.
    @XmlElement(name = "expected-spread-or-invitation-to-tender")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String expectedSpreadOrInvitationToTender;
    @XmlElement(name = "dispatch-offer-request")
    protected MultilineText dispatchOfferRequest;
    @XmlElement(name = "other-information")
    protected MultilineText otherInformation;
    // Optional. When this field is null, the element is omitted from the output.
    @XmlElement(name = "unpublished-information")
    protected UnpublishedInformation unpublishedInformation;
    // This is the only required element that follows optional ones. It must stay eighth in
    // propOrder, between unpublished-information and provided-documents-participation-competition.
    // If it is null at marshalling time, it is simply left out and the document fails validation.
    @XmlElement(name = "deadline-participation-request", required = true)
    protected DeadlineAddressLanguage deadlineParticipationRequest;
    // This has the same Java type as minimum-conditions in VolCnOpen but is written under a
    // different element name.
    @XmlElement(name = "provided-documents-participation-competition")
    protected MinimumConditions providedDocumentsParticipationCompetition;

    /**
     * Gets the value of the generalInformation property.
     *
     * @return
     *     possible object is
     *     {@link GeneralInformationConfidentialityType }
     *
     */
    public GeneralInformationConfidentialityType getGeneralInformation() {
        // This returns the stored reference, so edits made through it change this notice.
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
        // Null is accepted here. The required element is then absent from the marshalled output.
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
        // No adapter runs on this path. Extra spaces persist until the value is written and read
        // back.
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
     * Gets the value of the deadlineParticipationRequest property.
     *
     * @return
     *     possible object is
     *     {@link DeadlineAddressLanguage }
     *
     */
    public DeadlineAddressLanguage getDeadlineParticipationRequest() {
        return deadlineParticipationRequest;
    }

    /**
     * Sets the value of the deadlineParticipationRequest property.
     *
     * @param value
     *     allowed object is
     *     {@link DeadlineAddressLanguage }
     *
     */
    public void setDeadlineParticipationRequest(DeadlineAddressLanguage value) {
        // Clearing this with null removes the one required element placed after the optional ones.
        this.deadlineParticipationRequest = value;
    }

    /**
     * Gets the value of the providedDocumentsParticipationCompetition property.
     *
     * @return
     *     possible object is
     *     {@link MinimumConditions }
     *
     */
    public MinimumConditions getProvidedDocumentsParticipationCompetition() {
        return providedDocumentsParticipationCompetition;
    }

    /**
     * Sets the value of the providedDocumentsParticipationCompetition property.
     *
     * @param value
     *     allowed object is
     *     {@link MinimumConditions }
     *
     */
    public void setProvidedDocumentsParticipationCompetition(MinimumConditions value) {
        // Passing null here leaves the last element of the sequence out.
        this.providedDocumentsParticipationCompetition = value;
    }

}
