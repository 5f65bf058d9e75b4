/*
 * Adds the on-disk sizes of the uploads in a root folder and in a list of subfolders, and returns
 * the total as a byte-based FileSize. Both helpers skip uploads without a path and treat a null
 * root or an empty folder model as zero. Any IOException while reading a size surfaces as an
 * IllegalStateException.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.FileSize;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadFolderDTO;
import de.pelberel.bescha.evergabe.evergabeapp.service.FileService;
import de.pelberel.bescha.evergabe.evergabeapp.web.UiService;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.FileListModel;

import java.io.IOException;

/**
 * Dienst für Ermittlung der Dateigröße.
 */
@UiService
public class FileSizeUiService {

	private final FileService fileService;

	public FileSizeUiService(FileService fileService) {
		this.fileService = fileService;
	}

	/**
	 * Liest Gesamtdateigröße der Angebotsunterlagen aus.
	 *
	 * @param foldersModel Ordner
	 * @param rootFolderModel Hauptordner
	 * @return Gesamtdateigröße der Angebotsunterlagen
	 */
	public FileSize getTotalFileSize(TenderingFileUploadFolderDTO rootFolderModel, FileListModel foldersModel) {
		try {
			// Root files of 1,000 bytes plus folder files of 2,500 bytes give a FileSize of 3,500
			// BYTE.
			return new FileSize(getRootFileSize(rootFolderModel) + getFoldersSize(foldersModel), FileSize.Unit.BYTE);
		} catch (IOException e) {
			throw new IllegalStateException("Konnte Dateigröße nicht auslesen.", e);
		}
	}

	private long getFoldersSize(FileListModel foldersModel) throws IOException {

		// A missing model or model object counts as zero; folders add nothing beyond the sizes of
		// their files.
		if (foldersModel == null || foldersModel.getObject() == null) {
			return 0;
		}
		long foldersSize = 0;
		for (TenderingFileUploadFolderDTO folder : foldersModel.getObject()) {

			for (TenderingFileUploadDTO fileUploadDTO : folder.getFileUploads()) {
				if (fileUploadDTO.getPath() != null) {
					foldersSize += fileService.getSize(fileUploadDTO.getPath().getPath());
				}
			}
		}

		return foldersSize;
	}

	private long getRootFileSize(TenderingFileUploadFolderDTO rootFolderModel) throws IOException {

		long rootFileSize = 0;

		if (rootFolderModel != null) {
			for (TenderingFileUploadDTO fileUpload : rootFolderModel.getFileUploads()) {
				// Pathless entries, unlike real files, contribute nothing to the sum.
				if (fileUpload.getPath() != null) {
					rootFileSize += fileService.getSize(fileUpload.getPath().getPath());
				}
			}
		}

		return rootFileSize;
	}

}
