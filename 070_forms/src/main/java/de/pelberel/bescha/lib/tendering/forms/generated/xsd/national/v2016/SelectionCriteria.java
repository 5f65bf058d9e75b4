package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 *
 * 					Additional selection criteria
 *
 *
 * <p>Java class for SelectionCriteria complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SelectionCriteria">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="form-reference" type="MultilineText" minOccurs="0"/>
 *         &lt;element name="proof-of-qualification" type="MultilineText" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectionCriteria", propOrder = {
        "formReference",
        "proofOfQualification"
})
public class SelectionCriteria implements Serializable
{

    // Both children are optional. A null field leaves its element out of the XML. With field
    // access, JAXB reads and writes these fields directly and does not call the accessors.
    @XmlElement(name = "form-reference")
    protected MultilineText formReference;

    // propOrder fixes form-reference before proof-of-qualification in the XML, whatever order the
    // fields are declared in. Renaming a field also means updating propOrder to match.
    @XmlElement(name = "proof-of-qualification")
    protected MultilineText proofOfQualification;

    /**
     * Gets the value of the formReference property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getFormReference()
    {
        return formReference;
    }

    /**
     * Sets the value of the formReference property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setFormReference(MultilineText value)
    {
        this.formReference = value;
    }

    /**
     * Gets the value of the proofOfQualification property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getProofOfQualification()
    {
        return proofOfQualification;
    }

    /**
     * Sets the value of the proofOfQualification property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setProofOfQualification(MultilineText value)
    {
        this.proofOfQualification = value;
    }

}
