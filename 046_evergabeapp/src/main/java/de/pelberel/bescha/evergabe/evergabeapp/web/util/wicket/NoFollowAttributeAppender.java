package de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket;

import org.apache.wicket.behavior.AttributeAppender;

/**
 * Appends the attribute {@code rel=nofollow}.
 */
public class NoFollowAttributeAppender extends AttributeAppender {

    /**
     * Creates a new instance.
     */
    public NoFollowAttributeAppender() {
        // Appends to any existing rel value rather than replacing it.
        super("rel", "nofollow");
    }

}
