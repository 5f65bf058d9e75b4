/*
 * Immutable name/value pair of one form field, with equals and hashCode over both strings.
 */
package de.pelberel.bescha.openingsummary.pdfform;

import java.util.Objects;

/**
 * Name and value of one PDF form field. Equal name and value make equal fields, so a set holds
 * each once.
 */
public class PdfField {

	private final String name;
	private final String value;

	public PdfField(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Comparing getClass() makes a subclass instance unequal to a plain PdfField.
		if (other == null || getClass() != other.getClass()) {
			return false;
		}
		PdfField that = (PdfField) other;
		return Objects.equals(name, that.name) && Objects.equals(value, that.value);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, value);
	}

	@Override
	public String toString() {
		// Name "a" with value "b" prints as "a=b"; a null part prints as "null".
		return name + "=" + value;
	}
}
