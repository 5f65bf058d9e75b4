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
 * Java-Klasse für Vob2019WithoutPc complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Vob2019WithoutPc", propOrder = {
        "generalInformation",
        "contractingAuthority",
        "typeScopeCategory",
        "expectedSpreadOrInvitationToTender",
        "otherInformation",
        "unpublishedInformation"
})
public class Vob2019WithoutPc
        extends ContractNotice
        implements Serializable {

    // Extends ContractNotice but has no @XmlRootElement. Marshalling an instance directly
    // therefore needs a JAXBElement wrapper. Inherited elements, if any, precede the propOrder
    // list. It has the same element layout as VobWithoutPartComp, but the contracting authority
    // here is ContractingAuthorityVob2019.
    @XmlElement(name = "general-information", required = true)
    protected GeneralInformationType generalInformation;
    // Required. Its type distinguishes this class from VobWithoutPartComp.
    @XmlElement(name = "contracting-authority", required = true)
    protected ContractingAuthorityVob2019 contractingAuthority;
    // Required element placed directly before the optional tail of the sequence.
    @XmlElement(name = "type-scope-category", required = true)
    protected TypeScopeCategory typeScopeCategory;
    // Optional. Whitespace is collapsed on unmarshal only, so " a   b " reads back as "a b".
    // Values given to the setter are written unchanged.
    @XmlElement(name = "expected-spread-or-invitation-to-tender")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String expectedSpreadOrInvitationToTender;
    @XmlElement(name = "other-information")
    protected MultilineText otherInformation;
    // Optional and last in the sequence.
    @XmlElement(name = "unpublished-information")
    protected UnpublishedInformation unpublishedInformation;

    /**
     * Ruft den Wert der generalInformation-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link GeneralInformationType }
     * 
     */
    public GeneralInformationType getGeneralInformation() {
        // Returns the stored reference, not a copy.
        return generalInformation;
    }

    /**
     * Legt den Wert der generalInformation-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link GeneralInformationType }
     * 
     */
    public void setGeneralInformation(GeneralInformationType value) {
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
        // Callers must expect ContractingAuthorityVob2019 here, not the ContractingAuthority type
        // used in VobWithoutPartComp.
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
        // No check. Null drops this required element when marshalling.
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
        // Null when the element was absent. Otherwise it is the collapsed form after unmarshal or
        // the raw form after a setter call.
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
        // Stored without collapsing. Null is valid because the element is optional.
        this.expectedSpreadOrInvitationToTender = value;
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
        // Null is valid and omits the final element.
        this.unpublishedInformation = value;
    }

}
