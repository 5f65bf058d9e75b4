/*
 * Signals that a file was removed, carrying only the Ajax request target, unlike the delete
 * request events that name the file.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event;

import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;

import org.apache.wicket.ajax.AjaxRequestTarget;

public class FileDeletedEvent extends AbstractAjaxEvent {
	/**
	 * Constructor
	 * 
	 * @param target
	 *            the ajax request target
	 */
	public FileDeletedEvent(AjaxRequestTarget target) {
		super(target);
	}
}
