package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event;

import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;

import org.apache.wicket.ajax.AjaxRequestTarget;

/**
 * Carries the upload to be signed along with the ajax request target.
 */
public class SignFileEvent extends AbstractAjaxEvent {
	private final TenderingFileUploadDTO file;

	/**
	 * Constructor
	 * 
	 * @param target
	 *            the ajax request target
	 * @param file
	 *            the file which should be signed
	 */
	public SignFileEvent(AjaxRequestTarget target, TenderingFileUploadDTO file) {
		super(target);
		// Kept by reference with no null check.
		this.file = file;
	}

	public TenderingFileUploadDTO getFile() {
		return file;
	}
}
