package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

/**
 * The reference number is stored as given; null or empty strings are not rejected here.
 */
public class ExistsReferenceNumberRequestDTO implements CustomRequestDTO {
	/**
	 * Reference number to be checked.
	 */
	private final String referenceNumber;

	/**
	 * @param referenceNumber
	 *            Reference number to be checked.
	 */
	public ExistsReferenceNumberRequestDTO(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	/**
	 * @return Reference number to be checked.
	 */
	public String getReferenceNumber() {
		return referenceNumber;
	}
}
