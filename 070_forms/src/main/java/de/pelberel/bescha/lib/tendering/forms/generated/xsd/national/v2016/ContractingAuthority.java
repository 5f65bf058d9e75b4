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
 * Detailed information of a contracting authority
 * 
 * <p>Java class for ContractingAuthority complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ContractingAuthority"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}AbstractAuthority"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="name" type="{}tToken"/&gt;
 *         &lt;element name="street-number" type="{}tToken"/&gt;
 *         &lt;element name="zip-code" type="{}tToken"/&gt;
 *         &lt;element name="town" type="{}tToken"/&gt;
 *         &lt;element name="phone" type="{}tToken" minOccurs="0"/&gt;
 *         &lt;element name="fax" type="{}tToken" minOccurs="0"/&gt;
 *         &lt;element name="e-mail" type="{}tToken"/&gt;
 *         &lt;element name="internet-address" type="{}tToken" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContractingAuthority", propOrder = {
    "name",
    "streetNumber",
    "zipCode",
    "town",
    "phone",
    "fax",
    "eMail",
    "internetAddress"
})
public class ContractingAuthority
    extends AbstractAuthority
    implements Serializable
{

    // Binds the ContractingAuthority complex type through its fields (XmlAccessType.FIELD), so
    // propOrder lists field names, not accessor names. Renaming a field without updating propOrder
    // makes JAXB context creation fail. These elements are written after those inherited from
    // AbstractAuthority, in propOrder. Each string field uses CollapsedStringAdapter. On reading,
    // it trims the ends and turns inner whitespace runs into one space, so "  Town  Hall " reads
    // as "Town Hall". On writing, the value passes through unchanged.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String name;
    // required = true is not checked by this setter or by unmarshalling without schema validation.
    // A null value simply leaves the element out of the output.
    @XmlElement(name = "street-number", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String streetNumber;
    @XmlElement(name = "zip-code", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String zipCode;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String town;
    // With no @XmlElement, the element name defaults to the field name "phone", which matches the
    // schema. It is optional here, unlike in ContractingAuthorityVob2019, where phone is required.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String phone;
    // The element name defaults to "fax" from the field name; it is optional, and null omits it.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String fax;
    // The field eMail maps to the element e-mail. The accessors getEMail and setEMail do not take
    // part in binding, because only fields are bound.
    @XmlElement(name = "e-mail", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String eMail;
    // Optional; null leaves internet-address out of the written document.
    @XmlElement(name = "internet-address")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String internetAddress;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        // After unmarshalling, this holds the whitespace-collapsed text. A value set through
        // setName is returned exactly as given, since collapsing only happens on reading.
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the streetNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStreetNumber() {
        return streetNumber;
    }

    /**
     * Sets the value of the streetNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStreetNumber(String value) {
        this.streetNumber = value;
    }

    /**
     * Gets the value of the zipCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getZipCode() {
        return zipCode;
    }

    /**
     * Sets the value of the zipCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setZipCode(String value) {
        this.zipCode = value;
    }

    /**
     * Gets the value of the town property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTown() {
        return town;
    }

    /**
     * Sets the value of the town property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTown(String value) {
        this.town = value;
    }

    /**
     * Gets the value of the phone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhone() {
        return phone;
    }

    /**
     * Sets the value of the phone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhone(String value) {
        this.phone = value;
    }

    /**
     * Gets the value of the fax property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFax() {
        return fax;
    }

    /**
     * Sets the value of the fax property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFax(String value) {
        this.fax = value;
    }

    /**
     * Gets the value of the eMail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEMail() {
        return eMail;
    }

    /**
     * Sets the value of the eMail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEMail(String value) {
        this.eMail = value;
    }

    /**
     * Gets the value of the internetAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInternetAddress() {
        return internetAddress;
    }

    /**
     * Sets the value of the internetAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInternetAddress(String value) {
        this.internetAddress = value;
    }

}
