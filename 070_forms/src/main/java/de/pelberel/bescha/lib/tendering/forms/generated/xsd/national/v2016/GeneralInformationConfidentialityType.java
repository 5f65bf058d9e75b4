package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>Java class for GeneralInformationConfidentialityType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GeneralInformationConfidentialityType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}GeneralInformationType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="confidentiality" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GeneralInformationConfidentialityType", propOrder = {
    "confidentiality"
})
public class GeneralInformationConfidentialityType
    extends GeneralInformationType
    implements Serializable
{

    // Adds a required confidentiality element after those of GeneralInformationType. The schema
    // types it as xs:string, while the field is a ConfidentialityType, so the text is converted
    // through that type on reading and writing. The setter accepts null, which leaves the element
    // out.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected ConfidentialityType confidentiality;

    /**
     * Gets the value of the confidentiality property.
     * 
     * @return
     *     possible object is
     *     {@link ConfidentialityType }
     *     
     */
    public ConfidentialityType getConfidentiality() {
        return confidentiality;
    }

    /**
     * Sets the value of the confidentiality property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConfidentialityType }
     *     
     */
    public void setConfidentiality(ConfidentialityType value) {
        this.confidentiality = value;
    }

}
