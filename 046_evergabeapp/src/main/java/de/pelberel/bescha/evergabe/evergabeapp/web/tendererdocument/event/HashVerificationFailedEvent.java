/*
 * Signals, within an Ajax request, that hash verification failed; it carries only the request
 * target.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event;

import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;

import org.apache.wicket.ajax.AjaxRequestTarget;

public class HashVerificationFailedEvent extends AbstractAjaxEvent {
	public HashVerificationFailedEvent(AjaxRequestTarget target) {
		super(target);
	}
}
