package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Bekanntmachung
 *
 * <p>
 * Java-Klasse für PurposeInformation complex type.
 *
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="PurposeInformation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="subject-purpose" type="{}multiline-text" minOccurs="0"/>
 *         &lt;element name="order-purpose" type="{}multiline-text" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PurposeInformation", propOrder = {
    "subjectPurpose",
    "orderPurpose"
})
public class PurposeInformation implements Serializable
{

    // Both elements are optional, so an instance with both null marshals to an empty element. Each
    // setter stores the given object without copying it, so later edits to it show through.
    @XmlElement(name = "subject-purpose")
    protected MultilineText subjectPurpose;
    // Always written after subject-purpose, whichever setter ran first, because the order comes
    // from propOrder.
    @XmlElement(name = "order-purpose")
    protected MultilineText orderPurpose;

    /**
     * Ruft den Wert der subjectPurpose-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link MultilineText }
     *     
     */
    public MultilineText getSubjectPurpose() {
        return subjectPurpose;
    }

    /**
     * Legt den Wert der subjectPurpose-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *     
     */
    public void setSubjectPurpose(MultilineText value) {
        this.subjectPurpose = value;
    }

    /**
     * Ruft den Wert der orderPurpose-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link MultilineText }
     *     
     */
    public MultilineText getOrderPurpose() {
        return orderPurpose;
    }

    /**
     * Legt den Wert der orderPurpose-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *     
     */
    public void setOrderPurpose(MultilineText value) {
        this.orderPurpose = value;
    }

}
