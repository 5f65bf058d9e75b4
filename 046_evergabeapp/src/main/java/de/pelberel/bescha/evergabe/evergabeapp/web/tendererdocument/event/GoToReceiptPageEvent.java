/*
 * Unlike the other events in this package, it does not extend the Ajax base event and holds no
 * request target, only the submission result page.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event;

import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.page.AbstractSubmissionResultPage;

public class GoToReceiptPageEvent {
	private final AbstractSubmissionResultPage resultPage;

	/**
	 * Constructor
	 * 
	 * @param resultPage
	 *            the submission result page
	 */
	public GoToReceiptPageEvent(final AbstractSubmissionResultPage resultPage) {
		// Stored by reference and final, so every reader of the event gets the same page instance
		// the sender built.
		this.resultPage = resultPage;
	}

	public AbstractSubmissionResultPage getResultPage() {
		return resultPage;
	}
}
