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
 * <p>Java class for DeadlineAddressLanguage complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeadlineAddressLanguage"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}DeadlineAndAddress"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="required-language" type="{}tToken" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeadlineAddressLanguage", propOrder = {
    "requiredLanguage"
})
public class DeadlineAddressLanguage
    extends DeadlineAndAddress
    implements Serializable
{

    // Adds one optional element to the deadline and address inherited from DeadlineAndAddress.
    // JAXB writes superclass properties first, which matches the schema's extension order. Null
    // leaves required-language out. This class is listed in DeadlineAndAddress's @XmlSeeAlso.
    @XmlElement(name = "required-language")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String requiredLanguage;

    /**
     * Gets the value of the requiredLanguage property.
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
     * Sets the value of the requiredLanguage property.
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
