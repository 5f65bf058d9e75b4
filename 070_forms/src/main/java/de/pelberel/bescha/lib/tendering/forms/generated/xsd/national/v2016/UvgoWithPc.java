package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 *
 *         UVgO notice with public competition
 *
 *
 * <p>Java class for UvgoWithPc complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="UvgoWithPc">
 *   &lt;complexContent>
 *     &lt;extension base="AbstractUvgoNotice">
 *       &lt;sequence>
 *         &lt;element name="offer-participation-information" type="OfferAndParticipationInformation"/>
 *         &lt;element name="tenderer-limitation" type="MultilineText" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UvgoWithPc", propOrder = {
        "offerParticipationInformation",
        "tendererLimitation"
})
public class UvgoWithPc
        extends AbstractUvgoNotice
        implements Serializable
{

    // These two elements follow the elements inherited from AbstractUvgoNotice in the XML. This
    // one is required; a null value omits it, and JAXB rejects that only when validation is
    // enabled.
    @XmlElement(name = "offer-participation-information", required = true)
    protected OfferAndParticipationInformation offerParticipationInformation;

    // Optional free text. A null value omits tenderer-limitation, which would then be the last
    // element.
    @XmlElement(name = "tenderer-limitation")
    protected MultilineText tendererLimitation;

    /**
     * Gets the value of the offerParticipationInformation property.
     *
     * @return
     *     possible object is
     *     {@link OfferAndParticipationInformation }
     *
     */
    public OfferAndParticipationInformation getOfferParticipationInformation()
    {
        return offerParticipationInformation;
    }

    /**
     * Sets the value of the offerParticipationInformation property.
     *
     * @param value
     *     allowed object is
     *     {@link OfferAndParticipationInformation }
     *
     */
    public void setOfferParticipationInformation(OfferAndParticipationInformation value)
    {
        this.offerParticipationInformation = value;
    }

    /**
     * Gets the value of the tendererLimitation property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getTendererLimitation()
    {
        // Returns the held instance itself, not a copy.
        return tendererLimitation;
    }

    /**
     * Sets the value of the tendererLimitation property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setTendererLimitation(MultilineText value)
    {
        this.tendererLimitation = value;
    }

}
