package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonElectronicOfferAndParticipationRequest", propOrder = {
    "byPost",
    "byTelefax",
    "onOtherMeans",
    "address"
})
public class NonElectronicOfferAndParticipationRequest
    implements Serializable
{

    // These act as flags by presence: a non-null value writes the element and null omits it.
    // Several channels may be set at once; nothing here makes them exclusive.
    @XmlElement(name = "by-post")
    protected EmptyElement byPost;
    @XmlElement(name = "by-telefax")
    protected EmptyElement byTelefax;
    // Unlike the token fields elsewhere, this string has no whitespace adapter, so its text is
    // kept exactly as read.
    @XmlElement(name = "on-other-means")
    protected String onOtherMeans;
    // No name is given, so the element is named "address" after the field. The required flag is
    // checked only by schema validation; a null value is left out.
    @XmlElement(required = true)
    protected AddressOrAddressRef address;

    /**
     * Gets the value of the byPost property.
     *
     * @return
     *     possible object is
     *     {@link EmptyElement }
     *
     */
    public EmptyElement getByPost() {
        return byPost;
    }

    /**
     * Sets the value of the byPost property.
     *
     * @param value
     *     allowed object is
     *     {@link EmptyElement }
     *
     */
    public void setByPost(EmptyElement value) {
        this.byPost = value;
    }

    /**
     * Gets the value of the byTelefax property.
     *
     * @return
     *     possible object is
     *     {@link EmptyElement }
     *
     */
    public EmptyElement getByTelefax() {
        return byTelefax;
    }

    /**
     * Sets the value of the byTelefax property.
     *
     * @param value
     *     allowed object is
     *     {@link EmptyElement }
     *
     */
    public void setByTelefax(EmptyElement value) {
        this.byTelefax = value;
    }

    /**
     * Gets the value of the onOtherMeans property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOnOtherMeans() {
        return onOtherMeans;
    }

    /**
     * Sets the value of the onOtherMeans property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOnOtherMeans(String value) {
        this.onOtherMeans = value;
    }

    /**
     * Gets the value of the address property.
     *
     * @return
     *     possible object is
     *     {@link AddressOrAddressRef }
     *
     */
    public AddressOrAddressRef getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     *
     * @param value
     *     allowed object is
     *     {@link AddressOrAddressRef }
     *
     */
    public void setAddress(AddressOrAddressRef value) {
        this.address = value;
    }

}
