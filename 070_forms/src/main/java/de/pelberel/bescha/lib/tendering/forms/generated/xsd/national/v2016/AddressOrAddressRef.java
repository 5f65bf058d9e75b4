package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * This holds either a full address or a reference to the contracting authority. Both elements are
 * optional, and this class does not stop both, or neither, from being set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressOrAddressRef", propOrder = {
        "differentAddress",
        "likeContractingAuthority"
})
public class AddressOrAddressRef
        implements Serializable {

    // This reuses the ContractingAuthority type, so it marshals with the same child elements as a
    // contracting authority.
    @XmlElement(name = "different-address")
    protected ContractingAuthority differentAddress;
    @XmlElement(name = "like-contracting-authority")
    protected RefContractingAuthority likeContractingAuthority;

    /**
     * Gets the value of the differentAddress property.
     *
     * @return
     *         possible object is
     *         {@link ContractingAuthority }
     *
     */
    public ContractingAuthority getDifferentAddress() {
        return differentAddress;
    }

    /**
     * Sets the value of the differentAddress property.
     *
     * @param value
     *            allowed object is
     *            {@link ContractingAuthority }
     *
     */
    public void setDifferentAddress(ContractingAuthority value) {
        this.differentAddress = value;
    }

    /**
     * Gets the value of the likeContractingAuthority property.
     *
     * @return
     *         possible object is
     *         {@link RefContractingAuthority }
     *
     */
    public RefContractingAuthority getLikeContractingAuthority() {
        return likeContractingAuthority;
    }

    /**
     * Sets the value of the likeContractingAuthority property.
     *
     * @param value
     *            allowed object is
     *            {@link RefContractingAuthority }
     *
     */
    public void setLikeContractingAuthority(RefContractingAuthority value) {
        this.likeContractingAuthority = value;
    }

}
