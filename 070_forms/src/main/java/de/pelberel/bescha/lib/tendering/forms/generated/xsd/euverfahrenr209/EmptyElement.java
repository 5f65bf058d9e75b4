package de.pelberel.bescha.lib.tendering.forms.generated.xsd.euverfahrenr209;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Utility Type for empty elements.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmptyElement")
public class EmptyElement implements Serializable {
}
