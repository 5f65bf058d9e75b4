/*
 * Abstract base type with no fields for the notice classes listed in XmlSeeAlso. Listing them
 * makes JAXB bind those subclasses along with this base, so a property typed ContractNotice can
 * hold any of them.
 */
package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContractNotice")
@XmlSeeAlso({
        // A new notice subclass of this base should be added to this list so that JAXB knows it.
        VolCnWithoutPc.class,
        VolCnWithPc.class,
        VobWithoutPartComp.class,
        Vob2019WithoutPc.class,
        Vob2019F122 .class,
        AbstractContractNoticeVob.class,
        Vob2019F121 .class,
        Vob2016F122 .class,
        Vob2016F121 .class,
        VobCnCompnegoWithPc.class,
        VolCnOpen.class
})
public abstract class ContractNotice
        implements Serializable {}
