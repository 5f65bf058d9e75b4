/*
 * Response wrapper whose payload is one Date value, handed unchanged to the ResponseDTO
 * constructor.
 */
package de.pelberel.bescha.app.evergabeclient.platform.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;

import java.util.Date;

public class GetTimestampResponseDTO extends ResponseDTO<Date> {
	public GetTimestampResponseDTO(Date responseObject) {
		super(responseObject);
	}
}
