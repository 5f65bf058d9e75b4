package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 *
 * 					Additional suitability criteria
 *
 *
 * <p>Java class for SuitabilityAssessment complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SuitabilityAssessment">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="form-reference" type="MultilineText"/>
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
@XmlType(name = "SuitabilityAssessment", propOrder = {
        "formReference",
        "proofOfQualification"
})
@XmlSeeAlso({
        // Makes the subclass known to any JAXB context built for this type. An instance of it held
        // in a field of this type is then written with an xsi:type attribute and read back as the
        // subclass.
        SuitabilityAssessmentWithApplicantsLimitation.class
})
public class SuitabilityAssessment implements Serializable
{

    // Unlike in SelectionCriteria, form-reference is mandatory here. JAXB does not refuse a null
    // on marshal or a missing element on unmarshal unless schema validation is switched on; the
    // element is simply omitted.
    @XmlElement(name = "form-reference", required = true)
    protected MultilineText formReference;

    // Optional: a null value leaves proof-of-qualification out.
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
