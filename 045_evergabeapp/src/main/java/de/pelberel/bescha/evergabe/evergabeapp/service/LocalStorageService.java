/*
 * Builds local file system paths for tenderer documents: a folder per procedure under the
 * application folder, timestamped zip file names, and paths next to a zip for its encrypted form
 * and receipt PDF. Those last two swap the ".zip" ending for a locale-specific suffix read from a
 * resource bundle named after this class. All timestamps come from the single SimpleDateFormat
 * field, and no method calls another, so they can be used in any order.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service;

import de.pelberel.bescha.evergabe.evergabeapp.domain.PathDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingProcedureId;
import de.pelberel.bescha.evergabe.evergabeapp.service.util.FilenameUtils;

import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class LocalStorageService {

  private static final String TENDERER_DOCUMENTS_FOLDER = "AnA";
  private static final String ZIP_FILE_EXTENSION = ".zip";

  // Beispiel: 2021_04_15_12_59_45
  private final SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");

  private final Path defaultApplicationFolder;

  @Autowired
  public LocalStorageService(@Qualifier("defaultApplicationFolder") Path defaultApplicationFolder) {
    this.defaultApplicationFolder = defaultApplicationFolder;
  }

  public Path getProcedureTendererDocumentsFolder(TenderingProcedureId procedureId, String referenceNumber, Locale locale,
      TendererDocumentType tendererDocumentType) {
    // The folder name is the numeric procedure id, an underscore and the reference number with
    // illegal characters replaced, e.g. id 42 gives "42_" plus the cleaned reference; the full
    // path is default folder / AnA / that folder / the localized document-type folder.
    String procedureFolder = "%d_%s".formatted(procedureId.getValue(), FilenameUtils.replaceIllegalCharacters(referenceNumber));
    return Path.of(defaultApplicationFolder.toString(), TENDERER_DOCUMENTS_FOLDER, procedureFolder,
        tendererDocumentType.getLocalizedFolderNameString(locale));
  }

  public Path getLocalizedFileNameWithCurrentTimestampAndPrefix(TendererDocumentType tendererDocumentType, Locale locale,
      String referenceNumber) {
    // The result has the form reference_localizedName_timestamp.zip, e.g. ending in
    // "_2021_04_15_12_59_45.zip"; it is a bare relative file name, so the caller must resolve it
    // against a folder.
    String fileNameWithTimestamp = "%s_%s_%s%s".formatted(FilenameUtils.replaceIllegalCharacters(referenceNumber),
        tendererDocumentType.getLocalizedFileNameString(locale), timeStampFormat.format(new Date()), ZIP_FILE_EXTENSION);
    return Path.of(fileNameWithTimestamp);
  }

  public Path getFolderNameWithCurrentTimestamp() {
    // The "%s" format adds nothing, so the folder name is just the current timestamp.
    String fileNameWithTimestamp = "%s".formatted(timeStampFormat.format(new Date()));
    return Path.of(fileNameWithTimestamp);
  }

  public Path getPathForEncryptedTendererDocumentFile(PathDTO tendererDocumentPath, Locale locale) {
    // substringBefore cuts at the first ".zip" anywhere in the whole path text, so "/a/b.zip"
    // becomes "/a/b" plus the bundle suffix; if ".zip" is absent the full text is kept, and a
    // missing bundle key throws MissingResourceException.
    String encryptedFileName = StringUtils.substringBefore(tendererDocumentPath.toString(), ZIP_FILE_EXTENSION)
        + ResourceBundle.getBundle(LocalStorageService.class.getName(), locale).getString("encrypted_zip_file_extension");
    return Path.of(encryptedFileName);
  }

  public Path getPathForReceiptPdf(PathDTO tendererDocumentPath, Locale locale) {
    // Derived exactly like the encrypted file path, only with the receipt suffix from the same
    // bundle.
    String receiptPdfName = StringUtils.substringBefore(tendererDocumentPath.toString(), ZIP_FILE_EXTENSION)
        + ResourceBundle.getBundle(LocalStorageService.class.getName(), locale).getString("receipt_pdf_extension");
    return Path.of(receiptPdfName);
  }
}
