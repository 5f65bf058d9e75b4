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
 * <p>Java class for UvgoGeneralInformation complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="UvgoGeneralInformation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="contract-type" type="UvgoContractType" minOccurs="0"/>
 *         &lt;element name="reference-number" type="String"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UvgoGeneralInformation", propOrder = {
        "contractType",
        "referenceNumber"
})
public class UvgoGeneralInformation implements Serializable
{

    // Optional: a null value omits contract-type. The XML text is the constant name, SUPPLIES or
    // SERVICES, and it is always written before reference-number.
    @XmlElement(name = "contract-type")
    @XmlSchemaType(name = "token")
    protected UvgoContractType contractType;

    // Required. On unmarshal, surrounding whitespace is trimmed and inner runs collapse to one
    // space (xs:token); for example "  A   1 " is read as "A 1". The setter stores the value
    // unchanged.
    @XmlElement(name = "reference-number", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String referenceNumber;

    /**
     * Gets the value of the contractType property.
     *
     * @return
     *     possible object is
     *     {@link UvgoContractType }
     *
     */
    public UvgoContractType getContractType()
    {
        return contractType;
    }

    /**
     * Sets the value of the contractType property.
     *
     * @param value
     *     allowed object is
     *     {@link UvgoContractType }
     *
     */
    public void setContractType(UvgoContractType value)
    {
        this.contractType = value;
    }

    /**
     * Gets the value of the referenceNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReferenceNumber()
    {
        return referenceNumber;
    }

    /**
     * Sets the value of the referenceNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReferenceNumber(String value)
    {
        this.referenceNumber = value;
    }

}
