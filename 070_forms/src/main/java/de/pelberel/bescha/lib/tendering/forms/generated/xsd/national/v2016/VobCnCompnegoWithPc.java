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

/**
 * <p>
 * Java-Klasse für VobCnWithPc complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VobCnWithPc", propOrder = {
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
@XmlRootElement(name = "vob-cn-compnego-with-pc")
public class VobCnCompnegoWithPc
        extends ContractNotice
        implements Serializable {

    // The schema type bound here is named VobCnWithPc, while the root element is
    // vob-cn-compnego-with-pc. Lookups by type name and by element name use these two different
    // names. Output order is propOrder, after any elements inherited from ContractNotice.
    @XmlElement(name = "general-information", required = true)
    protected GeneralInformationConfidentialityType generalInformation;
    // Uses ContractingAuthority, not the ContractingAuthorityVob2019 used by the Vob2019 classes.
    @XmlElement(name = "contracting-authority", required = true)
    protected ContractingAuthority contractingAuthority;
    @XmlElement(name = "type-scope-category", required = true)
    protected TypeScopeCategory typeScopeCategory;
    // Optional. Whitespace is collapsed only on unmarshal: "  x   y " reads as "x y". Setter
    // values are written as given.
    @XmlElement(name = "expected-spread-or-invitation-to-tender")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String expectedSpreadOrInvitationToTender;
    // Optional. Its propOrder slot is between the expected-spread element and other-information.
    @XmlElement(name = "dispatch-offer-request")
    protected MultilineText dispatchOfferRequest;
    @XmlElement(name = "other-information")
    protected MultilineText otherInformation;
    // Optional. Both required elements below are written after it.
    @XmlElement(name = "unpublished-information")
    protected UnpublishedInformation unpublishedInformation;
    // Required even though it follows three optional elements. Output order comes from propOrder,
    // not from whether an element is required, so this always comes after unpublished-information.
    @XmlElement(name = "deadline-participation-request", required = true)
    protected DeadlineAddressLanguage deadlineParticipationRequest;
    // Optional and last. The element name and the type name MinimumConditions differ; marshalling
    // uses only the element name.
    @XmlElement(name = "provided-documents-participation-competition")
    protected MinimumConditions providedDocumentsParticipationCompetition;

    /**
     * Ruft den Wert der generalInformation-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link GeneralInformationConfidentialityType }
     * 
     */
    public GeneralInformationConfidentialityType getGeneralInformation() {
        // Returns the stored reference. Changes to it show up in the next marshal.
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
        this.generalInformation = value;
    }

    /**
     * Ruft den Wert der contractingAuthority-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link ContractingAuthority }
     * 
     */
    public ContractingAuthority getContractingAuthority() {
        // Returns ContractingAuthority, which differs from Vob2019F122's contracting authority
        // type.
        return contractingAuthority;
    }

    /**
     * Legt den Wert der contractingAuthority-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link ContractingAuthority }
     * 
     */
    public void setContractingAuthority(ContractingAuthority value) {
        // No check. Null leaves a required element out of the output.
        this.contractingAuthority = value;
    }

    /**
     * Ruft den Wert der typeScopeCategory-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link TypeScopeCategory }
     * 
     */
    public TypeScopeCategory getTypeScopeCategory() {
        return typeScopeCategory;
    }

    /**
     * Legt den Wert der typeScopeCategory-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link TypeScopeCategory }
     * 
     */
    public void setTypeScopeCategory(TypeScopeCategory value) {
        this.typeScopeCategory = value;
    }

    /**
     * Ruft den Wert der expectedSpreadOrInvitationToTender-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getExpectedSpreadOrInvitationToTender() {
        // Collapsed after unmarshalling, raw after a setter call.
        return expectedSpreadOrInvitationToTender;
    }

    /**
     * Legt den Wert der expectedSpreadOrInvitationToTender-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setExpectedSpreadOrInvitationToTender(String value) {
        // Stored as passed. Collapsing happens only on unmarshal.
        this.expectedSpreadOrInvitationToTender = value;
    }

    /**
     * Ruft den Wert der dispatchOfferRequest-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link MultilineText }
     * 
     */
    public MultilineText getDispatchOfferRequest() {
        return dispatchOfferRequest;
    }

    /**
     * Legt den Wert der dispatchOfferRequest-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     * 
     */
    public void setDispatchOfferRequest(MultilineText value) {
        // Null is valid and omits dispatch-offer-request.
        this.dispatchOfferRequest = value;
    }

    /**
     * Ruft den Wert der otherInformation-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link MultilineText }
     * 
     */
    public MultilineText getOtherInformation() {
        return otherInformation;
    }

    /**
     * Legt den Wert der otherInformation-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     * 
     */
    public void setOtherInformation(MultilineText value) {
        this.otherInformation = value;
    }

    /**
     * Ruft den Wert der unpublishedInformation-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link UnpublishedInformation }
     * 
     */
    public UnpublishedInformation getUnpublishedInformation() {
        return unpublishedInformation;
    }

    /**
     * Legt den Wert der unpublishedInformation-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link UnpublishedInformation }
     * 
     */
    public void setUnpublishedInformation(UnpublishedInformation value) {
        this.unpublishedInformation = value;
    }

    /**
     * Ruft den Wert der deadlineParticipationRequest-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link DeadlineAddressLanguage }
     * 
     */
    public DeadlineAddressLanguage getDeadlineParticipationRequest() {
        // Null when the element was missing from an unvalidated document.
        return deadlineParticipationRequest;
    }

    /**
     * Legt den Wert der deadlineParticipationRequest-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link DeadlineAddressLanguage }
     * 
     */
    public void setDeadlineParticipationRequest(DeadlineAddressLanguage value) {
        // No check. Null drops this required element, and a validating reader then rejects the
        // document.
        this.deadlineParticipationRequest = value;
    }

    /**
     * Ruft den Wert der providedDocumentsParticipationCompetition-Eigenschaft
     * ab.
     * 
     * @return
     *         possible object is
     *         {@link MinimumConditions }
     * 
     */
    public MinimumConditions getProvidedDocumentsParticipationCompetition() {
        return providedDocumentsParticipationCompetition;
    }

    /**
     * Legt den Wert der providedDocumentsParticipationCompetition-Eigenschaft
     * fest.
     * 
     * @param value
     *            allowed object is
     *            {@link MinimumConditions }
     * 
     */
    public void setProvidedDocumentsParticipationCompetition(MinimumConditions value) {
        // Null is valid for this optional final element.
        this.providedDocumentsParticipationCompetition = value;
    }

}
