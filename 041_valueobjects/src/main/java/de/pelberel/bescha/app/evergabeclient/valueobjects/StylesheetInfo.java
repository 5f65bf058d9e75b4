package de.pelberel.bescha.app.evergabeclient.valueobjects;

import de.pelberel.bescha.app.evergabeclient.enums.esender.FormularRichtlinie;
import de.pelberel.bescha.app.evergabeclient.enums.procedure.FormularType;
import de.pelberel.bescha.app.evergabeclient.enums.procedure.TenderingFramework;
import de.pelberel.bescha.app.evergabeclient.enums.procedure.TenderingType;
import de.pelberel.bescha.lib.tendering.forms.service.StylesheetContractType;

import java.io.Serializable;
import java.util.Objects;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Datenkontainer des Beschreibenden Teils einer Stylesheetinformation. Die VO beinhaltet neben Name und Beschreibung, weitere Informationen um ein Stylesheet ausgeben zu
 * können.
 */
public class StylesheetInfo implements Serializable {

  /**
   * Fixed value so serialized instances stay readable across builds; change it only when old
   * serialized data may no longer be read.
   */
  public static final long serialVersionUID = -7591540139798675390L;

  /**
   * Default for artBekanntmachung. The third and the no-arg constructor keep it. The first two
   * take any int as passed, with no check against these constants.
   */
  public static final int ART_UNDEFINIERT = -1;

  public static final int ART_BEKANNTMACHUNG_VORINOFORMATION = 1;

  public static final int ART_EX_POST_BEKANNTMACHUNG = 2;

  /**
   * Typ-Wert fuer Stylesheets fuer eine Vorinformation oder einen Auftrag, kein Stylesheet dafuer definiert.
   */
  public static final int TYP_VV_EX_POST = -1;

  /**
   * Stays 0 until set. The second and third constructors never assign it, and equals treats only a
   * positive id as a stored identity.
   */
  private long id;
  private String name;
  private String description;
  private TenderingType vergabeart;
  private FormularType formularType;
  private FormularRichtlinie formularRichtlinie;
  private SchemaVersion schemaVersion;
  private StylesheetContractType stylesheetContractType;

  /**
   * Information ob es sich um eine Vorinformation handelt.
   */
  private boolean vorinformation;

  /**
   * Information ob es nur fuer ein Bekanntmachung handelt.
   */
  private boolean onlyForUpdate;

  /**
   * In welche Art von Bekanntmachung wird es verwendet.
   */
  private int artBekanntmachung = ART_UNDEFINIERT;

  /**
   * Anzahl der Verfahren, fuer das das Stylesheet verwendet wird.
   */
  private int anzahlVerfahren;

  /**
   * Fully-Qualified ClassName des Stylesheets.
   */
  private String classname;

  /**
   * True after every constructor; only setVisible changes it.
   */
  private boolean visible = true;

  /**
   * False unless the first constructor passes true or the third constructor is used, which always
   * sets it to true.
   */
  private boolean obaLightSichtbar = false;

  /**
   * Only the third constructor requires this; the others accept null.
   */
  private TenderingFramework tenderingFramework;

