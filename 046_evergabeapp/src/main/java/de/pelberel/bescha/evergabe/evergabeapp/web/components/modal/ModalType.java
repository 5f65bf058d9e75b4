/*
 * Modal appends the modal class to its outer container during initialization, and appends the main
 * button class to buttons and links added as main actions.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.components.modal;

/**
 * Bootstrap modal types with their modal and main button CSS classes.
 */
public enum ModalType {
	INFO("modal-info", "btn-primary"),
	WARNING("modal-warning", "btn-warning"),
	ERROR("modal-danger", "btn-danger");

	private final String modalClass;
	private final String mainButtonClass;

	ModalType(String modalClass, String mainButtonClass) {
		this.modalClass = modalClass;
		this.mainButtonClass = mainButtonClass;
	}

	public String getModalClass() {
		return modalClass;
	}

	public String getMainButtonClass() {
		return mainButtonClass;
	}
}
