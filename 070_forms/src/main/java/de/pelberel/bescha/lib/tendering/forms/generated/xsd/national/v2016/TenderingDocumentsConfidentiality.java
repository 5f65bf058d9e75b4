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
 *
 *         Tendering Documents Confidentiality
 *
 *
 * <p>Java class for TenderingDocumentsConfidentiality complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TenderingDocumentsConfidentiality">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence minOccurs="0">
 *         &lt;element name="documents-restricted" type="EmptyElement" minOccurs="0"/>
 *         &lt;element name="documents-public" type="EmptyElement" minOccurs="0"/>
 *         &lt;element name="documents-url" type="URL" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TenderingDocumentsConfidentiality", propOrder = {
        "documentsRestricted",
        "documentsPublic",
        "documentsUrl"
})
public class TenderingDocumentsConfidentiality implements Serializable
{

    // Same presence pattern as TenderingDocumentsAccess: null omits the element. Restricted and
    // public are separate elements, and nothing here stops both from being set.
    @XmlElement(name = "documents-restricted")
    protected EmptyElement documentsRestricted;

    @XmlElement(name = "documents-public")
    protected EmptyElement documentsPublic;

    // On unmarshal, CollapsedStringAdapter trims the text and collapses inner whitespace runs to
    // one space, as xs:token requires; for example "  a \n  b " is read as "a b". No URL syntax
    // check is made here.
    @XmlElement(name = "documents-url")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String documentsUrl;

    /**
     * Gets the value of the documentsRestricted property.
     *
     * @return
     *     possible object is
     *     {@link EmptyElement }
     *
     */
    public EmptyElement getDocumentsRestricted()
    {
        return documentsRestricted;
    }

    /**
     * Sets the value of the documentsRestricted property.
     *
     * @param value
     *     allowed object is
     *     {@link EmptyElement }
     *
     */
    public void setDocumentsRestricted(EmptyElement value)
    {
        this.documentsRestricted = value;
    }

    /**
     * Gets the value of the documentsPublic property.
     *
     * @return
     *     possible object is
     *     {@link EmptyElement }
     *
     */
    public EmptyElement getDocumentsPublic()
    {
        return documentsPublic;
    }

    /**
     * Sets the value of the documentsPublic property.
     *
     * @param value
     *     allowed object is
     *     {@link EmptyElement }
     *
     */
    public void setDocumentsPublic(EmptyElement value)
    {
        this.documentsPublic = value;
    }

    /**
     * Gets the value of the documentsUrl property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDocumentsUrl()
    {
        return documentsUrl;
    }

    /**
     * Sets the value of the documentsUrl property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDocumentsUrl(String value)
    {
        // The string is stored and later written as given. Whitespace is collapsed only when
        // reading XML, not when setting or marshalling.
        this.documentsUrl = value;
    }

}
