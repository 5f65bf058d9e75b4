package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.io.FileUtils;
import org.apache.wicket.model.IModel;

/**
 * Gibt die Größe einer Datei in Byte zurück, oder -1, wenn die Datei nicht existiert.
 */
@Setter
@Getter
public class FileSizeModel implements IModel<Long> {

	private String path;

	@Override
	public Long getObject() {
		if (fileExists()) {
			// For a directory, commons-io sums the sizes of its contents.
			return FileUtils.sizeOf(new File(path));
		}
		// Returns -1 for a null path or a missing file, which keeps it distinct from an empty file
		// (0).
		return -1L;
	}

	private boolean fileExists() {
		return path != null && Files.exists(Path.of(path));
	}

}
