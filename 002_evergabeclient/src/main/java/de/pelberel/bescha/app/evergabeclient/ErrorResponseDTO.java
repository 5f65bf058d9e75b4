package de.pelberel.bescha.app.evergabeclient;

/**
 * Response wrapper carrying an {@link ErrorDTO}.
 */
public class ErrorResponseDTO extends ResponseDTO<ErrorDTO> {

	/**
	 * The ErrorDTO becomes the response object; set the session ID separately.
	 */
	public ErrorResponseDTO(ErrorDTO responseObject) {
		super(responseObject);
	}
}
