/*
 * Reports an invalid offer file along with its path, so a listener in the same Ajax request can
 * tell which entry failed.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event;

import de.pelberel.bescha.evergabe.evergabeapp.domain.PathDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;

import org.apache.wicket.ajax.AjaxRequestTarget;

public class OfferFileIsInvalidEvent extends AbstractAjaxEvent{

	private final PathDTO pathDTO;
	public OfferFileIsInvalidEvent(final AjaxRequestTarget target ,final PathDTO pathDTO) {
		super(target);
		// Kept by reference and final; the path object is exposed unchanged through getPathDTO.
		this.pathDTO = pathDTO;
	}
	public PathDTO getPathDTO() {
		return pathDTO;
	}

}
