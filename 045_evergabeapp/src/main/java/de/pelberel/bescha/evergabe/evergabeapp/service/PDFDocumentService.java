/*
 * Makes certain AcroForm fields of a PDF read-only by stamping the document into a temporary file.
 * A field whose name matches a fixed pattern gets the read-only flag unless one of its entries
 * already has it. If no field changed, the source file is returned and the temporary file is left
 * unused. The stamper opens in append mode, so the change is added as an incremental update after
 * the existing bytes.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfFormField;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNumber;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;

@Service
@Slf4j
public class PDFDocumentService {

  public File lockFormFields(final File source) {
    final File result;
    final File tempFile = createTempFile();

    try (FileOutputStream lockedFileStream = new FileOutputStream(tempFile)) {
      // '\0' keeps the source PDF version and true selects append mode.
      final PdfStamper stamper = new PdfStamper(new PdfReader(source.getAbsolutePath()), lockedFileStream, '\0', true);
      final boolean changedDocument = lockFormFields(stamper);
      // Closing the stamper writes the output, so it must happen before try-with-resources closes
      // the stream.
      stamper.close();

      //falls alle Felder bereits gesperrt waren, wird die Originaldatei zurückgegeben
      result = changedDocument ? tempFile : source;
    } catch (DocumentException e) {
      log.error("Felder koennen nicht gesperrt werden", e);
      // A DocumentException only costs the locking and returns the unchanged source, while an
      // IOException aborts with an exception.
      return source;
    } catch (IOException e) {
      throw new IllegalStateException("Fehler beim Sperren der Bieterfelder im PDF", e);
    }

    return result;
  }

  private File createTempFile() {
    try {
      File tempFile = File.createTempFile("SignedFileLocked", ".pdf");
      // deleteOnExit removes the file only when the JVM ends, so a returned temporary file stays
      // readable for the rest of the run.
      tempFile.deleteOnExit();

      return tempFile;
    } catch (IOException e) {
      throw new IllegalStateException("Fehler beim Anlegen des Temp-Files", e);
    }
  }

  private boolean lockFormFields(final PdfStamper stamper) {
    // The name needs at least one character, then two markers in a row, case-insensitive:
    // "x_B__L_y" matches as "x" + "_B_" + "_L_" + "y", while "x_B_y" does not.
    final Pattern pattern = Pattern.compile(".+(_B_|_L_){2}.*", Pattern.CASE_INSENSITIVE);
    boolean changedDocument = false;
    final AcroFields fields = stamper.getAcroFields();
    final HashMap<String, AcroFields.Item> fieldMap = fields.getFields();
    for (Map.Entry<String, AcroFields.Item> field: fieldMap.entrySet()) {
      // A field already read-only in any entry is skipped and does not count as a change.
      if (pattern.matcher(field.getKey()).matches() && !checkAlreadySetReadOnly(field.getValue())) {
        // "setfflags" ORs the read-only bit into the existing field flags instead of replacing
        // them.
        fields.setFieldProperty(field.getKey(), "setfflags",
            PdfFormField.FF_READ_ONLY, null);
        changedDocument = true;
      }
    }

    return changedDocument;
  }

  private boolean checkAlreadySetReadOnly(AcroFields.Item item) {
    boolean alreadyReadOnly = false;
    // The item holds one dictionary per field entry; a single set read-only bit in an Ff value is
    // enough to treat the whole field as already locked.
    for (int k = 0; k < item.size(); k++) {
      PdfDictionary valDict = item.getValue(k);
      PdfNumber num = valDict.getAsNumber(PdfName.FF);
      if (num != null && ((num.intValue() & PdfFormField.FF_READ_ONLY) != 0)) {
        alreadyReadOnly = true;
        break;
      }
    }

    return alreadyReadOnly;
  }
}
