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
 * This class is abstract, so only UvgoWithoutPc and UvgoWithPc can be created. It does not extend
 * ContractNotice, so it is not among that class's subtypes. Fields are bound directly and written
 * in the propOrder below, which must name every bound field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractUvgoNotice", propOrder = {
        "contractingIssuingAuthority",
        "generalInformation",
        "tenderingDocumentsInformation",
        "typeScope",
        "lotDivisionInformation",
        "secondaryOffer",
        "deadlines",
        "securities",
        "financialConditions",
        "suitability",
        "awardingCriteria",
        "legalFormRequirement",
        "otherInformation"
})
@XmlSeeAlso({
        // Naming the subclasses here lets a context built from this class bind them. Because the
        // class is abstract, an element read into a field of this type needs an xsi:type naming
        // one of them.
        UvgoWithoutPc.class,
        UvgoWithPc.class
})
public abstract class AbstractUvgoNotice
        implements Serializable {

    // required = true is not checked by the setters or by marshalling. A null field is simply
    // omitted from the output.
    @XmlElement(name = "contracting-issuing-authority", required = true)
    protected ContractingAndIssuingAuthority contractingIssuingAuthority;
    @XmlElement(name = "general-information", required = true)
    protected UvgoGeneralInformation generalInformation;
    @XmlElement(name = "tendering-documents-information", required = true)
    protected TenderingDocumentsInformation tenderingDocumentsInformation;
    @XmlElement(name = "type-scope", required = true)
    protected TypeAndScope typeScope;
    // lotDivisionInformation is optional and may stay null.
    @XmlElement(name = "lot-division-information")
    protected LotDivisionInformation lotDivisionInformation;
    @XmlElement(name = "secondary-offer", required = true)
    @XmlSchemaType(name = "token")
    protected SecondaryOfferSimple secondaryOffer;
    // deadlines and securities have no @XmlElement, so their element names are the field names and
    // both are optional.
    protected MultilineText deadlines;
    protected MultilineText securities;
    @XmlElement(name = "financial-conditions")
    protected MultilineText financialConditions;
    // This element is required but gets no explicit name, so it is written as "suitability".
    @XmlElement(required = true)
    protected MultilineText suitability;
    @XmlElement(name = "awarding-criteria")
    protected MultilineText awardingCriteria;
    // Unlike the MultilineText field of the same name in AbstractContractNoticeVob, this is a
    // single token string. Its whitespace is collapsed only when read, so "  x   y " becomes "x
    // y".
    @XmlElement(name = "legal-form-requirement")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String legalFormRequirement;
    @XmlElement(name = "other-information")
    protected MultilineText otherInformation;

    /**
     * Gets the value of the contractingIssuingAuthority property.
     *
     * @return
     *         possible object is
     *         {@link ContractingAndIssuingAuthority }
     *
     */
    public ContractingAndIssuingAuthority getContractingIssuingAuthority() {
        return contractingIssuingAuthority;
    }

    /**
     * Sets the value of the contractingIssuingAuthority property.
     *
     * @param value
     *            allowed object is
     *            {@link ContractingAndIssuingAuthority }
     *
     */
    public void setContractingIssuingAuthority(ContractingAndIssuingAuthority value) {
        // The passed object is stored by reference, not copied.
        this.contractingIssuingAuthority = value;
    }

    /**
     * Gets the value of the generalInformation property.
     *
     * @return
     *         possible object is
     *         {@link UvgoGeneralInformation }
     *
     */
    public UvgoGeneralInformation getGeneralInformation() {
        return generalInformation;
    }

    /**
     * Sets the value of the generalInformation property.
     *
     * @param value
     *            allowed object is
     *            {@link UvgoGeneralInformation }
     *
     */
    public void setGeneralInformation(UvgoGeneralInformation value) {
        this.generalInformation = value;
    }

    /**
     * Gets the value of the tenderingDocumentsInformation property.
     *
     * @return
     *         possible object is
     *         {@link TenderingDocumentsInformation }
     *
     */
    public TenderingDocumentsInformation getTenderingDocumentsInformation() {
        return tenderingDocumentsInformation;
    }

    /**
     * Sets the value of the tenderingDocumentsInformation property.
     *
     * @param value
     *            allowed object is
     *            {@link TenderingDocumentsInformation }
     *
     */
    public void setTenderingDocumentsInformation(TenderingDocumentsInformation value) {
        this.tenderingDocumentsInformation = value;
    }

    /**
     * Gets the value of the typeScope property.
     *
     * @return
     *         possible object is
     *         {@link TypeAndScope }
     *
     */
    public TypeAndScope getTypeScope() {
        return typeScope;
    }

    /**
     * Sets the value of the typeScope property.
     *
     * @param value
     *            allowed object is
     *            {@link TypeAndScope }
     *
     */
    public void setTypeScope(TypeAndScope value) {
        this.typeScope = value;
    }

    /**
     * Gets the value of the lotDivisionInformation property.
     *
     * @return
     *         possible object is
     *         {@link LotDivisionInformation }
     *
     */
    public LotDivisionInformation getLotDivisionInformation() {
        return lotDivisionInformation;
    }

    /**
     * Sets the value of the lotDivisionInformation property.
     *
     * @param value
     *            allowed object is
     *            {@link LotDivisionInformation }
     *
     */
    public void setLotDivisionInformation(LotDivisionInformation value) {
        this.lotDivisionInformation = value;
    }

    /**
     * Gets the value of the secondaryOffer property.
     *
     * @return
     *         possible object is
     *         {@link SecondaryOfferSimple }
     *
     */
    public SecondaryOfferSimple getSecondaryOffer() {
        return secondaryOffer;
    }

    /**
     * Sets the value of the secondaryOffer property.
     *
     * @param value
     *            allowed object is
     *            {@link SecondaryOfferSimple }
     *
     */
    public void setSecondaryOffer(SecondaryOfferSimple value) {
        this.secondaryOffer = value;
    }

    /**
     * Gets the value of the deadlines property.
     *
     * @return
     *         possible object is
     *         {@link MultilineText }
     *
     */
    public MultilineText getDeadlines() {
        return deadlines;
    }

    /**
     * Sets the value of the deadlines property.
     *
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     *
     */
    public void setDeadlines(MultilineText value) {
        this.deadlines = value;
    }

    /**
     * Gets the value of the securities property.
     *
     * @return
     *         possible object is
     *         {@link MultilineText }
     *
     */
    public MultilineText getSecurities() {
        return securities;
    }

    /**
     * Sets the value of the securities property.
     *
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     *
     */
    public void setSecurities(MultilineText value) {
        this.securities = value;
    }

    /**
     * Gets the value of the financialConditions property.
     *
     * @return
     *         possible object is
     *         {@link MultilineText }
     *
     */
    public MultilineText getFinancialConditions() {
        return financialConditions;
    }

    /**
     * Sets the value of the financialConditions property.
     *
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     *
     */
    public void setFinancialConditions(MultilineText value) {
        this.financialConditions = value;
    }

    /**
     * Gets the value of the suitability property.
     *
     * @return
     *         possible object is
     *         {@link MultilineText }
     *
     */
    public MultilineText getSuitability() {
        return suitability;
    }

    /**
     * Sets the value of the suitability property.
     *
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     *
     */
    public void setSuitability(MultilineText value) {
        this.suitability = value;
    }

    /**
     * Gets the value of the awardingCriteria property.
     *
     * @return
     *         possible object is
     *         {@link MultilineText }
     *
     */
    public MultilineText getAwardingCriteria() {
        return awardingCriteria;
    }

    /**
     * Sets the value of the awardingCriteria property.
     *
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     *
     */
    public void setAwardingCriteria(MultilineText value) {
        this.awardingCriteria = value;
    }

    /**
     * Gets the value of the legalFormRequirement property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getLegalFormRequirement() {
        return legalFormRequirement;
    }

    /**
     * Sets the value of the legalFormRequirement property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setLegalFormRequirement(String value) {
        this.legalFormRequirement = value;
    }

    /**
     * Gets the value of the otherInformation property.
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
     * Sets the value of the otherInformation property.
     *
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     *
     */
    public void setOtherInformation(MultilineText value) {
        this.otherInformation = value;
    }

}
