package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 *
 *         UVgO contract type
 *         SUPPLIES - supply contract
 *         SERVICES - service contract
 *
 *
 * <p>Java class for UvgoContractType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="UvgoContractType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SUPPLIES"/>
 *     &lt;enumeration value="SERVICES"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "UvgoContractType")
@XmlEnum
public enum UvgoContractType
{

    /**
     * The constant names are the XML literals. Renaming either one changes what is written and
     * accepted.
     */
    SUPPLIES,
    SERVICES;

    public String value()
    {
        return name();
    }

    public static UvgoContractType fromValue(String v)
    {
        // The match is exact and case-sensitive. An unknown string throws
        // IllegalArgumentException, and null throws NullPointerException.
        return valueOf(v);
    }

}
