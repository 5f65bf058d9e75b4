/*
 * Immutable request pairing two EVergabeDokument objects, an opening summary and an opening
 * protocol. Each is stored by reference and returned unchanged by its getter.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.EVergabeDokument;

public class SaveOfferOpeningSummaryAndProtocolRequestDTO implements CustomRequestDTO {
	private final EVergabeDokument openingSummary;
	private final EVergabeDokument openingProtocol;
	/**
	 * Both parameters share one type, so swapping them still compiles; the summary must come first
	 * and the protocol second.
	 */
	public SaveOfferOpeningSummaryAndProtocolRequestDTO(EVergabeDokument openingSummary,
			EVergabeDokument openingProtocol) {
		super();
		this.openingSummary = openingSummary;
		this.openingProtocol = openingProtocol;
	}
	public EVergabeDokument getOpeningSummary() {
		return openingSummary;
	}
	public EVergabeDokument getOpeningProtocol() {
		return openingProtocol;
	}
}
