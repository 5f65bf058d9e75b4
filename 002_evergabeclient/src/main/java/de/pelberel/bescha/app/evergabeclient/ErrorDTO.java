/*
 * Carries the details of a ClientEvergabeException as a serializable value. One constructor takes
 * the correlation ID, runtime class name, error code and parameters from the exception, and the
 * Jackson constructor rebuilds the same four values from their parts.
 */
package de.pelberel.bescha.app.evergabeclient;

import com.fasterxml.jackson.annotation.JsonCreator;

import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;
import de.pelberel.bescha.app.evergabeclient.exception.ClientEvergabeException;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ErrorDTO implements Serializable {

	private final String correlationId;

	private final String className;
	private final ClientErrorCode errorCode;

	private final String[] parameters;

	public ErrorDTO(ClientEvergabeException exception) {
		this.correlationId = exception.getCorrelationId();

		// getName() gives the fully qualified name of the runtime class, so a subclass is recorded
		// under its own name.
		this.className = exception.getClass().getName();
		this.errorCode = exception.getErrorCode();
		// The array reference is stored as returned, and getParameters hands out that same
		// reference.
		this.parameters = exception.getParameters();
	}

	@JsonCreator
	public ErrorDTO(String correlationId, String className, ClientErrorCode errorCode, String[] parameters) {
		this.correlationId = correlationId;
		this.className = className;
		this.errorCode = errorCode;
		this.parameters = parameters;
	}

	public String getCorrelationId() {
		return correlationId;
	}

	public String getClassName() {
		return className;
	}

	public ClientErrorCode getErrorCode() {
		return errorCode;
	}

	public String[] getParameters() {
		return parameters;
	}

	@Override
	public String toString() {

		// Prints, for example,
		// ErrorDTO[className=...,errorCode=...,parameters={a,b},correlationId=...], with null
		// fields shown as <null>.
		ToStringBuilder builder = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		builder.append("className", className);
		builder.append("errorCode", errorCode);
		builder.append("parameters", parameters);
		builder.append("correlationId", correlationId);
		return builder.toString();
	}
}
