package de.pelberel.bescha.app.evergabeclient.valueobjects;

import de.pelberel.bescha.app.evergabeclient.enums.procedure.TenderingFramework;
import de.pelberel.bescha.app.evergabeclient.enums.procedure.TenderingType;
import de.pelberel.bescha.lib.tendering.forms.service.StylesheetContractType;

import java.util.Date;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Value Object fuer Stylesheets. Hat neben der von StylesheetInfo neben Beschreibungfelder auch ein Feld fuer das Stylesheet.
 */
public class StylesheetVO extends StylesheetInfo {

  public static final long serialVersionUID = -1226443218671751750L;

  /**
   * Both byte arrays are copied on the way in by ArrayUtils.clone, which keeps null as null.
   */
  private byte[] htmlStyleSheet;

  /**
   * Stored as given; the Date object is shared with the caller.
   */
  private Date lastUpdate;

  private byte[] xsdSchema;

  /**
   * Erzeugt ein StylesheetVO Objekt.
   *
   * @param id StylesheetId
   * @param name Name des Stylesheets
   * @param description Beschreibung des Stylesheets
   * @param pVergabeArt Vergabeart, fuer die das Stylesheet verwendet werden kann
   * @param tenderingFramework Beschaffungsrahmen
   * @param htmlStylesheet das Stylesheet selbst
   * @param pLastUpdate letzte Aktualisierung
   * @param vorinformation Ermoeglicht die Ausgabe einer Vorinformation
   * @param onlyUpdate Wird fuer ein Update gebraucht
   * @param art Bekanntmachungsart
   */
  public StylesheetVO(final long id, final String name, final String description, final byte[] htmlStylesheet, final String classname, final byte[] xsdSchema,
                      final TenderingType pVergabeArt, final StylesheetContractType stylesheetContractType, final TenderingFramework tenderingFramework, final Date pLastUpdate,
                      final boolean vorinformation, final boolean onlyUpdate, final int art, final boolean isOBALightSichtbar) {
    super(id, name, description, pVergabeArt, stylesheetContractType, tenderingFramework, vorinformation, onlyUpdate, art, classname, isOBALightSichtbar);
    // Copies so later changes to the caller's arrays do not reach this object.
    this.htmlStyleSheet = ArrayUtils.clone(htmlStylesheet);
    this.xsdSchema = ArrayUtils.clone(xsdSchema);
    // Only this constructor sets lastUpdate; the other two leave it null.
    this.lastUpdate = pLastUpdate;
  }

  public StylesheetVO() {
    // Leaves both arrays and lastUpdate null, with the superclass defaults.
    super();
  }

  /**
   * Erzeugt ein StylesheetVO Objekt.
   *
   * @param name Name des Stylesheets
   * @param description Beschreibung des Stylesheets
   * @param pVergabeArt Vergabeart, fuer die das Stylesheet verwendet werden kann
   * @param tenderingFramework Beschaffungsrahmen
   * @param htmlStylesheet das Stylesheet selbst
   * @param vorinformation Ermoeglicht die Ausgabe einer Vorinformation
   * @param onlyUpdate Wird fuer ein Update gebraucht
   * @param art Bekanntmachungsart
   */
  public StylesheetVO(final String name, final String description, final byte[] htmlStylesheet, final String classname, final byte[] xsdSchema, final TenderingType pVergabeArt,
                      final StylesheetContractType stylesheetContractType, final TenderingFramework tenderingFramework, final boolean vorinformation, final boolean onlyUpdate,
                      final int art) {
    // Leaves id at 0, so equals compares by key fields until setId is called.
    super(name, description, pVergabeArt, stylesheetContractType, tenderingFramework, vorinformation, onlyUpdate, art, classname);
    this.htmlStyleSheet = ArrayUtils.clone(htmlStylesheet);
    this.xsdSchema = ArrayUtils.clone(xsdSchema);
  }

  /**
   * Liefert das gespeicherte Stylesheet zurueck.
   *
   * @return das gespeicherte Stylesheet
   */
  public byte[] getHtmlStyleSheet() {
    // Returns the stored array itself; writes into it change this object.
    return this.htmlStyleSheet;
  }

  /**
   * Liefert das gespeicherte XSDSchema zur Verwendung zurueck.
   *
   * @return das gespeicherte XSDSchema
   */
  public byte[] getXsdSchema() {
    // Returns the stored array itself, like getHtmlStyleSheet.
    return this.xsdSchema;
  }

  /**
   * @return Liefert die Eigenschaft "lastUpdate" zurueck
   */
  public Date getLastUpdate() {
    return this.lastUpdate;
  }

  /**
   * Setzt das Stylesheet.
   *
   * @param stylesheet das neue Stylesheet
   */
  public void setHtmlStyleSheet(final byte[] stylesheet) {
    // Copied like in the constructors; passing null clears the stylesheet.
    this.htmlStyleSheet = ArrayUtils.clone(stylesheet);
  }

  /**
   * @param pLastUpdate Setzt die Eigenschaft "lastUpdate".
   */
  public void setLastUpdate(final Date pLastUpdate) {
    this.lastUpdate = pLastUpdate;
  }

  /**
   * @param schema das neue XSD-Schema
   */
  public void setXsdSchema(final byte[] schema) {
    this.xsdSchema = ArrayUtils.clone(schema);
  }
}
