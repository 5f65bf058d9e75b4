package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>Java class for ElectronicOfferAndParticipationRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ElectronicOfferAndParticipationRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="without-electronic-signature" type="{}EmptyElement" minOccurs="0"/&gt;
 *         &lt;element name="with-advanced-electronic-signature" type="{}EmptyElement" minOccurs="0"/&gt;
 *         &lt;element name="with-advanced-qualified-signature" type="{}EmptyElement" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ElectronicOfferAndParticipationRequest", propOrder = {
    "withoutElectronicSignature",
    "withAdvancedElectronicSignature",
    "withAdvancedQualifiedSignature"
})
public class ElectronicOfferAndParticipationRequest
    implements Serializable
{

    // Each signature option is a presence flag of type EmptyElement. A non-null value writes an
    // empty element and null omits it. Every combination, from none to all three, fits the schema,
    // because each has minOccurs 0. The output order is fixed by propOrder, whichever flags are
    // set.
    @XmlElement(name = "without-electronic-signature")
    protected EmptyElement withoutElectronicSignature;
    // The element name is set explicitly, since the hyphenated name cannot come from the field
    // name.
    @XmlElement(name = "with-advanced-electronic-signature")
    protected EmptyElement withAdvancedElectronicSignature;
    @XmlElement(name = "with-advanced-qualified-signature")
    protected EmptyElement withAdvancedQualifiedSignature;

    /**
     * Gets the value of the withoutElectronicSignature property.
     * 
     * @return
     *     possible object is
     *     {@link EmptyElement }
     *     
     */
    public EmptyElement getWithoutElectronicSignature() {
        // Null when the element was absent on read. When it was present, this is an EmptyElement
        // instance, whether written as a self-closing tag or as an empty start and end tag pair.
        return withoutElectronicSignature;
    }

    /**
     * Sets the value of the withoutElectronicSignature property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmptyElement }
     *     
     */
    public void setWithoutElectronicSignature(EmptyElement value) {
        this.withoutElectronicSignature = value;
    }

    /**
     * Gets the value of the withAdvancedElectronicSignature property.
     * 
     * @return
     *     possible object is
     *     {@link EmptyElement }
     *     
     */
    public EmptyElement getWithAdvancedElectronicSignature() {
        return withAdvancedElectronicSignature;
    }

    /**
     * Sets the value of the withAdvancedElectronicSignature property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmptyElement }
     *     
     */
    public void setWithAdvancedElectronicSignature(EmptyElement value) {
        this.withAdvancedElectronicSignature = value;
    }

    /**
     * Gets the value of the withAdvancedQualifiedSignature property.
     * 
     * @return
     *     possible object is
     *     {@link EmptyElement }
     *     
     */
    public EmptyElement getWithAdvancedQualifiedSignature() {
        return withAdvancedQualifiedSignature;
    }

    /**
     * Sets the value of the withAdvancedQualifiedSignature property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmptyElement }
     *     
     */
    public void setWithAdvancedQualifiedSignature(EmptyElement value) {
        this.withAdvancedQualifiedSignature = value;
    }

}
