package de.pelberel.bescha.evergabe.evergabeapp.web.components.link;

import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.NoFollowAttributeAppender;

/**
 * Link bei dem die Indexierung von Suchmaschinen verhindert wird indem der Attributwert "nofollow" dem Attribute rel
 * hizugefügt wird.
 */
public abstract class NoFollowFallbackActionLink<T> extends FallbackActionLink<T> {

    protected NoFollowFallbackActionLink(String id) {
        super(id);
        // Added in the constructor, so every subclass instance gets it regardless of its own
        // onInitialize.
        addNoFollowTag();
    }

    private void addNoFollowTag() {
        add(new NoFollowAttributeAppender());
    }
}
