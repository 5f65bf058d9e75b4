/*
 * Carries the upload that should be saved as signed, together with the Ajax request target, to
 * listeners in the same request.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event;

import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;

import org.apache.wicket.ajax.AjaxRequestTarget;

public class SaveSignedFileEvent extends AbstractAjaxEvent {
	/**
	 * Not declared final, yet only the constructor assigns it and no setter exists, so it keeps
	 * the value given at construction.
	 */
	private TenderingFileUploadDTO tenderingFileUploadDTO;

	public SaveSignedFileEvent(final AjaxRequestTarget target,final TenderingFileUploadDTO tenderingFileUploadDTO) {
		super(target);
		this.tenderingFileUploadDTO = tenderingFileUploadDTO;
	}

	public TenderingFileUploadDTO getTenderingFileUploadDTO() {
		return tenderingFileUploadDTO;
	}
}
