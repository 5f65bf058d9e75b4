/*
 * Holds one response object of type T together with a session ID. Subclasses fix T, and the
 * session ID stays null until setSessionID is called, because the constructor does not set it.
 */
package de.pelberel.bescha.app.evergabeclient;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Base response wrapper holding a response object and the session ID.
 *
 * @param <T> type of the response object
 */
public abstract class ResponseDTO<T> implements Serializable {

	private T responseObject;
	private String sessionID;

	public ResponseDTO(final T responseObject) {
		this.responseObject = responseObject;
	}

	public T getResponseObject() {
		return this.responseObject;
	}

	/**
	 * The response object is not final, so a wrapper can be reused with a different result.
	 */
	public void setResponseObject(final T responseObject) {
		this.responseObject = responseObject;
	}

	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	@Override
	public String toString() {
		ToStringBuilder builder = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		builder.append("sessionID", sessionID);
		// Labelled resultObject rather than responseObject, so output looks like
		// ErrorResponseDTO[sessionID=<null>,resultObject=...].
		builder.append("resultObject", responseObject);
		return builder.toString();
	}
}
