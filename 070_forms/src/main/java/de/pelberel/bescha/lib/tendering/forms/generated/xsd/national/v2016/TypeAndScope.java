package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 					Implementation type and scope
 *
 *
 * <p>Java class for TypeAndScope complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TypeAndScope">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="description" type="MultilineText"/>
 *         &lt;element name="cpv-code" type="CPVCode" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="place" type="MultilineText"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TypeAndScope", propOrder = {
        "description",
        "cpvCodes",
        "place"
})
public class TypeAndScope implements Serializable
{

    // Required. The schema sequence is description, any number of cpv-code elements, then place.
    @XmlElement(required = true)
    protected MultilineText description;

    // The schema allows any number of cpv-code elements, including none, so there is a list and no
    // setter. Subclasses reading this protected field directly can see null when no cpv-code was
    // present; reading through getCpvCodes avoids that.
    @XmlElement(name = "cpv-code")
    protected List<CPVCode> cpvCodes;

    // Required. A null value omits place, and JAXB does not stop this without validation.
    @XmlElement(required = true)
    protected MultilineText place;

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
     * Gets the value of the cpvCodes property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cpvCodes property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getCpvCodes().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CPVCode }
     *
     *
     */
    public List<CPVCode> getCpvCodes()
    {
        // Because of this lazy creation, getCpvCodes never returns null. An empty list writes no
        // cpv-code elements, which matches minOccurs="0".
        if (cpvCodes == null)
        {
            cpvCodes = new ArrayList<CPVCode>();
        }
        return this.cpvCodes;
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

}
