package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 *
 *         Tendering Documents Access
 *
 *
 * <p>Java class for TenderingDocumentsAccess complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TenderingDocumentsAccess">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="tendering-documents-not-electronic" type="EmptyElement" minOccurs="0"/>
 *         &lt;element name="tendering-documents-also-electronic" type="EmptyElement" minOccurs="0"/>
 *         &lt;element name="tendering-documents-only-electronic" type="EmptyElement" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TenderingDocumentsAccess", propOrder = {
        "tenderingDocumentsNotElectronic",
        "tenderingDocumentsAlsoElectronic",
        "tenderingDocumentsOnlyElectronic"
})
public class TenderingDocumentsAccess implements Serializable
{

    // Each option is expressed only by whether its field is null. Null omits the element, and any
    // instance writes it.
    @XmlElement(name = "tendering-documents-not-electronic")
    protected EmptyElement tenderingDocumentsNotElectronic;

    // Nothing here makes the three options exclusive. If more than one is set, each is written, in
    // the order not-, also-, only-electronic.
    @XmlElement(name = "tendering-documents-also-electronic")
    protected EmptyElement tenderingDocumentsAlsoElectronic;

    // All three may be null, which writes an empty tendering-documents-access element. The schema
    // accepts this because every child is optional.
    @XmlElement(name = "tendering-documents-only-electronic")
    protected EmptyElement tenderingDocumentsOnlyElectronic;

    /**
     * Gets the value of the tenderingDocumentsNotElectronic property.
     *
     * @return
     *     possible object is
     *     {@link EmptyElement }
     *
     */
    public EmptyElement getTenderingDocumentsNotElectronic()
    {
        return tenderingDocumentsNotElectronic;
    }

    /**
     * Sets the value of the tenderingDocumentsNotElectronic property.
     *
     * @param value
     *     allowed object is
     *     {@link EmptyElement }
     *
     */
    public void setTenderingDocumentsNotElectronic(EmptyElement value)
    {
        this.tenderingDocumentsNotElectronic = value;
    }

    /**
     * Gets the value of the tenderingDocumentsAlsoElectronic property.
     *
     * @return
     *     possible object is
     *     {@link EmptyElement }
     *
     */
    public EmptyElement getTenderingDocumentsAlsoElectronic()
    {
        return tenderingDocumentsAlsoElectronic;
    }

    /**
     * Sets the value of the tenderingDocumentsAlsoElectronic property.
     *
     * @param value
     *     allowed object is
     *     {@link EmptyElement }
     *
     */
    public void setTenderingDocumentsAlsoElectronic(EmptyElement value)
    {
        this.tenderingDocumentsAlsoElectronic = value;
    }

    /**
     * Gets the value of the tenderingDocumentsOnlyElectronic property.
     *
     * @return
     *     possible object is
     *     {@link EmptyElement }
     *
     */
    public EmptyElement getTenderingDocumentsOnlyElectronic()
    {
        return tenderingDocumentsOnlyElectronic;
    }

    /**
     * Sets the value of the tenderingDocumentsOnlyElectronic property.
     *
     * @param value
     *     allowed object is
     *     {@link EmptyElement }
     *
     */
    public void setTenderingDocumentsOnlyElectronic(EmptyElement value)
    {
        this.tenderingDocumentsOnlyElectronic = value;
    }

}
