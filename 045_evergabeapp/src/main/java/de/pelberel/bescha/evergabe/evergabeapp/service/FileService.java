package de.pelberel.bescha.evergabe.evergabeapp.service;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.DocumentHashDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.TenderDocumentSubmissionInfoDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.PathDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingProcedureId;
import de.pelberel.bescha.evergabe.evergabeapp.domain.ZipEncryptionInfoDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.ZipPathDTO;
import de.pelberel.bescha.evergabe.evergabeapp.exception.NotEnoughSpaceException;
import de.pelberel.bescha.evergabe.evergabeapp.exception.TendererDocumentNotFoundException;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashType;
import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.output.TeeOutputStream;
import org.springframework.stereotype.Service;

@Service
@Slf4j
@RequiredArgsConstructor
/**
 * Bietet Methoden an um Dateien zu speichern, verschlüsseln,... .
 */ public class FileService {
    /**
     * Buffer size in bytes for each file stream, also used by CheckHashService.
     * saveZipAndEncryptedZip opens two such buffers, 2 × 8,096,000 = 16,192,000 bytes in total.
     */
    public static final int DISK_BUFFER = 8096000;
    private final TendererDocumentsZipWriter zipWriter;
    private final CryptoService cryptoService;
    private final HashInformationService hashInformationService;
    private final ZipFileValidator zipFileValidator;

    /**
     * Speichert die Dateien die in der Liste enthalten sind, in zipPath.
     * Erzeugt außerdem eine Kopie die die Dokumente in eine verschlüsselte Datei schreibt.
     *
     * Das Dokument darf im Anschluss nicht mehr schreibbar sein.
     *
     * @param zipPath Datei, in die alles geschrieben wird
     * @param fileListWithZipFilePath Liste aller Dateien, die zip enthalten soll
     * @return ZipEncryptionInfoDTO Wo sich die erzeugte zip-Datei befindet und welche Hash-Werte darüber erzeugt wurden.
     * @throws IOException Wenn beim Schreiben der Dateien Fehler aufgetreten sind
     */
    ZipEncryptionInfoDTO saveZipAndEncryptedZip(Path zipPath,
        Path encryptedZipPath,
        Path pdfPath,
        List<ZipPathDTO> fileListWithZipFilePath,
        TenderDocumentSubmissionInfoDTO tenderDocumentSubmissionInfo
    ) throws IOException {

        // Files.createFile fails on an existing file, hence the check; missing parent directories
        // are created as well.
        if (Files.notExists(zipPath)) {
            zipPath = createFileWithPath(zipPath);
        }

        // pdfPath is only created here and never written; it is passed back in the result.
        if (Files.notExists(pdfPath)) {
            pdfPath = createFileWithPath(pdfPath);
        }

        PublicKey publicKey = cryptoService.decodeBase64EncodedPublicKey(tenderDocumentSubmissionInfo.getSubmissionPublicKey());

        Map<DataHashKeyDTO, HashInformationDTO> zipHashMap = new HashMap<>();

        TenderingProcedureId procedureId = new TenderingProcedureId(
                tenderDocumentSubmissionInfo.getProcedureInfo().getProcedureId());

        // The tee sends the same zip bytes both to zipPath and to the encryption chain, so the
        // recorded PLAIN_HASH is also the hash of the file at zipPath. Closing the zip stream
        // closes both branches, and only then is zipHashMap filled; it stays empty until the try
        // block ends.
        try (ZipArchiveOutputStream zipArchiveOutputStream = new ZipArchiveOutputStream(new TeeOutputStream(IOUtils.buffer(
            Files.newOutputStream(zipPath),
            DISK_BUFFER
        ), cryptoService.createOutputStream(
            publicKey,
            IOUtils.buffer(Files.newOutputStream(encryptedZipPath), DISK_BUFFER),
            zipHashMap::put,
                                                                                                             procedureId

        )))) {

            zipWriter.writeFilesToZip(fileListWithZipFilePath, zipArchiveOutputStream);
            zipArchiveOutputStream.flush();
        } catch (IOException e) {
            if (reasonIsNotEnoughSpaceOnTheDisk(e)) {
                throw new NotEnoughSpaceException();
            }
            throw new TendererDocumentNotFoundException(e);
        }

        // This must come after the try block, because the hashes exist only once the streams are
        // closed.
        String mostSecureHashInformationAsString =
            hashInformationService.getMostSecureHashInformationAsString(zipHashMap, HashType.ENCRYPTED_HASH);
        log.info("zip Datei '{}' und p7 Kontainer '{}' erfolgreich erstellt, Hashwert des p7 Kontainer: '{}'",
                 zipPath,
                 encryptedZipPath,
                 mostSecureHashInformationAsString
        );

        // A failure to set write protection is only logged; processing continues.
        if (!zipPath.toFile().setWritable(false)) {
            log.info("Schreibschutz für zip Datei '{}' konnte nicht gesetzt werden", zipPath);
        }

        // Reads the finished zip back from disk, compares its recomputed hash with the recorded
        // plain hash, then checks the entry count against the input list.
        verifyZipFile(fileListWithZipFilePath,
                      zipPath,
                      zipHashMap
        );

        return new ZipEncryptionInfoDTO(
            new PathDTO(zipPath),
            new DocumentHashDTO(zipHashMap),
            new PathDTO(pdfPath)
        );
    }

    /**
     * Speichert die Dateien die in der Liste enthalten sind, in zipPath.
     *
     * Das Dokument darf im Anschluss nicht mehr schreibbar sein.
     *
     * @param zipPath        Datei, in die alles geschrieben wird
     * @param fileListWithZipFilePath Liste aller Dateien, die zip enthalten soll
     * @return PathDTO Wo sich die erzeugte zip-Datei befindet
     * @throws IOException Wenn beim Schreiben der Dateien Fehler aufgetreten sind
     */
    public PathDTO zipFilesUnencrypted(Path zipPath, List<ZipPathDTO> fileListWithZipFilePath) throws IOException {

        if (Files.notExists(zipPath)) {
            zipPath = createFileWithPath(zipPath);
        }

        // IOExceptions are mapped the same way as in saveZipAndEncryptedZip.
        try (ZipArchiveOutputStream zipArchiveOutputStream =
            new ZipArchiveOutputStream(IOUtils.buffer(Files.newOutputStream(zipPath), DISK_BUFFER))) {
            zipWriter.writeFilesToZip(fileListWithZipFilePath, zipArchiveOutputStream);
            zipArchiveOutputStream.flush();
        } catch (IOException e) {
            if (reasonIsNotEnoughSpaceOnTheDisk(e)) {
                throw new NotEnoughSpaceException();
            }
            throw new TendererDocumentNotFoundException(e);
        }

        if (!zipPath.toFile().setWritable(false)) {
            log.info("Schreibschutz für zip Datei '{}' konnte nicht gesetzt werden", zipPath);
        }

        // Only the entry count is checked here, since no hash is recorded for an unencrypted zip.
        zipFileValidator.checkZipFile(zipPath, fileListWithZipFilePath.size());

        return new PathDTO(zipPath);
    }

    private void verifyZipFile(List<ZipPathDTO> fileListWithZipFilePath, Path zipPath, Map<DataHashKeyDTO, HashInformationDTO> zipHashMap) {
        // Throws IllegalStateException when the map holds no PLAIN_HASH entry.
        Optional<Map.Entry<DataHashKeyDTO, HashInformationDTO>> mostSecureHashInformation =
                hashInformationService.getMostSecureHashInformation(zipHashMap, HashType.PLAIN_HASH);
        Map.Entry<DataHashKeyDTO, HashInformationDTO> hashInformationEntry = mostSecureHashInformation
                .orElseThrow(() -> new IllegalStateException("konnte den höchstwertigen Hash für die verschlüsselten Daten nicht auslesen"));

        zipFileValidator.checkZipHash(zipPath, hashInformationEntry.getKey().getDigestAlgorithm(), hashInformationEntry.getValue()
                .getHashEncoding(), hashInformationEntry.getValue().getDataHash());

        zipFileValidator.checkZipFile(
                zipPath,
                fileListWithZipFilePath.size()
        );
    }

    private boolean reasonIsNotEnoughSpaceOnTheDisk(IOException e) {
        // The message text depends on the OS language. Only the German and English wordings are
        // recognised, and anything else, including a null message, counts as not a disk space
        // problem.
        String message = e.getLocalizedMessage();
        if (message == null) {
            return false;
        }
        return message.contains("Es steht nicht genug Speicherplatz auf dem Datenträger zur Verfügung") ||
            message.contains("There is not enough space on the disk");
    }

    /**
     * Creates missing parent directories. Throws FileAlreadyExistsException if the file already
     * exists.
     */
    Path createFileWithPath(Path path) throws IOException {
        Files.createDirectories(path.getParent());
        Path file = Files.createFile(path);

        log.info("Saving File {}", file.toAbsolutePath());

        return file;
    }

    public void deleteZippedAndCryptedOfferForUploadCancel(Path zippedOfferPath, Path encryptedZipPath) {
        deleteFileWithWriteLock(zippedOfferPath.toFile());
        deleteFileWithWriteLock(encryptedZipPath.toFile());
    }

    private void deleteFileWithWriteLock(File fileToDelete) {
        try {
            // Write protection is lifted first because the zip files are made read-only after
            // writing. A missing file fails both checks and only logs a warning. Delete errors are
            // logged and never thrown.
            if (fileToDelete.canWrite() || fileToDelete.setWritable(true)) {
                Files.delete(fileToDelete.toPath());
            } else {
                log.warn("Der Schreibschutz der Datei '{}' konnte nicht entfernt werden.", fileToDelete.toPath());
            }
        } catch (IOException e) {
            log.warn("Beim Abbruch des Dateiuploads ist ein Fehler aufgetreten. Die zuvor erstellte Angebots-Datei '{}' konnte nicht entfernt werden.",
                fileToDelete.toPath(),
                e
            );
        }
    }

    /**
     * Ermittelt die Größe der Datei unter der Path in Byte.
     *
     * @param path Path, für den man die Dateigröße wissen will
     * @return Größe der Datei
     * @throws IOException Wenn beim Auslesen Fehler aufgetreten sind.
     */
    public long getSize(Path path) throws IOException {
        return Files.size(path);
    }

    /**
     * Erzeugt das im Path angegebene Verzeichnis. Hierbei werden alle nicht-existierenden Parent-Directories gleich mit
     * angelegt.
     *
     * @param directoryPath Angabe des Verzeichnis-Pfades
     * @return Path des erzeugten Verzeichnis-Pfades
     * @throws IOException Falls der Pfad nicht übereinstimmt oder Schreibrechte nicht vorhanden sind
     */
    public Path createDirectory(Path directoryPath) throws IOException {
        return Files.createDirectories(directoryPath);
    }

    /**
     * Erzeugt eine temporäre Datei in dem vom Betriebssystem bereitgestellten Verzeichnis.
     * Die Datei erhält die Standard-Endung für temporäre Dateien.
     * Nach dem Beenden der JVM wird die temporäre Datei automatisch gelöscht.
     * Lese-, Schreib- und Ausführungsrechte werden nur für den Eigentümer gesetzt.
     *
     * @param prefix Der Präfix für den Dateinamen
     * @return Die erzeugte temporäre Datei
     * @throws IOException wenn die Berechtigungen nicht gesetzt werden konnten
     */
    public Path createTempFile(String prefix) throws IOException {
        File tempFile = Files.createTempFile(prefix, null).toFile();

        // Berechtigungen nur für den Eigentümer
        if (tempFile.setReadable(true, true) &&
            tempFile.setWritable(true, true) &&
            tempFile.setExecutable(true, true)) {
            tempFile.deleteOnExit();
        } else {
            throw new IOException("Fehler bei der Erstellung einer temporären Datei.");
        }
        return tempFile.toPath();
    }

    /**
     * Löscht eine Datei.
     * @param path Pfad der zu löschenden Datei
     */
    public void deleteFile(Path path) {
        deleteFileWithWriteLock(path.toFile());
    }
}
