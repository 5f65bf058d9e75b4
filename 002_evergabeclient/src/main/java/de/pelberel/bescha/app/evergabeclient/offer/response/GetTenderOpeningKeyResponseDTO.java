package de.pelberel.bescha.app.evergabeclient.offer.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.OfferKeyPackage;

/**
 * A keys package, containing the key for opening offers.
 */
public class GetTenderOpeningKeyResponseDTO extends ResponseDTO<OfferKeyPackage> {
	/**
	 * The key package goes straight to ResponseDTO with no null or content check.
	 */
	public GetTenderOpeningKeyResponseDTO(OfferKeyPackage responseObject) {
		super(responseObject);
	}
}
