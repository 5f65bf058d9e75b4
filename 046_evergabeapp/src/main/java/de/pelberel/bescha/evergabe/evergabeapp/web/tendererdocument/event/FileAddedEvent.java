/*
 * Passes a batch of uploaded files from the component that received them to the listeners that
 * react within the same Ajax request.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event;

import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;

import java.util.List;

import org.apache.wicket.ajax.AjaxRequestTarget;

/**
 * Each instance holds one request target and one list of uploads, fixed at construction because
 * the field is final and no setter exists.
 */
public class FileAddedEvent extends AbstractAjaxEvent {
	private final List<TenderingFileUploadDTO> tenderingFileUploads;

	/**
	 * Constructor
	 * 
	 * @param target
	 *            the ajax request target
	 * @param tenderingFileUploads
	 *            the list of uploaded files
	 */
	public FileAddedEvent(AjaxRequestTarget target, List<TenderingFileUploadDTO> tenderingFileUploads) {
		super(target);
		// The list reference is kept, not copied, so changes the sender makes to that list later
		// are visible through the getter.
		this.tenderingFileUploads = tenderingFileUploads;
	}

	public List<TenderingFileUploadDTO> getTenderingFileUploads() {
		return tenderingFileUploads;
	}
}
