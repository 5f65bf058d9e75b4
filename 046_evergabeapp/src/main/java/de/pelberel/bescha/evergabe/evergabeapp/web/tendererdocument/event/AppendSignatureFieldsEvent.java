/*
 * Signals, inside an Ajax request, that signature fields should be appended; the constructor only
 * hands the request target to the base event.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event;

import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;

import org.apache.wicket.ajax.AjaxRequestTarget;

public class AppendSignatureFieldsEvent extends AbstractAjaxEvent {
	public AppendSignatureFieldsEvent(final AjaxRequestTarget target) {
		super(target);
	}
}
