package de.pelberel.bescha.lib.tendering.forms.generated.xsd.natverfahren2016;

import de.pelberel.bescha.lib.tendering.forms.generated.xsd.euverfahrenr209.TENDERINGPROCEDURE;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * JAXB writes properties inherited from TENDERINGPROCEDURE before FORM_SECTION, since base-class
 * content comes first. propOrder names only this class's field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NatTenderingType", propOrder = { "formsection" })
@XmlRootElement(name = "NATVERFAHREN")
public class NATVERFAHREN extends TENDERINGPROCEDURE implements Serializable {

  // required = true affects only the schema; setFORMSECTION still accepts null.
  @XmlElement(name = "FORM_SECTION", required = true)
  protected FormSection formsection;

  /**
   * Gets the value of the formsection property.
   * 
   * @return possible object is {@link FormSection }.
   */
  public FormSection getFORMSECTION() {
    return formsection;
  }

  /**
   * Sets the value of the formsection property.
   * 
   * @param value allowed object is {@link FormSection }.
   */
  public void setFORMSECTION(final FormSection value) {
    this.formsection = value;
  }

}
