/*
 * Loads the saved delivery receipt file for the receipt held by a wrapped model. The file is
 * fetched from the service on first access and kept until the model is detached.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.SubmissionDeliveryReceiptDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.SavedDeliveryReceiptFileDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.DeliveryReceiptUiService;

import jakarta.inject.Inject;

import org.apache.wicket.injection.Injector;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.LoadableDetachableModel;

/**
 * Modell, das die SavedDeliveryReceiptFile lazy laedt.
 */
public class DeliveryReceiptFileModel extends LoadableDetachableModel<SavedDeliveryReceiptFileDTO> {

	@Inject
	private DeliveryReceiptUiService deliveryReceiptUiService;

	private final IModel<SubmissionDeliveryReceiptDTO> deliveryReceiptModel;

	public DeliveryReceiptFileModel(final IModel<SubmissionDeliveryReceiptDTO> deliveryReceiptModel) {
		// The model is not a component, so injection of the @Inject service has to be requested
		// here explicitly.
		Injector.get().inject(this);
		this.deliveryReceiptModel = deliveryReceiptModel;
	}

	@Override
	protected SavedDeliveryReceiptFileDTO load() {
		// Reads the receipt id from the wrapped model on each load, so after a detach the file is
		// fetched for whatever receipt that model now holds.
		final long deliveryReceiptId = deliveryReceiptModel.getObject().getDeliveryReceiptId();
		return deliveryReceiptUiService.getDeliveryReceipt(deliveryReceiptId);
	}

	@Override
	protected void onDetach() {
		// Detaches the wrapped model together with this one, so its value is also reloaded on the
		// next request.
		deliveryReceiptModel.detach();
	}
}
