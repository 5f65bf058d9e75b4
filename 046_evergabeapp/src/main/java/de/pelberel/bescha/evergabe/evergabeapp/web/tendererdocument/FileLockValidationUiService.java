/*
 * Finds uploads whose files cannot be opened for reading and builds a comma-separated list of
 * their quoted names for an error message. The list returned by getLockedFiles can be passed
 * directly to getFilenamesForLockedFilesErrorMessage.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument;

import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.UiService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

@UiService
public class FileLockValidationUiService {

	public List<TenderingFileUploadDTO> getLockedFiles(List<TenderingFileUploadDTO> files) {
		return files.stream().filter(this::isLockedFile).collect(Collectors.toList());
	}

	private boolean isLockedFile(TenderingFileUploadDTO tenderingFileUploadDTO) {

		// Every upload must have a path, because a null path is not skipped here.
		File file = tenderingFileUploadDTO.getPath().getPath().toFile();

		try {
			RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
			randomAccessFile.close();
			return false;
		} catch (FileNotFoundException e) {
			return true;
		} catch (IOException e) {
			// Other I/O failures, such as an error on close, propagate unchecked instead of
			// counting as locked.
			throw new IllegalStateException(e);
		}

	}

	public String getFilenamesForLockedFilesErrorMessage(List<TenderingFileUploadDTO> lockedFiles) {
		return lockedFiles.stream().map(this::getFilenameForLockedFilesErrorMessage)
				.collect(Collectors.joining(", "));
	}

	private String getFilenameForLockedFilesErrorMessage(TenderingFileUploadDTO lockedFile) {
		String folderName = lockedFile.getFolder();
		String fileName = lockedFile.getFileName();
		if (!StringUtils.isBlank(folderName)) {
			// Folder "docs" with file "a.pdf" gives "docs/a.pdf" in double quotes; a blank folder
			// gives just the quoted file name.
			return "\"" + folderName + "/" + fileName + "\"";
		} else {
			return "\"" + fileName + "\"";
		}
	}
}
