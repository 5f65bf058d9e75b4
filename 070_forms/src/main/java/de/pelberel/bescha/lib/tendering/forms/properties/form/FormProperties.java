/*
 * Loads FormProperties.xml from this class's package through the inherited default constructor.
 */
package de.pelberel.bescha.lib.tendering.forms.properties.form;

import de.pelberel.bescha.lib.tendering.forms.properties.XmlProperties;

public class FormProperties extends XmlProperties {
}
