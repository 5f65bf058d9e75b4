/*
 * Turns an Ajax fallback link into a keyboard-focusable button. On initialization it sets role
 * button and tabindex 0 and adds FallBackActionLinkBehavior, which passes the link's first Ajax
 * event callback to actionLink.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.components.link;

import de.pelberel.bescha.evergabe.evergabeapp.web.components.behaviour.FallBackActionLinkBehavior;

import org.apache.wicket.AttributeModifier;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;

public abstract class FallbackActionLink<T> extends AjaxFallbackLink<T> {

    protected FallbackActionLink(String id) {
        super(id);
    }

    @Override
    protected void onInitialize() {
        super.onInitialize();
        add(new AttributeModifier("role", "button"));
        add(new AttributeModifier("tabindex", 0));
        add(new FallBackActionLinkBehavior());
    }
}
