package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * All three parts are optional and independent, and each getter may return null. Check before
 * navigating: getLotAwardingInformation().getMaxAwardedLotsForTenderer() throws
 * NullPointerException if that element was absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LotDivisionInformation", propOrder = {
    "lotsDescription",
    "offersForLots",
    "lotAwardingInformation"
})
public class LotDivisionInformation
    implements Serializable
{

    // propOrder entries must match these field names exactly; renaming a field without updating
    // propOrder makes JAXB context creation fail.
    @XmlElement(name = "lots-description")
    protected MultilineText lotsDescription;
    @XmlElement(name = "offers-for-lots")
    protected OffersForLots offersForLots;
    @XmlElement(name = "lot-awarding-information")
    protected LotAwardingInformation lotAwardingInformation;

    /**
     * Gets the value of the lotsDescription property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getLotsDescription() {
        return lotsDescription;
    }

    /**
     * Sets the value of the lotsDescription property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setLotsDescription(MultilineText value) {
        this.lotsDescription = value;
    }

    /**
     * Gets the value of the offersForLots property.
     *
     * @return
     *     possible object is
     *     {@link OffersForLots }
     *
     */
    public OffersForLots getOffersForLots() {
        return offersForLots;
    }

    /**
     * Sets the value of the offersForLots property.
     *
     * @param value
     *     allowed object is
     *     {@link OffersForLots }
     *
     */
    public void setOffersForLots(OffersForLots value) {
        this.offersForLots = value;
    }

    /**
     * Gets the value of the lotAwardingInformation property.
     *
     * @return
     *     possible object is
     *     {@link LotAwardingInformation }
     *
     */
    public LotAwardingInformation getLotAwardingInformation() {
        return lotAwardingInformation;
    }

    /**
     * Sets the value of the lotAwardingInformation property.
     *
     * @param value
     *     allowed object is
     *     {@link LotAwardingInformation }
     *
     */
    public void setLotAwardingInformation(LotAwardingInformation value) {
        this.lotAwardingInformation = value;
    }

}
