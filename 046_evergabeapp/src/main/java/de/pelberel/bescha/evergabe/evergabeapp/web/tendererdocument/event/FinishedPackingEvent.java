/*
 * Hands the results of packing to listeners in the same Ajax request, as a list of encryption info
 * objects, one per entry in the list.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event;

import de.pelberel.bescha.evergabe.evergabeapp.domain.ZipEncryptionInfoDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;

import java.util.List;

import org.apache.wicket.ajax.AjaxRequestTarget;

/**
 * Both the target and the list are fixed at construction, since the field is final and the class
 * offers no setter.
 */
public class FinishedPackingEvent extends AbstractAjaxEvent {
	private final List<ZipEncryptionInfoDTO> encryptedDocuments;

	/**
	 * Constructor
	 * 
	 * @param target
	 *            the ajax request target
	 * @param encryptedDocuments
	 *            the list of encrypted documents
	 */
	public FinishedPackingEvent(AjaxRequestTarget target, List<ZipEncryptionInfoDTO> encryptedDocuments) {
		super(target);
		// The list is stored by reference, so an empty or null list arrives at listeners exactly
		// as the sender passed it.
		this.encryptedDocuments = encryptedDocuments;
	}

	public List<ZipEncryptionInfoDTO> getEncryptedDocuments() {
		return encryptedDocuments;
	}
}
