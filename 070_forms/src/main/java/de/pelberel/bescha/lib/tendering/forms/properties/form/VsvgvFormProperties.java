/*
 * Loads its entries from the absolute classpath resource in VSVGV_FORM_RESOURCE. Only code in the
 * same package, such as PropertySet, can construct it.
 */
package de.pelberel.bescha.lib.tendering.forms.properties.form;

import de.pelberel.bescha.lib.tendering.forms.properties.XmlProperties;

public class VsvgvFormProperties extends XmlProperties {
    private static final String VSVGV_FORM_RESOURCE = "/de/pelberel/bescha/lib/tendering/forms/properties/form/VSVGV_FORM_TRANSLATION.XML";

    VsvgvFormProperties() {
        super(VSVGV_FORM_RESOURCE);
    }
}
