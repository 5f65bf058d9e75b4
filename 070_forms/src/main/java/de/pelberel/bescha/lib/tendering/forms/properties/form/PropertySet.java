/*
 * Holds one shared instance of each XML property set. All of them load their resources when this
 * class is first initialized, so a failing resource aborts initialization. PropertyList's default
 * constructor merges them.
 */
package de.pelberel.bescha.lib.tendering.forms.properties.form;

public final class PropertySet {

    public static final FormProperties FORM_PROPERTY = new FormProperties();
    public static final SEBProperties SEB_PROPERTY = new SEBProperties();

    public static final EuFormProperties EU_PROPERTY = new EuFormProperties();
    public static final VsvgvFormProperties VSVGV_PROPERTY = new VsvgvFormProperties();
    public static final EuFormAdditionalProperties EU_ADDITIONAL_PROPERTY = new EuFormAdditionalProperties();

    public static final NationalFormProperties NAT_PROPERTY = new NationalFormProperties();

    private PropertySet(){}

}
