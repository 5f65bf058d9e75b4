package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Bekanntmachung
 *
 * <p>
 * Java-Klasse für SecondaryOfferSimple.
 *
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * <pre>
 * &lt;simpleType name="SecondaryOfferSimple">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="AUTHORIZED"/>
 *     &lt;enumeration value="NOT_AUTHORIZED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 * Um freistehende Content-Modell-Fragmente in diesem Schema wiederzuverwenden, veschieben Sie eine Anmerkung
 * für eine &lt;simpleType>-Definition in ein
 * globales &lt;simpleType>-Element.
 *
 */
@XmlType(name = "SecondaryOfferSimple")
@XmlEnum
public enum SecondaryOfferSimple
{

    /**
     * The constant names are the XML values, so renaming one changes the documents.
     */
    AUTHORIZED,
    NOT_AUTHORIZED;

    public String value() {
        return name();
    }

    /**
     * valueOf needs an exact, case-sensitive match. "authorized" or " AUTHORIZED" throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static SecondaryOfferSimple fromValue(String v) {
        return valueOf(v);
    }

}
