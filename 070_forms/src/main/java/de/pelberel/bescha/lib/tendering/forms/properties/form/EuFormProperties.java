/*
 * Loads its entries from the absolute classpath resource in EU_FORM_RESOURCE. Only code in the
 * same package, such as PropertySet, can construct it.
 */
package de.pelberel.bescha.lib.tendering.forms.properties.form;

import de.pelberel.bescha.lib.tendering.forms.properties.XmlProperties;

public class EuFormProperties extends XmlProperties {
    private static final String EU_FORM_RESOURCE = "/de/pelberel/bescha/lib/tendering/forms/properties/form/PP14_FORM_TRANSLATION.XML";

    EuFormProperties() {
        super(EU_FORM_RESOURCE);
    }
}
