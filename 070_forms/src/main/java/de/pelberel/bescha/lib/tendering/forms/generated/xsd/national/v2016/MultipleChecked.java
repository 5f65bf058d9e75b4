package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * As a subclass of Checked, an instance can stand wherever a Checked is expected. Its own three
 * elements are written after anything Checked contributes, in the order listed here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MultipleChecked", propOrder = {
    "offersElectronicText",
    "offersElectronicAdvancedSignature",
    "offersElectronicQualifiedSignature"
})
public class MultipleChecked
    extends Checked
    implements Serializable
{

    // All three elements are optional and independent; a null leaves its element out. Each holds a
    // Checked, so any of them may itself be a MultipleChecked instance.
    @XmlElement(name = "offers-electronic-text")
    protected Checked offersElectronicText;
    @XmlElement(name = "offers-electronic-advanced-signature")
    protected Checked offersElectronicAdvancedSignature;
    @XmlElement(name = "offers-electronic-qualified-signature")
    protected Checked offersElectronicQualifiedSignature;

    /**
     * Gets the value of the offersElectronicText property.
     *
     * @return
     *     possible object is
     *     {@link Checked }
     *
     */
    public Checked getOffersElectronicText() {
        return offersElectronicText;
    }

    /**
     * Sets the value of the offersElectronicText property.
     *
     * @param value
     *     allowed object is
     *     {@link Checked }
     *
     */
    public void setOffersElectronicText(Checked value) {
        this.offersElectronicText = value;
    }

    /**
     * Gets the value of the offersElectronicAdvancedSignature property.
     *
     * @return
     *     possible object is
     *     {@link Checked }
     *
     */
    public Checked getOffersElectronicAdvancedSignature() {
        return offersElectronicAdvancedSignature;
    }

    /**
     * Sets the value of the offersElectronicAdvancedSignature property.
     *
     * @param value
     *     allowed object is
     *     {@link Checked }
     *
     */
    public void setOffersElectronicAdvancedSignature(Checked value) {
        this.offersElectronicAdvancedSignature = value;
    }

    /**
     * Gets the value of the offersElectronicQualifiedSignature property.
     *
     * @return
     *     possible object is
     *     {@link Checked }
     *
     */
    public Checked getOffersElectronicQualifiedSignature() {
        return offersElectronicQualifiedSignature;
    }

    /**
     * Sets the value of the offersElectronicQualifiedSignature property.
     *
     * @param value
     *     allowed object is
     *     {@link Checked }
     *
     */
    public void setOffersElectronicQualifiedSignature(Checked value) {
        this.offersElectronicQualifiedSignature = value;
    }

}
