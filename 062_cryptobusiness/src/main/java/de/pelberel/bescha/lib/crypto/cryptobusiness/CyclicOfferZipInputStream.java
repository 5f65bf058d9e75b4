/*
 * Builds a ZIP archive of the given named streams lazily, producing compressed bytes only as a
 * consumer reads from getExternalInputStream. Each read on ExternalInputStream feeds a chunk of
 * the current entry into the ZipOutputStream, which writes through InnerOutputStream into a chain
 * of equal-sized byte arrays. Reads then take bytes from the front of that chain. Both inner
 * classes share the outer cursor fields, which are created on the first read; after the last entry
 * the ZipOutputStream is closed, so its trailing data is delivered before the stream reports end.
 */
package de.pelberel.bescha.lib.crypto.cryptobusiness;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stellt die übergebenen Einträge als InputStream eines ZIP-Archivs zur Verfügung, das beim Lesen schrittweise erzeugt wird.
 */
public class CyclicOfferZipInputStream {

    private final ZipOutputStream zipOutputStream;

    private final InputStream externalInputStream;

    private final InnerOutputStream internalOutputStream;

    /**
     * Own copy of the mapping; the entry streams themselves are shared with the caller and are
     * closed here once fully read. HashMap iteration, not the caller's map order, decides the
     * order of entries in the archive.
     */
    private final Map<String, InputStream> entries = new HashMap<>();

    public CyclicOfferZipInputStream(final Map<String, InputStream> entries) {

        this.entries.putAll(entries);
        this.internalOutputStream = new InnerOutputStream();
        this.zipOutputStream = new ZipOutputStream(internalOutputStream);
        zipOutputStream.setLevel(9);
        this.externalInputStream = new ExternalInputStream();

    }

    public InputStream getExternalInputStream() {

        return this.externalInputStream;
    }

    private class InnerOutputStream
        extends OutputStream {

        @Override
        public void write(final int b) {

            // Writes at the write cursor; when the current array fills, a fresh array is appended
            // at once, so the cursor always points into an existing array.
            caches.get(higherArray)[higherArrayPos] = (byte) b;
            higherArrayPos++;
            if (higherArrayPos == usedBufferSize) {
                higherArray++;
                caches.add(new byte[usedBufferSize]);
                higherArrayPos = 0;
            }
        }
    }

    private class ExternalInputStream
        extends InputStream {

        private boolean zipOutStreamClosed = false;

        private final Set<String> entriesAlreadyRead = new HashSet<>();

        private InputStream currentInputStream = null;

        @Override
        public int available() {

            if (null == caches) {
                return 0;
            }

            // Counts the buffered bytes between the read and write cursors. Example with
            // usedBufferSize 100, read cursor at array 0 position 30 and write cursor at array 2
            // position 10: 10 - 30 + 2 * 100 = 180.
            return higherArrayPos - lowerArrayPos + (higherArray - lowerArray) * usedBufferSize;
        }

        @Override
        public void close() throws IOException {

            closeZipOutputStream();
        }

        @Override
        public synchronized void mark(final int readLimit) {

            // nicht unterstuetzt.
        }

        @Override
        public boolean markSupported() {

            // nicht unterstuetzt.
            return false;
        }

        @Override
        public int read() throws IOException {

            checkCaches(-1);

            int available;
            // The deflater can take input without emitting output, so fillCache may return 0 while
            // the archive is still open; the loop keeps feeding it until a byte exists or the
            // archive is closed.
            while (true) {
                // lese erst das erste Byte
                available = available();
                if (available <= 0) {
                    available = fillCache();
                }

                if (available <= 0 && zipOutStreamClosed) { return -1; }
                if (available > 0) { return readAvailableByte(); }

            }
        }

        @Override
        public int read(final byte[] buffer, final int offset, final int length) throws IOException {

            checkCaches(length);

            int countFilled = 0;
            int available;
            while (true) {
                available = available();
                if (available <= 0) {
                    available = fillCache();
                }

                // This method keeps going until length bytes are copied or the archive is closed
                // and drained.
                if (available <= 0) {
                    if (zipOutStreamClosed) { break; }
                    continue;
                }

                int toFill = Math.min(available, length - countFilled);

                for (int i = 0; i < toFill; i++) {
                    buffer[offset + i + countFilled] = (byte) readAvailableByte();
                }

                countFilled += toFill;

                if (countFilled == length) { break; }
            }

            if (countFilled == 0 && length > 0) { return -1; }

            return countFilled;
        }

        private int readAvailableByte() {

            // Masking with 0xFF yields 0 to 255, so a stored byte 0xFF is not mistaken for end of
            // stream.
            int returnValue = caches.get(lowerArray)[lowerArrayPos] & 0xFF;

            lowerArrayPos++;
            if (lowerArrayPos >= usedBufferSize) {
                // A drained array is dropped by nulling its slot instead of removing it, which
                // keeps the list indices held by both cursors valid.
                caches.set(lowerArray,
                           null);
                lowerArray++;
                lowerArrayPos = 0;
            }

            return returnValue;
        }

        private void checkCaches(final int bufferSize) {

            if (null == caches) {

                if (bufferSize == -1) {
                    usedBufferSize = DEFAULT_BUFFER_SIZE;
                }
                else {
                    // The array size is fixed by the first read: a single-byte read gives 64 KiB,
                    // and a request for 1000 bytes gives 1200.
                    usedBufferSize = (int) (bufferSize * 1.2);
                }

                caches = new ArrayList<>();
                caches.add(new byte[usedBufferSize]);

                lowerArray = 0;
                lowerArrayPos = 0;

                higherArray = 0;
                higherArrayPos = 0;
            }
        }

        private void closeZipOutputStream() throws IOException {

            if (!this.zipOutStreamClosed) {
                zipOutputStream.close();
                this.zipOutStreamClosed = true;
            }

        }

        private int fillCache() throws IOException {

            if (currentInputStream != null) {

                // Each call passes up to 64 KiB of the current entry to the ZipOutputStream; a
                // result below 1 ends the entry and closes its source stream.
                byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
                int i = currentInputStream.read(buffer);
                if (i > 0) {
                    zipOutputStream.write(buffer,
                                          0,
                                          i);
                }
                else {
                    currentInputStream.close();
                    currentInputStream = null;
                    zipOutputStream.closeEntry();
                }
            }
            else {

                // With no entry open, the next unused name starts a new ZIP entry, and the method
                // recurses once to feed its first chunk. Once every name has been used, closing
                // the ZipOutputStream writes the archive's closing records and marks the end.
                for (String entry : entries.keySet()) {
                    if (!entriesAlreadyRead.contains(entry)) {

                        ZipEntry zipEntry = new ZipEntry(entry);
                        zipOutputStream.putNextEntry(zipEntry);

                        currentInputStream = entries.get(entry);
                        entriesAlreadyRead.add(entry);
                        return fillCache();
                    }
                }

                closeZipOutputStream();
            }

            return available();
        }

    }

    private List<byte[]> caches;

    private int usedBufferSize;

    private int lowerArray;

    private int lowerArrayPos;

    private int higherArray;

    private int higherArrayPos;

    private static final int DEFAULT_BUFFER_SIZE = 1 << 16;

}
