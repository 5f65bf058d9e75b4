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
 * Java-Klasse für OfferOpening complex type.
 *
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="OfferOpening">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deadline" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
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
@XmlType(name = "OfferOpening", propOrder = {
    "deadline",
    "openingDate",
    "place",
    "participants"
})
public class OfferOpening implements Serializable
{

    // The date fields are stored by reference with no copy, so changing the calendar afterwards
    // changes this object too. All four elements are required and are written in propOrder order:
    // deadline, opening-date, place, participants.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar deadline;
    // Nothing here relates this date to the deadline or checks their order.
    @XmlElement(name = "opening-date", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar openingDate;
    // Token text: incoming whitespace is collapsed on reading, so "Room  1\n" reads as "Room 1".
    // Setter values are written as given.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String place;
    // Required, yet the setter accepts null. Only schema validation at marshal or unmarshal time
    // would reject a missing value.
    @XmlElement(required = true)
    protected MultilineText participants;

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
