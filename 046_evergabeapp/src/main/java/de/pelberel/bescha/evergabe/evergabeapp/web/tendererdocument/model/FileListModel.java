/*
 * Holds the upload folders in an in-memory list that starts empty. It can also give the file
 * uploads of all folders as one flat list.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model;

import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadFolderDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.wicket.model.IModel;

/**
 * Modell, das eine Liste von Verzeichnissen bereitstellt, die ihrerseits Dateien zur Verfügung stellen.
 */
public class FileListModel implements IModel<List<TenderingFileUploadFolderDTO>> {

	private final List<TenderingFileUploadFolderDTO> folders;

	public FileListModel() {
		// The list is built here and returned directly by getObject, so changes made through
		// addFolder or removeFolder are seen by every caller of getObject.
		this.folders = new ArrayList<>();
	}

	public void addFolder(final TenderingFileUploadFolderDTO folderDto) {
		folders.add(folderDto);
	}

	public void removeFolder(final TenderingFileUploadFolderDTO folderDto) {
		// List.remove removes only the first equal folder, and does nothing if none is present.
		folders.remove(folderDto);
	}

	public List<TenderingFileUploadDTO> getFileUploads() {
		// Builds a new list on each call, in folder order. For example, folders holding [a, b] and
		// [c] give [a, b, c].
		final ArrayList<TenderingFileUploadDTO> fileUploads = new ArrayList<>();
		for (final TenderingFileUploadFolderDTO folder : folders) {
			fileUploads.addAll(folder.getFileUploads());
		}
		return fileUploads;
	}

	@Override
	public List<TenderingFileUploadFolderDTO> getObject() {
		return folders;
	}

}
