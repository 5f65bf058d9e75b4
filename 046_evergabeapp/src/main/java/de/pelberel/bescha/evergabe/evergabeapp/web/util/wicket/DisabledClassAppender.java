/*
 * Adds the class "disabled" to a component only while that component itself is disabled.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket;

import org.apache.wicket.Component;

public class DisabledClassAppender extends CssClassAppender {

    public DisabledClassAppender() {
        super("disabled");
    }

    public boolean isEnabled(final Component component) {
        return !component.isEnabled();
    }
}
