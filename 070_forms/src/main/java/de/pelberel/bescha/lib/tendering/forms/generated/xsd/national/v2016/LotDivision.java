package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LotDivision", propOrder = {
    "lotDivisionType"
})
public class LotDivision
    implements Serializable
{

    // This element is optional and may be null even when isLotDivision is true; nothing here ties
    // the two together.
    @XmlElement(name = "lot-division-type")
    @XmlSchemaType(name = "token")
    protected LotDivisionType lotDivisionType;
    // The attribute is a primitive, so it is always written, and an unset instance marshals as
    // false. Input without the attribute also yields false.
    @XmlAttribute(name = "isLotDivision", required = true)
    protected boolean isLotDivision;

    /**
     * Gets the value of the lotDivisionType property.
     * 
     * @return
     *     possible object is
     *     {@link LotDivisionType }
     *     
     */
    public LotDivisionType getLotDivisionType() {
        return lotDivisionType;
    }

    /**
     * Sets the value of the lotDivisionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link LotDivisionType }
     *     
     */
    public void setLotDivisionType(LotDivisionType value) {
        this.lotDivisionType = value;
    }

    /**
     * Gets the value of the isLotDivision property.
     * 
     */
    public boolean isIsLotDivision() {
        return isLotDivision;
    }

    /**
     * Sets the value of the isLotDivision property.
     * 
     */
    public void setIsLotDivision(boolean value) {
        this.isLotDivision = value;
    }

}
