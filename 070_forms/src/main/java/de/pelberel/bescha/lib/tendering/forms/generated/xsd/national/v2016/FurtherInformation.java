package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for FurtherInformation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FurtherInformation"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}note" minOccurs="0"/&gt;
 *         &lt;element name="publication-deadline" type="{http://www.w3.org/2001/XMLSchema}date"/&gt;
 *         &lt;element name="initial-publication" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FurtherInformation", propOrder = {
    "note",
    "publicationDeadline",
    "initialPublication"
})
public class FurtherInformation
    implements Serializable
{

    // Without @XmlElement, the field name "note" is used in no namespace. That matches the
    // schema's reference to the global note element. It is optional, and null omits it.
    protected MultilineText note;
    // Required and mapped as xs:date, unlike the xs:dateTime deadline in DeadlineAndAddress. Null
    // is still accepted and simply not written.
    @XmlElement(name = "publication-deadline", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar publicationDeadline;
    // Optional. Nothing here checks how this date relates to publicationDeadline.
    @XmlElement(name = "initial-publication")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar initialPublication;

    /**
     * Gets the value of the note property.
     * 
     * @return
     *     possible object is
     *     {@link MultilineText }
     *     
     */
    public MultilineText getNote() {
        return note;
    }

    /**
     * Sets the value of the note property.
     * 
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *     
     */
    public void setNote(MultilineText value) {
        this.note = value;
    }

    /**
     * Gets the value of the publicationDeadline property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getPublicationDeadline() {
        // Returns the stored mutable calendar itself, so edits through it change this object.
        return publicationDeadline;
    }

    /**
     * Sets the value of the publicationDeadline property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setPublicationDeadline(XMLGregorianCalendar value) {
        this.publicationDeadline = value;
    }

    /**
     * Gets the value of the initialPublication property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getInitialPublication() {
        return initialPublication;
    }

    /**
     * Sets the value of the initialPublication property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setInitialPublication(XMLGregorianCalendar value) {
        this.initialPublication = value;
    }

}
