package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company;

import java.util.Arrays;

/**
 * DTO holding the content of an exported tenderer matrix
 *
 * @param fileContent the bytes of the exported file
 */
public record TendererMatrixExportDTO(byte[] fileContent) {

	@Override
	public byte[] fileContent() {
		// Returns a copy, so changes by the caller never reach the bytes held by this record.
		return fileContent.clone();
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// Compares array contents; the default record equality would compare array references.
		if (o instanceof TendererMatrixExportDTO(final byte[] otherContent)) {
			return Arrays.equals(this.fileContent, otherContent);
		}

		return false;
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(fileContent());
	}

	@Override
	public String toString() {
		return Arrays.toString(fileContent());
	}
}
