package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>Java class for ElectronicTenderingProcedure complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ElectronicTenderingProcedure"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="tendering-documents-just-electronic" type="{}Checked"/&gt;
 *         &lt;element name="tendering-documents-also-electronic" type="{}Checked"/&gt;
 *         &lt;element name="offers-electronic" type="{}MultipleChecked"/&gt;
 *         &lt;element name="tendering-not-electronic" type="{}Checked"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ElectronicTenderingProcedure", propOrder = {
    "tenderingDocumentsJustElectronic",
    "tenderingDocumentsAlsoElectronic",
    "offersElectronic",
    "tenderingNotElectronic"
})
public class ElectronicTenderingProcedure
    implements Serializable
{

    // Unlike ElectronicOfferAndNoElectronicProcedure, where the options are optional EmptyElement
    // flags, all four elements here are required. They are typed Checked or MultipleChecked. Each
    // one is expected in every document, so whatever marks an option as chosen lives inside
    // Checked and MultipleChecked, not in whether the element appears.
    @XmlElement(name = "tendering-documents-just-electronic", required = true)
    protected Checked tenderingDocumentsJustElectronic;
    @XmlElement(name = "tendering-documents-also-electronic", required = true)
    protected Checked tenderingDocumentsAlsoElectronic;
    // Shares the element name offers-electronic with ElectronicOfferAndNoElectronicProcedure but
    // has a different Java type. Values cannot be assigned from one class to the other without
    // conversion.
    @XmlElement(name = "offers-electronic", required = true)
    protected MultipleChecked offersElectronic;
    // Required by the schema; the setter still accepts null, and JAXB then leaves the element out.
    @XmlElement(name = "tendering-not-electronic", required = true)
    protected Checked tenderingNotElectronic;

    /**
     * Gets the value of the tenderingDocumentsJustElectronic property.
     * 
     * @return
     *     possible object is
     *     {@link Checked }
     *     
     */
    public Checked getTenderingDocumentsJustElectronic() {
        return tenderingDocumentsJustElectronic;
    }

    /**
     * Sets the value of the tenderingDocumentsJustElectronic property.
     * 
     * @param value
     *     allowed object is
     *     {@link Checked }
     *     
     */
    public void setTenderingDocumentsJustElectronic(Checked value) {
        this.tenderingDocumentsJustElectronic = value;
    }

    /**
     * Gets the value of the tenderingDocumentsAlsoElectronic property.
     * 
     * @return
     *     possible object is
     *     {@link Checked }
     *     
     */
    public Checked getTenderingDocumentsAlsoElectronic() {
        return tenderingDocumentsAlsoElectronic;
    }

    /**
     * Sets the value of the tenderingDocumentsAlsoElectronic property.
     * 
     * @param value
     *     allowed object is
     *     {@link Checked }
     *     
     */
    public void setTenderingDocumentsAlsoElectronic(Checked value) {
        this.tenderingDocumentsAlsoElectronic = value;
    }

    /**
     * Gets the value of the offersElectronic property.
     * 
     * @return
     *     possible object is
     *     {@link MultipleChecked }
     *     
     */
    public MultipleChecked getOffersElectronic() {
        return offersElectronic;
    }

    /**
     * Sets the value of the offersElectronic property.
     * 
     * @param value
     *     allowed object is
     *     {@link MultipleChecked }
     *     
     */
    public void setOffersElectronic(MultipleChecked value) {
        this.offersElectronic = value;
    }

    /**
     * Gets the value of the tenderingNotElectronic property.
     * 
     * @return
     *     possible object is
     *     {@link Checked }
     *     
     */
    public Checked getTenderingNotElectronic() {
        return tenderingNotElectronic;
    }

    /**
     * Sets the value of the tenderingNotElectronic property.
     * 
     * @param value
     *     allowed object is
     *     {@link Checked }
     *     
     */
    public void setTenderingNotElectronic(Checked value) {
        this.tenderingNotElectronic = value;
    }

}
