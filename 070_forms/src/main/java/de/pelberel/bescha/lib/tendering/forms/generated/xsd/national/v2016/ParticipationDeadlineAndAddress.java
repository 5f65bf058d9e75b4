package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java-Klasse für ParticipationDeadlineAndAddress complex type.
 *
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="ParticipationDeadlineAndAddress">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deadline" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="url-and-address" type="{}UrlAndAddress"/>
 *         &lt;element name="dispatch-offer-request" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="interim-offer-submission-deadline" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParticipationDeadlineAndAddress", propOrder = {
    "deadline",
    "urlAndAddress",
    "dispatchOfferRequest",
    "interimOfferSubmissionDeadline"
})
public class ParticipationDeadlineAndAddress implements Serializable
{

    // Carries dispatch-offer-request and interim-offer-submission-deadline like
    // ParticipationDeadline, but it is not a subclass of it or of DeadlineAndAddress, so neither
    // can stand in for the other. The field order in propOrder must match the schema sequence for
    // the output to validate.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar deadline;
    // Required. The setter still accepts null, and a null value is omitted from the output.
    @XmlElement(name = "url-and-address", required = true)
    protected UrlAndAddress urlAndAddress;
    // Optional and typed as date, unlike the dateTime deadline above, so a time part does not
    // belong here.
    @XmlElement(name = "dispatch-offer-request")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dispatchOfferRequest;
    // Optional. Null leaves the element out.
    @XmlElement(name = "interim-offer-submission-deadline")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar interimOfferSubmissionDeadline;

    /**
     * Ruft den Wert der deadline-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDeadline() {
        return deadline;
    }

    /**
     * Legt den Wert der deadline-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDeadline(XMLGregorianCalendar value) {
        this.deadline = value;
    }

    /**
     * Ruft den Wert der urlAndAddress-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link UrlAndAddress }
     *     
     */
    public UrlAndAddress getUrlAndAddress() {
        return urlAndAddress;
    }

    /**
     * Legt den Wert der urlAndAddress-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link UrlAndAddress }
     *     
     */
    public void setUrlAndAddress(UrlAndAddress value) {
        this.urlAndAddress = value;
    }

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
