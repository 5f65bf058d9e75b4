package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

/**
 * <p>
 * Java-Klasse für anonymous complex type.
 *
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="general-information" type="{}GeneralInformationValidity"/>
 *         &lt;element name="contracting-authority" type="{}ContractingAuthority"/>
 *         &lt;element name="performance-place" type="{}multiline-text"/>
 *         &lt;element name="type-and-scope" type="{}multiline-text"/>
 *         &lt;element name="performance-period" type="{http://www.w3.org/2001/XMLSchema}token"/>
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
@XmlType(name = "", propOrder = {
    "generalInformation",
    "contractingAuthority",
    "performancePlace",
    "typeAndScope",
    "performancePeriod",
    "otherInformation"
})
@XmlRootElement(name = "prior-information")
public class PriorInformation implements Serializable
{

    // Unlike the other types in this set, this one carries @XmlRootElement, so it can be
    // marshalled and unmarshalled directly as a "prior-information" document. Its type is
    // anonymous (name ""), so the schema cannot reference it as a type elsewhere. Five of the six
    // elements are required and must appear in propOrder order. The setters accept null for all of
    // them.
    @XmlElement(name = "general-information", required = true)
    protected GeneralInformationValidity generalInformation;
    @XmlElement(name = "contracting-authority", required = true)
    protected ContractingAuthority contractingAuthority;
    // Three fields share the MultilineText type. The setters take any instance, so swapping place,
    // scope and other information is not caught by the compiler.
    @XmlElement(name = "performance-place", required = true)
    protected MultilineText performancePlace;
    @XmlElement(name = "type-and-scope", required = true)
    protected MultilineText typeAndScope;
    // The period is plain token text, not a pair of dates. Reading collapses whitespace, so "12
    // months\n" arrives as "12 months".
    @XmlElement(name = "performance-period", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String performancePeriod;
    // The only optional element. Null leaves it out.
    @XmlElement(name = "other-information")
    protected MultilineText otherInformation;

    /**
     * Ruft den Wert der generalInformation-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link GeneralInformationValidity }
     *     
     */
    public GeneralInformationValidity getGeneralInformation() {
        return generalInformation;
    }

    /**
     * Legt den Wert der generalInformation-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link GeneralInformationValidity }
     *     
     */
    public void setGeneralInformation(GeneralInformationValidity value) {
        this.generalInformation = value;
    }

    /**
     * Ruft den Wert der contractingAuthority-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ContractingAuthority }
     *     
     */
    public ContractingAuthority getContractingAuthority() {
        return contractingAuthority;
    }

    /**
     * Legt den Wert der contractingAuthority-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ContractingAuthority }
     *     
     */
    public void setContractingAuthority(ContractingAuthority value) {
        this.contractingAuthority = value;
    }

    /**
     * Ruft den Wert der performancePlace-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link MultilineText }
     *     
     */
    public MultilineText getPerformancePlace() {
        return performancePlace;
    }

    /**
     * Legt den Wert der performancePlace-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *     
     */
    public void setPerformancePlace(MultilineText value) {
        this.performancePlace = value;
    }

    /**
     * Ruft den Wert der typeAndScope-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link MultilineText }
     *     
     */
    public MultilineText getTypeAndScope() {
        return typeAndScope;
    }

    /**
     * Legt den Wert der typeAndScope-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link MultilineText }
     *     
     */
    public void setTypeAndScope(MultilineText value) {
        this.typeAndScope = value;
    }

    /**
     * Ruft den Wert der performancePeriod-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPerformancePeriod() {
        return performancePeriod;
    }

    /**
     * Legt den Wert der performancePeriod-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPerformancePeriod(String value) {
        this.performancePeriod = value;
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
