/*
 * Renames, in place, ZIP entries that share both folder names and file name, giving the repeated
 * ones a numbered suffix before the extension.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service.util;

import de.pelberel.bescha.evergabe.evergabeapp.domain.ZipPathDTO;

import java.util.Collection;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class ZipPathUtils {

  private ZipPathUtils() {}

  public static void assertUniqueFilenames(final List<ZipPathDTO> paths) {
    for (ZipPathDTO next : paths) {
      Collection<ZipPathDTO> duplicates =
          CollectionUtils.select(
              paths,
              path -> {
                boolean equalFolderNames =
                    (next.getFolderNames().isEmpty() && path.getFolderNames().isEmpty())
                        || next.getFolderNames().equals(path.getFolderNames());
                return equalFolderNames && next.getFileName().equals(path.getFileName());
              });

      // The select result keeps list order and includes next itself, so the first match keeps its
      // name. Three "a.pdf" in one folder become "a.pdf", "a (1).pdf" and "a (2).pdf".
      int i = 0;
      for (ZipPathDTO duplicate : duplicates) {
        if (i > 0) {
          duplicate.setFileName(addFilenameSuffix(duplicate.getFileName(), " (" + i + ")"));
        }
        i++;
      }
    }
  }

  public static String addFilenameSuffix(String fileName, String suffix) {
    // getBaseName also drops any directory part. "report.final.pdf" with " (1)" gives
    // "report.final (1).pdf".
    String extension = org.apache.commons.io.FilenameUtils.getExtension(fileName);
    String baseName = org.apache.commons.io.FilenameUtils.getBaseName(fileName);
    // Without an extension no trailing dot is appended
    if (extension == null || extension.isEmpty()) {
      return baseName + suffix;
    }
    return baseName + suffix + "." + extension;
  }
}
