package de.pelberel.bescha.openingsummary.creation.util;

import com.lowagie.text.pdf.PdfReader;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wrapper für einen {@link PdfReader}, der beim Schließen des Objektes den {@link PdfReader}
 * und den zugrundeliegenden {@link InputStream} schließt.
 */
public class CloseablePdfReaderWrapper implements AutoCloseable {
    private final InputStream pdfFileStream;
    private final PdfReader reader;

    /**
     * Konstruktor.
     * @param pdfFileStream Stream, aus dem das PDF gelesen wird
     * @param reader Reader, der den Stream ausliest
     */
    public CloseablePdfReaderWrapper(InputStream pdfFileStream, PdfReader reader) {
        this.pdfFileStream = pdfFileStream;
        this.reader = reader;
    }

    @Override
    public void close() throws IOException {
        // The reader is closed first because it reads from the stream. The finally block closes
        // the stream even if that fails; if both throw, the stream's exception replaces the
        // reader's.
        try {
            reader.close();
        } finally {
            pdfFileStream.close();
        }
    }

    /**
     * Gibt den tatsächlichen Reader zurück
     * @return PdfReader
     */
    public PdfReader getUnderlyingReader() {
        return reader;
    }
}
