/*
 * Immutable request holding a single EVergabeDokument opening protocol. The reference is kept as
 * given, so a null passes through and the object's state is shared with the caller.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.EVergabeDokument;

public class SaveParticipationRequestOpeningProtocolRequestDTO implements CustomRequestDTO {
	private final EVergabeDokument openingProtocol;
	public SaveParticipationRequestOpeningProtocolRequestDTO(EVergabeDokument openingProtocol) {
		super();
		this.openingProtocol = openingProtocol;
	}
	public EVergabeDokument getOpeningProtocol() {
		return openingProtocol;
	}
}
