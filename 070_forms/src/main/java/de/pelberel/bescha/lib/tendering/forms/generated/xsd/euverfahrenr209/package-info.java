/**
 * Puts this package's types in the given namespace; QUALIFIED makes child elements carry it too.
 */
@XmlSchema(namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/euverfahrenR209.xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package de.pelberel.bescha.lib.tendering.forms.generated.xsd.euverfahrenr209;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
