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
 * Fields are bound directly, so getters and setters play no part in marshalling. propOrder fixes
 * the element order as tender-object, reference-number, contract-type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GeneralInformationType", propOrder = {
    "tenderObject",
    "referenceNumber",
    "contractType"
})
@XmlSeeAlso({
    // Listing the subclasses makes them known to a JAXB context built only from this type, so a
    // subclass instance marshals with its extra elements.
    GeneralInformationConfidentialityType.class,
    GeneralInformationValidity.class
})
public class GeneralInformationType
    implements Serializable
{

    // required = true is enforced only by schema validation; a null field is simply left out when
    // marshalling. On unmarshal the adapter trims and collapses whitespace, so "  A   B " becomes
    // "A B".
    @XmlElement(name = "tender-object", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String tenderObject;
    @XmlElement(name = "reference-number", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String referenceNumber;
    // Unlike the two string fields, this one has no whitespace adapter.
    @XmlElement(name = "contract-type", required = true)
    @XmlSchemaType(name = "token")
    protected ContractType contractType;

    /**
     * Gets the value of the tenderObject property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTenderObject() {
        return tenderObject;
    }

    /**
     * Sets the value of the tenderObject property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTenderObject(String value) {
        this.tenderObject = value;
    }

    /**
     * Gets the value of the referenceNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReferenceNumber() {
        return referenceNumber;
    }

    /**
     * Sets the value of the referenceNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReferenceNumber(String value) {
        this.referenceNumber = value;
    }

    /**
     * Gets the value of the contractType property.
     *
     * @return
     *     possible object is
     *     {@link ContractType }
     *
     */
    public ContractType getContractType() {
        return contractType;
    }

    /**
     * Sets the value of the contractType property.
     *
     * @param value
     *     allowed object is
     *     {@link ContractType }
     *
     */
    public void setContractType(ContractType value) {
        this.contractType = value;
    }

}