  /**
   * Erzeugt ein neues Objekt
   *
   * @param pId Primaerschluessel
   * @param name Nutzergegebener Name
   * @param description Beschreibung des Stylesheets
   * @param pVergabeart Vergabeart
   * @param pStylesheetType StylesheetType bzw. Verfahrensart
   * @param pFramework TenderingFramework bzw. Beschaffungsrahmen
   * @param pIsVorinformation ist eine Vorinformation
   * @param pIsOnlyForUpdate nur fuer Berichtigung
   * @param pArtBekanntmachung Art der Bekanntmachung (Vorinformation)
   * @param pClassname Fully-Qualified Classname des Stylesheets
   * @param isObaLightSichtbar ob das Stylesheet im Bereich OBA-Light verwendet werden darf
   */
  public StylesheetInfo(final long pId, final String name, final String description, final TenderingType pVergabeart, final StylesheetContractType pStylesheetType,
                        final TenderingFramework pFramework, final boolean pIsVorinformation, final boolean pIsOnlyForUpdate, final int pArtBekanntmachung,
                        final String pClassname, final boolean isObaLightSichtbar) {
    this.id = pId;
    this.name = name;
    this.description = description;
    this.vergabeart = pVergabeart;
    this.tenderingFramework = pFramework;
    this.vorinformation = pIsVorinformation;
    this.onlyForUpdate = pIsOnlyForUpdate;
    this.artBekanntmachung = pArtBekanntmachung;
    this.classname = pClassname;
    this.obaLightSichtbar = isObaLightSichtbar;
    this.stylesheetContractType = pStylesheetType;
    // Runs after all fields are assigned and throws NullPointerException with this message when
    // pVergabeart is null. The setter does no such check later.
    Objects.requireNonNull(this.vergabeart, "vergabeart must be set");
  }

  /**
   * Erezeugt ein neues Objekt anhand von Parametern.
   *
   * @param pName Nutzergegebener Name
   * @param pDesc Beschreibung des Stylesheets
   * @param pVergabeart Vergabeart
   * @param pStylesheetType StylesheetType bzw. Verfahrensart
   * @param pFramework TenderingFramework bzw. Beschaffungsrahmen
   * @param pIsVorinformation ist eine Vorinformation
   * @param pIsOnlyForUpdate nur fuer Berichtigung
   * @param pArtBekanntmachung Art der Bekanntmachung (Vorinformation)
   * @param pClassname Fully-Qualified-Classname des Stylesheets
   */
  public StylesheetInfo(final String pName, final String pDesc, final TenderingType pVergabeart, final StylesheetContractType pStylesheetType,
                        final TenderingFramework pFramework, final boolean pIsVorinformation, final boolean pIsOnlyForUpdate, final int pArtBekanntmachung,
                        final String pClassname) {
    this.name = pName;
    this.description = pDesc;
    this.vergabeart = pVergabeart;
    this.tenderingFramework = pFramework;
    this.vorinformation = pIsVorinformation;
    this.onlyForUpdate = pIsOnlyForUpdate;
    this.artBekanntmachung = pArtBekanntmachung;
    this.classname = pClassname;
    this.stylesheetContractType = pStylesheetType;
    // Same rule as the first constructor: vergabeart is the one field this constructor requires.
    Objects.requireNonNull(this.vergabeart, "vergabeart must be set");
  }

  public StylesheetInfo(final String pName, final String pDesc, final TenderingType pVergabeart, final TenderingFramework pFramework,
                        final FormularType pFormularType, FormularRichtlinie formularRichtlinie, final SchemaVersion pSchemaVersion, final StylesheetContractType pStylesheetContractType) {
    this.name = pName;
    this.description = pDesc;
    this.vergabeart = pVergabeart;
    this.tenderingFramework = pFramework;
    this.formularType = pFormularType;
    this.formularRichtlinie = formularRichtlinie;
    this.schemaVersion = pSchemaVersion;
    this.stylesheetContractType = pStylesheetContractType;
    // Empty string, not null, so callers reading the class name get a non-null value from this
    // constructor.
    this.classname = "";
    this.visible = true;
    this.obaLightSichtbar = true;
    this.onlyForUpdate = false;
    // Here vorinformation follows the tendering type instead of a parameter; setVorinformation can
    // still override it afterwards.
    this.vorinformation = pVergabeart.isPriorInformation();
    // This constructor never marks a notice kind, unlike the two above.
    this.artBekanntmachung = ART_UNDEFINIERT;
    // Only this constructor also demands a tendering framework.
    Objects.requireNonNull(this.tenderingFramework, "tenderingFramework must be set");
    Objects.requireNonNull(this.vergabeart, "vergabeart must be set");
  }

  /**
   * No checks here: every reference field starts null, id 0, visible true, obaLightSichtbar false
   * and artBekanntmachung ART_UNDEFINIERT.
   */
  public StylesheetInfo() {
  }

