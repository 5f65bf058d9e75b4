/*
 * Acts as the UI entry point for the submission workflow. It resolves where encrypted tenderer
 * documents are stored, opens files and folders in the system explorer, checks a zip's hash, and
 * deletes the prepared archives when an upload is cancelled. It also bundles several lot
 * submissions into one unencrypted temporary zip. Where the encrypted path depends on the locale,
 * the locale of the current WebSession is used, so those methods need an active session.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument;

import de.pelberel.bescha.evergabe.evergabeapp.domain.PathDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.ZipEncryptionInfoDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.ZipPathDTO;
import de.pelberel.bescha.evergabe.evergabeapp.service.CheckHashService;
import de.pelberel.bescha.evergabe.evergabeapp.service.FileService;
import de.pelberel.bescha.evergabe.evergabeapp.service.LocalStorageService;
import de.pelberel.bescha.evergabe.evergabeapp.service.OpenFileService;
import de.pelberel.bescha.evergabe.evergabeapp.web.UiService;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.apache.wicket.protocol.http.WebSession;

@UiService
@RequiredArgsConstructor
public class SubmitUiService {

  private final LocalStorageService localStorageService;
  private final OpenFileService openFileService;
  private final CheckHashService checkHashService;
  private final FileService fileService;

  public PathDTO getPathOfEncryptedTendererDocumentFile(PathDTO tendererDocumentFile, Locale locale) {
    return new PathDTO(localStorageService.getPathForEncryptedTendererDocumentFile(tendererDocumentFile, locale));
  }

  public void openFile(PathDTO path) {
    openFileService.openFileInExplorer(path.getPath());
  }

  public void openFolder(PathDTO path) {
    openFileService.openFolderInExplorer(path.getPath());
  }

  public void checkHash(ZipEncryptionInfoDTO encryptedZip) throws IOException {
    // An IOException from the hash check reaches the caller unchanged.
    checkHashService.checkHash(encryptedZip.getZipHash(), encryptedZip.getZipPath().getPath());
  }

  public void abortOfferUpload(PathDTO zippedFiles) {
    // The encrypted file's path is derived from the zipped input using the session locale, and
    // both paths go to the delete.
    Path encryptedOfferPath =
        localStorageService.getPathForEncryptedTendererDocumentFile(zippedFiles,
            WebSession.get().getLocale());

    fileService.deleteZippedAndCryptedOfferForUploadCancel(zippedFiles.getPath(),
        encryptedOfferPath);
  }

  public PathDTO createZipForLotSubmissions(List<ZipEncryptionInfoDTO> zipEncryptionInfoDTOs) {
    try {
      // Each entry points at a lot's encrypted file. An IOException is wrapped in an unchecked
      // IllegalStateException, so callers do not have to declare it.
      return fileService.zipFilesUnencrypted(fileService.createTempFile("lotSubmissions"),
          zipEncryptionInfoDTOs.stream().map(this::createZipPathDTO).collect(Collectors.toList()));
    } catch (IOException e) {
      throw new IllegalStateException("Fehler bei der Erstellung des Zip-Archivs.", e);
    }
  }

  public void deleteLotArchive(Path path) {
    fileService.deleteFile(path);
  }

  private ZipPathDTO createZipPathDTO(ZipEncryptionInfoDTO zipEncryptionInfoDTO) {
    // The entry's location is the encrypted file, its name is taken from the unencrypted zip, and
    // its nested list is empty.
    return new ZipPathDTO(getPathOfEncryptedTendererDocumentFile(zipEncryptionInfoDTO.getZipPath(),
        WebSession.get().getLocale()).getPath(), zipEncryptionInfoDTO.getZipPath().getFilename(),
        List.of());
  }
}
