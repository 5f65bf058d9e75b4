package de.pelberel.bescha.lib.tendering.forms.generated.xsd.natverfahren2016;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * JAXB creates both bound types through this registry, and each method returns a new, empty
 * object.
 */
@XmlRegistry
public class ObjectFactory {

  public ObjectFactory() {
    // actually nothing to do here.
  }

  /**
   * Create a new NATVERFAHREN object.
   */
  public NATVERFAHREN createNATVERFAHREN() {
    return new NATVERFAHREN();
  }

  /**
   * Create a new FormSection object.
   */
  public FormSection createFormSection() {
    return new FormSection();
  }

}
