/*
 * Packs a list of files into a caller-supplied zip stream with commons-compress's
 * ParallelScatterZipCreator. Each file becomes a DEFLATED entry named by its sanitized folders and
 * file name, and its content is opened lazily through a supplier when the creator compresses it.
 * writeTo then merges the compressed entries into the stream, which stays open for the caller to
 * finish.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service;

import de.pelberel.bescha.evergabe.evergabeapp.domain.ZipPathDTO;
import de.pelberel.bescha.evergabe.evergabeapp.service.util.FilenameUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.zip.ZipEntry;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.compress.archivers.zip.ParallelScatterZipCreator;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
@Slf4j
class TendererDocumentsZipWriter {
    void writeFilesToZip(List<ZipPathDTO> files, ZipArchiveOutputStream zipArchiveOutputStream) throws IOException {
        try {
            ParallelScatterZipCreator scatterZipCreator = new ParallelScatterZipCreator();
            addFilesToScatterZipCreator(files, scatterZipCreator);
            scatterZipCreator.writeTo(zipArchiveOutputStream);
            log.info("Dateien wurden fertig gepackt: {}", scatterZipCreator.getStatisticsMessage());
        } catch (InterruptedException | ExecutionException e) {
            // An IOException cause becomes an IOException; any other cause, and an interruption,
            // which normally has no cause, becomes IllegalStateException.
            if(e.getCause() instanceof IOException)
                throw new IOException("Es kam zu einem IO Fehler beim schreiben der Angebotsdatei!", e);
            else
                throw new IllegalStateException("Waehrend des Zippen der Teilnahmeantrags-/Angebotsdateien ist ein unbekannter Fehler aufgetreten", e);
        }
    }

    private void addFilesToScatterZipCreator(List<ZipPathDTO> files, ParallelScatterZipCreator scatterZipCreator) {
        for(ZipPathDTO file: files) {
            String fileName = getZipEntryFileName(file);
            ZipArchiveEntry zipArchiveEntry = createZipArchiveEntry(fileName);

            // The supplier runs later, possibly on a worker thread, so a missing file surfaces
            // only during writeTo as an ExecutionException whose cause is IllegalStateException,
            // which falls into the unknown-error branch above.
            scatterZipCreator.addArchiveEntry(zipArchiveEntry, () -> getZipPathInputStream(file));
            log.info("fuege Datei '{}' zum Archiv hinzu", fileName);
        }
    }

    InputStream getZipPathInputStream(ZipPathDTO file) {
        File inputFile = file.getSourceFile().toFile();
        try {
            return new BufferedInputStream(new FileInputStream(inputFile), 8096000);
        } catch (FileNotFoundException e) {
            throw new IllegalStateException("Die Datei '%s' konnte nicht gefunden werden.".formatted(inputFile.toString()), e);
        }
    }

    /**
     * Blank folder names are skipped and each remaining one ends in "/": folders ["Angebote", " ",
     * "Los1"] with file "a.pdf" give "Angebote/Los1/a.pdf" when no character is replaced, and an
     * empty folder list gives just the file name.
     */
    private String getZipEntryFileName(ZipPathDTO file) {
        // In this case we are creating a relative zip file path with "/" as path separator.
        StringBuilder filePath = new StringBuilder();
        file.getFolderNames().stream()
            .filter(StringUtils::isNotBlank)
            .forEach(folder -> filePath.append(FilenameUtils.replaceIllegalCharacters(folder)).append("/"));

        return filePath.append(FilenameUtils.replaceIllegalCharacters(file.getFileName())).toString();
    }

    private ZipArchiveEntry createZipArchiveEntry(String fileName) {
        ZipArchiveEntry zipArchiveEntry = new ZipArchiveEntry(fileName);
        // ParallelScatterZipCreator needs the compression method to be set explicitly
        zipArchiveEntry.setMethod(ZipEntry.DEFLATED);
        return zipArchiveEntry;
    }
}
