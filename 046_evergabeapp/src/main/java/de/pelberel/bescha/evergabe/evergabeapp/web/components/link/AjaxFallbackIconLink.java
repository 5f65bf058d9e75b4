/*
 * Abstract Wicket link that only passes its id and model on to AjaxFallbackLink; subclasses supply
 * the click handling and the markup supplies the icon.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.components.link;

import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.model.IModel;

/**
 * Link auf ein Icon, der per Ajax und ohne JavaScript funktioniert; das Icon steht im Markup.
 */
public abstract class AjaxFallbackIconLink<T> extends AjaxFallbackLink<T> {

    protected AjaxFallbackIconLink(String id, IModel<T> model) {
        super(id, model);
    }
}