  /**
   * @return Liefert die Eigenschaft "id" zurueck
   */
  public long getId() {
    return this.id;
  }

  /**
   * @param pId Setzt die Eigenschaft "id".
   */
  public void setId(final long pId) {
    this.id = pId;
  }

  /**
   * @return Liefert die Eigenschaft "name" zurueck
   */
  public String getName() {
    return this.name;
  }

  /**
   * @param pName Setzt die Eigenschaft "name".
   */
  public void setName(final String pName) {
    this.name = pName;
  }

  /**
   * @return Liefert die Eigenschaft "description" zurueck
   */
  public String getDescription() {
    return this.description;
  }

  /**
   * @param pDescription Setzt die Eigenschaft "description".
   */
  public void setDescription(String pDescription) {
    this.description = pDescription;
  }

  /**
   * @return Liefert die Eigenschaft "vergabeart" zurueck
   */
  public TenderingType getVergabeart() {
    return this.vergabeart;
  }

  /**
   * @param pVergabeart Setzt die Eigenschaft "vergabeart".
   */
  public void setVergabeart(final TenderingType pVergabeart) {
    this.vergabeart = pVergabeart;
  }

  /**
   * @return Liefert die Eigenschaft "stylesheetContractType" zurueck
   */
  public StylesheetContractType getStylesheetContractType() {
    return this.stylesheetContractType;
  }

  /**
   * @param pStylesheetType Setzt die Eigenschaft "stylesheetContractType".
   */
  public void setStylesheetContractType(final StylesheetContractType pStylesheetType) {
    this.stylesheetContractType = pStylesheetType;
  }

  /**
   * @return Liefert die Eigenschaft "artBekanntmachung" zurueck
   */
  public int getArtBekanntmachung() {
    return this.artBekanntmachung;
  }

  /**
   * @param pArtBekanntmachung Setzt die Eigenschaft "artBekanntmachung".
   */
  public void setArtBekanntmachung(final int pArtBekanntmachung) {
    this.artBekanntmachung = pArtBekanntmachung;
  }

  /**
   * Ist diese Stylesheetinfo eine Vorinfo.
   *
   * @return true, wenn diese Stylesheetinfo eine Vorinformation ist.
   */
  public boolean isVorinformation() {
    return this.vorinformation;
  }

  /**
   * Uebernehme Vorinfo-Flag.
   *
   * @param vorinformationFlag true, wenn dieses Stylesheet verwendet werden kann, falls das zu erstellende Dokument eine Vorinformation ist
   */
  public void setVorinformation(final boolean vorinformationFlag) {
    this.vorinformation = vorinformationFlag;
  }

  /**
   * Diese Stylesheetinfo nur verwendbar fuer BA.
   *
   * @return <code>true</code>, wenn dieses Stylesheet nur fuer die BA gedacht ist
   */
  public boolean isOnlyForUpdate() {
    return this.onlyForUpdate;
  }

  /**
   * Uebernahme Only-For-Update-Flag.
   *
   * @param pOnlyForUpdateFlag to apply
   */
  public void setOnlyForUpdate(final boolean pOnlyForUpdateFlag) {
    this.onlyForUpdate = pOnlyForUpdateFlag;
  }

  /**
   * @return Liefert den Fully-Qualified ClassName des Stylesheets zurueck.
   */
  public String getClassname() {
    return this.classname;
  }

  /**
   * @param sClassname Setzt den Fully-Qualified Classname des Stylesheetobjekts.
   */
  public void setClassname(final String sClassname) {
    this.classname = sClassname;
  }

  /**
   * Info soll anzeigen lassen werden ?
   *
   * @return <code>true</code> , wenn die Info sichtbar sein soll. <code>false</code> wenn die Info nicht sichtbar sein soll.
   */
  public boolean isVisible() {
    return this.visible;
  }

  /**
   * @param vis <code>true</code> , wenn die Info sichtbar sein soll. <code>false</code> wenn die Info nicht sichtbar sein soll. Setzt nur intern Flag.
   */
  public void setVisible(final boolean vis) {
    this.visible = vis;
  }

