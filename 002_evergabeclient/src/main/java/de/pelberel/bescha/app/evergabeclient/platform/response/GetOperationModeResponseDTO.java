/*
 * Response wrapper whose payload is a single OperationMode value, passed directly to the
 * ResponseDTO constructor.
 */
package de.pelberel.bescha.app.evergabeclient.platform.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.enums.OperationMode;

public class GetOperationModeResponseDTO extends ResponseDTO<OperationMode> {
	public GetOperationModeResponseDTO(OperationMode responseObject) {
		super(responseObject);
	}
}
