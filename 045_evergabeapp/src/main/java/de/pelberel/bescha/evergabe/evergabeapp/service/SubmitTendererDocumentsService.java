package de.pelberel.bescha.evergabe.evergabeapp.service;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.TenderDocumentSubmissionInfoDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.ZipEncryptionInfoDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.ZipPathDTO;
import de.pelberel.bescha.evergabe.evergabeapp.exceptions.TechnicalException;
import de.pelberel.bescha.evergabe.evergabeapp.exceptions.enumeration.ErrorCode;
import de.pelberel.bescha.evergabe.evergabeapp.service.util.ZipPathUtils;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

/**
 * Serviceklasse, um die hochgeladenen Bieterdokumente zu verwalten
 *
 * Der Service implementiert die Assemblierung und Anlage der hochgeladenen Dokumente.
 * Der Zugriff auf das Dateisystem wird hierbei {@link FileService} delegiert.
 */
@Service
@RequiredArgsConstructor
public class SubmitTendererDocumentsService {
    private final FileService fileService;

    /**
     * Zippt alle hochgeladenen Dateien zusammen.
     */
    public ZipEncryptionInfoDTO zipUploadedFiles(Path zip, Path encryptedTendererDocumentPath, Path pdfPath, List<ZipPathDTO> paths, TenderDocumentSubmissionInfoDTO tenderDocumentSubmissionInfo) {
        try {
            // File names are checked for uniqueness before either archive is written.
            ZipPathUtils.assertUniqueFilenames(paths);
            return fileService.saveZipAndEncryptedZip(zip, encryptedTendererDocumentPath, pdfPath, paths, tenderDocumentSubmissionInfo);
        } catch (IOException ex) {
            throw new TechnicalException(ErrorCode.UNKNOWN_ERROR, ex);
        }
    }
}
