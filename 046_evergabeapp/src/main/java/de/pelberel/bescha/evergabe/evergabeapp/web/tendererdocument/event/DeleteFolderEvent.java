package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event;

import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadFolderDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;

import org.apache.wicket.ajax.AjaxRequestTarget;

/**
 * Carries the folder to delete along with the ajax request target.
 */
public class DeleteFolderEvent extends AbstractAjaxEvent {
	private final TenderingFileUploadFolderDTO folder;

	/**
	 * Constructor
	 * 
	 * @param target
	 *            the ajax request target
	 * @param folder
	 *            the folder which should be deleted
	 */
	public DeleteFolderEvent(AjaxRequestTarget target, TenderingFileUploadFolderDTO folder) {
		super(target);
		// Stored as given with no null check; getFolder returns this same reference.
		this.folder = folder;
	}

	public TenderingFileUploadFolderDTO getFolder() {
		return folder;
	}
}
