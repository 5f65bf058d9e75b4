/*
 * Two message kinds whose string key equals the constant name, while toString returns a localized
 * label read from a resource bundle keyed by that name.
 */
package de.pelberel.bescha.app.evergabeclient.enums;

import java.util.ResourceBundle;

public enum AwardStatisticMessageType implements EnumWithString {
    CREATE("CREATE"),
    UPDATE("UPDATE");

    private final String type;

    AwardStatisticMessageType(String type) {
        this.type = type;
    }

    @Override
    public String getString() {
        return type;
    }

    private ResourceBundle getResourceBundle() {
        return ResourceBundle.getBundle(getClass().getName());
    }

    @Override
    public String toString() {
        // Throws MissingResourceException when the bundle or key is absent, so logging or
        // concatenating a constant needs that bundle on the classpath.
        return getResourceBundle().getString(this.name());
    }
}
