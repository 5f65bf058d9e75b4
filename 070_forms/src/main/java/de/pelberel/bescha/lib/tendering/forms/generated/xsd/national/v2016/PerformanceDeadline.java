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
 * Java-Klasse für PerformanceDeadline complex type.
 *
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="PerformanceDeadline">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="beginning" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="completion-or-duration" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="other-deadlines" type="{}multiline-text" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PerformanceDeadline", propOrder = {
    "beginning",
    "completionOrDuration",
    "otherDeadlines"
})
public class PerformanceDeadline implements Serializable
{

    // All three elements are optional, so an instance with every field null is a valid, empty
    // element. Without @XmlElement the element name is taken from the field, "beginning", so
    // renaming the field changes the XML. Date only.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar beginning;
    // Free token text rather than a date or duration type, and nothing here parses or checks it.
    // Whitespace is collapsed on reading.
    @XmlElement(name = "completion-or-duration")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String completionOrDuration;
    // Optional. Null omits the element.
    @XmlElement(name = "other-deadlines")
    protected MultilineText otherDeadlines;

    /**
     * Ruft den Wert der beginning-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getBeginning() {
        return beginning;
    }

    /**
     * Legt den Wert der beginning-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setBeginning(XMLGregorianCalendar value) {
        this.beginning = value;
    }

    /**
     * Ruft den Wert der completionOrDuration-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCompletionOrDuration() {
        return completionOrDuration;
    }

    /**
     * Legt den Wert der completionOrDuration-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCompletionOrDuration(String value) {
        this.completionOrDuration = value;
    }

    /**
     * Ruft den Wert der otherDeadlines-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link MultilineText }
     *     
     */
    public MultilineText getOtherDeadlines() {
        return otherDeadlines;
    }

    /**
     * Legt den Wert der otherDeadlines-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *     
     */
    public void setOtherDeadlines(MultilineText value) {
        this.otherDeadlines = value;
    }

}
