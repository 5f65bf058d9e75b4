/*
 * Response wrapper whose payload is an array of Wartungsfenster objects, handed to ResponseDTO as
 * the same array reference.
 */
package de.pelberel.bescha.app.evergabeclient.platform.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.Wartungsfenster;

public class GetMaintenanceWindowResponseDTO extends ResponseDTO<Wartungsfenster[]> {
	public GetMaintenanceWindowResponseDTO(Wartungsfenster[] responseObject) {
		super(responseObject);
	}
}
