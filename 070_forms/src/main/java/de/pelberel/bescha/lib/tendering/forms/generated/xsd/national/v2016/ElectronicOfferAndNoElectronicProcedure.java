package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>Java class for ElectronicOfferAndNoElectronicProcedure complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ElectronicOfferAndNoElectronicProcedure"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="offers-electronic" type="{}ElectronicOfferAndParticipationRequest" minOccurs="0"/&gt;
 *         &lt;element name="tendering-not-electronic" type="{}EmptyElement" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ElectronicOfferAndNoElectronicProcedure", propOrder = {
    "offersElectronic",
    "tenderingNotElectronic"
})
public class ElectronicOfferAndNoElectronicProcedure
    implements Serializable
{

    // Both elements are optional, and their meaning lies in their presence: null means the element
    // is absent. Nothing here stops both being set or both being null, and the schema sequence
    // allows either case.
    @XmlElement(name = "offers-electronic")
    protected ElectronicOfferAndParticipationRequest offersElectronic;
    // EmptyElement has no content. Any non-null instance is written as an empty
    // tendering-not-electronic element, and setting null removes it.
    @XmlElement(name = "tendering-not-electronic")
    protected EmptyElement tenderingNotElectronic;

    /**
     * Gets the value of the offersElectronic property.
     * 
     * @return
     *     possible object is
     *     {@link ElectronicOfferAndParticipationRequest }
     *     
     */
    public ElectronicOfferAndParticipationRequest getOffersElectronic() {
        return offersElectronic;
    }

    /**
     * Sets the value of the offersElectronic property.
     * 
     * @param value
     *     allowed object is
     *     {@link ElectronicOfferAndParticipationRequest }
     *     
     */
    public void setOffersElectronic(ElectronicOfferAndParticipationRequest value) {
        this.offersElectronic = value;
    }

    /**
     * Gets the value of the tenderingNotElectronic property.
     * 
     * @return
     *     possible object is
     *     {@link EmptyElement }
     *     
     */
    public EmptyElement getTenderingNotElectronic() {
        return tenderingNotElectronic;
    }

    /**
     * Sets the value of the tenderingNotElectronic property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmptyElement }
     *     
     */
    public void setTenderingNotElectronic(EmptyElement value) {
        this.tenderingNotElectronic = value;
    }

}
