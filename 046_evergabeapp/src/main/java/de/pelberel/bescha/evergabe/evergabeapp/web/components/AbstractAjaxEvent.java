package de.pelberel.bescha.evergabe.evergabeapp.web.components;

import org.apache.wicket.ajax.AjaxRequestTarget;

/**
 * Abstrakte Klasse für ein Ajax Event, erhält einen Ajax Request Target.
 */
public abstract class AbstractAjaxEvent {
    /**
     * Carried so that event receivers can add components to the same Ajax response.
     */
    private final AjaxRequestTarget target;

    protected AbstractAjaxEvent(AjaxRequestTarget target) {
        this.target = target;
    }

    public AjaxRequestTarget getTarget() {
        return target;
    }
}
