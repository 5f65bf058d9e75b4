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
 * Java-Klasse für VobWithoutPartComp complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VobWithoutPartComp", propOrder = {
        "generalInformation",
        "contractingAuthority",
        "typeScopeCategory",
        "expectedSpreadOrInvitationToTender",
        "otherInformation",
        "unpublishedInformation"
})
public class VobWithoutPartComp
        extends ContractNotice
        implements Serializable {

    // Same element sequence as Vob2019WithoutPc, but it uses ContractingAuthority. It has no
    // @XmlRootElement, so direct marshalling needs a JAXBElement wrapper. Inherited elements, if
    // any, precede propOrder.
    @XmlElement(name = "general-information", required = true)
    protected GeneralInformationType generalInformation;
    // This type, not ContractingAuthorityVob2019, is what separates this class from
    // Vob2019WithoutPc.
    @XmlElement(name = "contracting-authority", required = true)
    protected ContractingAuthority contractingAuthority;
    // Required. It is the last required element before the optional tail.
    @XmlElement(name = "type-scope-category", required = true)
    protected TypeScopeCategory typeScopeCategory;
    // Optional. Whitespace is collapsed on unmarshal only: " a   b " reads back as "a b". Setter
    // values are written unchanged.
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
     *         {@link ContractingAuthority }
     * 
     */
    public ContractingAuthority getContractingAuthority() {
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
        // No check. Null leaves this required element out of the output.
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
        // Stored without collapsing. Null omits the optional element.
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
        // Null is valid for this optional final element.
        this.unpublishedInformation = value;
    }

}
