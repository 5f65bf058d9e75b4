package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Both elements are optional and independent; an instance with neither set marshals to an element
 * with no children.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InformationProtectionMeasures", propOrder = {
    "otherMeasures",
    "confidentialityAgreement"
})
public class InformationProtectionMeasures
    implements Serializable
{

    @XmlElement(name = "other-measures")
    protected MultilineText otherMeasures;
    // Callers should test for null: a non-null value writes the element and null leaves it out.
    @XmlElement(name = "confidentiality-agreement")
    protected EmptyElement confidentialityAgreement;

    /**
     * Gets the value of the otherMeasures property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getOtherMeasures() {
        return otherMeasures;
    }

    /**
     * Sets the value of the otherMeasures property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setOtherMeasures(MultilineText value) {
        this.otherMeasures = value;
    }

    /**
     * Gets the value of the confidentialityAgreement property.
     *
     * @return
     *     possible object is
     *     {@link EmptyElement }
     *
     */
    public EmptyElement getConfidentialityAgreement() {
        return confidentialityAgreement;
    }

    /**
     * Sets the value of the confidentialityAgreement property.
     *
     * @param value
     *     allowed object is
     *     {@link EmptyElement }
     *
     */
    public void setConfidentialityAgreement(EmptyElement value) {
        this.confidentialityAgreement = value;
    }

}
