/*
 * Builds a one-page PDF preview of the page that holds a given field: that page is copied from the
 * accessor's reader into a new temporary file, and coloured boxes are drawn over it. The requested
 * field gets a SelectedField box, other free signature fields on that page get a
 * BlankSignatureField box, and signed ones get a SignedSignatureField box. Each box type supplies
 * its colour and header, while addHighlightfield draws them all the same way. Each call writes a
 * new file.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.preview;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfWriter;

import de.pelberel.bescha.app.evergabeclient.clientpdf.fieldstrategy.FieldInfo;
import de.pelberel.bescha.app.evergabeclient.clientpdf.fieldstrategy.PDFAccessor;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.CommonError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Liest das übergebene PDF komplett ein und erstellt für die übergebenen
 * Felder ein neues Dokument.
 *
 *
 */
public class PDFPreview {
	private static final Logger LOG = LoggerFactory.getLogger(PDFPreview.class);
	private final PDFAccessor accessor;

	public PDFPreview(final PDFAccessor accessor) {
		this.accessor = accessor;
	}

	/**
	 * A null name is rejected before any file is created.
	 */
	public File getPreview(final String fieldNameToBeHighlighted) throws ClientTechnicalException {
		if (fieldNameToBeHighlighted == null) {
			throw new IllegalArgumentException("Fieldname cant be null");
		}
		return createNewPreviewFile(fieldNameToBeHighlighted);
	}

	private File createNewPreviewFile(final String fieldNameToBeHighlighted) throws ClientTechnicalException {
		Document document = new Document();
		File tmpFile = null;
		PdfWriter writer = null;
		FileOutputStream out = null;
		try {
			FieldInfo fieldToBeHighlighted = this.accessor.getFieldinfo(fieldNameToBeHighlighted);
			if (LOG.isDebugEnabled()) {
				LOG.debug("Highlight: " + fieldToBeHighlighted);
			}
			// The file is created in the system temp directory with the prefix voransicht- and the
			// suffix .pdf.
			tmpFile = File.createTempFile("voransicht-", ".pdf");
			out = new FileOutputStream(tmpFile);
			writer = PdfWriter.getInstance(document, out);
			document.open();
			PdfContentByte cb = writer.getDirectContent();

			// add from source pdf the page of the field to highlight
			document.newPage();
			// Only the requested field's page is imported, and it is placed at origin 0,0 so that
			// rectangles taken from the source line up with it.
			PdfImportedPage page = writer.getImportedPage(this.accessor.getPdfReader(), fieldToBeHighlighted.getPage());
			cb.addTemplate(page, 0, 0);

			// add rectangle and header at source position
			SelectedField highlight = new SelectedField(fieldToBeHighlighted);
			addHighlightfield(writer, highlight);

			// add all blank signature fields at source position
			for (String unsigned : this.accessor.getBlankSignatureFields()) {
				// The requested field is skipped so that its yellow box is not drawn over again in
				// grey.
				if(fieldNameToBeHighlighted.equals(unsigned)) {
					continue;
				}
				FieldInfo fieldinfo = this.accessor.getFieldinfo(unsigned);
				// Only fields on the same page are drawn, since the preview holds just that one
				// page.
				if(fieldinfo.getPage() == fieldToBeHighlighted.getPage()) {
					BlankSignatureField blank = new BlankSignatureField(fieldinfo);
					addHighlightfield(writer, blank);
				}
			}

			// add all signed signature fields at source position
			for (String alreadySignedField : this.accessor.getSignatureFields()) {
				FieldInfo fieldinfo = this.accessor.getFieldinfo(alreadySignedField);
				if(fieldinfo.getPage() == fieldToBeHighlighted.getPage()) {
					SignedSignatureField signed = new SignedSignatureField(fieldinfo);
					addHighlightfield(writer, signed);
				}
			}
			out.flush();
		} catch (IOException e) {
			throw new ClientTechnicalException(CommonError.CREATE_PREVIEW_DOC_ERROR, e);
		} catch (DocumentException e) {
			throw new ClientTechnicalException(CommonError.CREATE_PREVIEW_DOC_ERROR, e);
		} finally {
			// The document is closed first so the writer can finish the PDF into out before the
			// stream closes; a failing stream close is only logged and does not fail the call.
			if (document.isOpen()) {
				document.close();
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					LOG.warn("", e);
				}
			}
			if (writer != null) {
				writer.close();
			}
		}
		return tmpFile;
	}

	/**
	 * Draws one box: the rectangle, then the header and the field name in two separate text
	 * blocks. With the base class values, the header sits 5 points right of and 25 below the
	 * top-left corner in 8 pt Helvetica Bold, and the name sits 35 below it in 6 pt Helvetica.
	 * saveState and restoreState keep these font settings from leaking into later drawings.
	 */
	private void addHighlightfield(final PdfWriter writer,
			final AbstractHighlightedField highlightedfield) throws DocumentException, IOException {
		PdfContentByte cb = writer.getDirectContent();

		// Rechteck zeichnen
		cb.rectangle(highlightedfield.getRectangle());
		cb.stroke();

		cb.saveState();
		cb.beginText();
		cb.moveText(highlightedfield.getHeaderPostionX(), highlightedfield.getHeaderPostionY());
		cb.setFontAndSize(highlightedfield.getHeaderFont(), highlightedfield.getHeaderFontSize());
		cb.showText(highlightedfield.getHeaderText());
		cb.endText();

		cb.beginText();
		cb.moveText(highlightedfield.getTextPostionX(), highlightedfield.getTextPostionY());
		cb.setFontAndSize(highlightedfield.getTextFont(), highlightedfield.getTextFontSize());
		cb.showText(highlightedfield.getText());
		cb.endText();
		cb.restoreState();
	}

}
