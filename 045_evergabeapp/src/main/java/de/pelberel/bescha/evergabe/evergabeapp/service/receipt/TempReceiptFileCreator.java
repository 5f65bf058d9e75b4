/*
 * Creates a temporary file whose name keeps the receipt's base name and extension and embeds its
 * ID, and marks it for deletion at JVM exit.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service.receipt;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BiFunction;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class TempReceiptFileCreator implements ReceiptFileCreator {
  private final BiFunction<String, String, File> tempFileGenerator;

  public TempReceiptFileCreator() {
    tempFileGenerator =
        (prefix, suffix) -> {
          try {
            return Files.createTempFile(prefix, suffix).toFile();
          } catch (IOException e) {
            throw new IllegalStateException("Fehler beim Anlegen der temporaeren Datei.", e);
          }
        };
  }

  /**
   * Lets code in the same package supply another generator in place of Files.createTempFile; it
   * receives the prefix and the suffix.
   */
  TempReceiptFileCreator(BiFunction<String, String, File> tempFileGenerator) {
    this.tempFileGenerator = tempFileGenerator;
  }

  @Override
  public File createFile(String originalFileName, Long deliveryReceiptId) {
    if (StringUtils.isBlank(originalFileName))
      throw new IllegalArgumentException("Der Dateiname darf nicht leer sein.");

    // getName keeps only the text after the last separator, so "../in/report.pdf" becomes
    // "report.pdf". With ID 42 the generator then gets prefix "report-42-" and suffix ".pdf". The
    // blank check runs before this step, so "docs/" passes and gives prefix "-42-".
    String sanitizedFileName = FilenameUtils.getName(originalFileName);
    File tempFile =
        tempFileGenerator.apply(
            tempFilePrefix(sanitizedFileName, deliveryReceiptId),
            fileExtension(sanitizedFileName));
    tempFile.deleteOnExit();
    return tempFile;
  }

  private String tempFilePrefix(String originalFileName, Long deliveryReceiptId) {
    String filenameWithoutExtension = fileNameWithoutExtension(originalFileName);
    return "%s-%d-".formatted(filenameWithoutExtension, deliveryReceiptId);
  }

  private String fileNameWithoutExtension(String originalFileName) {
    return FilenameUtils.removeExtension(originalFileName);
  }

  private String fileExtension(String originalFileName) {
    String fileExtension = FilenameUtils.getExtension(originalFileName);
    // A name without an extension yields an empty suffix, so neither a dot nor the default ".tmp"
    // is added.
    if (fileExtension.isEmpty()) return fileExtension;

    return ".%s".formatted(fileExtension);
  }
}
