/*
 * Thin subclass of commons-io's CountingInputStream: reading, skipping and the byte count all come
 * from that parent.
 */
package de.pelberel.bescha.evergabe.evergabeapp.common;

import java.io.InputStream;

import org.apache.commons.io.input.CountingInputStream;

/**
 * InputStream, der die Anzahl der gelesenen Bytes mitzählt.
 */
public class ByteCountingInputStream extends CountingInputStream {

	public ByteCountingInputStream(InputStream in) {
		super(in);
	}
}
