/*
 * Lists the two confidentiality values, each written to XML as its constant name.
 */
package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "confidentialityType")
@XmlEnum
public enum ConfidentialityType {

    PUBLIC,
    CONFIDENTIAL;

    public String value() {
        return name();
    }

    /**
     * Input is matched by exact constant name, so any other text throws IllegalArgumentException.
     */
    public static ConfidentialityType fromValue(String v) {
        return valueOf(v);
    }

}
