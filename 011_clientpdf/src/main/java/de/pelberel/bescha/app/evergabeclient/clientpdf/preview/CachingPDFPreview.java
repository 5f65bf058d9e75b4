/*
 * Wraps PDFPreview with a memo keyed by field name, so asking again for the same field returns the
 * stored temporary file instead of building a new PDF.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.preview;

import de.pelberel.bescha.app.evergabeclient.clientpdf.fieldstrategy.PDFAccessor;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gleiche Funktion wie PDFPreview, Ausgabe wird jedoch in Cache geschrieben
 *
 *
 */
public class CachingPDFPreview extends PDFPreview {
	private static final Logger LOG = LoggerFactory.getLogger(CachingPDFPreview.class);

	/**
	 * Keys are held weakly, so an entry can be dropped once no other code holds that String
	 * object; the next call for that name then builds a fresh preview.
	 */
	private final Map<String, File> cache = new WeakHashMap<String, File>();

	public CachingPDFPreview(final PDFAccessor accessor) {
		super(accessor);
	}

	@Override
	public File getPreview(final String fieldNameToBeHighlighted) {
		if (fieldNameToBeHighlighted == null) {
			throw new IllegalArgumentException("Fieldname cant be null");
		}

		File tmpFile = null;
		// A hit skips the PDF build entirely and returns the stored file as it is, without
		// checking that it still exists.
		if (cache.containsKey(fieldNameToBeHighlighted)) {
			tmpFile = cache.get(fieldNameToBeHighlighted);
			if (LOG.isDebugEnabled()) {
				LOG.debug("Using cached file: " + tmpFile.getAbsolutePath());
			}
		} else {
			tmpFile = super.getPreview(fieldNameToBeHighlighted);
			cachePreview(fieldNameToBeHighlighted, tmpFile);
			if (LOG.isDebugEnabled()) {
				LOG.debug("Create new Preview: " + tmpFile.getAbsolutePath());
			}
		}
		return tmpFile;
	}


	private File cachePreview(final String fieldname, final File tmpFile) {
		return cache.put(fieldname, tmpFile);
	}

}
