package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 *
 *         UVgO contract award notice
 *
 *
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="contracting-issuing-authority" type="ContractingAndIssuingAuthority"/>
 *         &lt;element name="general-information" type="UvgoGeneralInformation"/>
 *         &lt;element name="commissioned-company" type="MultilineText"/>
 *         &lt;element name="type-and-scope" type="MultilineText"/>
 *         &lt;element name="service-period" type="MultilineText"/>
 *         &lt;element name="further-information" type="FurtherInformation"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "contractingIssuingAuthority",
        "generalInformation",
        "commissionedCompany",
        "typeAndScope",
        "servicePeriod",
        "furtherInformation"
})
@XmlRootElement(name = "uvgo-contract-award")
public class UvgoContractAward implements Serializable
{

    // The only root element among these types, so it can be handed straight to a Marshaller or
    // returned by an Unmarshaller as uvgo-contract-award. Its type has no name (name = ""), so the
    // schema cannot reference it elsewhere. All six children are required and are written in
    // propOrder order.
    @XmlElement(name = "contracting-issuing-authority", required = true)
    protected ContractingAndIssuingAuthority contractingIssuingAuthority;

    // JAXB marshals a null required field by omitting the element. The result then breaks the
    // schema, and this is reported only when validation is enabled.
    @XmlElement(name = "general-information", required = true)
    protected UvgoGeneralInformation generalInformation;

    // The commissioned company is free text, not a structured address.
    @XmlElement(name = "commissioned-company", required = true)
    protected MultilineText commissionedCompany;

    // Here type-and-scope is plain MultilineText, not the structured TypeAndScope class, even
    // though the two names match.
    @XmlElement(name = "type-and-scope", required = true)
    protected MultilineText typeAndScope;

    // Free text, not a date type, so no period is parsed or checked.
    @XmlElement(name = "service-period", required = true)
    protected MultilineText servicePeriod;

    // Required, and always the last child of the notice.
    @XmlElement(name = "further-information", required = true)
    protected FurtherInformation furtherInformation;

    /**
     * Gets the value of the contractingIssuingAuthority property.
     *
     * @return
     *     possible object is
     *     {@link ContractingAndIssuingAuthority }
     *
     */
    public ContractingAndIssuingAuthority getContractingIssuingAuthority()
    {
        // Returns the held nested object, so edits made through it are marshalled with this
        // notice.
        return contractingIssuingAuthority;
    }

    /**
     * Sets the value of the contractingIssuingAuthority property.
     *
     * @param value
     *     allowed object is
     *     {@link ContractingAndIssuingAuthority }
     *
     */
    public void setContractingIssuingAuthority(ContractingAndIssuingAuthority value)
    {
        this.contractingIssuingAuthority = value;
    }

    /**
     * Gets the value of the generalInformation property.
     *
     * @return
     *     possible object is
     *     {@link UvgoGeneralInformation }
     *
     */
    public UvgoGeneralInformation getGeneralInformation()
    {
        return generalInformation;
    }

    /**
     * Sets the value of the generalInformation property.
     *
     * @param value
     *     allowed object is
     *     {@link UvgoGeneralInformation }
     *
     */
    public void setGeneralInformation(UvgoGeneralInformation value)
    {
        this.generalInformation = value;
    }

    /**
     * Gets the value of the commissionedCompany property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getCommissionedCompany()
    {
        return commissionedCompany;
    }

    /**
     * Sets the value of the commissionedCompany property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setCommissionedCompany(MultilineText value)
    {
        this.commissionedCompany = value;
    }

    /**
     * Gets the value of the typeAndScope property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getTypeAndScope()
    {
        return typeAndScope;
    }

    /**
     * Sets the value of the typeAndScope property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setTypeAndScope(MultilineText value)
    {
        this.typeAndScope = value;
    }

    /**
     * Gets the value of the servicePeriod property.
     *
     * @return
     *     possible object is
     *     {@link MultilineText }
     *
     */
    public MultilineText getServicePeriod()
    {
        return servicePeriod;
    }

    /**
     * Sets the value of the servicePeriod property.
     *
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *
     */
    public void setServicePeriod(MultilineText value)
    {
        this.servicePeriod = value;
    }

    /**
     * Gets the value of the furtherInformation property.
     *
     * @return
     *     possible object is
     *     {@link FurtherInformation }
     *
     */
    public FurtherInformation getFurtherInformation()
    {
        return furtherInformation;
    }

    /**
     * Sets the value of the furtherInformation property.
     *
     * @param value
     *     allowed object is
     *     {@link FurtherInformation }
     *
     */
    public void setFurtherInformation(FurtherInformation value)
    {
        this.furtherInformation = value;
    }

}
