package de.pelberel.bescha.lib.tendering.forms.generated.xsd.natverfahren2016;

import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.ContractAwardNotice;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.PriorInformation;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.UvgoContractAward;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.UvgoWithPc;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.UvgoWithoutPc;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.Vob2016F121;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.Vob2016F122;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.Vob2019F121;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.Vob2019F122;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.Vob2019PriorInformation;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.Vob2019WithoutPc;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.VobCnCompnegoWithPc;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.VobCnOpen;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.VobCnRestrictedWithPc;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.VobWithoutPartComp;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.VolCnOpen;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.VolCnWithPc;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.VolCnWithoutPc;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Binding is by field, so JAXB reads and writes these fields directly and never calls the
 * accessors below. propOrder must list every bound field by its Java field name, not its element
 * name. Leaving a field out, or listing a name with no matching field, makes JAXB context creation
 * fail. The listed order is the order in which child elements are written, so reordering it
 * changes the marshalled document. No field is marked required, and nothing in this class limits
 * how many are set at once. Each non-null field is written as its own child element, and null ones
 * are omitted.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "form_section", propOrder = { "vob2019RestrictedWithPc", "vob2019CompetitionWithPc", "vob2019Public",
    "vob2019RestrictedWithoutPc", "vob2019CompetitionWithoutPc", "vob2019PriorInformation", "vob2016F122",
    "vob2016F121", "uvgoContractAward", "uvgoOpen", "uvgoCompetitionWithPc", "uvgoRestrictedWithPc",
    "uvgoCompetitionWithoutPc", "uvgoRestrictedWithoutPc", "contractAwardNotice", "volCnCompnegoWithoutPc",
    "volCnCompnegoWithPc", "volCnRestrictedWithoutPc", "volCnRestrictedWithPc", "volCnOpen", "vobCnCompnegoWithPc",
    "vobCnCompnegoWithoutPc", "vobCnRestrictedWithoutPc", "vobCnRestrictedWithPc", "vobCnOpen", "priorInformation" })
public class FormSection implements Serializable {

