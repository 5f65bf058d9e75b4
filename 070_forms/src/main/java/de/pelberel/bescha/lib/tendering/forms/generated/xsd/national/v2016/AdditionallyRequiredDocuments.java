package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * All three elements are optional and independent in this class. Any combination, including none,
 * is marshalled exactly as set, in the order listed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdditionallyRequiredDocuments", propOrder = {
        "notDemanded",
        "partlyDemanded",
        "demandedInAddition"
})
public class AdditionallyRequiredDocuments
        implements Serializable {

    // An EmptyElement carries its meaning by presence alone. A non-null value writes the element
    // and null omits it. The same applies to demandedInAddition.
    @XmlElement(name = "not-demanded")
    protected EmptyElement notDemanded;
    // This is the only option that carries text.
    @XmlElement(name = "partly-demanded")
    protected MultilineText partlyDemanded;
    @XmlElement(name = "demanded-in-addition")
    protected EmptyElement demandedInAddition;

    /**
     * Gets the value of the notDemanded property.
     *
     * @return
     *         possible object is
     *         {@link EmptyElement }
     *
     */
    public EmptyElement getNotDemanded() {
        return notDemanded;
    }

    /**
     * Sets the value of the notDemanded property.
     *
     * @param value
     *            allowed object is
     *            {@link EmptyElement }
     *
     */
    public void setNotDemanded(EmptyElement value) {
        this.notDemanded = value;
    }

    /**
     * Gets the value of the partlyDemanded property.
     *
     * @return
     *         possible object is
     *         {@link MultilineText }
     *
     */
    public MultilineText getPartlyDemanded() {
        return partlyDemanded;
    }

    /**
     * Sets the value of the partlyDemanded property.
     *
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     *
     */
    public void setPartlyDemanded(MultilineText value) {
        this.partlyDemanded = value;
    }

    /**
     * Gets the value of the demandedInAddition property.
     *
     * @return
     *         possible object is
     *         {@link EmptyElement }
     *
     */
    public EmptyElement getDemandedInAddition() {
        return demandedInAddition;
    }

    /**
     * Sets the value of the demandedInAddition property.
     *
     * @param value
     *            allowed object is
     *            {@link EmptyElement }
     *
     */
    public void setDemandedInAddition(EmptyElement value) {
        this.demandedInAddition = value;
    }

}
