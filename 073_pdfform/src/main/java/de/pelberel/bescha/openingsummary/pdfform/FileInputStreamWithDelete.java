/*
 * Wraps a FileInputStream and ties the cleanup of temporary files to close(), so whoever consumes
 * the stream removes the files by closing it.
 */
package de.pelberel.bescha.openingsummary.pdfform;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.util.List;

/**
 * Reads a file and deletes the given temporary files once it is closed.
 */
public class FileInputStreamWithDelete extends FilterInputStream {

	private final List<File> filesToDelete;

	public FileInputStreamWithDelete(FileInputStream fileInputStream, List<File> filesToDelete) {
		super(fileInputStream);
		this.filesToDelete = filesToDelete;
	}

	/**
	 * The stream is closed before the files are deleted, so the file read from can be among them.
	 * A file that cannot be deleted is left to deleteOnExit.
	 */
	@Override
	public void close() throws IOException {
		try {
			super.close();
		} finally {
			// The finally block deletes even when closing fails; the exception from close still
			// propagates afterwards.
			for (File file : filesToDelete) {
				if (file != null) {
					file.delete();
				}
			}
		}
	}
}
