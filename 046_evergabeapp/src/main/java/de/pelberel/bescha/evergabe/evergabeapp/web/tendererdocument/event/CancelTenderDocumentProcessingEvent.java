/*
 * Signals that processing of the tender document is cancelled; it carries nothing beyond the Ajax
 * request target passed to the base event.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event;

import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;

import org.apache.wicket.ajax.AjaxRequestTarget;

public class CancelTenderDocumentProcessingEvent extends AbstractAjaxEvent {
	public CancelTenderDocumentProcessingEvent(final AjaxRequestTarget target) {
		super(target);
	}
}
