package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event;

import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;

import org.apache.wicket.ajax.AjaxRequestTarget;

/**
 * Carries the upload to delete along with the ajax request target.
 */
public class DeleteFileEvent extends AbstractAjaxEvent {
	private final TenderingFileUploadDTO fileUpload;

	/**
	 * Constructor
	 * 
	 * @param target
	 *            the ajax request target
	 * @param fileUpload
	 *            the file which should be deleted
	 */
	public DeleteFileEvent(final AjaxRequestTarget target, final TenderingFileUploadDTO fileUpload) {
		super(target);
		// Kept by reference with no null check, so a null upload reaches subscribers as null.
		this.fileUpload = fileUpload;
	}

	public TenderingFileUploadDTO getFileUpload() {
		return fileUpload;
	}
}
