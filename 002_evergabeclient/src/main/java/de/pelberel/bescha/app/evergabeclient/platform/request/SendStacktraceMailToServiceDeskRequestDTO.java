package de.pelberel.bescha.app.evergabeclient.platform.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

/**
 * Payload Class for Platform Request sendStacktraceMailToServiceDesk.
 */
public class SendStacktraceMailToServiceDeskRequestDTO implements CustomRequestDTO {
	
	/** E-Mail of User who triggers exception */
	private final String email;
	
	/** User name of User who triggers exception */
	private final String username;
	
	/** Correlation ID of request  */
	private final String correlationId;
	
	/** User ID of User who triggers exception*/
	private final Long userId;

	
	/** Public Constructor */
	public SendStacktraceMailToServiceDeskRequestDTO(String email, String username, String correlationId, Long userId) {
		// All four values are stored as given, without any checks on content or format.
		this.email = email;
		this.username = username;
		this.correlationId = correlationId;
		// userId is a boxed Long, so unlike the String fields' siblings it may also hold null.
		this.userId = userId;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @return the username
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * @return the correlationId
	 */
	public String getCorrelationId() {
		return correlationId;
	}

	/**
	 * @return the userId
	 */
	public Long getUserId() {
		// May return null; unboxing the result into a long would then throw NullPointerException.
		return userId;
	}
}
