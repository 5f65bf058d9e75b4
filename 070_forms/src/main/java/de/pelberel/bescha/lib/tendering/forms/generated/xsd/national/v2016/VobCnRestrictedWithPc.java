package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>
 * Java-Klasse für anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "participationCompetition"
})
@XmlRootElement(name = "vob-cn-restricted-with-pc")
public class VobCnRestrictedWithPc
        extends AbstractContractNoticeVob
        implements Serializable {

    // The only element this class adds to AbstractContractNoticeVob. It is anonymous-typed and
    // reachable only through vob-cn-restricted-with-pc. The element name and the type name
    // ParticipationDeadline differ.
    @XmlElement(name = "participation-competition", required = true)
    protected ParticipationDeadline participationCompetition;

    /**
     * Ruft den Wert der participationCompetition-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link ParticipationDeadline }
     * 
     */
    public ParticipationDeadline getParticipationCompetition() {
        // Returns the stored reference. Changes to it are marshalled later.
        return participationCompetition;
    }

    /**
     * Legt den Wert der participationCompetition-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link ParticipationDeadline }
     * 
     */
    public void setParticipationCompetition(ParticipationDeadline value) {
        // No check. Null drops the required participation-competition element, so the document
        // then holds only inherited content.
        this.participationCompetition = value;
    }

}
