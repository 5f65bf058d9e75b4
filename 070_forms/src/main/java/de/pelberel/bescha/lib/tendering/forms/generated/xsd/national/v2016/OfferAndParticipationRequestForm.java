package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>Classe Java pour OfferAndParticipationRequestForm complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OfferAndParticipationRequestForm", propOrder = {
    "electronicOfferAndParticipationrequest",
    "nonElectronicOfferAndParticipationrequest"
})
public class OfferAndParticipationRequestForm
    implements Serializable
{

    // Both members are optional and independent. Nothing in this class forces exactly one of them,
    // so both or neither may be set and marshalled. The electronic element is always written
    // before the non-electronic one because of propOrder. The propOrder entries must equal these
    // field names, including the lowercase "participationrequest".
    @XmlElement(name = "electronic-offer-and-participationrequest")
    protected ElectronicOfferAndParticipationRequest electronicOfferAndParticipationrequest;
    @XmlElement(name = "non-electronic-offer-and-participationrequest")
    protected NonElectronicOfferAndParticipationRequest nonElectronicOfferAndParticipationrequest;

    /**
     * Obtient la valeur de la propriété electronicOfferAndParticipationrequest.
     * 
     * @return
     *     possible object is
     *     {@link ElectronicOfferAndParticipationRequest }
     *     
     */
    public ElectronicOfferAndParticipationRequest getElectronicOfferAndParticipationrequest() {
        return electronicOfferAndParticipationrequest;
    }

    /**
     * Définit la valeur de la propriété electronicOfferAndParticipationrequest.
     * 
     * @param value
     *     allowed object is
     *     {@link ElectronicOfferAndParticipationRequest }
     *     
     */
    public void setElectronicOfferAndParticipationrequest(ElectronicOfferAndParticipationRequest value) {
        this.electronicOfferAndParticipationrequest = value;
    }

    /**
     * Obtient la valeur de la propriété nonElectronicOfferAndParticipationrequest.
     * 
     * @return
     *     possible object is
     *     {@link NonElectronicOfferAndParticipationRequest }
     *     
     */
    public NonElectronicOfferAndParticipationRequest getNonElectronicOfferAndParticipationrequest() {
        return nonElectronicOfferAndParticipationrequest;
    }

    /**
     * Définit la valeur de la propriété nonElectronicOfferAndParticipationrequest.
     * 
     * @param value
     *     allowed object is
     *     {@link NonElectronicOfferAndParticipationRequest }
     *     
     */
    public void setNonElectronicOfferAndParticipationrequest(NonElectronicOfferAndParticipationRequest value) {
        this.nonElectronicOfferAndParticipationrequest = value;
    }

}
