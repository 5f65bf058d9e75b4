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
 * Java-Klasse für Vob2019PriorInformation complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Vob2019PriorInformation", propOrder = {
        "generalInformation",
        "contractingAuthority",
        "performancePlace",
        "typeAndScope",
        "performancePeriod",
        "otherInformation"
})
@XmlRootElement(name = "vob-2019-prior-information")
public class Vob2019PriorInformation
        implements Serializable {

    // This class is its own document root, vob-2019-prior-information, and extends nothing. Its
    // output is exactly the six elements in propOrder. The general-information type,
    // GeneralInformationValidity, differs from the one used by Vob2019F122.
    @XmlElement(name = "general-information", required = true)
    protected GeneralInformationValidity generalInformation;
    @XmlElement(name = "contracting-authority", required = true)
    protected ContractingAuthorityVob2019 contractingAuthority;
    @XmlElement(name = "performance-place", required = true)
    protected MultilineText performancePlace;
    @XmlElement(name = "type-and-scope", required = true)
    protected MultilineText typeAndScope;
    // Whitespace is collapsed only when reading: "  3   months " unmarshals as "3 months". A value
    // passed to the setter is written exactly as given.
    @XmlElement(name = "performance-period", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String performancePeriod;
    // Optional and last in propOrder. Null means no other-information element.
    @XmlElement(name = "other-information")
    protected MultilineText otherInformation;

    /**
     * Ruft den Wert der generalInformation-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link GeneralInformationValidity }
     * 
     */
    public GeneralInformationValidity getGeneralInformation() {
        // Returns the stored reference, so changes to the returned object are marshalled later.
        return generalInformation;
    }

    /**
     * Legt den Wert der generalInformation-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link GeneralInformationValidity }
     * 
     */
    public void setGeneralInformation(GeneralInformationValidity value) {
        // No check. Null omits a required element, which only a schema-validating marshaller or
        // reader rejects.
        this.generalInformation = value;
    }

    /**
     * Ruft den Wert der contractingAuthority-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link ContractingAuthorityVob2019 }
     * 
     */
    public ContractingAuthorityVob2019 getContractingAuthority() {
        return contractingAuthority;
    }

    /**
     * Legt den Wert der contractingAuthority-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link ContractingAuthorityVob2019 }
     * 
     */
    public void setContractingAuthority(ContractingAuthorityVob2019 value) {
        this.contractingAuthority = value;
    }

    /**
     * Ruft den Wert der performancePlace-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link MultilineText }
     * 
     */
    public MultilineText getPerformancePlace() {
        return performancePlace;
    }

    /**
     * Legt den Wert der performancePlace-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     * 
     */
    public void setPerformancePlace(MultilineText value) {
        this.performancePlace = value;
    }

    /**
     * Ruft den Wert der typeAndScope-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link MultilineText }
     * 
     */
    public MultilineText getTypeAndScope() {
        return typeAndScope;
    }

    /**
     * Legt den Wert der typeAndScope-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     * 
     */
    public void setTypeAndScope(MultilineText value) {
        this.typeAndScope = value;
    }

    /**
     * Ruft den Wert der performancePeriod-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getPerformancePeriod() {
        // Holds the collapsed value after unmarshalling and the raw value after a setter call.
        return performancePeriod;
    }

    /**
     * Legt den Wert der performancePeriod-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setPerformancePeriod(String value) {
        // Stored as given. No collapsing or token check happens here.
        this.performancePeriod = value;
    }

    /**
     * Ruft den Wert der otherInformation-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link MultilineText }
     * 
     */
    public MultilineText getOtherInformation() {
        return otherInformation;
    }

    /**
     * Legt den Wert der otherInformation-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     * 
     */
    public void setOtherInformation(MultilineText value) {
        // Null is valid for this optional element.
        this.otherInformation = value;
    }

}
