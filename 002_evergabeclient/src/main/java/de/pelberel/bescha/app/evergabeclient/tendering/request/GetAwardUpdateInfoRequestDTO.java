/*
 * Immutable request holder wrapping one primitive long id, fixed at construction and read back
 * through getId.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetAwardUpdateInfoRequestDTO implements CustomRequestDTO {
	private final long id;

	public GetAwardUpdateInfoRequestDTO(long id) {
		super();
		this.id = id;
	}

	public long getId() {
		return id;
	}
}
