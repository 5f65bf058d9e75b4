package com.daltafen.evergabe.clientcommon.util.unzip;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Diese Klasse bietet eine brauchbare Implematation f&uuml;r einen
 * <code>InputStream</code> bei dem die daten automatisch gepackt
 * gelesen werden. Der Stream kann gegen jeden <code>InputStream</code> ersetzt
 * werden.
 */
@Deprecated
public class GZipInputStream extends InputStream {

	/**
	 * Initial capacity of both the read chunk and the compressed output buffer.
	 */
	private static final int DEFAULT_BUFFER_SIZE = 4 * 1024;

	private ByteArrayInputStream buffer = null;
	private ByteArrayOutputStream byteout;
	private GZIPOutputStream zipout;
	private byte[] fillbuffer;
	private InputStream inStream;
	private boolean finished = false;


	/**
	 * Erzeugt einen Stream, der die Daten von <code>in</code> GZIP-komprimiert liefert.
	 * @param in InputStream
	 * @throws java.io.IOException
	 */
	public GZipInputStream(final InputStream in) throws IOException {
		super();
		fillbuffer = new byte[DEFAULT_BUFFER_SIZE];
		byteout = new ByteArrayOutputStream(DEFAULT_BUFFER_SIZE);

		zipout = new GZIPOutputStream(byteout);

		inStream = in;
	}



	@Override
	public int read() throws IOException {
		int ibyte = -1;
		// Refill only when the current chunk is used up, because fill() throws if the buffer still
		// holds bytes.
		if (buffer == null || buffer.available() == 0) {
			int nBuffer = fill();
			if (nBuffer == -1) {
				return -1;
			}
		}
		ibyte = buffer.read();
		return ibyte;
	}

	@Override
	public int read(final byte[] b) throws IOException {
		return read(b, 0, b.length);
	}

	@Override
	public int read(final byte[] b, final int off, final int len) throws IOException {
		int nBuffer = 0;
		if (buffer == null || buffer.available() == 0) {
			nBuffer = fill();
			if (nBuffer == -1) {
				return -1;
			}
		}
		// Serves only from the current chunk, so this can return fewer than len bytes.
		nBuffer = buffer.read(b, off, len);
		return nBuffer;
	}


	/**
	 * Interne FilL Methode
	 * @return int Anzahl gerade gefuellter Bytes
	 */
	private int fill() throws IOException {
		// Once the input ended and the gzip trailer was handed out, every later call reports end
		// of stream.
		if (finished) {
			return -1;
		}

		// Bisherigen Buffer loeschen
		if (buffer != null && buffer.available() == 0) {
			buffer.close();
			buffer = null;
		}

		if (buffer != null) {
			throw new IOException("Buffer ist nicht leer!!!");
		}

		int n = 0;
		// The deflater may hold bytes back, so a write can add nothing to byteout; keep reading
		// until compressed bytes appear or the input ends.
		while (byteout.size() == 0) {
			n = inStream.read(fillbuffer);
			if (n == -1) {
				// finish() writes the remaining deflate data and the gzip trailer into byteout, so
				// the last chunk ends the stream.
				zipout.finish();
				finished = true;
				break;
			} else {
				zipout.write(fillbuffer, 0, n);

			}
		}

		// Hand out everything compressed so far and empty byteout, so the next fill starts again
		// at size 0.
		buffer = new ByteArrayInputStream(byteout.toByteArray());
		byteout.reset();
		return buffer.available();
	}


	@Override
	public void close() throws IOException {
		zipout.flush();
		zipout.close();
		inStream.close();
	}


	@Override
	public String toString() {
		return "*** UnZipInputStream: Aktuelle Buffer Groesse: " + (buffer == null ? "null"
				: String.valueOf(buffer.available())) + " ***";
	}

}
