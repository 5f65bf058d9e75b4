package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Subclass elements follow the inherited ones, so valid-until is written after contract-type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GeneralInformationValidity", propOrder = {
    "validUntil"
})
public class GeneralInformationValidity
    extends GeneralInformationType
    implements Serializable
{

    // Bound to xs:date, so the value is read and written as a date without a time part. A null
    // value omits the element even though it is marked required.
    @XmlElement(name = "valid-until", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar validUntil;

    /**
     * Gets the value of the validUntil property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getValidUntil() {
        return validUntil;
    }

    /**
     * Sets the value of the validUntil property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setValidUntil(XMLGregorianCalendar value) {
        this.validUntil = value;
    }

}
