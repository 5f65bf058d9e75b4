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
 * <p>Java class for UrlAndAddress complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="UrlAndAddress">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="electronically-via" type="URL" minOccurs="0"/>
 *         &lt;element name="written-to" type="AddressOrAddressRef" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UrlAndAddress", propOrder = {
        "electronicallyVia",
        "writtenTo"
})
public class UrlAndAddress implements Serializable
{

    // On unmarshal, whitespace is trimmed and collapsed (xs:token); for example "  a  b " is read
    // as "a b". The value is not checked as a URL.
    @XmlElement(name = "electronically-via")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String electronicallyVia;

    // Both elements are optional and independent. An instance may carry a URL, an address, both or
    // neither; with neither set, the parent writes an empty element.
    @XmlElement(name = "written-to")
    protected AddressOrAddressRef writtenTo;

    /**
     * Gets the value of the electronicallyVia property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getElectronicallyVia()
    {
        return electronicallyVia;
    }

    /**
     * Sets the value of the electronicallyVia property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setElectronicallyVia(String value)
    {
        // Stored and marshalled as given. Collapsing whitespace happens only when reading XML.
        this.electronicallyVia = value;
    }

    /**
     * Gets the value of the writtenTo property.
     *
     * @return
     *     possible object is
     *     {@link AddressOrAddressRef }
     *
     */
    public AddressOrAddressRef getWrittenTo()
    {
        return writtenTo;
    }

    /**
     * Sets the value of the writtenTo property.
     *
     * @param value
     *     allowed object is
     *     {@link AddressOrAddressRef }
     *
     */
    public void setWrittenTo(AddressOrAddressRef value)
    {
        this.writtenTo = value;
    }

}
