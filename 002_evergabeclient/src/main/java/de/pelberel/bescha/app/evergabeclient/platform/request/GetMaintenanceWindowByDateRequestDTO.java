/*
 * Request payload that carries one Date. The same mutable Date reference is stored and returned,
 * so callers share that object.
 */
package de.pelberel.bescha.app.evergabeclient.platform.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

import java.util.Date;

public class GetMaintenanceWindowByDateRequestDTO implements CustomRequestDTO {
	private Date date;
	
	public GetMaintenanceWindowByDateRequestDTO(Date date) {
		this.date = date;
	}

	public Date getDate() {
		return this.date;
	}
}
