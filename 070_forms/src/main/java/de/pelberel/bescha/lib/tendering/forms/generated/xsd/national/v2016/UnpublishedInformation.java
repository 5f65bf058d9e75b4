package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 *
 *         Offer deadline for requirements to unpublished information
 *
 *
 * <p>Java class for UnpublishedInformation complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="UnpublishedInformation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="offer-deadline" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="awarding-validity-period" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnpublishedInformation", propOrder = {
        "offerDeadline",
        "awardingValidityPeriod"
})
public class UnpublishedInformation implements Serializable
{

    // Required, and of type xs:dateTime. XMLGregorianCalendar keeps the fields exactly as read,
    // including a missing timezone, and does no conversion to local time.
    @XmlElement(name = "offer-deadline", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar offerDeadline;

    // Declared as xs:date: a single calendar date, not a span, despite the element name. Optional,
    // so a null value omits it.
    @XmlElement(name = "awarding-validity-period")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar awardingValidityPeriod;

    /**
     * Gets the value of the offerDeadline property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getOfferDeadline()
    {
        return offerDeadline;
    }

    /**
     * Sets the value of the offerDeadline property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setOfferDeadline(XMLGregorianCalendar value)
    {
        // The calendar is stored by reference. XMLGregorianCalendar is mutable, so later changes
        // to the passed object show up here.
        this.offerDeadline = value;
    }

    /**
     * Gets the value of the awardingValidityPeriod property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getAwardingValidityPeriod()
    {
        return awardingValidityPeriod;
    }

    /**
     * Sets the value of the awardingValidityPeriod property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setAwardingValidityPeriod(XMLGregorianCalendar value)
    {
        this.awardingValidityPeriod = value;
    }

}
