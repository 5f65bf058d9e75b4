/*
 * Maps each predefined dialog width to the CSS class that Modal appends to its dialog container;
 * Lombok generates the getter.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.components.modal;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public enum ModalSize {
	SMALL("modal-sm"),
	MEDIUM("modal-md"),
	LARGE("modal-lg");

	private final String cssClass;
}
