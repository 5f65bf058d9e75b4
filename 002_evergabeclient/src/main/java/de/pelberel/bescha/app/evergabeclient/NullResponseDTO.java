package de.pelberel.bescha.app.evergabeclient;

/**
 * Response wrapper without a response object.
 */
public class NullResponseDTO extends ResponseDTO<Void> {

	/**
	 * Typed Void, so the response object can only ever be null.
	 */
	public NullResponseDTO() {
		super(null);
	}
}
