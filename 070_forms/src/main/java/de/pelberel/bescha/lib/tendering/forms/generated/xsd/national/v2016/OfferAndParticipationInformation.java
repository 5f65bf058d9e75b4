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
 * <p>Classe Java pour OfferAndParticipationInformation complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OfferAndParticipationInformation", propOrder = {
    "offerAndParticipationrequestForm",
    "deadlines",
    "requiredLanguage"
})
public class OfferAndParticipationInformation
    implements Serializable
{

    // With XmlAccessType.FIELD, JAXB reads and writes these fields directly and bypasses the
    // accessors. propOrder fixes the output order as form, deadlines, required-language, and its
    // entries must equal these field names exactly, including the lowercase
    // "participationrequest". required = true only marks the element as mandatory in the schema;
    // the setter accepts null and nothing here checks it.
    @XmlElement(name = "offer-and-participationrequest-form", required = true)
    protected OfferAndParticipationRequestForm offerAndParticipationrequestForm;
    @XmlElement(required = true)
    protected Deadlines deadlines;
    // CollapsedStringAdapter applies xs:token whitespace rules on unmarshalling. It trims both
    // ends and collapses inner runs of whitespace to one space, so "  de \n" is read as "de". The
    // string is written unchanged.
    @XmlElement(name = "required-language")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String requiredLanguage;

    /**
     * Obtient la valeur de la propriété offerAndParticipationrequestForm.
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
     * Définit la valeur de la propriété offerAndParticipationrequestForm.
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
     * Obtient la valeur de la propriété deadlines.
     * 
     * @return
     *     possible object is
     *     {@link Deadlines }
     *     
     */
    public Deadlines getDeadlines() {
        return deadlines;
    }

    /**
     * Définit la valeur de la propriété deadlines.
     * 
     * @param value
     *     allowed object is
     *     {@link Deadlines }
     *     
     */
    public void setDeadlines(Deadlines value) {
        this.deadlines = value;
    }

    /**
     * Obtient la valeur de la propriété requiredLanguage.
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
     * Définit la valeur de la propriété requiredLanguage.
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
