package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Both elements are optional, and each getter returns null when its element is absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LotAwardingInformation", propOrder = {
    "maxAwardedLotsForTenderer",
    "awardReservation"
})
public class LotAwardingInformation
    implements Serializable
{

    // BigInteger holds any size of integer, so large values parse without overflow. No range is
    // checked here, so zero or negative values pass through as given. Null means the element was
    // absent.
    @XmlElement(name = "max-awarded-lots-for-tenderer")
    protected BigInteger maxAwardedLotsForTenderer;
    @XmlElement(name = "award-reservation")
    protected MultilineText awardReservation;

    /**
     * Gets the value of the maxAwardedLotsForTenderer property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getMaxAwardedLotsForTenderer() {
        return maxAwardedLotsForTenderer;
    }

    /**
     * Sets the value of the maxAwardedLotsForTenderer property.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setMaxAwardedLotsForTenderer(BigInteger value) {
        this.maxAwardedLotsForTenderer = value;
    }

    /**
     * Gets the value of the awardReservation property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getAwardReservation() {
        return awardReservation;
    }

    /**
     * Sets the value of the awardReservation property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setAwardReservation(MultilineText value) {
        this.awardReservation = value;
    }

}
