package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 *
 * 					Nature of the contract and scope
 *
 *
 * <p>Java class for TypeScopeCategory complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TypeScopeCategory">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="description" type="MultilineText"/>
 *         &lt;element name="cpv-code" type="CPVCode" minOccurs="0"/>
 *         &lt;element name="lotdivision" type="MultilineText" minOccurs="0"/>
 *         &lt;element name="place" type="MultilineText"/>
 *         &lt;element name="deadlines" type="MultilineText" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TypeScopeCategory", propOrder = {
        "description",
        "cpvCode",
        "lotdivision",
        "place",
        "deadlines"
})
public class TypeScopeCategory implements Serializable
{

    // Required. The XML order is description, cpv-code, lotdivision, place, deadlines, as fixed by
    // propOrder.
    @XmlElement(required = true)
    protected MultilineText description;

    // Unlike TypeAndScope, this holds at most one CPV code, not a list. A null value omits the
    // element.
    @XmlElement(name = "cpv-code")
    protected CPVCode cpvCode;

    // With no @XmlElement, the element name is the field name "lotdivision", spelled as a single
    // lowercase word as in the schema. Renaming the field renames the element.
    protected MultilineText lotdivision;

    // Required. It sits between the optional lotdivision and deadlines elements.
    @XmlElement(required = true)
    protected MultilineText place;

    // The name defaults to "deadlines" from the field. This is free text, not a date type, so
    // nothing is parsed or checked.
    protected MultilineText deadlines;

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getDescription()
    {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setDescription(MultilineText value)
    {
        this.description = value;
    }

    /**
     * Gets the value of the cpvCode property.
     *
     * @return
     *     possible object is
     *     {@link CPVCode }
     *
     */
    public CPVCode getCpvCode()
    {
        return cpvCode;
    }

    /**
     * Sets the value of the cpvCode property.
     *
     * @param value
     *     allowed object is
     *     {@link CPVCode }
     *
     */
    public void setCpvCode(CPVCode value)
    {
        this.cpvCode = value;
    }

    /**
     * Gets the value of the lotdivision property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getLotdivision()
    {
        return lotdivision;
    }

    /**
     * Sets the value of the lotdivision property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setLotdivision(MultilineText value)
    {
        this.lotdivision = value;
    }

    /**
     * Gets the value of the place property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getPlace()
    {
        return place;
    }

    /**
     * Sets the value of the place property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setPlace(MultilineText value)
    {
        this.place = value;
    }

    /**
     * Gets the value of the deadlines property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getDeadlines()
    {
        return deadlines;
    }

    /**
     * Sets the value of the deadlines property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setDeadlines(MultilineText value)
    {
        this.deadlines = value;
    }

}
