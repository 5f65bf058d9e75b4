/*
 * Response wrapper with a Date payload; it has the same shape as GetTimestampResponseDTO but is a
 * separate type.
 */
package de.pelberel.bescha.app.evergabeclient.platform.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;

import java.util.Date;

public class KeepAliveResponseDTO extends ResponseDTO<Date> {
	public KeepAliveResponseDTO(Date responseObject) {
		super(responseObject);
	}
}
