package de.pelberel.bescha.evergabe.evergabeapp.web.components.tabs;

import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;

import org.apache.wicket.ajax.AjaxRequestTarget;

/**
 * This class represent a {@link org.apache.wicket.event.Event} from a {@link TabPanel}.
 */
@SuppressWarnings("serial")
public class TabSelectedEvent extends AbstractAjaxEvent {

    /**
     * Carries the Ajax target so the panel receiving the bubbled event can re-render itself.
     */
    public TabSelectedEvent(AjaxRequestTarget target) {
        super(target);
    }

}
