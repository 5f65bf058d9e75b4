package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 *
 *         Tendering Documents Information
 *
 *
 * <p>Java class for TenderingDocumentsInformation complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TenderingDocumentsInformation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="tendering-documents-confidentiality" type="TenderingDocumentsConfidentiality"/>
 *         &lt;element name="tendering-documents-access" type="TenderingDocumentsAccess"/>
 *         &lt;element name="tendering-documents-address" type="DeadlineAndAddress" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TenderingDocumentsInformation", propOrder = {
        "tenderingDocumentsConfidentiality",
        "tenderingDocumentsAccess",
        "tenderingDocumentsAddress"
})
public class TenderingDocumentsInformation implements Serializable
{

    // Required by the schema, although every child of the confidentiality type is optional, so an
    // empty instance already satisfies it. A null value omits the element, and JAXB only rejects
    // that when validation is enabled.
    @XmlElement(name = "tendering-documents-confidentiality", required = true)
    protected TenderingDocumentsConfidentiality tenderingDocumentsConfidentiality;

    // Also required, and likewise an empty TenderingDocumentsAccess instance is enough for the
    // element to appear.
    @XmlElement(name = "tendering-documents-access", required = true)
    protected TenderingDocumentsAccess tenderingDocumentsAccess;

    // Optional and always written last. A null value leaves out the tendering-documents-address
    // element.
    @XmlElement(name = "tendering-documents-address")
    protected DeadlineAndAddress tenderingDocumentsAddress;

    /**
     * Gets the value of the tenderingDocumentsConfidentiality property.
     *
     * @return
     *     possible object is
     *     {@link TenderingDocumentsConfidentiality }
     *
     */
    public TenderingDocumentsConfidentiality getTenderingDocumentsConfidentiality()
    {
        // Returns the held nested object itself, so changes made through it appear in this
        // object's XML.
        return tenderingDocumentsConfidentiality;
    }

    /**
     * Sets the value of the tenderingDocumentsConfidentiality property.
     *
     * @param value
     *     allowed object is
     *     {@link TenderingDocumentsConfidentiality }
     *
     */
    public void setTenderingDocumentsConfidentiality(TenderingDocumentsConfidentiality value)
    {
        this.tenderingDocumentsConfidentiality = value;
    }

    /**
     * Gets the value of the tenderingDocumentsAccess property.
     *
     * @return
     *     possible object is
     *     {@link TenderingDocumentsAccess }
     *
     */
    public TenderingDocumentsAccess getTenderingDocumentsAccess()
    {
        return tenderingDocumentsAccess;
    }

    /**
     * Sets the value of the tenderingDocumentsAccess property.
     *
     * @param value
     *     allowed object is
     *     {@link TenderingDocumentsAccess }
     *
     */
    public void setTenderingDocumentsAccess(TenderingDocumentsAccess value)
    {
        this.tenderingDocumentsAccess = value;
    }

    /**
     * Gets the value of the tenderingDocumentsAddress property.
     *
     * @return
     *     possible object is
     *     {@link DeadlineAndAddress }
     *
     */
    public DeadlineAndAddress getTenderingDocumentsAddress()
    {
        return tenderingDocumentsAddress;
    }

    /**
     * Sets the value of the tenderingDocumentsAddress property.
     *
     * @param value
     *     allowed object is
     *     {@link DeadlineAndAddress }
     *
     */
    public void setTenderingDocumentsAddress(DeadlineAndAddress value)
    {
        this.tenderingDocumentsAddress = value;
    }

}
