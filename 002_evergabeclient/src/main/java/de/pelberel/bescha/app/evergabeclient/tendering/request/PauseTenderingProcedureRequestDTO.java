/*
 * Immutable request holder for one primitive long id, set once through the constructor and exposed
 * by getId.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class PauseTenderingProcedureRequestDTO implements CustomRequestDTO {
	private final long id;

	public PauseTenderingProcedureRequestDTO(long id) {
		super();
		this.id = id;
	}
	
	public long getId() {
		return id;
	}
}
