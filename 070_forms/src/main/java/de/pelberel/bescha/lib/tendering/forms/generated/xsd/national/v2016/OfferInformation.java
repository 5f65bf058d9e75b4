package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

/**
 * <p>
 * Java-Klasse für OfferInformation complex type.
 *
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="OfferInformation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}offer-and-participationrequest-form"/>
 *         &lt;element ref="{}deadlines"/>
 *         &lt;element name="required-language" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OfferInformation", propOrder = {
    "offerAndParticipationrequestForm",
    "deadlines",
    "requiredLanguage"
})
public class OfferInformation implements Serializable
{

    // Field access binds these fields directly, so JAXB never calls the accessors below. Element
    // names and their order come from the annotations and propOrder. Renaming a field means
    // updating propOrder too, or the JAXB context fails to build.
    @XmlElement(name = "offer-and-participationrequest-form", required = true)
    protected OfferAndParticipationRequestForm offerAndParticipationrequestForm;
    // Required only shapes the schema. The setter accepts null, and without schema validation a
    // null value is simply left out of the output.
    @XmlElement(required = true)
    protected OfferDeadlineAndValidityPeriod deadlines;
    // Optional. On reading, the adapter trims the text and collapses inner whitespace runs to one
    // space, so "  de   en " becomes "de en". Values set in code are written unchanged.
    @XmlElement(name = "required-language")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String requiredLanguage;

    /**
     * Ruft den Wert der offerAndParticipationrequestForm-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link OfferAndParticipationRequestForm }
     *     
     */
    public OfferAndParticipationRequestForm getOfferAndParticipationrequestForm() {
        return offerAndParticipationrequestForm;
    }

    /**
     * Legt den Wert der offerAndParticipationrequestForm-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link OfferAndParticipationRequestForm }
     *     
     */
    public void setOfferAndParticipationrequestForm(OfferAndParticipationRequestForm value) {
        this.offerAndParticipationrequestForm = value;
    }

    /**
     * Ruft den Wert der deadlines-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link OfferDeadlineAndValidityPeriod }
     *     
     */
    public OfferDeadlineAndValidityPeriod getDeadlines() {
        return deadlines;
    }

    /**
     * Legt den Wert der deadlines-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link OfferDeadlineAndValidityPeriod }
     *     
     */
    public void setDeadlines(OfferDeadlineAndValidityPeriod value) {
        this.deadlines = value;
    }

    /**
     * Ruft den Wert der requiredLanguage-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequiredLanguage() {
        return requiredLanguage;
    }

    /**
     * Legt den Wert der requiredLanguage-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequiredLanguage(String value) {
        this.requiredLanguage = value;
    }

}
