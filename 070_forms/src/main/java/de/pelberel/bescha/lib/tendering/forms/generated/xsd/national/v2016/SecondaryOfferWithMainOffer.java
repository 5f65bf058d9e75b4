package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Bekanntmachung
 *
 * <p>
 * Java-Klasse für SecondaryOfferWithMainOffer.
 *
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * <pre>
 * &lt;simpleType name="SecondaryOfferWithMainOffer">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="AUTHORIZED"/>
 *     &lt;enumeration value="NOT_AUTHORIZED"/>
 *     &lt;enumeration value="AUTHORIZED_WITH_MAIN_OFFER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 * Um freistehende Content-Modell-Fragmente in diesem Schema wiederzuverwenden, veschieben Sie eine Anmerkung
 * für eine &lt;simpleType>-Definition in ein
 * globales &lt;simpleType>-Element.
 *
 */
@XmlType(name = "SecondaryOfferWithMainOffer")
@XmlEnum
public enum SecondaryOfferWithMainOffer
{

    /**
     * Same names as SecondaryOfferSimple plus one, but this is a separate type. Converting between
     * the two goes through the name string or an explicit mapping.
     */
    AUTHORIZED,
    NOT_AUTHORIZED,
    AUTHORIZED_WITH_MAIN_OFFER;

    public String value() {
        return name();
    }

    /**
     * Exact match only. Unknown, differently cased or padded strings throw
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static SecondaryOfferWithMainOffer fromValue(String v) {
        return valueOf(v);
    }

}
