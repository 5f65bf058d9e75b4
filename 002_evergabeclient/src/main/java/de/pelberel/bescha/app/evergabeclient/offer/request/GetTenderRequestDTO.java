/*
 * Request holding verfID as a boxed Long, so it may be null; the field is assigned only in the
 * constructor.
 */
package de.pelberel.bescha.app.evergabeclient.offer.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetTenderRequestDTO implements CustomRequestDTO {
	private Long verfID;

	public GetTenderRequestDTO(Long verfID){
		this.verfID = verfID;
	}

	public Long getVerfID() {
		return verfID;
	}
}
