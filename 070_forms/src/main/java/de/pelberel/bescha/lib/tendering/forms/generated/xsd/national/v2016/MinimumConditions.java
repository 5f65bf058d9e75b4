package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

// Field names double as the XML element names "a" to "d".
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MinimumConditions", propOrder = {
    "a",
    "b",
    "c",
    "d"
})
public class MinimumConditions
    implements Serializable
{

    // No element names are given, so each field name is also its element name. Renaming a field
    // changes the XML, and without a matching propOrder update JAXB context creation fails. All
    // four elements are optional.
    protected MultilineText a;
    protected MultilineText b;
    protected MultilineText c;
    protected MultilineText d;

    /**
     * Gets the value of the a property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getA() {
        // Returns null when the element was absent. The same holds for the other three getters.
        return a;
    }

    /**
     * Sets the value of the a property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setA(MultilineText value) {
        this.a = value;
    }

    /**
     * Gets the value of the b property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getB() {
        return b;
    }

    /**
     * Sets the value of the b property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setB(MultilineText value) {
        this.b = value;
    }

    /**
     * Gets the value of the c property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getC() {
        return c;
    }

    /**
     * Sets the value of the c property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setC(MultilineText value) {
        this.c = value;
    }

    /**
     * Gets the value of the d property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getD() {
        return d;
    }

    /**
     * Sets the value of the d property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setD(MultilineText value) {
        this.d = value;
    }

}
