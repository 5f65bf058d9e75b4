package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Checked")
@XmlSeeAlso({
        MultipleChecked.class
})
public class Checked
        implements Serializable {

    // This is written as the XML attribute "checked", not as a child element, and null omits the
    // attribute. isChecked returns the Boolean itself, so unboxing a null result throws
    // NullPointerException.
    @XmlAttribute(name = "checked")
    protected Boolean checked;

    /**
     * Gets the value of the checked property.
     *
     * @return
     *         possible object is
     *         {@link Boolean }
     *
     */
    public Boolean isChecked() {
        return checked;
    }

    /**
     * Sets the value of the checked property.
     *
     * @param value
     *            allowed object is
     *            {@link Boolean }
     *
     */
    public void setChecked(Boolean value) {
        this.checked = value;
    }

}
