/*
 * Deletes single files and whole directory trees under the given paths. Each public method turns
 * an `IOException` into a logged `false`, so callers only see a success flag. The package-private
 * `perform…` methods hold the actual filesystem work and let that exception propagate.
 */
package de.pelberel.bescha.app.evergabeclient.localstorage.usecase;

import de.pelberel.bescha.app.evergabeclient.localstorage.api.DeleteDataService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementierung des {@link DeleteDataService}.
 *
 */
public class DeleteDataServiceImpl implements DeleteDataService {

  private static final Logger LOG = LoggerFactory.getLogger(DeleteDataServiceImpl.class);

  @Override
  public boolean deleteFile(Path fileDestination) {
    try {
      // `true` only if a file was actually removed. An absent path gives `false` without an
      // exception.
      return performFileDeletion(fileDestination);
    } catch (IOException e) {
      LOG.error("Die Datei '{}' konnte nicht gelöscht werden.", fileDestination, e);
      return false;
    }
  }

  @Override
  public boolean deleteDirectory(Path directoryDestination) {

    try {
      // Success is reported whenever no `IOException` occurs. Commons IO returns quietly when the
      // directory does not exist, so a missing directory also yields `true`.
      performDirectoryDeletion(directoryDestination);
      return true;
    } catch (IOException e) {
      LOG.error("Der Ordner '{}' konnte nicht gelöscht werden.", directoryDestination, e);
      return false;
    }
  }

  boolean performFileDeletion(Path fileDestination) throws IOException {
    File file = fileDestination.toFile();
    // The read-only flag is cleared first because such files may refuse deletion on some
    // platforms. `setWritable` also returns `false` when the file does not exist, so this error
    // can be logged for an absent path.
    if (!file.setWritable(true)) {
      LOG.error("Das 'readonly'-Flag der Datei '{}' konnte nicht entfernt werden und kann eventuell nicht gelöscht werden", fileDestination);
    }
    return Files.deleteIfExists(fileDestination);
  }

  void performDirectoryDeletion(Path directoryDestination) throws IOException {
    // Removes the directory recursively, contents first.
    FileUtils.deleteDirectory(directoryDestination.toFile());
  }
}
