/*
 * Appends a blank page sized like the last page to a PDF and places a two-by-two grid of empty
 * signature fields on it, returning the rewritten document as bytes. Field size and offsets are
 * derived from the page dimensions before addSignature registers each field in the AcroForm.
 * Encrypted documents lacking the mask 8 permission raise a BusinessException; PDF and I/O errors
 * become a TechnicalException.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service.util;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfAcroForm;
import com.lowagie.text.pdf.PdfFormField;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import de.pelberel.bescha.evergabe.evergabeapp.exceptions.BusinessException;
import de.pelberel.bescha.evergabe.evergabeapp.exceptions.TechnicalException;
import de.pelberel.bescha.evergabe.evergabeapp.exceptions.enumeration.ErrorCode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class SignatureServiceUtils {

  private static final double SPACE_PERCENT = 0.05;
  private static final int COLUMNS_COUNT = 2;
  private static final int SIGNATURE_ROWS = 2;
  private static final int NEW_SIGNATURES_COUNT = SIGNATURE_ROWS * COLUMNS_COUNT;
  private static final int SPACING_MAX_WIDTH = 175;
  private static final int SPACING_MAX_HEIGHT = 100;

  private SignatureServiceUtils() {
    // No instantiation
  }

  /**
   * Funktion um eine neue Seite mit Signaturfeldern anzuhaengen.
   *
   * @param pdfReader Leser des Ausgangs-PDFs
   * @return das PDF mit der angehaengten Signaturseite
   * @throws BusinessException wenn das PDF verschluesselt ist und keine Aenderungen erlaubt
   */
  public static ByteArrayOutputStream appendSignaturePage(PdfReader pdfReader)
      throws BusinessException {
    // Unencrypted documents pass whatever their permission value.
    int perms = pdfReader.getPermissions();

    // Bit 8: Berechtigung zum Aendern des Inhalts
    if (pdfReader.isEncrypted() && (perms & 8) == 0) {
      throw new BusinessException(ErrorCode.NO_FREE_SIGNATURE_FIELD_IN_PDF);
    }

    try {

      int pageNumber = pdfReader.getNumberOfPages() + 1;
      Rectangle pageSize = pdfReader.getPageSize(pdfReader.getNumberOfPages());
      ByteArrayOutputStream modifiedPdf = new ByteArrayOutputStream();

      PdfStamper pdfStamper = new PdfStamper(pdfReader, modifiedPdf);

      pdfStamper.insertPage(pageNumber, pageSize);

      // On an A4 page of 595 by 842 points the gaps are 29.75 and 42.1. The uncapped sizes of
      // 252.875 and 357.85 exceed the caps, so each field is 175 by 100.
      double spacingWidth = pageSize.getWidth() * SPACE_PERCENT;
      double fieldWidth =
          calculateSize(pageSize.getWidth(), COLUMNS_COUNT, spacingWidth, SPACING_MAX_WIDTH);

      double spacingHeight = pageSize.getHeight() * SPACE_PERCENT;
      double fieldHeight =
          calculateSize(pageSize.getHeight(), SIGNATURE_ROWS, spacingHeight, SPACING_MAX_HEIGHT);

      for (int i = 0; i < NEW_SIGNATURES_COUNT; i++) {
        int column = i % COLUMNS_COUNT;
        int row = i / COLUMNS_COUNT;

        double leftX = getPostitionInPage(spacingWidth, fieldWidth, column);
        // Indices fill row by row, with 0 and 1 forming the top row. PDF coordinates grow upward,
        // so the top offset and the field height are subtracted from the page height. On A4, row 0
        // gets lowerY 699.9 and row 1 gets 557.8.
        double lowerY =
            pageSize.getHeight() - getPostitionInPage(spacingHeight, fieldHeight, row) - fieldHeight;
        // Names differ by page and index, for example "P5.AnA_Signature2_B_" for the third field
        // on page 5.
        String signatureName = "P%d.%s_Signature%d_%s_".formatted(pageNumber, "AnA", i, "B");
        addSignature(
            signatureName,
            pageNumber,
            leftX,
            lowerY,
            leftX + fieldWidth,
            lowerY + fieldHeight,
            pdfStamper);
      }

      // Closing the stamper writes the document into modifiedPdf, so the stream holds the result
      // only after this call.
      pdfStamper.close();

      return modifiedPdf;
    } catch (DocumentException | IOException e) {
      throw new TechnicalException(ErrorCode.UNKNOWN_TECHNICAL_ERROR, e);
    }
  }

  private static double calculateSize(
      final double fullSize, final int count, final double spacing, final double maxSize) {
    // count fields need count+1 gaps. The remaining length is split evenly and then capped, so on
    // large pages the spare space stays beyond the last column or row.
    double accumulatedSpacing = spacing * (count + 1);
    double singleSize = (fullSize - accumulatedSpacing) / count;

    if (singleSize > maxSize) {
      return maxSize;
    }

    return singleSize;
  }

  private static double getPostitionInPage(double spacing, double elementSize, int pos) {
    double completeSize = spacing + elementSize;
    // Gives the offset of element pos from the starting edge: one gap, then pos times gap plus
    // element. On A4, column 1 starts at 234.5.
    return spacing + (pos * completeSize);
  }

  private static void addSignature(
      final String name,
      final int page,
      final double llx,
      final double lly,
      final double urx,
      final double ury,
      final PdfStamper stamper) {
    PdfAcroForm acroForm = stamper.getWriter().getAcroForm();
    PdfFormField signature = PdfFormField.createSignature(stamper.getWriter());
    acroForm.setSignatureParams(signature, name, (float) llx, (float) lly, (float) urx, (float) ury);
    acroForm.drawSignatureAppearences(signature, (float) llx, (float) lly, (float) urx, (float) ury);
    stamper.addAnnotation(signature, page);
  }
}
