package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Bekanntmachung
 *
 * <p>
 * Java-Klasse für ParticipationDeadline complex type.
 *
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="ParticipationDeadline">
 *   &lt;complexContent>
 *     &lt;extension base="{}DeadlineAndAddress">
 *       &lt;sequence>
 *         &lt;element name="dispatch-offer-request" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="interim-offer-submission-deadline" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParticipationDeadline", propOrder = {
    "dispatchOfferRequest",
    "interimOfferSubmissionDeadline"
})
public class ParticipationDeadline
    extends DeadlineAndAddress
    implements Serializable
{

    // These follow the elements inherited from DeadlineAndAddress. JAXB writes superclass
    // properties first, so propOrder lists only the two added here. The schema type is date, so
    // only year, month and day belong in this value.
    @XmlElement(name = "dispatch-offer-request")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dispatchOfferRequest;
    // Optional, with time of day. A null value leaves the element out.
    @XmlElement(name = "interim-offer-submission-deadline")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar interimOfferSubmissionDeadline;

    /**
     * Ruft den Wert der dispatchOfferRequest-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDispatchOfferRequest() {
        return dispatchOfferRequest;
    }

    /**
     * Legt den Wert der dispatchOfferRequest-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDispatchOfferRequest(XMLGregorianCalendar value) {
        this.dispatchOfferRequest = value;
    }

    /**
     * Ruft den Wert der interimOfferSubmissionDeadline-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getInterimOfferSubmissionDeadline() {
        return interimOfferSubmissionDeadline;
    }

    /**
     * Legt den Wert der interimOfferSubmissionDeadline-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setInterimOfferSubmissionDeadline(XMLGregorianCalendar value) {
        this.interimOfferSubmissionDeadline = value;
    }

}
