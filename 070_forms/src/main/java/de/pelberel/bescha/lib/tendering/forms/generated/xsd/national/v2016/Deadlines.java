package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for Deadlines complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Deadlines"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}OfferDeadlineAndValidityPeriod"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="participation-deadline" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Deadlines", propOrder = {
    "participationDeadline"
})
public class Deadlines
    extends OfferDeadlineAndValidityPeriod
    implements Serializable
{

    // Written after the elements inherited from OfferDeadlineAndValidityPeriod, following the
    // schema's extension sequence. It is required, but null is still accepted by the setter and
    // simply leaves the element out.
    @XmlElement(name = "participation-deadline", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar participationDeadline;

    /**
     * Gets the value of the participationDeadline property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getParticipationDeadline() {
        // Returns the stored mutable calendar itself, so edits through it alter this object.
        return participationDeadline;
    }

    /**
     * Sets the value of the participationDeadline property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setParticipationDeadline(XMLGregorianCalendar value) {
        this.participationDeadline = value;
    }

}
