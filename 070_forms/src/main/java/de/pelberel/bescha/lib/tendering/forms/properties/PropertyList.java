/*
 * Merges several Properties sources into one lookup table and serves normalized values from it.
 * The sources are copied with putAll in the order given, so on a duplicate key the last source
 * wins. The no-argument constructor merges the shared PropertySet instances. getProperty rejects
 * blank keys and reports a missing or blank value by naming the classes of every merged source.
 */
package de.pelberel.bescha.lib.tendering.forms.properties;

import de.pelberel.bescha.lib.tendering.forms.properties.form.PropertySet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Objects;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.text.StringEscapeUtils;

public class PropertyList extends Properties {

    /**
     * Keeps the sources only so that the MissingResourceException message can name them; lookups
     * use the copied entries.
     */
    private final List<Properties> addedProperties = new ArrayList<>();

    /**
     * Only the first source is null-checked. It is copied first, then the varargs sources follow
     * in order, so the last of them overrides earlier values for the same key.
     */
    public PropertyList(Properties prop, Properties... properties) {
        Objects.requireNonNull(prop);

        List<Properties> props = new ArrayList<>();
        props.add(prop);
        props.addAll(Arrays.asList(properties));

        addProperties(props);
    }

    /**
     * Lädt alle XML-Properties aus dem PropertySet.
     */
    public PropertyList() {
        // SEB_PROPERTY is copied last, so its entries replace same-named keys from the earlier
        // sets. Touching PropertySet here loads all of its XML resources on first use.
        addProperties(Arrays.asList(PropertySet.FORM_PROPERTY, PropertySet.EU_PROPERTY, PropertySet.VSVGV_PROPERTY,
                PropertySet.EU_ADDITIONAL_PROPERTY, PropertySet.NAT_PROPERTY, PropertySet.SEB_PROPERTY));
    }

    private void addProperties(List<Properties> properties) {
        for (Properties property : properties) {
            this.putAll(property);
            this.addedProperties.add(property);
        }
    }

    /**
     * Liest anhand des übergebenen Keys den Wert der entsprechenen Property aus.
     */
    @Override
    public String getProperty(String key) {

        if (StringUtils.isBlank(key)) throw new IllegalArgumentException("Der Key darf nicht leer/null sein!");

        // Reads the raw value copied from the sources, so the normalizing getProperty of
        // XmlProperties does not run here.
        String property = super.getProperty(key);

        if(StringUtils.isBlank(property)) {
            String propertyClassNames = getPropertyClassNames();

            throw new MissingResourceException(
                    String.format("Die Property '%s' kann in keinem der Properties '%s' gefunden werden.", key, propertyClassNames),
                    propertyClassNames,
                    key
            );
        }

        // Collapses whitespace runs, trims, then unescapes, so "  A\n\t&amp; B " becomes " A &amp;
        // B ", then "A &amp; B", then "A & B".
        String whiteSpaceNormalized = property.replaceAll("\\s+", " ");

        String trim = whiteSpaceNormalized.trim();

        return StringEscapeUtils.unescapeHtml4(trim);
    }

    private String getPropertyClassNames() {
        StringBuilder stringBuilder = new StringBuilder();
        for (Properties addedProperty : addedProperties) {
            // For the default set this yields "FormProperties, EuFormProperties,
            // VsvgvFormProperties, EuFormAdditionalProperties, NationalFormProperties,
            // SEBProperties, ", including the trailing separator.
            stringBuilder.append(addedProperty.getClass().getSimpleName());
            stringBuilder.append(", ");
        }
        return stringBuilder.toString();
    }
}