  /**
   * @return ob das Stylesheet im Bereich OBA-Light verwendet werden darf
   */
  public boolean isObaLightSichtbar() {
    return this.obaLightSichtbar;
  }

  /**
   * Setzt das Flag ob das Stylesheet im Bereich OBA-Light verwendet werden darf.
   *
   * @param flag <code>true</code> , wenn das Stylesheet im Bereich OBA-Light verwendet werden kann, ansonsten <code>false</code>.
   */
  public void setObaLightSichtbar(final boolean flag) {
    this.obaLightSichtbar = flag;
  }

  public FormularType getFormularType() {
    return formularType;
  }

  public void setFormularType(final FormularType pFormularType) {
    this.formularType = pFormularType;
  }

  public FormularRichtlinie getFormularRichtlinie() {
    return formularRichtlinie;
  }

  public void setFormularRichtlinie(FormularRichtlinie formularRichtlinie) {
    this.formularRichtlinie = formularRichtlinie;
  }

  public SchemaVersion getSchemaVersion() {
    return schemaVersion;
  }

  public void setSchemaVersion(final SchemaVersion pSchemaVersion) {
    this.schemaVersion = pSchemaVersion;
  }

  /**
   * @return die Anzahl an Verfahren, fuer das das Stylesheet verwendet wird.
   */
  public int getAnzahlVerfahren() {
    return anzahlVerfahren;
  }

  /**
   * Uebernehme Anzahl an Verfahren, fuer das das Stylesheet verwendet wird.
   */
  public void setAnzahlVerfahren(final int pAnzahlVerfahren) {
    this.anzahlVerfahren = pAnzahlVerfahren;
  }

  public TenderingFramework getTenderingFramework() {
    return tenderingFramework;
  }

  public void setTenderingFramework(TenderingFramework tenderingFramework) {
    this.tenderingFramework = tenderingFramework;
  }

  @Override
  public String toString() {
    // Lists id and the key fields used by equals; name and classname are left out.
    ToStringBuilder b = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
    b.append("id", this.id);
    b.append("formularType", this.formularType);
    b.append("vergabeart", this.vergabeart);
    b.append("stylesheetContractType", this.stylesheetContractType);
    b.append("tenderingFramework", this.tenderingFramework);
    b.append("description", this.description);
    return b.toString();
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }

    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }

    StylesheetInfo castOther = (StylesheetInfo) other;

    // Two modes, chosen by both ids. When either id is positive, id, name, description and
    // contract type must match. Otherwise formularType, contract type, vergabeart and framework
    // decide.
    if (this.id > 0 || castOther.id > 0) {
      // compare by database identity; new records have no id yet
      EqualsBuilder b = new EqualsBuilder();
      // Reads the other object's id field directly rather than through getId.
      b.append(this.getId(), castOther.id);
      b.append(this.getName(), castOther.getName());
      b.append(this.getDescription(), castOther.getDescription());
      b.append(this.getStylesheetContractType(), castOther.getStylesheetContractType());
      return b.isEquals();
    } else {
      // Objects built by the second and third constructors land here because their id is 0.
      EqualsBuilder b = new EqualsBuilder();
      b.append(this.formularType, castOther.formularType);
      b.append(this.stylesheetContractType, castOther.stylesheetContractType);
      b.append(this.vergabeart, castOther.vergabeart);
      b.append(this.tenderingFramework, castOther.tenderingFramework);
      return b.isEquals();
    }
  }

  @Override
  public int hashCode() {
    // Uses the key fields of the branch of equals that applies to this object.
    HashCodeBuilder b = new HashCodeBuilder();
    if (this.id > 0) {
      b.append(this.id);
      b.append(this.name);
      b.append(this.description);
    } else {
      b.append(this.vergabeart);
      b.append(this.formularType);
      b.append(this.tenderingFramework);
    }
    b.append(this.stylesheetContractType);
    return b.toHashCode();
  }

}
