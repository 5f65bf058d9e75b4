package com.daltafen.evergabe.clientcommon.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Hilfsmethoden f√ºr Dateien und Dateigr√∂√üen.<br />
 *
 */
public class FileUtil {
	
	private FileUtil() {
		// constructor to hide public implicit
	}
	
	/**
	 * Copy.
	 *
	 * @param input the input
	 * @param output the output
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public static void copy(File input, File output) throws IOException {
		
		// The input opens first, so a missing input throws before the output file is created or
		// truncated. Both streams are closed even when copying fails.
		try (FileInputStream inputStream = new FileInputStream(input); FileOutputStream outputStream = new FileOutputStream(output);) {
			byte[] buffer = new byte[1000]; // Adjust if you want
			
			int iLength;
			// read may return fewer bytes than the buffer holds, so only iLength bytes are
			// written.
			while ((iLength = inputStream.read(buffer)) != -1) {
				outputStream.write(buffer, 0, iLength);
			}
		}
	}
	
	/**
	 * returns String without many bad chars. all chars not allowed in filenames of ntfs file system. e.g.
	 * '?'%*;\/<>:" and further chars.
	 *
	 * @param checkThis
	 * @return String with only allowed chars
	 */
	public static String parseOutIllegalChars(final String checkThis) {
		StringBuilder illegalChars = new StringBuilder("\":\\/;%*?><|\\\t"); //$NON-NLS-1$
		String retVal = checkThis;
		
		for (int z = 0; z < illegalChars.length(); z++) {
			// Replacing with '_' adds no illegal character, so testing the original string gives
			// the same result.
			if (checkThis.indexOf(illegalChars.charAt(z)) > -1) { // found illegal char
				retVal = retVal.replace(illegalChars.charAt(z), '_');
			}
		}
		
		// "." and ".." are kept. Otherwise a trailing dot becomes '_', so "name." becomes "name_".
		// An empty string throws at charAt(-1).
		if (!retVal.equals(".") && !retVal.equals("..")) { //$NON-NLS-1$ //$NON-NLS-2$
			if (retVal.charAt(retVal.length() - 1) == '.') {
				retVal = retVal.substring(0, retVal.length() - 1) + '_';
			}
		}
		
		return retVal;
	}
	
	/**
	 * Integer division rounds down: 1536 gives "1 KB" and 1048575 gives "1023 KB".
	 */
	public static String getFileSizeString(long docSize) {
		
		if (docSize < 0) {
			return String.valueOf(docSize) + " B ???"; //$NON-NLS-1$
		}
		
		if (docSize < 1024) {
			return String.valueOf(docSize) + " B"; //$NON-NLS-1$
		}
		
		if (docSize < 1024 * 1024) {
			return String.valueOf(docSize / 1024) + " KB"; //$NON-NLS-1$
		}
		
		return String.valueOf(docSize / (1024 * 1024)) + " MB"; //$NON-NLS-1$
		
	}
	
	/**
	 * This Methode defaults to KB (rounded kilo bytes and a minimum of 1).
	 */
	public static String getFileSizeStringRound(long docSize) {
		
		if (docSize < 0) {
			return String.valueOf(docSize) + " B ???"; //$NON-NLS-1$
		}
		
		// Everything from 0 to 1023 bytes, including 0, is shown as 1 KB.
		if (docSize < 1024) {
			return String.valueOf(1) + " KB"; //$NON-NLS-1$
		}
		
		return String.valueOf(docSize / 1024) + " KB"; //$NON-NLS-1$
		
	}
	
	/**
	 * This Methode returns MB (rounded mega bytes, a minimum of 1 for positive sizes, 0 otherwise).
	 */
	public static long getRoundedFileSizeMB(long docSize) {
		
		// From 1 byte up to 1 MiB the result is 1. Above that it rounds down, so 2.5 MiB gives 2.
		if (docSize <= 0) {
			return 0;
		} else if (docSize < 1024 * 1024) {
			return 1;
		} else {
			return docSize / (1024 * 1024);
		}
	}
	
}
