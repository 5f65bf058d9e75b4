/*
 * Immutable request holder carrying one primitive long id, so unlike the boxed fields in other
 * requests it can never be null.
 */
package de.pelberel.bescha.app.evergabeclient.template.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetStylesheetRequestDTO implements CustomRequestDTO {
	private final long id;

	public GetStylesheetRequestDTO(long id) {
		super();
		this.id = id;
	}

	public long getId() {
		return id;
	}
}
