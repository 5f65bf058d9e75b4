package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 *
 *             Are several main offers by a tenderer allowed?
 *             AUTHORIZED – several main offers are allowed
 *             NOT_AUTHORIZED – only one main offer is allowed
 *
 *
 * <p>Java class for SeveralMainOffers.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SeveralMainOffers">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AUTHORIZED"/>
 *     &lt;enumeration value="NOT_AUTHORIZED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "SeveralMainOffers")
@XmlEnum
public enum SeveralMainOffers
{

    AUTHORIZED,

    NOT_AUTHORIZED;

    public String value()
    {
        // The XML literal is the constant name itself, so renaming a constant changes the text
        // that is written and accepted.
        return name();
    }

    public static SeveralMainOffers fromValue(String v)
    {
        // valueOf matches exactly and is case-sensitive. An unknown string throws
        // IllegalArgumentException, and null throws NullPointerException.
        return valueOf(v);
    }

}
