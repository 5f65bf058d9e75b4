/*
 * Writes the model's current string into the title attribute each time the tag is rendered, and
 * detaches the model together with the behavior.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.components.behaviour;

import org.apache.wicket.Component;
import org.apache.wicket.behavior.Behavior;
import org.apache.wicket.markup.ComponentTag;
import org.apache.wicket.model.IModel;

/**
 * Setzt das HTML-Attribut title auf die als Model übergebene Zeichenkette.
 */
public class TooltipBehavior extends Behavior {

    private final IModel<String> tooltipModel;

    public TooltipBehavior(IModel<String> tooltipModel) {
        this.tooltipModel = tooltipModel;
    }

    @Override
    public void onComponentTag(Component component, ComponentTag tag) {
        super.onComponentTag(component, tag);
        tag.put("title", tooltipModel.getObject());
    }

    @Override
    public void detach(Component component) {
        super.detach(component);
        // Detaching here lets a detachable model drop its cached value after the request, so the
        // next render reads it again.
        tooltipModel.detach();
    }
}
