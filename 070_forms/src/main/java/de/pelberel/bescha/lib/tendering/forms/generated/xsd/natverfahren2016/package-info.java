/**
 * Gives this package's JAXB elements, such as FORM_SECTION, a qualified default namespace unless
 * an element names its own.
 */
@XmlSchema(namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/natverfahren2016.xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package de.pelberel.bescha.lib.tendering.forms.generated.xsd.natverfahren2016;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
