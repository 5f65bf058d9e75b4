package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * The contracting authority is written first, then the issuing authority. Both are required in the
 * schema type, but neither setter rejects null, and a null field is omitted when marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContractingAndIssuingAuthority", propOrder = {
        "contractingAuthority",
        "issuingAuthority"
})
public class ContractingAndIssuingAuthority
        implements Serializable {

    @XmlElement(name = "contracting-authority", required = true)
    protected ContractingAuthority contractingAuthority;
    // AddressOrAddressRef lets the issuing authority be given either as its own address or as a
    // reference to the contracting authority.
    @XmlElement(name = "issuing-authority", required = true)
    protected AddressOrAddressRef issuingAuthority;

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
     * Gets the value of the issuingAuthority property.
     *
     * @return
     *         possible object is
     *         {@link AddressOrAddressRef }
     *
     */
    public AddressOrAddressRef getIssuingAuthority() {
        return issuingAuthority;
    }

    /**
     * Sets the value of the issuingAuthority property.
     *
     * @param value
     *            allowed object is
     *            {@link AddressOrAddressRef }
     *
     */
    public void setIssuingAuthority(AddressOrAddressRef value) {
        this.issuingAuthority = value;
    }

}
