package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.math.BigInteger;

/**
 *
 * 					Additional suitability criteria
 *
 *
 * <p>Java class for SuitabilityAssessmentWithApplicantsLimitation complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SuitabilityAssessmentWithApplicantsLimitation">
 *   &lt;complexContent>
 *     &lt;extension base="SuitabilityAssessment">
 *       &lt;sequence>
 *         &lt;element name="applicants-limitation" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="min-applicants" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *                   &lt;element name="max-applicants" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *                   &lt;element name="criteria" type="MultilineText" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SuitabilityAssessmentWithApplicantsLimitation", propOrder = {
        "applicantsLimitation"
})
public class SuitabilityAssessmentWithApplicantsLimitation
        extends SuitabilityAssessment
        implements Serializable
{

    // In the XML this element follows the inherited form-reference and proof-of-qualification,
    // because a subclass's propOrder only orders its own fields after the base sequence. A null
    // value omits the whole applicants-limitation block.
    @XmlElement(name = "applicants-limitation")
    protected ApplicantsLimitation applicantsLimitation;

    /**
     * Gets the value of the applicantsLimitation property.
     *
     * @return
     *     possible object is
     *     {@link ApplicantsLimitation }
     *
     */
    public ApplicantsLimitation getApplicantsLimitation()
    {
        return applicantsLimitation;
    }

    /**
     * Sets the value of the applicantsLimitation property.
     *
     * @param value
     *     allowed object is
     *     {@link ApplicantsLimitation }
     *
     */
    public void setApplicantsLimitation(ApplicantsLimitation value)
    {
        this.applicantsLimitation = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="min-applicants" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
     *         &lt;element name="max-applicants" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
     *         &lt;element name="criteria" type="MultilineText" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "minApplicants",
            "maxApplicants",
            "criteria"
    })
    public static class ApplicantsLimitation implements Serializable
    {

        // This nested type has no schema name and exists only inside applicants-limitation.
        // xs:integer has no size limit, hence BigInteger. No sign or range is enforced, so zero or
        // negative counts are kept as given.
        @XmlElement(name = "min-applicants")
        protected BigInteger minApplicants;

        // Nothing relates this to minApplicants: a minimum of 10 and a maximum of 5 are both
        // stored unchanged. Compare the two with compareTo rather than ==, because BigInteger
        // instances are compared by reference with ==.
        @XmlElement(name = "max-applicants")
        protected BigInteger maxApplicants;

        // With no @XmlElement, the element name is taken from the field name, "criteria", which
        // matches the schema. Renaming the field would rename the XML element.
        protected MultilineText criteria;

        /**
         * Gets the value of the minApplicants property.
         *
         * @return
         *     possible object is
         *     {@link BigInteger }
         *
         */
        public BigInteger getMinApplicants()
        {
            return minApplicants;
        }

        /**
         * Sets the value of the minApplicants property.
         *
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *
         */
        public void setMinApplicants(BigInteger value)
        {
            // The value is stored as passed. Setting null drops min-applicants from the next
            // marshalled output.
            this.minApplicants = value;
        }

        /**
         * Gets the value of the maxApplicants property.
         *
         * @return
         *     possible object is
         *     {@link BigInteger }
         *
         */
        public BigInteger getMaxApplicants()
        {
            return maxApplicants;
        }

        /**
         * Sets the value of the maxApplicants property.
         *
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *
         */
        public void setMaxApplicants(BigInteger value)
        {
            this.maxApplicants = value;
        }

        /**
         * Gets the value of the criteria property.
         *
         * @return
         *     possible object is
         *     {@link MultilineText }
         *
         */
        public MultilineText getCriteria()
        {
            return criteria;
        }

        /**
         * Sets the value of the criteria property.
         *
         * @param value
         *     allowed object is
         *     {@link MultilineText }
         *
         */
        public void setCriteria(MultilineText value)
        {
            this.criteria = value;
        }

    }

}
