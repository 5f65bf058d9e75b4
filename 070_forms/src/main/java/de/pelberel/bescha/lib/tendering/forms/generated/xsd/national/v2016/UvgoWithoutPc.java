package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 *
 *         UVgO notice without public competition
 *
 *
 * <p>Java class for UvgoWithoutPc complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="UvgoWithoutPc">
 *   &lt;complexContent>
 *     &lt;extension base="AbstractUvgoNotice">
 *       &lt;sequence>
 *         &lt;element name="offer-information" type="OfferInformation"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UvgoWithoutPc", propOrder = {
        "offerInformation"
})
public class UvgoWithoutPc
        extends AbstractUvgoNotice
        implements Serializable
{

    // This is the only element added to the inherited ones, and it comes after them. It is
    // required and takes OfferInformation, where UvgoWithPc uses OfferAndParticipationInformation.
    // A null value omits the element, and without validation JAXB does not reject it.
    @XmlElement(name = "offer-information", required = true)
    protected OfferInformation offerInformation;

    /**
     * Gets the value of the offerInformation property.
     *
     * @return
     *     possible object is
     *     {@link OfferInformation }
     *
     */
    public OfferInformation getOfferInformation()
    {
        return offerInformation;
    }

    /**
     * Sets the value of the offerInformation property.
     *
     * @param value
     *     allowed object is
     *     {@link OfferInformation }
     *
     */
    public void setOfferInformation(OfferInformation value)
    {
        this.offerInformation = value;
    }

}
