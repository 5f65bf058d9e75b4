/*
 * Immutable request holder for a single primitive long id that is fixed at construction and read
 * through getId.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class ReactivateTenderingProcedureRequestDTO implements CustomRequestDTO {
	private final long id;

	public ReactivateTenderingProcedureRequestDTO(long id) {
		super();
		this.id = id;
	}
	
	public long getId() {
		return id;
	}
}
