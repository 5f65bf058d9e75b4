/**
 * Puts every JAXB-mapped element in this package, local elements included, into one qualified XML
 * namespace.
 */
@XmlSchema(namespace = "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016", elementFormDefault = XmlNsForm.QUALIFIED)
package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
