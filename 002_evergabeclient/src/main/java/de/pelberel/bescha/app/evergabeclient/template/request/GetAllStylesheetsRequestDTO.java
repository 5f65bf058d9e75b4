/*
 * Immutable request holder for a single Integer type value set in the constructor; being a boxed
 * Integer, the value may be null.
 */
package de.pelberel.bescha.app.evergabeclient.template.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetAllStylesheetsRequestDTO implements CustomRequestDTO {
	private final Integer type;

	public GetAllStylesheetsRequestDTO(Integer type) {
		super();
		this.type = type;
	}

	public Integer getType() {
		return type;
	}
}
