/*
 * Returns the current local date-time as an injectable service.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service.date;

import java.time.LocalDateTime;

public class CurrentDateService {


	public LocalDateTime getCurrentLocalDateTime() {
		return LocalDateTime.now();
	}
}
