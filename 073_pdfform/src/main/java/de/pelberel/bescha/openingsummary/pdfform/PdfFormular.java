/*
 * Fills a PDF form that is read from an input stream. Static fields are set by name, trying each
 * suffix variant. Dynamic table rows go into the next row whose cells are all blank. Free rows are
 * cached per template in TemplateData. When a template has no free row left, a new page is
 * inserted from that template and its fields are copied under a "P<n>.<template>" hierarchy. The
 * result is then reread into a fresh stamper. getPdf completes the calculate order, closes the
 * stamper and returns a stream over the written temp file. Writes must therefore happen before
 * getPdf.
 */
package de.pelberel.bescha.openingsummary.pdfform;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfFormField;
import com.lowagie.text.pdf.PdfIndirectReference;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PdfTemplateReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class PdfFormular {

	private static final String PAGE_PREFIX = "P";
	/**
	 * Variants are tried in list order, and the empty suffix comes first, so an exact name wins;
	 * "Name" is tried as "Name", then "Name_L_", "Name_B_" and so on.
	 */
	public static final List<String> FIELD_NAME_SUFFIXES = Collections
			.unmodifiableList(Arrays.asList("", "_L_", "_B_", "_B__L_", "_SB_", "_SB__L_", "_L__B_", "_L__SB_"));
	/**
	 * Page prefix, field name, row: page 2, field "Amount", row 3 gives "P2.Amount.3".
	 */
	private static final String DYNAMIC_FIELD_FORMAT = "P%d.%s.%d";
	/**
	 * Replaced on every template spawn, because the old stamper is closed and its output reread.
	 */
	private PdfStamper pdfStamper;
	/**
	 * File the current stamper writes into; after a spawn its content becomes the next source
	 * copy.
	 */
	private File targetFile;
	/**
	 * Copy of the input that the current reader reads; spawnTemplate opens it again to read the
	 * template.
	 */
	private File sourceFile;
	/**
	 * Maps a plain field name to the suffixed name found first; once stored, it is reused for
	 * every page and row without checking that the field exists.
	 */
	private Map<String, String> fieldNameAliases = new HashMap<String, String>();
	/**
	 * Per template name, holds the highest page prefix and the remaining free rows; kept across
	 * spawns so rows already handed out are not offered again.
	 */
	private Map<String, TemplateData> templateDataCache = new HashMap<String, TemplateData>();

	public PdfFormular(InputStream pdfInputStream) throws IOException, DocumentException {
		getStamperFromInputStream(pdfInputStream);
	}

	public void writeStaticFormField(PdfField field) {
		try {
			AcroFields acroFields = pdfStamper.getAcroFields();
			// Only the first existing variant is set; if no variant exists, nothing is written.
			for (String suffix : FIELD_NAME_SUFFIXES) {
				String fieldWithSuffix = String.format("%s%s", field.getName(), suffix);
				if (acroFields.getFields().containsKey(fieldWithSuffix)) {
					acroFields.setField(fieldWithSuffix, field.getValue());
					break;
				}
			}
		} catch (DocumentException | IOException e) {
			// Library checked exceptions are wrapped so callers need not declare them.
			throw new RuntimeException(e);
		}
	}

	public void writeNextDynamicFormRow(final DynamicPdfFieldRow dynamicPdfFieldRow) {
		try {
			// This may spawn a page and replace pdfStamper, so the AcroFields must be fetched
			// afterwards, as done here.
			RowPosition rowPosition = findNextEmptyRow(dynamicPdfFieldRow);
			AcroFields acroFields = pdfStamper.getAcroFields();
			List<PdfField> fieldsToWrite = dynamicPdfFieldRow.getFieldsOfRow();
			/*
			 * Schreibe nun die Felder mitsamt dem Row-Offset.
			 */
			for (PdfField pdfField : fieldsToWrite) {
				// All cells share one page and row; with an alias "Amount_L_", page 1, row 0 gives
				// "P1.Amount_L_.0".
				String fullFieldName = getTableFieldName(rowPosition.getPage(), pdfField.getName(),
						rowPosition.getRow(), acroFields);
				acroFields.setField(fullFieldName, pdfField.getValue());
			}
		} catch (DocumentException | IOException e) {
			throw new RuntimeException(e);
		}
	}

	public InputStream getPdf() throws IOException {
		try {
			// Must run while the stamper is still open, because closing it writes the output and
			// later changes would not reach the file.
			new CalculateOrderVerifier().verifyAndCompleteCalculateOrder(pdfStamper);
			return getPdfInternally();
		} catch (DocumentException e) {
			throw new IOException(e);
		}
	}

	private InputStream getPdfInternally() throws IOException, DocumentException {
		// Closing the stamper writes the complete PDF to targetFile; the stamper cannot be used
		// afterwards until it is replaced.
		pdfStamper.getReader().close();
		pdfStamper.close();
		List<File> filesToDelete = new ArrayList<File>(2);
		filesToDelete.add(sourceFile);
		filesToDelete.add(targetFile);
		// Both temp files are handed to the returned stream, which reads targetFile.
		return new FileInputStreamWithDelete(new FileInputStream(targetFile), filesToDelete);
	}

	private RowPosition findNextEmptyRow(DynamicPdfFieldRow dynamicPdfFieldRow) throws IOException, DocumentException {
		String templateName = dynamicPdfFieldRow.getTemplateName();
		// The first cell's name identifies the table; an empty row list makes get(0) throw.
		String fieldNameInRow = dynamicPdfFieldRow.getFieldsOfRow().get(0).getName();
		TemplateData templateData;
		// Only the first request for a template scans all fields; later requests take rows from
		// the cached state.
		if (!templateDataCache.containsKey(templateName)) {
			templateData = new TemplateData();
			updateTemplateData(templateData, fieldNameInRow, dynamicPdfFieldRow);
			templateDataCache.put(templateName, templateData);
		} else {
			templateData = templateDataCache.get(templateName);
		}
		if (!templateData.hasEmptyRow()) {
			int templatePage;
			int physicalPage;
			// The new prefix is one above the highest seen, and the new page is inserted right
			// after the page holding row 0 of that prefix; e.g. highest prefix 2 shown on page 3
			// gives prefix 3 on page 4. With no match at all, prefix 1 becomes physical page 2.
			if (templateData.hasPages()) {
				templatePage = templateData.getPageCount() + 1;
				physicalPage = getPhysicalPageOfLastTemplateUsage(fieldNameInRow, templateData) + 1;
			} else {
				templatePage = 1;
				physicalPage = 2;
			}
			spawnTemplate(templateName, templatePage, physicalPage);
			// Rescans all fields of the new stamper; the sets keep duplicates out, and empty rows
			// on the new page are added.
			updateTemplateData(templateData, fieldNameInRow, dynamicPdfFieldRow);
			if (!templateData.hasEmptyRow()) {
				throw new IllegalStateException(
						"No empty rows for the fields are found. Also the template don't hold empty rows");
			}
		}
		return templateData.takeFreeRow();
	}

	private int getPhysicalPageOfLastTemplateUsage(String fieldNameInRow, TemplateData templateData) {
		AcroFields acroFields = pdfStamper.getAcroFields();
		String fieldNameOnLastTemplatePage = getTableFieldName(templateData.getPageCount(), fieldNameInRow, 0,
				acroFields);
		// The page number of the first widget of that field.
		return acroFields.getFieldItem(fieldNameOnLastTemplatePage).getPage(0);
	}

	private void getStamperFromInputStream(InputStream is) throws IOException, DocumentException {
		PdfReader reader = getPdfReader(is);
		targetFile = File.createTempFile("eV_pdf_target", null);
		targetFile.deleteOnExit();
		// Version '\0' keeps the source PDF version; encrypted input is stamped in append mode.
		pdfStamper = new PdfStamper(reader, new FileOutputStream(targetFile), '\0', reader.isEncrypted());
	}

	private boolean updateTemplateData(TemplateData templateData, String fieldNameInRow,
			DynamicPdfFieldRow dynamicPdfFieldRow) {
		// fieldNameInRow is inserted unquoted, so regex characters in it take effect;
		// "P2.Amount_L_.4" yields page 2, row 4.
		Pattern fieldPattern = Pattern.compile(String.format("P(?<page>\\d+)\\.%s.*\\.(?<row>\\d+)", fieldNameInRow));
		boolean foundEmptyRow = false;
		AcroFields acroFields = pdfStamper.getAcroFields();
		for (Object fieldNameObject : acroFields.getFields().keySet()) {
			Matcher matcher = fieldPattern.matcher(fieldNameObject.toString());
			if (matcher.find()) {
				Integer fieldPage = Integer.valueOf(matcher.group("page"));
				Integer fieldRow = Integer.valueOf(matcher.group("row"));
				// Every match raises the page count, whether or not the row is free.
				templateData.updatePageCount(fieldPage);
				// A row is free only if every cell of the given row is blank, not just the matched
				// field.
				if (isEveryCellOfRowEmpty(dynamicPdfFieldRow.getFieldsOfRow(), acroFields, fieldPage, fieldRow)) {
					templateData.addFreeRow(fieldPage, fieldRow);
				}
			}
		}
		return foundEmptyRow;
	}

	private boolean isEveryCellOfRowEmpty(List<PdfField> pdfFieldsOfRow, AcroFields acroFields, Integer identifiedPage,
			Integer identifiedRow) {
		for (PdfField pdfFieldOfRow : pdfFieldsOfRow) {
			String dynamicFieldName = getTableFieldName(identifiedPage, pdfFieldOfRow.getName(), identifiedRow,
					acroFields);
			// isNotBlank treats whitespace-only values as empty.
			if (StringUtils.isNotBlank(acroFields.getField(dynamicFieldName))) {
				return false;
			}
		}
		return true;
	}

	private String getTableFieldName(Integer prefix, String fieldName, Integer rowNo, AcroFields acroFields) {
		if (fieldNameAliases.containsKey(fieldName)) {
			return String.format(DYNAMIC_FIELD_FORMAT, prefix, fieldNameAliases.get(fieldName), rowNo);
		} else {
			for (String fieldSuffix : FIELD_NAME_SUFFIXES) {
				String fieldWithSuffix = String.format("%s%s", fieldName, fieldSuffix);
				String dynamicField = String.format(DYNAMIC_FIELD_FORMAT, prefix, fieldWithSuffix, rowNo);
				if (acroFields.getFields().containsKey(dynamicField)) {
					fieldNameAliases.put(fieldName, fieldWithSuffix);
					return dynamicField;
				}
			}
			// When no variant exists, the plain name is returned and not cached, so the next call
			// searches again.
			return String.format(DYNAMIC_FIELD_FORMAT, prefix, fieldName, rowNo);
		}
	}

	private PdfReader getPdfReader(InputStream is) throws IOException {
		// A file copy is needed because the reader opens it by path and spawnTemplate reads the
		// template from it again.
		Path tempFile = Files.createTempFile("ev_pdf_source", ".pdf");
		Files.copy(is, tempFile, StandardCopyOption.REPLACE_EXISTING);
		is.close();
		sourceFile = tempFile.toFile();
		sourceFile.deleteOnExit();
		return new PdfReader(sourceFile.getAbsolutePath());
	}

	private void spawnTemplate(String template, int pagePrefix, int newPhysicalPage)
			throws IOException, DocumentException {
		/*
		 * Seite einfuegen
		 */
		pdfStamper.insertPage(newPhysicalPage, pdfStamper.getReader().getPageSize(1));
		/*
		 * Template auf Seite einfuegen
		 */
		FileInputStream fisSource = new FileInputStream(sourceFile);
		PdfTemplateReader templateReader = new PdfTemplateReader(fisSource, template);
		// Page 1 of the template reader replaces the blank page just inserted, which has the size
		// of the document's first page.
		pdfStamper.replacePage(templateReader, 1, newPhysicalPage);
		// Wurzel-Formularfeld fuer die Seite anlegen, darunter ein Feld
		// mit dem Namen des Templates
		PdfFormField rootFormField = PdfFormField.createEmpty(pdfStamper.getWriter());
		// E.g. prefix 3 gives root "P3" with the template child below it, so copied fields are
		// named "P3.<template>.<field>".
		rootFormField.setTitle(PAGE_PREFIX + pagePrefix);
		PdfFormField templateHierarchy = PdfFormField.createEmpty(pdfStamper.getWriter());
		templateHierarchy.setTitle(template);
		rootFormField.addKid(templateHierarchy);
		//
		// hier die Felder des Templates in die Hierarchie kopieren.
		//
		List<PdfIndirectReference> order = templateReader.getAcroFields()
				.copyAndAddFormFieldsToParent(pdfStamper.getWriter(), templateHierarchy, newPhysicalPage);
		fisSource.close();
		templateReader.close();
		/*
		 * kopierte Felder hinzufuegen
		 */
		pdfStamper.addAnnotation(rootFormField, newPhysicalPage);
		/*
		 * Annotationen der neuen Seite durch die kopierten Felder in deren
		 * Reihenfolge ersetzen.
		 */
		PdfArray annots = pdfStamper.getReader().getPageN(newPhysicalPage).getAsArray(PdfName.ANNOTS);
		// The array is emptied in place so that the page keeps the same array object; pages
		// without an annotation array are left unchanged.
		if (null != annots) {
			while (!annots.isEmpty()) {
				annots.remove(0);
			}
			for (PdfIndirectReference pdfIndirectReference : order) {
				annots.add(pdfIndirectReference);
			}
		}
		/*
		 * Erzeugtes PDF neu einlesen und an einen neuen Stamper uebergeben.
		 */
		getStamperFromInputStream(getPdfInternally());
	}

	/**
	 * The returned stamper is replaced after every spawn, so it should not be held across row
	 * writes.
	 */
	public PdfStamper getPdfStamper() {
		return pdfStamper;
	}
}
