package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Both elements are optional. other is always written before tendering-documents.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AwardingCriteria", propOrder = {
        "other",
        "tenderingDocuments"
})
public class AwardingCriteria
        implements Serializable {

    // There is no @XmlElement, so the element is named "other" after the field.
    protected MultilineText other;
    // This is an EmptyElement: a non-null value writes the bare element, and null omits it.
    @XmlElement(name = "tendering-documents")
    protected EmptyElement tenderingDocuments;

    /**
     * Gets the value of the other property.
     *
     * @return
     *         possible object is
     *         {@link MultilineText }
     *
     */
    public MultilineText getOther() {
        return other;
    }

    /**
     * Sets the value of the other property.
     *
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     *
     */
    public void setOther(MultilineText value) {
        this.other = value;
    }

    /**
     * Gets the value of the tenderingDocuments property.
     *
     * @return
     *         possible object is
     *         {@link EmptyElement }
     *
     */
    public EmptyElement getTenderingDocuments() {
        return tenderingDocuments;
    }

    /**
     * Sets the value of the tenderingDocuments property.
     *
     * @param value
     *            allowed object is
     *            {@link EmptyElement }
     *
     */
    public void setTenderingDocuments(EmptyElement value) {
        this.tenderingDocuments = value;
    }

}
