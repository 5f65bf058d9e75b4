/*
 * Immutable request combining a Long verfahrensID, an EVergabeDokument and the raw bytes kept
 * alongside it as theProtokollData. All three are object references, so any may be null, and none
 * is checked here.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.EVergabeDokument;

public class SetStatusParticipantApplicationsOpenRequestDTO implements CustomRequestDTO {
	private final Long verfahrensID;
	private final EVergabeDokument theProtokoll;
	private final byte[] theProtokollData;

	public SetStatusParticipantApplicationsOpenRequestDTO(Long verfahrensID, EVergabeDokument theProtokoll,
			byte[] theProtokollData) {
		super();
		this.verfahrensID = verfahrensID;
		this.theProtokoll = theProtokoll;
		// The byte array is stored without copying, so writes the caller makes to it after
		// construction reach getTheProtokollData.
		this.theProtokollData = theProtokollData;
	}

	public Long getVerfahrensID() {
		return verfahrensID;
	}

	public EVergabeDokument getTheProtokoll() {
		return theProtokoll;
	}

	public byte[] getTheProtokollData() {
		return theProtokollData;
	}
}
