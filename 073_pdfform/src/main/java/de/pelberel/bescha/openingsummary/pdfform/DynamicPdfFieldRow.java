/*
 * Holds the cells to write into one row of a dynamic table, and the name of the page template that
 * can supply more rows when none are empty.
 */
package de.pelberel.bescha.openingsummary.pdfform;

import java.util.List;

/**
 * Wird verwendet, um eine Zeile einer dynamischen Tabelle abzubilden.
 * 
 *
 */
public class DynamicPdfFieldRow {

	private List<PdfField> fieldsOfRow;
	private String templateName;

	public DynamicPdfFieldRow(List<PdfField> fieldsOfRow, String templateName) {
		this.fieldsOfRow = fieldsOfRow;
		this.templateName = templateName;
	}

	public List<PdfField> getFieldsOfRow() {
		return fieldsOfRow;
	}

	public String getTemplateName() {
		return templateName;
	}
	
}
