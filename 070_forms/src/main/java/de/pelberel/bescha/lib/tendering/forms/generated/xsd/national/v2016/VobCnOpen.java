package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java-Klasse für anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "tenderingDocumentsAddress",
        "costTenderingDocuments",
        "offerAddress",
        "offerOpening",
        "validityPeriod"
})
@XmlRootElement(name = "vob-cn-open")
public class VobCnOpen
        extends AbstractContractNoticeVob
        implements Serializable {

    // Anonymous schema type with name "", so it is reachable only through the vob-cn-open root
    // element. Elements from AbstractContractNoticeVob are written first, then these five in
    // propOrder. tenderingDocumentsAddress and offerAddress share the type AddressOrAddressRef but
    // are separate required elements.
    @XmlElement(name = "tendering-documents-address", required = true)
    protected AddressOrAddressRef tenderingDocumentsAddress;
    // Optional. Its position between the two address elements is fixed by propOrder.
    @XmlElement(name = "cost-tendering-documents")
    protected CostTenderingDocuments costTenderingDocuments;
    @XmlElement(name = "offer-address", required = true)
    protected AddressOrAddressRef offerAddress;
    // Required and written before the optional validity-period.
    @XmlElement(name = "offer-opening", required = true)
    protected OfferOpening offerOpening;
    // Written in xs:date form. XMLGregorianCalendar is mutable, and this field keeps whatever
    // instance the setter was given.
    @XmlElement(name = "validity-period")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar validityPeriod;

    /**
     * Ruft den Wert der tenderingDocumentsAddress-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link AddressOrAddressRef }
     * 
     */
    public AddressOrAddressRef getTenderingDocumentsAddress() {
        // Returns the stored reference, not a copy.
        return tenderingDocumentsAddress;
    }

    /**
     * Legt den Wert der tenderingDocumentsAddress-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link AddressOrAddressRef }
     * 
     */
    public void setTenderingDocumentsAddress(AddressOrAddressRef value) {
        this.tenderingDocumentsAddress = value;
    }

    /**
     * Ruft den Wert der costTenderingDocuments-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link CostTenderingDocuments }
     * 
     */
    public CostTenderingDocuments getCostTenderingDocuments() {
        return costTenderingDocuments;
    }

    /**
     * Legt den Wert der costTenderingDocuments-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link CostTenderingDocuments }
     * 
     */
    public void setCostTenderingDocuments(CostTenderingDocuments value) {
        this.costTenderingDocuments = value;
    }

    /**
     * Ruft den Wert der offerAddress-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link AddressOrAddressRef }
     * 
     */
    public AddressOrAddressRef getOfferAddress() {
        return offerAddress;
    }

    /**
     * Legt den Wert der offerAddress-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link AddressOrAddressRef }
     * 
     */
    public void setOfferAddress(AddressOrAddressRef value) {
        this.offerAddress = value;
    }

    /**
     * Ruft den Wert der offerOpening-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link OfferOpening }
     * 
     */
    public OfferOpening getOfferOpening() {
        return offerOpening;
    }

    /**
     * Legt den Wert der offerOpening-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link OfferOpening }
     * 
     */
    public void setOfferOpening(OfferOpening value) {
        // No check. Null omits this required element.
        this.offerOpening = value;
    }

    /**
     * Ruft den Wert der validityPeriod-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getValidityPeriod() {
        // Returns the same calendar instance that is stored. Mutating it changes what is
        // marshalled next.
        return validityPeriod;
    }

    /**
     * Legt den Wert der validityPeriod-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link XMLGregorianCalendar }
     * 
     */
    public void setValidityPeriod(XMLGregorianCalendar value) {
        // Stores the caller's calendar itself, so later changes made by the caller also reach the
        // output. Null is valid because the element is optional.
        this.validityPeriod = value;
    }

}
