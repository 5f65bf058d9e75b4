/*
 * Holds the captions and callbacks for a modal's confirm and cancel actions. The callbacks do
 * nothing here, so subclasses supply the behaviour by overriding them.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.components.modal;

import java.io.Serializable;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.core.request.handler.IPartialPageRequestHandler;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.ResourceModel;

public class ModalActions implements Serializable {
	private final IModel<String> confirmTitle;
	private final IModel<String> cancelTitle;

	/**
	 * With no arguments, both captions come from the resource keys "ok" and "cancel".
	 */
	public ModalActions() {
		this(new ResourceModel("ok"), new ResourceModel("cancel"));
	}

	/**
	 * Only the confirm caption is customised; the cancel caption still comes from "cancel".
	 */
	public ModalActions(IModel<String> confirmTitle) {
		this(confirmTitle, new ResourceModel("cancel"));
	}

	public ModalActions(IModel<String> confirmTitle, IModel<String> cancelTitle) {
		this.confirmTitle = confirmTitle;
		this.cancelTitle = cancelTitle;
	}

	public IModel<String> getConfirmTitle() {
		return confirmTitle;
	}

	public IModel<String> getCancelTitle() {
		return cancelTitle;
	}

	public void onConfirm(AjaxRequestTarget target) {
	}

	public void onCancel(AjaxRequestTarget target) {
	}

	/**
	 * The parameter type matches Modal#onClose, not the Ajax target taken by onConfirm and
	 * onCancel.
	 */
	public void onClose(IPartialPageRequestHandler target) {
	}
}
