package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * This is a root element, so it marshals directly as contract-award-notice. Its type is anonymous
 * (name = ""), so it appears only through that element. Fields are bound directly and written in
 * propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "generalInformation",
        "contractingAuthority",
        "typeScopeCategory",
        "commissionedCompany",
        "furtherInformation"
})
@XmlRootElement(name = "contract-award-notice")
public class ContractAwardNotice
        implements Serializable {

    // All five elements are required in the schema type, but nothing here rejects null. A null
    // field is omitted when marshalling, so only schema validation reports it. This uses
    // GeneralInformationType, not the GeneralInformationConfidentialityType of
    // AbstractContractNoticeVob.
    @XmlElement(name = "general-information", required = true)
    protected GeneralInformationType generalInformation;
    @XmlElement(name = "contracting-authority", required = true)
    protected ContractingAuthority contractingAuthority;
    @XmlElement(name = "type-scope-category", required = true)
    protected TypeScopeCategory typeScopeCategory;
    // The commissioned company is free text, not a structured ContractingAuthority.
    @XmlElement(name = "commissioned-company", required = true)
    protected MultilineText commissionedCompany;
    @XmlElement(name = "further-information", required = true)
    protected FurtherInformation furtherInformation;

    /**
     * Gets the value of the generalInformation property.
     *
     * @return
     *         possible object is
     *         {@link GeneralInformationType }
     *
     */
    public GeneralInformationType getGeneralInformation() {
        return generalInformation;
    }

    /**
     * Sets the value of the generalInformation property.
     *
     * @param value
     *            allowed object is
     *            {@link GeneralInformationType }
     *
     */
    public void setGeneralInformation(GeneralInformationType value) {
        // The reference is stored without copying, so later changes to the passed object appear in
        // this notice.
        this.generalInformation = value;
    }

    /**
     * Gets the value of the contractingAuthority property.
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
     * Sets the value of the contractingAuthority property.
     *
     * @param value
     *            allowed object is
     *            {@link ContractingAuthority }
     *
     */
    public void setContractingAuthority(ContractingAuthority value) {
        this.contractingAuthority = value;
    }

    /**
     * Gets the value of the typeScopeCategory property.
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
     * Sets the value of the typeScopeCategory property.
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
     * Gets the value of the commissionedCompany property.
     *
     * @return
     *         possible object is
     *         {@link MultilineText }
     *
     */
    public MultilineText getCommissionedCompany() {
        return commissionedCompany;
    }

    /**
     * Sets the value of the commissionedCompany property.
     *
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     *
     */
    public void setCommissionedCompany(MultilineText value) {
        this.commissionedCompany = value;
    }

    /**
     * Gets the value of the furtherInformation property.
     *
     * @return
     *         possible object is
     *         {@link FurtherInformation }
     *
     */
    public FurtherInformation getFurtherInformation() {
        return furtherInformation;
    }

    /**
     * Sets the value of the furtherInformation property.
     *
     * @param value
     *            allowed object is
     *            {@link FurtherInformation }
     *
     */
    public void setFurtherInformation(FurtherInformation value) {
        this.furtherInformation = value;
    }

}
