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
 * <p>Java class for ExecutionDeadline complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ExecutionDeadline"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="beginning" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/&gt;
 *         &lt;element name="completion-or-duration" type="{}tToken"/&gt;
 *         &lt;element name="other-deadlines" type="{}tMultilineText" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExecutionDeadline", propOrder = {
    "beginning",
    "completionOrDuration",
    "otherDeadlines"
})
public class ExecutionDeadline
    implements Serializable
{

    // With no @XmlElement, the element name defaults to "beginning". It is optional, and null
    // omits it. Mapped as xs:date, so only the year, month, day and optional timezone of the
    // calendar belong to the value.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar beginning;
    // One token holds either a completion or a duration as free text. Nothing here parses it or
    // tells the two apart. Whitespace is collapsed on read.
    @XmlElement(name = "completion-or-duration", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String completionOrDuration;
    // Optional. It has no string adapter, so its text handling comes from MultilineText.
    @XmlElement(name = "other-deadlines")
    protected MultilineText otherDeadlines;

    /**
     * Gets the value of the beginning property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getBeginning() {
        // Returns the stored mutable calendar, so changes made through it alter this object.
        return beginning;
    }

    /**
     * Sets the value of the beginning property.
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
     * Gets the value of the completionOrDuration property.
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
     * Sets the value of the completionOrDuration property.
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
     * Gets the value of the otherDeadlines property.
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
     * Sets the value of the otherDeadlines property.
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
