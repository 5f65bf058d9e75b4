package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java-Klasse für RequestTenderingDocuments complex type.
 *
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="RequestTenderingDocuments">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deadline" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="address" type="{}AddressOrAddressRef"/>
 *         &lt;element name="nominal-charge" type="{}CostTenderingDocuments" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestTenderingDocuments", propOrder = {
    "deadline",
    "address",
    "nominalCharge"
})
public class RequestTenderingDocuments implements Serializable
{

    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar deadline;
    @XmlElement(required = true)
    protected AddressOrAddressRef address;
    @XmlElement(name = "nominal-charge")
    protected CostTenderingDocuments nominalCharge;

    /**
     * Ruft den Wert der deadline-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDeadline() {
        return deadline;
    }

    /**
     * Legt den Wert der deadline-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDeadline(XMLGregorianCalendar value) {
        this.deadline = value;
    }

    /**
     * Ruft den Wert der address-Eigenschaft ab.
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
     * Legt den Wert der address-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link AddressOrAddressRef }
     *     
     */
    public void setAddress(AddressOrAddressRef value) {
        this.address = value;
    }

    /**
     * Ruft den Wert der nominalCharge-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link CostTenderingDocuments }
     *     
     */
    public CostTenderingDocuments getNominalCharge() {
        return nominalCharge;
    }

    /**
     * Legt den Wert der nominalCharge-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link CostTenderingDocuments }
     *     
     */
    public void setNominalCharge(CostTenderingDocuments value) {
        this.nominalCharge = value;
    }

}
