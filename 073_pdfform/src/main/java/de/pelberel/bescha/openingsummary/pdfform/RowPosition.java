/*
 * Immutable pair of boxed integers, either of which may be null; since it has no equals or
 * hashCode, instances compare by identity.
 */
package de.pelberel.bescha.openingsummary.pdfform;

/**
 * Where a table row of the form is: the page prefix of its fields (P0, P1, ...) and the row
 * number.
 */
public class RowPosition {

	private final Integer page;
	private final Integer row;

	public RowPosition(Integer page, Integer row) {
		this.page = page;
		this.row = row;
	}

	public Integer getPage() {
		return page;
	}

	public Integer getRow() {
		return row;
	}
}
