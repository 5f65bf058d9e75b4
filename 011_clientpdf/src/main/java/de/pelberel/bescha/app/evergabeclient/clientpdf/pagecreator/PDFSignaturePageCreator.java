/*
 * Appends one blank page to a PDF and places four empty signature fields on it in a two-column
 * grid, writing the result to a temporary file. The constructor reads the whole source into a
 * PdfReader and creates the temp file, which is deleted when the JVM exits. appendNewSigPage then
 * stamps the new page in incremental append mode, so the original bytes are kept and the new page
 * and fields are added as an update. Field sizes and positions come from getSizeOfEachElement and
 * getPostitionInPage, and the isVergabestelle flag sets the prefix and suffix in createFieldName.
 * getDocument returns the temp file, which stays empty until appendNewSigPage has run.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.pagecreator;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfAcroForm;
import com.lowagie.text.pdf.PdfFormField;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import de.pelberel.bescha.app.evergabeclient.exception.ClientBusinessException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientExceptionSeverity;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.CommonError;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class PDFSignaturePageCreator {

    /**
     * Total number of fields placed on the new page; with two columns this gives ceil(4 / 2) = 2
     * rows.
     */
    static final int NUMBER_OF_NEW_SIGNATURE_FIELDS = 4;

    static final int NUMBER_OF_COLUMNS_FOR_NEW_SIGNATUR_FIELDS = 2;

    private static final double SPACE_PERCENT = 0.05;

    /**
     * Fields are page number, party prefix (OBA or AnA), field index and suffix (SB or B); e.g.
     * page 6, index 3 with isVergabestelle true gives P6.OBA_Signature3_SB_.
     */
    static final String NEW_SIGNATURE_FIELD_PATTERN = "P%d.%s_Signature%d_%s_";

    private PdfReader pdfDokument;

    private File tmpFile;

    private boolean isVergabestelle;

    /**
     * Any IOException from creating the temp file or reading the source is wrapped in a
     * ClientTechnicalException; the two temp file prefixes differ only by the isVergabestelle
     * flag.
     */
    public PDFSignaturePageCreator(final File sourceDokument, final boolean isVergabeStelle)
            throws ClientTechnicalException {
        isVergabestelle = isVergabeStelle;
        try {
            if (isVergabestelle) {
                tmpFile = File.createTempFile("oba_pdf_sig", ".pdf");
            } else {
                tmpFile = File.createTempFile("ana_pdf_sig", ".pdf");
            }
            tmpFile.deleteOnExit();
            pdfDokument = createPdfReaderUsingFullReadingMode(sourceDokument);
        } catch (IOException e) {
            throw ClientTechnicalException.wrapThrowable(e);
        }
    }

    /**
     * PdfReader reads the whole stream while it is constructed, so try-with-resources can close
     * the input stream right away.
     */
    private static PdfReader createPdfReaderUsingFullReadingMode(File pdfDoc) throws IOException {
        try (FileInputStream fileInputStream = new FileInputStream(pdfDoc)) {
            return new PdfReader(fileInputStream);
        }
    }

    public File getDocument() {
        return tmpFile;
    }

    public File appendNewSigPage() throws ClientTechnicalException, ClientBusinessException {

        int perms = pdfDokument.getPermissions();
        // an encrypted document must allow content modification (permission bit 8)
        if (pdfDokument.isEncrypted() && (perms & 8) == 0) {
            throw new ClientBusinessException(CommonError.NO_FREE_SIGNATURE_FIELD_IN_PDF, ClientExceptionSeverity.WARN);
        }

        try {
            // The new page goes after the current last page, e.g. a 5-page document gets page 6,
            // and that number also goes into the field names; its size copies the last page.
            int pageNumber = pdfDokument.getNumberOfPages() + 1;
            Rectangle pageSize = pdfDokument.getPageSize(pdfDokument.getNumberOfPages());
            // '\0' keeps the source PDF version and true writes an incremental update; each call
            // overwrites the temp file.
            PdfStamper pdfStamper = new PdfStamper(pdfDokument, new FileOutputStream(tmpFile), '\0', true);
            pdfStamper.insertPage(pageNumber, pageSize);

            double spacingWidth = pageSize.getWidth() * SPACE_PERCENT;
            // Worked example for a page 595 wide: spacing 29.75, three gaps 89.25, (595 - 89.25) /
            // 2 = 252.9, capped at 175.
            double sigFieldWidth = getSizeOfEachElement(pageSize.getWidth(),
                    NUMBER_OF_COLUMNS_FOR_NEW_SIGNATUR_FIELDS, spacingWidth, 175);

            int signatureRows = (int) Math.ceil(
                    (double) NUMBER_OF_NEW_SIGNATURE_FIELDS / (double) NUMBER_OF_COLUMNS_FOR_NEW_SIGNATUR_FIELDS);
            double spacingHeight = pageSize.getHeight() * SPACE_PERCENT;
            // For a height of 842: spacing 42.1, three gaps 126.3, (842 - 126.3) / 2 = 357.85,
            // capped at 100.
            double sigFieldHeight = getSizeOfEachElement(pageSize.getHeight(), signatureRows, spacingHeight, 100);

            for (int i = 0; i < NUMBER_OF_NEW_SIGNATURE_FIELDS; i++) {
                // Indexes 0 to 3 map to (column, row) (0,0), (1,0), (0,1), (1,1), filling left to
                // right, then top to bottom.
                int column = i % NUMBER_OF_COLUMNS_FOR_NEW_SIGNATUR_FIELDS;
                int row = i / NUMBER_OF_COLUMNS_FOR_NEW_SIGNATUR_FIELDS;
                double leftX = getPostitionInPage(spacingWidth, sigFieldWidth, column);
                // PDF y grows upward, so the offset from the top is taken from the page height;
                // row 0 at height 842 gives 842 - 42.1 - 100 = 699.9.
                double lowerY = pageSize.getHeight() - getPostitionInPage(spacingHeight, sigFieldHeight,
                        row) - sigFieldHeight;
                addSignature(createFieldName(pageNumber, i), pageNumber, leftX, lowerY,
                        leftX + sigFieldWidth, lowerY + sigFieldHeight, pdfStamper);
            }

            // Closing the stamper writes the new page and fields into the temp file.
            pdfStamper.close();
        } catch (DocumentException e) {
            throw ClientTechnicalException.wrapThrowable(e);
        } catch (IOException e) {
            throw ClientTechnicalException.wrapThrowable(e);
        }

        return tmpFile;
    }

    /**
     * Splits fullSize, minus count + 1 equal gaps, into count equal parts and caps each part at
     * maxSize; if the gaps fill the whole size, the result is zero or negative.
     */
    private double getSizeOfEachElement(final double fullSize, final int count, final double spacing,
                                        final double maxSize) {
        double accumulatedSpacing = spacing * (count + 1);
        double singleSize = (fullSize - accumulatedSpacing) / count;
        if (singleSize > maxSize) {
            return maxSize;
        }
        return singleSize;
    }

    /**
     * One leading gap plus pos times (gap + element), e.g. spacing 29.75, width 175, pos 1 gives
     * 29.75 + 204.75 = 234.5.
     */
    private double getPostitionInPage(double spacing, double elementSize, int pos) {
        double completeSize = spacing + elementSize;
        return spacing + pos * completeSize;
    }

    private String createFieldName(int newPageNumber, int i) {
        return NEW_SIGNATURE_FIELD_PATTERN
                .formatted(newPageNumber, isVergabestelle ? "OBA" : "AnA", i, isVergabestelle ? "SB" : "B");
    }

    /**
     * Creates a signature field with this name and rectangle, draws its default appearance and
     * attaches it as an annotation to the given page through the stamper's AcroForm.
     */
    private void addSignature(final String name, final int page, final double llx, final double lly, final double urx,
            final double ury, final PdfStamper stamper) {
        PdfAcroForm acroForm = stamper.getWriter().getAcroForm();

        // create the signature field
        PdfFormField signature = PdfFormField.createSignature(stamper.getWriter());
        acroForm.setSignatureParams(signature, name, (float) llx, (float) lly,
                (float) urx, (float) ury);
        acroForm.drawSignatureAppearences(signature, (float) llx, (float) lly,
                (float) urx, (float) ury);
        stamper.addAnnotation(signature, page);
    }
}
