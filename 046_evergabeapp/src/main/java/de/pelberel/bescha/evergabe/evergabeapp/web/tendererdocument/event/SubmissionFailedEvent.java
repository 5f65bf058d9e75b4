package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event;

import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.RequestFaultException;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;

import org.apache.wicket.ajax.AjaxRequestTarget;

/**
 * Carries the fault raised during submission along with the ajax request target.
 */
public class SubmissionFailedEvent extends AbstractAjaxEvent {
	private final RequestFaultException exception;

	/**
	 * Constructor
	 * 
	 * @param target
	 *            the ajax request target
	 * @param exception
	 *            the exception that occurred during submission
	 */
	public SubmissionFailedEvent(AjaxRequestTarget target, RequestFaultException exception) {
		super(target);
		// The exception is only stored and never thrown here; subscribers read it through
		// getException.
		this.exception = exception;
	}

	public RequestFaultException getException() {
		return exception;
	}
}
