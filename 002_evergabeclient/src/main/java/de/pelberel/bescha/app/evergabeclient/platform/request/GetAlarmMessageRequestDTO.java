/*
 * Request payload that carries one AlarmMessageVisibility value, set once in the constructor and
 * only read afterwards. It implements CustomRequestDTO, so a RequestDTO can serialize it.
 */
package de.pelberel.bescha.app.evergabeclient.platform.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.enums.AlarmMessageVisibility;

public class GetAlarmMessageRequestDTO implements CustomRequestDTO {
	private final AlarmMessageVisibility alarmMessageVisibility;

	public GetAlarmMessageRequestDTO(AlarmMessageVisibility alarmMessageVisibility) {
		this.alarmMessageVisibility = alarmMessageVisibility;
	}

	public AlarmMessageVisibility getAlarmMessageVisibility() {
		return alarmMessageVisibility;
	}
}
