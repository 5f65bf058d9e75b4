/*
 * Lists the lot division choices, with each constant's own name used as its XML token in both
 * directions.
 */
package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "LotDivisionType")
@XmlEnum
public enum LotDivisionType {

    ALL_LOTS,
    ONE_LOT,
    ANY_NUMBER;

    public String value() {
        return name();
    }

    /**
     * Relies on valueOf, so input must match exactly: "ONE_LOT" works, while "one_lot" throws
     * IllegalArgumentException.
     */
    public static LotDivisionType fromValue(String v) {
        return valueOf(v);
    }

}
