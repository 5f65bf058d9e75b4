package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Classe Java pour OfferDeadlineAndValidityPeriod complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="OfferDeadlineAndValidityPeriod">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="offer-deadline" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="validity-period" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OfferDeadlineAndValidityPeriod", propOrder = {
    "offerDeadline",
    "validityPeriod"
})
@XmlSeeAlso({
    // @XmlSeeAlso makes Deadlines known to any JAXBContext built with this class, even when
    // Deadlines is not passed to the context directly.
    Deadlines.class
})
public class OfferDeadlineAndValidityPeriod
    implements Serializable
{

    // Both fields are optional (minOccurs 0 in the schema fragment). A null field is left out of
    // the marshalled XML, and a missing element is read as null. offer-deadline is an xs:dateTime,
    // so it carries a time of day and may carry a timezone.
    @XmlElement(name = "offer-deadline")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar offerDeadline;
    // validity-period is a single xs:date, not a duration or range, even though its name says
    // period.
    @XmlElement(name = "validity-period")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar validityPeriod;

    /**
     * Obtient la valeur de la propriété offerDeadline.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getOfferDeadline() {
        // The stored XMLGregorianCalendar is returned itself, not a copy. XMLGregorianCalendar is
        // mutable, so changing the returned object changes this instance.
        return offerDeadline;
    }

    /**
     * Définit la valeur de la propriété offerDeadline.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setOfferDeadline(XMLGregorianCalendar value) {
        // The reference is stored as passed. Later changes to the caller's calendar object show up
        // here, and null clears the element.
        this.offerDeadline = value;
    }

    /**
     * Obtient la valeur de la propriété validityPeriod.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getValidityPeriod() {
        return validityPeriod;
    }

    /**
     * Définit la valeur de la propriété validityPeriod.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setValidityPeriod(XMLGregorianCalendar value) {
        this.validityPeriod = value;
    }

}