  // Every child element is qualified with the national V2016 namespace rather than the package
  // namespace from package-info. A child element carrying the package namespace is therefore not
  // bound to any field. On unmarshal, the element name, not the Java type, decides which field an
  // element fills.
  @XmlElement(name = "vob-2019-restricted-with-pc",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected Vob2019F122 vob2019RestrictedWithPc;
  // This field shares the type Vob2019F122 with vob2019RestrictedWithPc. Only the element name
  // tells the two apart, so a value's type alone does not show which element it came from.
  @XmlElement(name = "vob-2019-competition-with-pc",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected Vob2019F122 vob2019CompetitionWithPc;
  @XmlElement(name = "vob-2019-public", namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected Vob2019F121 vob2019Public;
  // vob2019RestrictedWithoutPc and vob2019CompetitionWithoutPc both hold Vob2019WithoutPc and are
  // distinguished only by element name.
  @XmlElement(name = "vob-2019-restricted-without-pc",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected Vob2019WithoutPc vob2019RestrictedWithoutPc;
  @XmlElement(name = "vob-2019-competition-without-pc",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected Vob2019WithoutPc vob2019CompetitionWithoutPc;
  @XmlElement(name = "vob-2019-prior-information",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected Vob2019PriorInformation vob2019PriorInformation;
  @XmlElement(name = "vob-2016-f122",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected Vob2016F122 vob2016F122;
  @XmlElement(name = "vob-2016-f121",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected Vob2016F121 vob2016F121;
  @XmlElement(name = "uvgo-contract-award",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected UvgoContractAward uvgoContractAward;
  // uvgoOpen, uvgoCompetitionWithoutPc and uvgoRestrictedWithoutPc all hold UvgoWithoutPc. An
  // instance set in one of them is written only under that field's element name.
  @XmlElement(name = "uvgo-open",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected UvgoWithoutPc uvgoOpen;
  @XmlElement(name = "uvgo-competition-with-pc",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected UvgoWithPc uvgoCompetitionWithPc;
  // This field shares the type UvgoWithPc with uvgoCompetitionWithPc, and only the element name
  // separates them.
  @XmlElement(name = "uvgo-restricted-with-pc",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected UvgoWithPc uvgoRestrictedWithPc;
  @XmlElement(name = "uvgo-competition-without-pc",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected UvgoWithoutPc uvgoCompetitionWithoutPc;
  @XmlElement(name = "uvgo-restricted-without-pc",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected UvgoWithoutPc uvgoRestrictedWithoutPc;
  @XmlElement(name = "contract-award-notice",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected ContractAwardNotice contractAwardNotice;
  // VolCnWithoutPc backs both the compnego and restricted variants, as VolCnWithPc does for their
  // with-pc counterparts.
  @XmlElement(name = "vol-cn-compnego-without-pc",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected VolCnWithoutPc volCnCompnegoWithoutPc;
  @XmlElement(name = "vol-cn-compnego-with-pc",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected VolCnWithPc volCnCompnegoWithPc;
  @XmlElement(name = "vol-cn-restricted-without-pc",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected VolCnWithoutPc volCnRestrictedWithoutPc;
  @XmlElement(name = "vol-cn-restricted-with-pc",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected VolCnWithPc volCnRestrictedWithPc;
  @XmlElement(name = "vol-cn-open",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected VolCnOpen volCnOpen;
  @XmlElement(name = "vob-cn-compnego-with-pc",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected VobCnCompnegoWithPc vobCnCompnegoWithPc;
  // This field is typed as VobWithoutPartComp, like vobCnRestrictedWithoutPc, so the element name
  // alone distinguishes the two.
  @XmlElement(name = "vob-cn-compnego-without-pc",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected VobWithoutPartComp vobCnCompnegoWithoutPc;
  @XmlElement(name = "vob-cn-restricted-without-pc",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected VobWithoutPartComp vobCnRestrictedWithoutPc;
  @XmlElement(name = "vob-cn-restricted-with-pc",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected VobCnRestrictedWithPc vobCnRestrictedWithPc;
  @XmlElement(name = "vob-cn-open",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected VobCnOpen vobCnOpen;
  // This field is listed last in propOrder, so a prior-information element is written after every
  // other form that is set.
  @XmlElement(name = "prior-information",
      namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016")
  protected PriorInformation priorInformation;

  /**
   * Gets the value of the vob2019RestrictedWithPc property.
   * 
   * @return possible object is {@link Vob2019F122 }.
   */
  public Vob2019F122 getVob2019RestrictedWithPc() {
    // This returns null when the element was absent from the unmarshalled document or was never
    // set, so callers must null-check each getter.
    return vob2019RestrictedWithPc;
  }

  /**
   * Sets the value of the vob2019RestrictedWithPc property.
   * 
   * @param value allowed object is {@link Vob2019F122 }.
   */
  public void setVob2019RestrictedWithPc(final Vob2019F122 value) {
    // The reference is stored as given. Passing null removes the element from marshalled output,
    // and setting a value never clears any other form field.
    this.vob2019RestrictedWithPc = value;
  }

  /**
   * Gets the value of the vob2019CompetitionWithPc property.
   * 
   * @return possible object is {@link Vob2019F122 }.
   */
  public Vob2019F122 getVob2019CompetitionWithPc() {
    return vob2019CompetitionWithPc;
  }

  /**
   * Sets the value of the vob2019CompetitionWithPc property.
   * 
   * @param value allowed object is {@link Vob2019F122 }.
   */
  public void setVob2019CompetitionWithPc(final Vob2019F122 value) {
    this.vob2019CompetitionWithPc = value;
  }

  /**
   * Gets the value of the vob2019Public property.
   * 
   * @return possible object is {@link Vob2019F121 }.
   */
  public Vob2019F121 getVob2019Public() {
    return vob2019Public;
  }

  /**
   * Sets the value of the vob2019Public property.
   * 
   * @param value allowed object is {@link Vob2019F121 }.
   */
  public void setVob2019Public(final Vob2019F121 value) {
    this.vob2019Public = value;
  }

  /**
   * Gets the value of the vob2019RestrictedWithoutPc property.
   * 
   * @return possible object is {@link Vob2019WithoutPc }.
   */
  public Vob2019WithoutPc getVob2019RestrictedWithoutPc() {
    return vob2019RestrictedWithoutPc;
  }

  /**
   * Sets the value of the vob2019RestrictedWithoutPc property.
   * 
   * @param value allowed object is {@link Vob2019WithoutPc }.
   */
  public void setVob2019RestrictedWithoutPc(final Vob2019WithoutPc value) {
    this.vob2019RestrictedWithoutPc = value;
  }

  /**
   * Gets the value of the vob2019CompetitionWithoutPc property.
   * 
   * @return possible object is {@link Vob2019WithoutPc }.
   */
  public Vob2019WithoutPc getVob2019CompetitionWithoutPc() {
    return vob2019CompetitionWithoutPc;
  }

  /**
   * Sets the value of the vob2019CompetitionWithoutPc property.
   * 
   * @param value allowed object is {@link Vob2019WithoutPc }.
   */
  public void setVob2019CompetitionWithoutPc(final Vob2019WithoutPc value) {
    this.vob2019CompetitionWithoutPc = value;
  }

  /**
   * Gets the value of the vob2019PriorInformation property.
   * 
   * @return possible object is {@link Vob2019PriorInformation }.
   */
  public Vob2019PriorInformation getVob2019PriorInformation() {
    return vob2019PriorInformation;
  }

  /**
   * Sets the value of the vob2019PriorInformation property.
   * 
   * @param value allowed object is {@link Vob2019PriorInformation }.
   */
  public void setVob2019PriorInformation(final Vob2019PriorInformation value) {
    this.vob2019PriorInformation = value;
  }

  /**
   * Gets the value of the vob2016F122 property.
   * 
   * @return possible object is {@link Vob2016F122 }.
   */
  public Vob2016F122 getVob2016F122() {
    return vob2016F122;
  }

  /**
   * Sets the value of the vob2016F122 property.
   * 
   * @param value allowed object is {@link Vob2016F122 }.
   */
  public void setVob2016F122(final Vob2016F122 value) {
    this.vob2016F122 = value;
  }

  /**
   * Gets the value of the vob2016F121 property.
   * 
   * @return possible object is {@link Vob2016F121 }.
   */
  public Vob2016F121 getVob2016F121() {
    return vob2016F121;
  }

  /**
   * Sets the value of the vob2016F121 property.
   * 
   * @param value allowed object is {@link Vob2016F121 }.
   */
  public void setVob2016F121(final Vob2016F121 value) {
    this.vob2016F121 = value;
  }

  /**
   * Gets the value of the uvgoContractAward property.
   * 
   * @return possible object is {@link UvgoContractAward }.
   */
  public UvgoContractAward getUvgoContractAward() {
    return uvgoContractAward;
  }

  /**
   * Sets the value of the uvgoContractAward property.
   * 
   * @param value allowed object is {@link UvgoContractAward }.
   */
  public void setUvgoContractAward(final UvgoContractAward value) {
    this.uvgoContractAward = value;
  }

  /**
   * Gets the value of the uvgoOpen property.
   * 
   * @return possible object is {@link UvgoWithoutPc }.
   */
  public UvgoWithoutPc getUvgoOpen() {
    return uvgoOpen;
  }

  /**
   * Sets the value of the uvgoOpen property.
   * 
   * @param value allowed object is {@link UvgoWithoutPc }.
   */
  public void setUvgoOpen(final UvgoWithoutPc value) {
    this.uvgoOpen = value;
  }

  /**
   * Gets the value of the uvgoCompetitionWithPc property.
   * 
   * @return possible object is {@link UvgoWithPc }.
   */
  public UvgoWithPc getUvgoCompetitionWithPc() {
    return uvgoCompetitionWithPc;
  }

  /**
   * Sets the value of the uvgoCompetitionWithPc property.
   * 
   * @param value allowed object is {@link UvgoWithPc }.
   */
  public void setUvgoCompetitionWithPc(final UvgoWithPc value) {
    this.uvgoCompetitionWithPc = value;
  }

  /**
   * Gets the value of the uvgoRestrictedWithPc property.
   * 
   * @return possible object is {@link UvgoWithPc }.
   */
  public UvgoWithPc getUvgoRestrictedWithPc() {
    return uvgoRestrictedWithPc;
  }

  /**
   * Sets the value of the uvgoRestrictedWithPc property.
   * 
   * @param value allowed object is {@link UvgoWithPc }.
   */
  public void setUvgoRestrictedWithPc(final UvgoWithPc value) {
    this.uvgoRestrictedWithPc = value;
  }

  /**
   * Gets the value of the uvgoCompetitionWithoutPc property.
   * 
   * @return possible object is {@link UvgoWithoutPc }.
   */
  public UvgoWithoutPc getUvgoCompetitionWithoutPc() {
    return uvgoCompetitionWithoutPc;
  }

  /**
   * Sets the value of the uvgoCompetitionWithoutPc property.
   * 
   * @param value allowed object is {@link UvgoWithoutPc }.
   */
  public void setUvgoCompetitionWithoutPc(final UvgoWithoutPc value) {
    this.uvgoCompetitionWithoutPc = value;
  }

  /**
   * Gets the value of the uvgoRestrictedWithoutPc property.
   * 
   * @return possible object is {@link UvgoWithoutPc }.
   */
  public UvgoWithoutPc getUvgoRestrictedWithoutPc() {
    return uvgoRestrictedWithoutPc;
  }

  /**
   * Sets the value of the uvgoRestrictedWithoutPc property.
   * 
   * @param value allowed object is {@link UvgoWithoutPc }.
   */
  public void setUvgoRestrictedWithoutPc(final UvgoWithoutPc value) {
    this.uvgoRestrictedWithoutPc = value;
  }

  /**
   * Gets the value of the contractAwardNotice property.
   * 
   * @return possible object is {@link ContractAwardNotice }.
   */
  public ContractAwardNotice getContractAwardNotice() {
    return contractAwardNotice;
  }

  /**
   * Sets the value of the contractAwardNotice property.
   * 
   * @param value allowed object is {@link ContractAwardNotice }.
   */
  public void setContractAwardNotice(final ContractAwardNotice value) {
    this.contractAwardNotice = value;
  }

  /**
   * Gets the value of the volCnCompnegoWithoutPc property.
   * 
   * @return possible object is {@link VolCnWithoutPc }.
   */
  public VolCnWithoutPc getVolCnCompnegoWithoutPc() {
    return volCnCompnegoWithoutPc;
  }

  /**
   * Sets the value of the volCnCompnegoWithoutPc property.
   * 
   * @param value allowed object is {@link VolCnWithoutPc }.
   */
  public void setVolCnCompnegoWithoutPc(final VolCnWithoutPc value) {
    this.volCnCompnegoWithoutPc = value;
  }

  /**
   * Gets the value of the volCnCompnegoWithPc property.
   * 
   * @return possible object is {@link VolCnWithPc }.
   */
  public VolCnWithPc getVolCnCompnegoWithPc() {
    return volCnCompnegoWithPc;
  }

  /**
   * Sets the value of the volCnCompnegoWithPc property.
   * 
   * @param value allowed object is {@link VolCnWithPc }.
   */
  public void setVolCnCompnegoWithPc(final VolCnWithPc value) {
    this.volCnCompnegoWithPc = value;
  }

  /**
   * Gets the value of the volCnRestrictedWithoutPc property.
   * 
   * @return possible object is {@link VolCnWithoutPc }.
   */
  public VolCnWithoutPc getVolCnRestrictedWithoutPc() {
    return volCnRestrictedWithoutPc;
  }

  /**
   * Sets the value of the volCnRestrictedWithoutPc property.
   * 
   * @param value allowed object is {@link VolCnWithoutPc }.
   */
  public void setVolCnRestrictedWithoutPc(final VolCnWithoutPc value) {
    this.volCnRestrictedWithoutPc = value;
  }

  /**
   * Gets the value of the volCnRestrictedWithPc property.
   * 
   * @return possible object is {@link VolCnWithPc }.
   */
  public VolCnWithPc getVolCnRestrictedWithPc() {
    return volCnRestrictedWithPc;
  }

  /**
   * Sets the value of the volCnRestrictedWithPc property.
   * 
   * @param value allowed object is {@link VolCnWithPc }.
   */
  public void setVolCnRestrictedWithPc(final VolCnWithPc value) {
    this.volCnRestrictedWithPc = value;
  }

  /**
   * Gets the value of the volCnOpen property.
   * 
   * @return possible object is {@link VolCnOpen }.
   */
  public VolCnOpen getVolCnOpen() {
    return volCnOpen;
  }

  /**
   * Sets the value of the volCnOpen property.
   * 
   * @param value allowed object is {@link VolCnOpen }.
   */
  public void setVolCnOpen(final VolCnOpen value) {
    this.volCnOpen = value;
  }

  /**
   * Gets the value of the vobCnCompnegoWithPc property.
   * 
   * @return possible object is {@link VobCnCompnegoWithPc }.
   */
  public VobCnCompnegoWithPc getVobCnCompnegoWithPc() {
    return vobCnCompnegoWithPc;
  }

  /**
   * Sets the value of the vobCnCompnegoWithPc property.
   * 
   * @param value allowed object is {@link VobCnCompnegoWithPc }.
   */
  public void setVobCnCompnegoWithPc(final VobCnCompnegoWithPc value) {
    this.vobCnCompnegoWithPc = value;
  }

  /**
   * Gets the value of the vobCnCompnegoWithoutPc property.
   * 
   * @return possible object is {@link VobWithoutPartComp }.
   */
  public VobWithoutPartComp getVobCnCompnegoWithoutPc() {
    return vobCnCompnegoWithoutPc;
  }

  /**
   * Sets the value of the vobCnCompnegoWithoutPc property.
   * 
   * @param value allowed object is {@link VobWithoutPartComp }.
   */
  public void setVobCnCompnegoWithoutPc(final VobWithoutPartComp value) {
    this.vobCnCompnegoWithoutPc = value;
  }

  /**
   * Gets the value of the vobCnRestrictedWithoutPc property.
   * 
   * @return possible object is {@link VobWithoutPartComp }.
   */
  public VobWithoutPartComp getVobCnRestrictedWithoutPc() {
    return vobCnRestrictedWithoutPc;
  }

  /**
   * Sets the value of the vobCnRestrictedWithoutPc property.
   * 
   * @param value allowed object is {@link VobWithoutPartComp }.
   */
  public void setVobCnRestrictedWithoutPc(final VobWithoutPartComp value) {
    this.vobCnRestrictedWithoutPc = value;
  }

  /**
   * Gets the value of the vobCnRestrictedWithPc property.
   * 
   * @return possible object is {@link VobCnRestrictedWithPc }.
   */
  public VobCnRestrictedWithPc getVobCnRestrictedWithPc() {
    return vobCnRestrictedWithPc;
  }

  /**
   * Sets the value of the vobCnRestrictedWithPc property.
   * 
   * @param value allowed object is {@link VobCnRestrictedWithPc }.
   */
  public void setVobCnRestrictedWithPc(final VobCnRestrictedWithPc value) {
    this.vobCnRestrictedWithPc = value;
  }

  /**
   * Gets the value of the vobCnOpen property.
   * 
   * @return possible object is {@link VobCnOpen }.
   */
  public VobCnOpen getVobCnOpen() {
    return vobCnOpen;
  }

  /**
   * Sets the value of the vobCnOpen property.
   * 
   * @param value allowed object is {@link VobCnOpen }.
   */
  public void setVobCnOpen(final VobCnOpen value) {
    this.vobCnOpen = value;
  }

  /**
   * Gets the value of the priorInformation property.
   * 
   * @return possible object is {@link PriorInformation }.
   */
  public PriorInformation getPriorInformation() {
    return priorInformation;
  }

  /**
   * Sets the value of the priorInformation property.
   * 
   * @param value allowed object is {@link PriorInformation }.
   */
  public void setPriorInformation(final PriorInformation value) {
    this.priorInformation = value;
  }

}
