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
 * deadline with address for documents
 * 
 * <p>Java class for DeadlineAndAddress complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeadlineAndAddress"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="deadline" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *         &lt;element name="address" type="{}AddressOrAddressRef"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeadlineAndAddress", propOrder = {
    "deadline",
    "address"
})
@XmlSeeAlso({
    // Pulls these subclasses into any JAXBContext built from DeadlineAndAddress. Without this, an
    // instance of a subclass stored where DeadlineAndAddress is expected could not be marshalled
    // with its own type and extra elements.
    DeadlineAddressLanguage.class,
    ParticipationDeadline.class
})
public class DeadlineAndAddress
    implements Serializable
{

    // Mapped as xs:dateTime. XMLGregorianCalendar is mutable, and getDeadline returns this stored
    // instance, so changing the returned calendar changes this object.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar deadline;
    // Required by the schema, yet setAddress accepts null, which omits the element on output.
    @XmlElement(required = true)
    protected AddressOrAddressRef address;

    /**
     * Gets the value of the deadline property.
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
     * Sets the value of the deadline property.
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
     * Gets the value of the address property.
     * 
     * @return
     *     possible object is
     *     {@link AddressOrAddressRef }
     *     
     */
    public AddressOrAddressRef getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddressOrAddressRef }
     *     
     */
    public void setAddress(AddressOrAddressRef value) {
        this.address = value;
    }

}
