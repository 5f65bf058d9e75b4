package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>
 * Java-Klasse für ProvisionTenderingDocumentsAddressExt complex type.
 *
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="ProvisionTenderingDocumentsAddressExt">
 *   &lt;complexContent>
 *     &lt;extension base="{}ProvisionTenderingDocumentsAddress">
 *       &lt;sequence>
 *         &lt;element name="information-protection-measures" type="{}InformationProtectionMeasures" minOccurs="0"/>
 *         &lt;element name="additionally-required-documents" type="{}AdditionallyRequiredDocuments"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProvisionTenderingDocumentsAddressExt", propOrder = {
    "informationProtectionMeasures",
    "additionallyRequiredDocuments"
})
public class ProvisionTenderingDocumentsAddressExt
    extends ProvisionTenderingDocumentsAddress
    implements Serializable
{

    // Written after the three inherited elements, since JAXB puts superclass properties first.
    // Optional.
    @XmlElement(name = "information-protection-measures")
    protected InformationProtectionMeasures informationProtectionMeasures;
    // Required here, although every inherited element is optional. The setter still accepts null,
    // and only schema validation would reject a missing value.
    @XmlElement(name = "additionally-required-documents", required = true)
    protected AdditionallyRequiredDocuments additionallyRequiredDocuments;

    /**
     * Ruft den Wert der informationProtectionMeasures-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link InformationProtectionMeasures }
     *     
     */
    public InformationProtectionMeasures getInformationProtectionMeasures() {
        return informationProtectionMeasures;
    }

    /**
     * Legt den Wert der informationProtectionMeasures-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link InformationProtectionMeasures }
     *     
     */
    public void setInformationProtectionMeasures(InformationProtectionMeasures value) {
        this.informationProtectionMeasures = value;
    }

    /**
     * Ruft den Wert der additionallyRequiredDocuments-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link AdditionallyRequiredDocuments }
     *     
     */
    public AdditionallyRequiredDocuments getAdditionallyRequiredDocuments() {
        return additionallyRequiredDocuments;
    }

    /**
     * Legt den Wert der additionallyRequiredDocuments-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link AdditionallyRequiredDocuments }
     *     
     */
    public void setAdditionallyRequiredDocuments(AdditionallyRequiredDocuments value) {
        this.additionallyRequiredDocuments = value;
    }

}
