/*
 * Checked exception that keeps its ErrorCode and optional parameters in an ExceptionData. Its
 * message is built anew from the code's resource bundle on each getMessage call, not when the
 * exception is constructed.
 */
package de.pelberel.bescha.evergabe.evergabeapp.exceptions;

import de.pelberel.bescha.evergabe.evergabeapp.exceptions.enumeration.ErrorCode;

public class BusinessException extends Exception implements EvergabeAppException {

	private final ExceptionData exceptionData = new ExceptionData();

	public BusinessException(ErrorCode errorCode, String[] parameters, Throwable cause) {
		super(cause);
		exceptionData.setParameters(parameters);
		exceptionData.setErrorCode(errorCode);
	}

	public BusinessException(ErrorCode errorCode) {
		this(errorCode, null);
	}

	public BusinessException(ErrorCode errorCode, Throwable cause) {
		this(errorCode, null, cause);
	}

	/**
	 * Replacing the parameters after construction changes what later getMessage calls return.
	 */
	public void setParameters(String[] parameters) {
		exceptionData.setParameters(parameters);
	}

	@Override
	public ErrorCode getErrorCode() {
		return exceptionData.getErrorCode();
	}

	@Override
	public String getMessage() {
		return exceptionData.getMessage();
	}

}
