/*
 * JAXB base class of the authority types. With field access, the protected id maps straight to the
 * id attribute, and @XmlSeeAlso makes any JAXBContext built from this class also know the three
 * subclasses.
 */
package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlID;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

/**
 * Base type of the contracting authority types: an authority written out in full
 * ({@link ContractingAuthority}, {@link ContractingAuthorityVob2019}) carries an id, and
 * {@link RefContractingAuthority} points at such an authority with its refid (IDREF).
 *
 * <pre>
 * &lt;complexType name="AbstractAuthority"&gt;
 *   &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}ID" /&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractAuthority")
@XmlSeeAlso({
    // Without this list, a context created from the base type alone could not marshal or unmarshal
    // the subclasses' content.
    ContractingAuthority.class,
    ContractingAuthorityVob2019.class,
    RefContractingAuthority.class
})
public class AbstractAuthority implements Serializable {

    // An IDREF (refid) can only point at an object whose class has an @XmlID property.
    @XmlAttribute(name = "id")
    @XmlID
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "ID")
    protected String id;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link String }
     */
    public String getId() {
        // After unmarshalling, CollapsedStringAdapter has trimmed the value and folded inner
        // whitespace, so id="  a1 " reads as "a1"; an id set in code stays as given.
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is {@link String }
     */
    public void setId(String value) {
        // A null id leaves the attribute out when marshalled, so no refid can point at this
        // object.
        this.id = value;
    }

}
