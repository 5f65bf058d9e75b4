package com.daltafen.evergabe.clientcommon.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Klasse um Daten in Stream schreiben zu k√∂nnen.<br />
 *
 */
public class StreamJoin {

	/**
	 * pipes in stream into out stream. the implementation makes a max chunkSize long pipe between the two streams
	 * (ends when input sends -1 on read). A chunkSize below 100 is replaced by 1000.
	 *
	 * @param in 
	 * @param out
	 * @param chunkSize
	 * @return number of bytes piped
	 * @throws IOException
	 */
	public static long pipe(InputStream in, OutputStream out, int chunkSize) throws IOException {
	
		// Zero and negative sizes are replaced too, so the buffer is never empty and read always
		// makes progress.
		if(chunkSize < 100) {
			chunkSize = 1000;
		}
		byte[] buf = new byte[chunkSize];
		long tot = 0;
		int n;
	
		// reading next buffer to stream out.
		while ((n = in.read(buf, 0, chunkSize)) != -1) {
			// read may return fewer than chunkSize bytes, so only n bytes are written.
			out.write(buf, 0, n);
			
			tot += n;
		}
	
		// Only out is flushed; both streams stay open for the caller to close.
		out.flush();
		return tot;
	}
}
