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
 * Fields are bound directly, so JAXB reads and writes them without calling the getters and setters
 * below. Logic added to an accessor has no effect on marshalling. propOrder sets the XML element
 * order and must list every bound field by its Java name. ContractNotice has no fields, so all of
 * this notice's elements come from this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractContractNoticeVob", propOrder = {
        "generalInformation",
        "contractingAuthority",
        "electronicTenderingProcedure",
        "contractType",
        "performancePlace",
        "typeAndScope",
        "purposeInformation",
        "lotDivision",
        "performanceDeadline",
        "secondaryOffers",
        "requiredLanguage",
        "securities",
        "financialConditions",
        "legalFormRequirement",
        "selectionCriteria",
        "remedies"
})
@XmlSeeAlso({
        // Listing VobCnOpen and VobCnRestrictedWithPc lets a context built from this class bind
        // them too. A field typed as this class can then hold either subclass, which marshals with
        // an xsi:type naming it. The class is not declared abstract, so it can also be
        // instantiated and marshalled on its own.
        VobCnOpen.class,
        VobCnRestrictedWithPc.class
})
public class AbstractContractNoticeVob
        extends ContractNotice
        implements Serializable {

    // required = true only marks the element as mandatory in the schema type. The setters still
    // accept null, and a null field is left out when marshalling, so a missing mandatory element
    // shows up only under schema validation.
    @XmlElement(name = "general-information", required = true)
    protected GeneralInformationConfidentialityType generalInformation;
    @XmlElement(name = "contracting-authority", required = true)
    protected ContractingAuthority contractingAuthority;
    @XmlElement(name = "electronic-tendering-procedure", required = true)
    protected ElectronicTenderingProcedure electronicTenderingProcedure;
    // The XML text is a ContractTypeWorks constant name, such as PERFORMANCE. Renaming a constant
    // changes the accepted and written value.
    @XmlElement(name = "contract-type", required = true)
    @XmlSchemaType(name = "token")
    protected ContractTypeWorks contractType;
    @XmlElement(name = "performance-place", required = true)
    protected MultilineText performancePlace;
    @XmlElement(name = "type-and-scope", required = true)
    protected MultilineText typeAndScope;
    // purposeInformation, lotDivision and performanceDeadline are optional. A null value writes no
    // element.
    @XmlElement(name = "purpose-information")
    protected PurposeInformation purposeInformation;
    @XmlElement(name = "lot-division")
    protected LotDivision lotDivision;
    @XmlElement(name = "performance-deadline")
    protected PerformanceDeadline performanceDeadline;
    @XmlElement(name = "secondary-offers", required = true)
    @XmlSchemaType(name = "token")
    protected SecondaryOfferWithMainOffer secondaryOffers;
    // On unmarshal, CollapsedStringAdapter trims leading and trailing whitespace and turns inner
    // runs into one space, so "  a   b " becomes "a b". Marshalling writes the string exactly as
    // set, so values passed to the setter are not collapsed.
    @XmlElement(name = "required-language", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String requiredLanguage;
    // There is no @XmlElement here, so the element name defaults to the field name "securities"
    // and the element is optional. Renaming the field renames the XML element and requires the
    // same change in propOrder.
    protected MultilineText securities;
    @XmlElement(name = "financial-conditions")
    protected MultilineText financialConditions;
    // This is MultilineText here, while the field of the same name in AbstractUvgoNotice is a
    // collapsed token string.
    @XmlElement(name = "legal-form-requirement")
    protected MultilineText legalFormRequirement;
    @XmlElement(name = "selection-criteria")
    protected SelectionCriteria selectionCriteria;
    // This is also named after the field ("remedies") and is optional. It is the last element
    // written.
    protected MultilineText remedies;

    /**
     * Gets the value of the generalInformation property.
     *
     * @return
     *         possible object is
     *         {@link GeneralInformationConfidentialityType }
     *
     */
    public GeneralInformationConfidentialityType getGeneralInformation() {
        return generalInformation;
    }

    /**
     * Sets the value of the generalInformation property.
     *
     * @param value
     *            allowed object is
     *            {@link GeneralInformationConfidentialityType }
     *
     */
    public void setGeneralInformation(GeneralInformationConfidentialityType value) {
        // The reference is stored without copying, so later changes to the passed object appear
        // when this notice is marshalled.
        this.generalInformation = value;
    }

    /**
     * Gets the value of the contractingAuthority property.
     *
     * @return
     *         possible object is
     *         {@link ContractingAuthority }
     *
     */
    public ContractingAuthority getContractingAuthority() {
        return contractingAuthority;
    }

    /**
     * Sets the value of the contractingAuthority property.
     *
     * @param value
     *            allowed object is
     *            {@link ContractingAuthority }
     *
     */
    public void setContractingAuthority(ContractingAuthority value) {
        this.contractingAuthority = value;
    }

    /**
     * Gets the value of the electronicTenderingProcedure property.
     *
     * @return
     *         possible object is
     *         {@link ElectronicTenderingProcedure }
     *
     */
    public ElectronicTenderingProcedure getElectronicTenderingProcedure() {
        return electronicTenderingProcedure;
    }

    /**
     * Sets the value of the electronicTenderingProcedure property.
     *
     * @param value
     *            allowed object is
     *            {@link ElectronicTenderingProcedure }
     *
     */
    public void setElectronicTenderingProcedure(ElectronicTenderingProcedure value) {
        this.electronicTenderingProcedure = value;
    }

    /**
     * Gets the value of the contractType property.
     *
     * @return
     *         possible object is
     *         {@link ContractTypeWorks }
     *
     */
    public ContractTypeWorks getContractType() {
        return contractType;
    }

    /**
     * Sets the value of the contractType property.
     *
     * @param value
     *            allowed object is
     *            {@link ContractTypeWorks }
     *
     */
    public void setContractType(ContractTypeWorks value) {
        this.contractType = value;
    }

    /**
     * Gets the value of the performancePlace property.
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
     * Sets the value of the performancePlace property.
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
     * Gets the value of the typeAndScope property.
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
     * Sets the value of the typeAndScope property.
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
     * Gets the value of the purposeInformation property.
     *
     * @return
     *         possible object is
     *         {@link PurposeInformation }
     *
     */
    public PurposeInformation getPurposeInformation() {
        return purposeInformation;
    }

    /**
     * Sets the value of the purposeInformation property.
     *
     * @param value
     *            allowed object is
     *            {@link PurposeInformation }
     *
     */
    public void setPurposeInformation(PurposeInformation value) {
        this.purposeInformation = value;
    }

    /**
     * Gets the value of the lotDivision property.
     *
     * @return
     *         possible object is
     *         {@link LotDivision }
     *
     */
    public LotDivision getLotDivision() {
        return lotDivision;
    }

    /**
     * Sets the value of the lotDivision property.
     *
     * @param value
     *            allowed object is
     *            {@link LotDivision }
     *
     */
    public void setLotDivision(LotDivision value) {
        this.lotDivision = value;
    }

    /**
     * Gets the value of the performanceDeadline property.
     *
     * @return
     *         possible object is
     *         {@link PerformanceDeadline }
     *
     */
    public PerformanceDeadline getPerformanceDeadline() {
        return performanceDeadline;
    }

    /**
     * Sets the value of the performanceDeadline property.
     *
     * @param value
     *            allowed object is
     *            {@link PerformanceDeadline }
     *
     */
    public void setPerformanceDeadline(PerformanceDeadline value) {
        this.performanceDeadline = value;
    }

    /**
     * Gets the value of the secondaryOffers property.
     *
     * @return
     *         possible object is
     *         {@link SecondaryOfferWithMainOffer }
     *
     */
    public SecondaryOfferWithMainOffer getSecondaryOffers() {
        return secondaryOffers;
    }

    /**
     * Sets the value of the secondaryOffers property.
     *
     * @param value
     *            allowed object is
     *            {@link SecondaryOfferWithMainOffer }
     *
     */
    public void setSecondaryOffers(SecondaryOfferWithMainOffer value) {
        this.secondaryOffers = value;
    }

    /**
     * Gets the value of the requiredLanguage property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getRequiredLanguage() {
        return requiredLanguage;
    }

    /**
     * Sets the value of the requiredLanguage property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setRequiredLanguage(String value) {
        this.requiredLanguage = value;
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
     * Gets the value of the legalFormRequirement property.
     *
     * @return
     *         possible object is
     *         {@link MultilineText }
     *
     */
    public MultilineText getLegalFormRequirement() {
        return legalFormRequirement;
    }

    /**
     * Sets the value of the legalFormRequirement property.
     *
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     *
     */
    public void setLegalFormRequirement(MultilineText value) {
        this.legalFormRequirement = value;
    }

    /**
     * Gets the value of the selectionCriteria property.
     *
     * @return
     *         possible object is
     *         {@link SelectionCriteria }
     *
     */
    public SelectionCriteria getSelectionCriteria() {
        return selectionCriteria;
    }

    /**
     * Sets the value of the selectionCriteria property.
     *
     * @param value
     *            allowed object is
     *            {@link SelectionCriteria }
     *
     */
    public void setSelectionCriteria(SelectionCriteria value) {
        this.selectionCriteria = value;
    }

    /**
     * Gets the value of the remedies property.
     *
     * @return
     *         possible object is
     *         {@link MultilineText }
     *
     */
    public MultilineText getRemedies() {
        return remedies;
    }

    /**
     * Sets the value of the remedies property.
     *
     * @param value
     *            allowed object is
     *            {@link MultilineText }
     *
     */
    public void setRemedies(MultilineText value) {
        this.remedies = value;
    }

}
