/*
 * Lists the contract kinds, each written to XML as its constant name, such as SUPPLIES.
 */
package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "ContractType")
@XmlEnum
public enum ContractType {

    WORKS,

    /**
     * Lieferauftrag
     *
     */
    SUPPLIES,

    /**
     * Dienstleistungsauftrag
     *
     */
    SERVICES;

    public String value() {
        return name();
    }

    /**
     * Lowercase input such as "supplies" matches no constant, so valueOf throws
     * IllegalArgumentException.
     */
    public static ContractType fromValue(String v) {
        return valueOf(v);
    }

}
