package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Bekanntmachung
 *
 * <p>
 * Java-Klasse für OfferOpeningDateAndPlace complex type.
 *
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="OfferOpeningDateAndPlace">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="opening-date" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="place" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *         &lt;element name="participants" type="{}multiline-text"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OfferOpeningDateAndPlace", propOrder = {
    "openingDate",
    "place",
    "participants"
})
public class OfferOpeningDateAndPlace implements Serializable
{

    // Same three elements as OfferOpening but without the deadline. The two classes share no
    // supertype, so values have to be copied field by field between them. All three elements are
    // required and appear in this order.
    @XmlElement(name = "opening-date", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar openingDate;
    // Incoming whitespace is collapsed on reading, so a place spread over several lines arrives as
    // one line. Setter values are written as given.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String place;
    // The setter stores the reference without copying it, so later edits to that object show
    // through here.
    @XmlElement(required = true)
    protected MultilineText participants;

    /**
     * Ruft den Wert der openingDate-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getOpeningDate() {
        return openingDate;
    }

    /**
     * Legt den Wert der openingDate-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setOpeningDate(XMLGregorianCalendar value) {
        this.openingDate = value;
    }

    /**
     * Ruft den Wert der place-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlace() {
        return place;
    }

    /**
     * Legt den Wert der place-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlace(String value) {
        this.place = value;
    }

    /**
     * Ruft den Wert der participants-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link MultilineText }
     *     
     */
    public MultilineText getParticipants() {
        return participants;
    }

    /**
     * Legt den Wert der participants-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *     
     */
    public void setParticipants(MultilineText value) {
        this.participants = value;
    }

}
