package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlIDREF;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>
 * Java-Klasse für RefContractingAuthority complex type.
 *
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="RefContractingAuthority">
 *   &lt;complexContent>
 *     &lt;extension base="{}AbstractAuthority">
 *       &lt;attribute name="refid" type="{http://www.w3.org/2001/XMLSchema}IDREF" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RefContractingAuthority")
public class RefContractingAuthority
    extends AbstractAuthority
    implements Serializable
{

    @XmlAttribute(name = "refid")
    @XmlIDREF
    @XmlSchemaType(name = "IDREF")
    protected Object refid;

    /**
     * Ruft den Wert der refid-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getRefid() {
        return refid;
    }

    /**
     * Legt den Wert der refid-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setRefid(Object value) {
        this.refid = value;
    }

}
