package de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CPVCode", propOrder = {
        "mainCode",
        "supplementCodes"
})
public class CPVCode
        implements Serializable {

    // This is optional and may be null. Whitespace is collapsed on unmarshal only.
    @XmlElement(name = "main-code")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String mainCode;
    // Each list entry is written as its own supplement-code element, in list order. The adapter
    // collapses each entry's whitespace when read.
    @XmlElement(name = "supplement-code")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected List<String> supplementCodes;

    /**
     * Gets the value of the mainCode property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getMainCode() {
        return mainCode;
    }

    /**
     * Sets the value of the mainCode property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setMainCode(String value) {
        this.mainCode = value;
    }

    /**
     * Gets the value of the supplementCodes property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the supplementCodes property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getSupplementCodes().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getSupplementCodes() {
        // The list is created on first access, so this getter never returns null. The field itself
        // stays null until then unless unmarshalling filled it, so code reading the field directly
        // must allow null.
        if (supplementCodes == null) {
            supplementCodes = new ArrayList<String>();
        }
        return this.supplementCodes;
    }

}
