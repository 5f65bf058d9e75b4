/*
 * Immutable request holder carrying one primitive long id that is assigned in the constructor and
 * returned by getId.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetTendProcUpdateInfoRequestDTO implements CustomRequestDTO {
	private final long id;

	public GetTendProcUpdateInfoRequestDTO(long id) {
		super();
		this.id = id;
	}

	public long getId() {
		return id;
	}
}
