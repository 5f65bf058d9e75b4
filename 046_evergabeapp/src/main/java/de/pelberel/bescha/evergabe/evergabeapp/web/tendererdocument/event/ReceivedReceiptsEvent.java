/*
 * Delivers the submission receipts to listeners within the same Ajax request, pairing the request
 * target with the list of receipts.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event;

import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.ReceiptDTO;

import java.util.List;

import org.apache.wicket.ajax.AjaxRequestTarget;

/**
 * Immutable from outside: the final list field is set once in the constructor and only read
 * through the getter.
 */
public class ReceivedReceiptsEvent extends AbstractAjaxEvent {
	private final List<ReceiptDTO> submissionReceipts;

	/**
	 * Constructor
	 * 
	 * @param target
	 *            the ajax request target
	 * @param submissionReceipts
	 *            the list of submission receipts
	 */
	public ReceivedReceiptsEvent(AjaxRequestTarget target, List<ReceiptDTO> submissionReceipts) {
		super(target);
		// The reference is stored, not copied, so a receiver sees the very list the sender passed,
		// including null.
		this.submissionReceipts = submissionReceipts;
	}

	public List<ReceiptDTO> getSubmissionReceipts() {
		return submissionReceipts;
	}
}
