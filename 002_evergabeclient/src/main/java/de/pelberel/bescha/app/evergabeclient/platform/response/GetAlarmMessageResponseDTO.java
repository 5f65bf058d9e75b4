/*
 * Response wrapper whose payload is a list of ClientAlarmMessageDTO entries, passed unchanged to
 * the ResponseDTO constructor.
 */
package de.pelberel.bescha.app.evergabeclient.platform.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.enums.ClientAlarmMessageDTO;

import java.util.List;

public class GetAlarmMessageResponseDTO extends ResponseDTO<List<ClientAlarmMessageDTO>> {
	public GetAlarmMessageResponseDTO(List<ClientAlarmMessageDTO> responseObject) {
		super(responseObject);
	}
}
