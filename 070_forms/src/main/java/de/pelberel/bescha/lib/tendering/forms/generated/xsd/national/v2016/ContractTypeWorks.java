/*
 * Lists the kinds of works contract that AbstractContractNoticeVob stores as its contract-type
 * token.
 */
package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "ContractTypeWorks")
@XmlEnum
public enum ContractTypeWorks {

    /**
     * Ausführung
     *
     */
    PERFORMANCE,
    PLANNING_AND_PERFORMANCE,
    PERFORMED_BY_THIRD_PARTY;

    public String value() {
        return name();
    }

    /**
     * Input must match a constant name exactly; "PERFORMANCE" maps to a constant, and other text
     * throws.
     */
    public static ContractTypeWorks fromValue(String v) {
        return valueOf(v);
    }

}
