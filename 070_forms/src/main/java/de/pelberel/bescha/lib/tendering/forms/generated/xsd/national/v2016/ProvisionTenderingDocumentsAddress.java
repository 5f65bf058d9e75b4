package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

/**
 * <p>
 * Java-Klasse für ProvisionTenderingDocumentsAddress complex type.
 *
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="ProvisionTenderingDocumentsAddress">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="documents-url" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="address-or-address-ref" type="{}AddressOrAddressRef" minOccurs="0"/>
 *         &lt;element name="other-information" type="{}multiline-text" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProvisionTenderingDocumentsAddress", propOrder = {
    "documentsUrl",
    "addressOrAddressRef",
    "otherInformation"
})
@XmlSeeAlso({
    // Registers the subclass with any JAXBContext built for this class. A field typed as this
    // class can then hold an Ext instance, which is written with an xsi:type attribute and read
    // back as the subclass.
    ProvisionTenderingDocumentsAddressExt.class
})
public class ProvisionTenderingDocumentsAddress implements Serializable
{

    // Every element is optional, so an empty element is valid. Subclass elements are written after
    // these three. The URL is a token rather than anyURI, so there is no syntax check, only
    // whitespace collapsing on reading.
    @XmlElement(name = "documents-url")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String documentsUrl;
    // Optional. The setter stores the reference without copying it.
    @XmlElement(name = "address-or-address-ref")
    protected AddressOrAddressRef addressOrAddressRef;
    @XmlElement(name = "other-information")
    protected MultilineText otherInformation;

    /**
     * Ruft den Wert der documentsUrl-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocumentsUrl() {
        return documentsUrl;
    }

    /**
     * Legt den Wert der documentsUrl-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocumentsUrl(String value) {
        this.documentsUrl = value;
    }

    /**
     * Ruft den Wert der addressOrAddressRef-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link AddressOrAddressRef }
     *     
     */
    public AddressOrAddressRef getAddressOrAddressRef() {
        return addressOrAddressRef;
    }

    /**
     * Legt den Wert der addressOrAddressRef-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link AddressOrAddressRef }
     *     
     */
    public void setAddressOrAddressRef(AddressOrAddressRef value) {
        this.addressOrAddressRef = value;
    }

    /**
     * Ruft den Wert der otherInformation-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link MultilineText }
     *     
     */
    public MultilineText getOtherInformation() {
        return otherInformation;
    }

    /**
     * Legt den Wert der otherInformation-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *     
     */
    public void setOtherInformation(MultilineText value) {
        this.otherInformation = value;
    }

}
