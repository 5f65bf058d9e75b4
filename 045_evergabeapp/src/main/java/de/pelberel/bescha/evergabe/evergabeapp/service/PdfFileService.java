/*
 * Checks and copies PDF files from tendering uploads. isPdf needs both an existing file and a name
 * ending in ".pdf", ignoring case. checkValidOffer parses a PDF and, if the validator recognises
 * it as an offer by file name or content, has its form fields validated, turning any failure there
 * into an IllegalArgumentException. Absent or non-.pdf files are skipped without a message,
 * unreadable ones with a log warning.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service;

import com.lowagie.text.pdf.PdfReader;

import de.pelberel.bescha.evergabe.evergabeapp.domain.PathDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadDTO;
import de.pelberel.bescha.openingsummary.creation.validation.OfferValidator;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Strings;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class PdfFileService {

  public static final String FILEEXTENSION_PDF = ".pdf";
  private final OfferValidator offerValidator;

  @Autowired
  public PdfFileService(OfferValidator offerValidator) {
    this.offerValidator = offerValidator;
  }

  /**
   * Prüft, ob die Datei existiert und die Endung .pdf hat.
   *
   * @param tenderingFile die zu prüfende Datei
   * @return true, wenn es sich um eine vorhandene PDF-Datei handelt
   */
  public boolean isPdf(TenderingFileUploadDTO tenderingFile) {
    // existsPdfFile runs first, so a null DTO or path yields false before the file name is read.
    return existsPdfFile(tenderingFile) && Strings.CI.endsWith(tenderingFile.getPath().getFilename(), FILEEXTENSION_PDF);
  }

  public boolean existsPdfFile(TenderingFileUploadDTO tenderingFile) {
    // Any null along DTO, PathDTO and Path yields false; despite the name, this only tests
    // existence, not the file type.
    if (tenderingFile != null) {
      PathDTO pathDto = tenderingFile.getPath();
      if (pathDto != null) {
        Path path = pathDto.getPath();
        if (path != null) {
          return path.toFile().exists();
        }
      }
    }
    return false;
  }

  public void copyPdfReplaceExisting(Path source, Path target) throws IOException {
    // REPLACE_EXISTING overwrites an existing target, which would otherwise throw
    // FileAlreadyExistsException.
    Files.copy(source, target, StandardCopyOption.REPLACE_EXISTING);
  }

  public void checkValidOffer(Path path) {
    File file = path.toFile();
    if (!file.exists() || Strings.CI.endsWith(file.getName(), FILEEXTENSION_PDF) == false) return;
    PdfReader pdfReader = null;
    try {
      // A PDF that cannot be parsed is logged and skipped, not rejected, so only a recognised
      // offer can make this method throw.
      pdfReader = getPdfReader(file);
    } catch (Exception e) {
      log.warn("nicht lesbare PDF-Datei '{}' gefunden", file.getName(), e);
      return;
    }

    // The name test runs first, so the PDF content is only inspected when the name alone does not
    // mark the file as an offer.
    if (offerValidator.isNamedAsOffer(file) || offerValidator.isMarkedAsOffer(pdfReader)) {

      try {
        offerValidator.validateAcroFields(pdfReader);
      } catch (Exception e) {
        // The absolute path is put in the message, and the original exception is kept as the
        // cause.
        throw new IllegalArgumentException("Die Datei '%s' wurde als Angebot identifiziert, kann aber nicht verarbeitet werden: ".formatted(file.getAbsolutePath()), e);
      }
    }
  }

  PdfReader getPdfReader(File file) throws IOException {
    return new PdfReader(file.getAbsolutePath());
  }
}
