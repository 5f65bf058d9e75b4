package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

/**
 *
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the 
 * de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  private final static QName _VolCnRestrictedWithoutPc_QNAME =
    new QName("http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016",
              "vol-cn-restricted-without-pc");
  /**
   * vol-cn-restricted-without-pc and vol-cn-compnego-without-pc share the content class
   * VolCnWithoutPc, so only this element name tells the two forms apart in the XML.
   */
  private final static QName _VolCnCompnegoWithoutPc_QNAME =
    new QName("http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016",
              "vol-cn-compnego-without-pc");
  private final static QName _VolCnRestrictedWithPc_QNAME =
    new QName("http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016",
              "vol-cn-restricted-with-pc");
  /**
   * The two vol-cn with-pc names likewise share one content class, VolCnWithPc.
   */
  private final static QName _VolCnCompnegoWithPc_QNAME =
    new QName("http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016",
              "vol-cn-compnego-with-pc");
  private final static QName _UvgoRestrictedWithoutPc_QNAME =
    new QName("http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016",
              "uvgo-restricted-without-pc");
  private final static QName _UvgoCompetitionWithoutPc_QNAME =
    new QName("http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016",
              "uvgo-competition-without-pc");
  private final static QName _UvgoRestrictedWithPc_QNAME =
    new QName("http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016",
              "uvgo-restricted-with-pc");
  private final static QName _UvgoCompetitionWithPc_QNAME =
    new QName("http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016",
              "uvgo-competition-with-pc");
  /**
   * uvgo-open has no with-pc or without-pc suffix, yet its content class is UvgoWithoutPc, the
   * same one used by uvgo-restricted-without-pc and uvgo-competition-without-pc.
   */
  private final static QName _UvgoOpen_QNAME =
    new QName("http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016",
              "uvgo-open");
  /**
   * Both vob-cn without-pc names are bound to VobWithoutPartComp, not to a class named after the
   * element.
   */
  private final static QName _VobCnCompnegoWithoutPc_QNAME =
    new QName("http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016",
              "vob-cn-compnego-without-pc");
  private final static QName _VobCnRestrictedWithoutPc_QNAME =
    new QName("http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016",
              "vob-cn-restricted-without-pc");
  private final static QName _Vob2019CompetitionWithoutPc_QNAME =
    new QName("http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016",
              "vob-2019-competition-without-pc");
  private final static QName _Vob2019RestrictedWithoutPc_QNAME =
    new QName("http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016",
              "vob-2019-restricted-without-pc");
  /**
   * Both vob-2019 with-pc names are bound to Vob2019F122, while their without-pc counterparts use
   * Vob2019WithoutPc.
   */
  private final static QName _Vob2019CompetitionWithPc_QNAME =
    new QName("http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016",
              "vob-2019-competition-with-pc");
  private final static QName _Vob2019RestrictedWithPc_QNAME =
    new QName("http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016",
              "vob-2019-restricted-with-pc");

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016
   * 
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link SuitabilityAssessmentWithApplicantsLimitation }
   * 
   */
  public SuitabilityAssessmentWithApplicantsLimitation createSuitabilityAssessmentWithApplicantsLimitation() {
    // A JAXBContext built for this package finds its types through the create methods of this
    // @XmlRegistry, so keep each one even if no code calls it. Each call returns a new instance on
    // every call; nothing is shared or cached.
    return new SuitabilityAssessmentWithApplicantsLimitation();
  }

  /**
   * Create an instance of {@link VolCnWithoutPc }
   * 
   */
  public VolCnWithoutPc createVolCnWithoutPc() {
    return new VolCnWithoutPc();
  }

  /**
   * Create an instance of {@link VolCnWithPc }
   * 
   */
  public VolCnWithPc createVolCnWithPc() {
    return new VolCnWithPc();
  }

  /**
   * Create an instance of {@link VolCnOpen }
   * 
   */
  public VolCnOpen createVolCnOpen() {
    return new VolCnOpen();
  }

  /**
   * Create an instance of {@link GeneralInformationConfidentialityType }
   * 
   */
  public GeneralInformationConfidentialityType createGeneralInformationConfidentialityType() {
    return new GeneralInformationConfidentialityType();
  }

  /**
   * Create an instance of {@link ContractingAuthority }
   * 
   */
  public ContractingAuthority createContractingAuthority() {
    return new ContractingAuthority();
  }

  /**
   * Create an instance of {@link TypeScopeCategory }
   * 
   */
  public TypeScopeCategory createTypeScopeCategory() {
    return new TypeScopeCategory();
  }

  /**
   * Create an instance of {@link RequestTenderingDocuments }
   * 
   */
  public RequestTenderingDocuments createRequestTenderingDocuments() {
    return new RequestTenderingDocuments();
  }

  /**
   * Create an instance of {@link DeadlineAddressLanguage }
   * 
   */
  public DeadlineAddressLanguage createDeadlineAddressLanguage() {
    return new DeadlineAddressLanguage();
  }

  /**
   * Create an instance of {@link MultilineText }
   * 
   */
  public MultilineText createMultilineText() {
    return new MultilineText();
  }

  /**
   * Create an instance of {@link MinimumConditions }
   * 
   */
  public MinimumConditions createMinimumConditions() {
    return new MinimumConditions();
  }

  /**
   * Create an instance of {@link UvgoWithoutPc }
   * 
   */
  public UvgoWithoutPc createUvgoWithoutPc() {
    return new UvgoWithoutPc();
  }

  /**
   * Create an instance of {@link UvgoWithPc }
   * 
   */
  public UvgoWithPc createUvgoWithPc() {
    return new UvgoWithPc();
  }

  /**
   * Create an instance of {@link VobWithoutPartComp }
   * 
   */
  public VobWithoutPartComp createVobWithoutPartComp() {
    return new VobWithoutPartComp();
  }

  /**
   * Create an instance of {@link VobCnCompnegoWithPc }
   * 
   */
  public VobCnCompnegoWithPc createVobCnCompnegoWithPc() {
    return new VobCnCompnegoWithPc();
  }

  /**
   * Create an instance of {@link UnpublishedInformation }
   * 
   */
  public UnpublishedInformation createUnpublishedInformation() {
    return new UnpublishedInformation();
  }

  /**
   * Create an instance of {@link VobCnOpen }
   * 
   */
  public VobCnOpen createVobCnOpen() {
    return new VobCnOpen();
  }

  /**
   * Create an instance of {@link VobCnRestrictedWithPc }
   * 
   */
  public VobCnRestrictedWithPc createVobCnRestrictedWithPc() {
    return new VobCnRestrictedWithPc();
  }

  /**
   * Create an instance of {@link Vob2016F121 }
   * 
   */
  public Vob2016F121 createVob2016F121() {
    return new Vob2016F121();
  }

  /**
   * Create an instance of {@link ElectronicOfferAndNoElectronicProcedure }
   * 
   */
  public ElectronicOfferAndNoElectronicProcedure createElectronicOfferAndNoElectronicProcedure() {
    return new ElectronicOfferAndNoElectronicProcedure();
  }

  /**
   * Create an instance of {@link PurposeInformation }
   * 
   */
  public PurposeInformation createPurposeInformation() {
    return new PurposeInformation();
  }

  /**
   * Create an instance of {@link LotDivision }
   * 
   */
  public LotDivision createLotDivision() {
    return new LotDivision();
  }

  /**
   * Create an instance of {@link PerformanceDeadline }
   * 
   */
  public PerformanceDeadline createPerformanceDeadline() {
    return new PerformanceDeadline();
  }

  /**
   * Create an instance of {@link ProvisionTenderingDocumentsAddress }
   * 
   */
  public ProvisionTenderingDocumentsAddress createProvisionTenderingDocumentsAddress() {
    return new ProvisionTenderingDocumentsAddress();
  }

  /**
   * Create an instance of {@link OfferOpeningDateAndPlace }
   * 
   */
  public OfferOpeningDateAndPlace createOfferOpeningDateAndPlace() {
    return new OfferOpeningDateAndPlace();
  }

  /**
   * Create an instance of {@link AddressOrAddressRef }
   * 
   */
  public AddressOrAddressRef createAddressOrAddressRef() {
    return new AddressOrAddressRef();
  }

  /**
   * Create an instance of {@link SelectionCriteria }
   * 
   */
  public SelectionCriteria createSelectionCriteria() {
    return new SelectionCriteria();
  }

  /**
   * Create an instance of {@link Vob2016F122 }
   * 
   */
  public Vob2016F122 createVob2016F122() {
    return new Vob2016F122();
  }

  /**
   * Create an instance of {@link ParticipationDeadline }
   * 
   */
  public ParticipationDeadline createParticipationDeadline() {
    return new ParticipationDeadline();
  }

  /**
   * Create an instance of {@link Vob2019PriorInformation }
   * 
   */
  public Vob2019PriorInformation createVob2019PriorInformation() {
    return new Vob2019PriorInformation();
  }

  /**
   * Create an instance of {@link GeneralInformationValidity }
   * 
   */
  public GeneralInformationValidity createGeneralInformationValidity() {
    return new GeneralInformationValidity();
  }

  /**
   * Create an instance of {@link ContractingAuthorityVob2019 }
   * 
   */
  public ContractingAuthorityVob2019 createContractingAuthorityVob2019() {
    return new ContractingAuthorityVob2019();
  }

  /**
   * Create an instance of {@link Vob2019WithoutPc }
   * 
   */
  public Vob2019WithoutPc createVob2019WithoutPc() {
    return new Vob2019WithoutPc();
  }

  /**
   * Create an instance of {@link Vob2019F121 }
   * 
   */
  public Vob2019F121 createVob2019F121() {
    return new Vob2019F121();
  }

  /**
   * Create an instance of {@link ExecutionDeadline }
   * 
   */
  public ExecutionDeadline createExecutionDeadline() {
    return new ExecutionDeadline();
  }

  /**
   * Create an instance of {@link ProvisionTenderingDocumentsAddressExt }
   * 
   */
  public ProvisionTenderingDocumentsAddressExt createProvisionTenderingDocumentsAddressExt() {
    return new ProvisionTenderingDocumentsAddressExt();
  }

  /**
   * Create an instance of {@link OfferDeadlineAndValidityPeriod }
   * 
   */
  public OfferDeadlineAndValidityPeriod createOfferDeadlineAndValidityPeriod() {
    return new OfferDeadlineAndValidityPeriod();
  }

  /**
   * Create an instance of {@link UrlAndAddress }
   * 
   */
  public UrlAndAddress createUrlAndAddress() {
    return new UrlAndAddress();
  }

  /**
   * Create an instance of {@link AwardingCriteria }
   * 
   */
  public AwardingCriteria createAwardingCriteria() {
    return new AwardingCriteria();
  }

  /**
   * Create an instance of {@link SuitabilityAssessment }
   * 
   */
  public SuitabilityAssessment createSuitabilityAssessment() {
    return new SuitabilityAssessment();
  }

  /**
   * Create an instance of {@link Vob2019F122 }
   * 
   */
  public Vob2019F122 createVob2019F122() {
    return new Vob2019F122();
  }

  /**
   * Create an instance of {@link PriorInformation }
   * 
   */
  public PriorInformation createPriorInformation() {
    return new PriorInformation();
  }

  /**
   * Create an instance of {@link ContractAwardNotice }
   * 
   */
  public ContractAwardNotice createContractAwardNotice() {
    return new ContractAwardNotice();
  }

  /**
   * Create an instance of {@link GeneralInformationType }
   * 
   */
  public GeneralInformationType createGeneralInformationType() {
    return new GeneralInformationType();
  }

  /**
   * Create an instance of {@link FurtherInformation }
   * 
   */
  public FurtherInformation createFurtherInformation() {
    return new FurtherInformation();
  }

  /**
   * Create an instance of {@link UvgoContractAward }
   * 
   */
  public UvgoContractAward createUvgoContractAward() {
    return new UvgoContractAward();
  }

  /**
   * Create an instance of {@link ContractingAndIssuingAuthority }
   * 
   */
  public ContractingAndIssuingAuthority createContractingAndIssuingAuthority() {
    return new ContractingAndIssuingAuthority();
  }

  /**
   * Create an instance of {@link UvgoGeneralInformation }
   * 
   */
  public UvgoGeneralInformation createUvgoGeneralInformation() {
    return new UvgoGeneralInformation();
  }

  /**
   * Create an instance of {@link AbstractAuthority }
   * 
   */
  public AbstractAuthority createAbstractAuthority() {
    // AbstractAuthority is instantiated here with new, so despite its name it is a concrete class,
    // and an instance of exactly this type can be created and marshalled.
    return new AbstractAuthority();
  }

  /**
   * Create an instance of {@link RefContractingAuthority }
   * 
   */
  public RefContractingAuthority createRefContractingAuthority() {
    return new RefContractingAuthority();
  }

  /**
   * Create an instance of {@link ElectronicTenderingProcedure }
   * 
   */
  public ElectronicTenderingProcedure createElectronicTenderingProcedure() {
    return new ElectronicTenderingProcedure();
  }

  /**
   * Create an instance of {@link Checked }
   * 
   */
  public Checked createChecked() {
    return new Checked();
  }

  /**
   * Create an instance of {@link EmptyElement }
   * 
   */
  public EmptyElement createEmptyElement() {
    return new EmptyElement();
  }

  /**
   * Create an instance of {@link MultipleChecked }
   * 
   */
  public MultipleChecked createMultipleChecked() {
    return new MultipleChecked();
  }

  /**
   * Create an instance of {@link DeadlineAndAddress }
   * 
   */
  public DeadlineAndAddress createDeadlineAndAddress() {
    return new DeadlineAndAddress();
  }

  /**
   * Create an instance of {@link CostTenderingDocuments }
   * 
   */
  public CostTenderingDocuments createCostTenderingDocuments() {
    return new CostTenderingDocuments();
  }

  /**
   * Create an instance of {@link OfferOpening }
   * 
   */
  public OfferOpening createOfferOpening() {
    return new OfferOpening();
  }

  /**
   * Create an instance of {@link CPVCode }
   * 
   */
  public CPVCode createCPVCode() {
    return new CPVCode();
  }

  /**
   * Create an instance of {@link ElectronicOfferAndParticipationRequest }
   * 
   */
  public ElectronicOfferAndParticipationRequest createElectronicOfferAndParticipationRequest() {
    return new ElectronicOfferAndParticipationRequest();
  }

  /**
   * Create an instance of {@link ParticipationDeadlineAndAddress }
   * 
   */
  public ParticipationDeadlineAndAddress createParticipationDeadlineAndAddress() {
    return new ParticipationDeadlineAndAddress();
  }

  /**
   * Create an instance of {@link AdditionallyRequiredDocuments }
   * 
   */
  public AdditionallyRequiredDocuments createAdditionallyRequiredDocuments() {
    return new AdditionallyRequiredDocuments();
  }

  /**
   * Create an instance of {@link InformationProtectionMeasures }
   * 
   */
  public InformationProtectionMeasures createInformationProtectionMeasures() {
    return new InformationProtectionMeasures();
  }

  /**
   * Create an instance of {@link Deadlines }
   * 
   */
  public Deadlines createDeadlines() {
    return new Deadlines();
  }

  /**
   * Create an instance of {@link OfferAndParticipationInformation }
   * 
   */
  public OfferAndParticipationInformation createOfferAndParticipationInformation() {
    return new OfferAndParticipationInformation();
  }

  /**
   * Create an instance of {@link OfferInformation }
   * 
   */
  public OfferInformation createOfferInformation() {
    return new OfferInformation();
  }

  /**
   * Create an instance of {@link OfferAndParticipationRequestForm }
   * 
   */
  public OfferAndParticipationRequestForm createOfferAndParticipationRequestForm() {
    return new OfferAndParticipationRequestForm();
  }

  /**
   * Create an instance of {@link NonElectronicOfferAndParticipationRequest }
   * 
   */
  public NonElectronicOfferAndParticipationRequest createNonElectronicOfferAndParticipationRequest() {
    return new NonElectronicOfferAndParticipationRequest();
  }

  /**
   * Create an instance of {@link TenderingDocumentsInformation }
   * 
   */
  public TenderingDocumentsInformation createTenderingDocumentsInformation() {
    return new TenderingDocumentsInformation();
  }

  /**
   * Create an instance of {@link TenderingDocumentsConfidentiality }
   * 
   */
  public TenderingDocumentsConfidentiality createTenderingDocumentsConfidentiality() {
    return new TenderingDocumentsConfidentiality();
  }

  /**
   * Create an instance of {@link TenderingDocumentsAccess }
   * 
   */
  public TenderingDocumentsAccess createTenderingDocumentsAccess() {
    return new TenderingDocumentsAccess();
  }

  /**
   * Create an instance of {@link TypeAndScope }
   * 
   */
  public TypeAndScope createTypeAndScope() {
    return new TypeAndScope();
  }

  /**
   * Create an instance of {@link LotDivisionInformation }
   * 
   */
  public LotDivisionInformation createLotDivisionInformation() {
    return new LotDivisionInformation();
  }

  /**
   * Create an instance of {@link OffersForLots }
   * 
   */
  public OffersForLots createOffersForLots() {
    return new OffersForLots();
  }

  /**
   * Create an instance of {@link LotAwardingInformation }
   * 
   */
  public LotAwardingInformation createLotAwardingInformation() {
    return new LotAwardingInformation();
  }

  /**
   * Create an instance of {@link AbstractContractNoticeVob }
   * 
   */
  public AbstractContractNoticeVob createAbstractContractNoticeVob() {
    // As with AbstractAuthority, AbstractContractNoticeVob is concrete, since it is built with
    // new.
    return new AbstractContractNoticeVob();
  }

  /**
   * Create an instance of {@link SuitabilityAssessmentWithApplicantsLimitation.ApplicantsLimitation }
   * 
   */
  public SuitabilityAssessmentWithApplicantsLimitation.ApplicantsLimitation createSuitabilityAssessmentWithApplicantsLimitationApplicantsLimitation() {
    // ApplicantsLimitation is a static nested class, so it is built without an enclosing
    // SuitabilityAssessmentWithApplicantsLimitation instance.
    return new SuitabilityAssessmentWithApplicantsLimitation.ApplicantsLimitation();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link VolCnWithoutPc }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016", name = "vol-cn-restricted-without-pc")
  public JAXBElement<VolCnWithoutPc> createVolCnRestrictedWithoutPc(VolCnWithoutPc value) {
    // Scope null declares the element global, that is, a top-level element of the schema rather
    // than one local to another type. The value is wrapped as passed. A null value gives a
    // JAXBElement whose isNil() is true.
    return new JAXBElement<VolCnWithoutPc>(_VolCnRestrictedWithoutPc_QNAME, VolCnWithoutPc.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link VolCnWithoutPc }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016", name = "vol-cn-compnego-without-pc")
  public JAXBElement<VolCnWithoutPc> createVolCnCompnegoWithoutPc(VolCnWithoutPc value) {
    // Same content class as the restricted variant above. Choose the factory method by the element
    // name wanted, because a VolCnWithoutPc object alone does not record which form it is.
    return new JAXBElement<VolCnWithoutPc>(_VolCnCompnegoWithoutPc_QNAME, VolCnWithoutPc.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link VolCnWithPc }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016", name = "vol-cn-restricted-with-pc")
  public JAXBElement<VolCnWithPc> createVolCnRestrictedWithPc(VolCnWithPc value) {
    return new JAXBElement<VolCnWithPc>(_VolCnRestrictedWithPc_QNAME, VolCnWithPc.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link VolCnWithPc }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016", name = "vol-cn-compnego-with-pc")
  public JAXBElement<VolCnWithPc> createVolCnCompnegoWithPc(VolCnWithPc value) {
    return new JAXBElement<VolCnWithPc>(_VolCnCompnegoWithPc_QNAME, VolCnWithPc.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UvgoWithoutPc }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016", name = "uvgo-restricted-without-pc")
  public JAXBElement<UvgoWithoutPc> createUvgoRestrictedWithoutPc(UvgoWithoutPc value) {
    // The three uvgo element methods taking UvgoWithoutPc differ only in the QName they attach:
    // restricted, competition and open.
    return new JAXBElement<UvgoWithoutPc>(_UvgoRestrictedWithoutPc_QNAME, UvgoWithoutPc.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UvgoWithoutPc }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016", name = "uvgo-competition-without-pc")
  public JAXBElement<UvgoWithoutPc> createUvgoCompetitionWithoutPc(UvgoWithoutPc value) {
    return new JAXBElement<UvgoWithoutPc>(_UvgoCompetitionWithoutPc_QNAME, UvgoWithoutPc.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UvgoWithPc }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016", name = "uvgo-restricted-with-pc")
  public JAXBElement<UvgoWithPc> createUvgoRestrictedWithPc(UvgoWithPc value) {
    return new JAXBElement<UvgoWithPc>(_UvgoRestrictedWithPc_QNAME, UvgoWithPc.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UvgoWithPc }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016", name = "uvgo-competition-with-pc")
  public JAXBElement<UvgoWithPc> createUvgoCompetitionWithPc(UvgoWithPc value) {
    return new JAXBElement<UvgoWithPc>(_UvgoCompetitionWithPc_QNAME, UvgoWithPc.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UvgoWithoutPc }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016", name = "uvgo-open")
  public JAXBElement<UvgoWithoutPc> createUvgoOpen(UvgoWithoutPc value) {
    // uvgo-open reuses UvgoWithoutPc as its declared type, so reading one back yields the same
    // class as the two without-pc uvgo forms; the element name is the only distinction.
    return new JAXBElement<UvgoWithoutPc>(_UvgoOpen_QNAME, UvgoWithoutPc.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link VobWithoutPartComp }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016", name = "vob-cn-compnego-without-pc")
  public JAXBElement<VobWithoutPartComp> createVobCnCompnegoWithoutPc(VobWithoutPartComp value) {
    // The declared type passed here is VobWithoutPartComp, and both vob-cn without-pc elements use
    // it.
    return new JAXBElement<VobWithoutPartComp>(_VobCnCompnegoWithoutPc_QNAME, VobWithoutPartComp.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link VobWithoutPartComp }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016", name = "vob-cn-restricted-without-pc")
  public JAXBElement<VobWithoutPartComp> createVobCnRestrictedWithoutPc(VobWithoutPartComp value) {
    return new JAXBElement<VobWithoutPartComp>(_VobCnRestrictedWithoutPc_QNAME, VobWithoutPartComp.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Vob2019WithoutPc }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016", name = "vob-2019-competition-without-pc")
  public JAXBElement<Vob2019WithoutPc> createVob2019CompetitionWithoutPc(Vob2019WithoutPc value) {
    // Vob2019WithoutPc serves both the competition and the restricted without-pc elements of
    // vob-2019.
    return new JAXBElement<Vob2019WithoutPc>(_Vob2019CompetitionWithoutPc_QNAME, Vob2019WithoutPc.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Vob2019WithoutPc }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016", name = "vob-2019-restricted-without-pc")
  public JAXBElement<Vob2019WithoutPc> createVob2019RestrictedWithoutPc(Vob2019WithoutPc value) {
    return new JAXBElement<Vob2019WithoutPc>(_Vob2019RestrictedWithoutPc_QNAME, Vob2019WithoutPc.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Vob2019F122 }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016", name = "vob-2019-competition-with-pc")
  public JAXBElement<Vob2019F122> createVob2019CompetitionWithPc(Vob2019F122 value) {
    // The space in "Vob2019F122 .class" is only formatting; it is the same class literal. This
    // content class is shared with vob-2019-restricted-with-pc.
    return new JAXBElement<Vob2019F122>(_Vob2019CompetitionWithPc_QNAME, Vob2019F122 .class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Vob2019F122 }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016", name = "vob-2019-restricted-with-pc")
  public JAXBElement<Vob2019F122> createVob2019RestrictedWithPc(Vob2019F122 value) {
    // Same declared type as vob-2019-competition-with-pc; only the QName differs.
    return new JAXBElement<Vob2019F122>(_Vob2019RestrictedWithPc_QNAME, Vob2019F122 .class, null, value);
  }

}
