package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Bekanntmachung
 *
 * <p>
 * Java-Klasse für OffersForLots complex type.
 *
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="OffersForLots">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice>
 *         &lt;element name="one-lot" type="{}Empty"/>
 *         &lt;element name="max-lots" type="{http://www.w3.org/2001/XMLSchema}positiveInteger"/>
 *         &lt;element name="all-lots" type="{}Empty"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OffersForLots", propOrder = {
    "oneLot",
    "maxLots",
    "allLots"
})
public class OffersForLots implements Serializable
{

    // The schema makes these three a choice, so a valid document holds exactly one of them. The
    // setters do not clear the other fields, so the caller must leave two of them null. For the
    // two marker elements, being non-null is the whole information.
    @XmlElement(name = "one-lot")
    protected EmptyElement oneLot;
    // The schema type is positiveInteger, so values must be 1 or more. BigInteger takes any value,
    // and nothing here checks the range.
    @XmlElement(name = "max-lots")
    protected BigInteger maxLots;
    @XmlElement(name = "all-lots")
    protected EmptyElement allLots;

    /**
     * Ruft den Wert der oneLot-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link EmptyElement }
     *     
     */
    public EmptyElement getOneLot() {
        return oneLot;
    }

    /**
     * Legt den Wert der oneLot-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link EmptyElement }
     *     
     */
    public void setOneLot(EmptyElement value) {
        this.oneLot = value;
    }

    /**
     * Ruft den Wert der maxLots-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getMaxLots() {
        return maxLots;
    }

    /**
     * Legt den Wert der maxLots-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setMaxLots(BigInteger value) {
        this.maxLots = value;
    }

    /**
     * Ruft den Wert der allLots-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link EmptyElement }
     *     
     */
    public EmptyElement getAllLots() {
        return allLots;
    }

    /**
     * Legt den Wert der allLots-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link EmptyElement }
     *     
     */
    public void setAllLots(EmptyElement value) {
        this.allLots = value;
    }

}
