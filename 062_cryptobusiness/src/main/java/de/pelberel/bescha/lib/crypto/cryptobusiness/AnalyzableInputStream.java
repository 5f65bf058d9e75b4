/*
 * Wraps a stream so callers can ask whether its first three bytes equal a fixed reference header,
 * while still receiving those bytes on their next read. The constructor peeks at the header once,
 * stores the result and pushes the bytes back. isPKCS7Encrypted then only returns the stored flag,
 * and the stream content is unchanged for readers.
 */
package de.pelberel.bescha.lib.crypto.cryptobusiness;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnalyzableInputStream
    extends PushbackInputStream {

    static final byte[] PKCS_7_REFERENCE_HEADER =
                                                    {
                                                        0x30,
                                                        (byte) 0x80,
                                                        0x6

                                                    };

    private static final Logger logger =
                                           LoggerFactory.getLogger(AnalyzableInputStream.class);

    private final boolean isPKCS7Encrypted;

    public AnalyzableInputStream(final InputStream in)
        throws IOException {

        // The pushback buffer is exactly as large as the header, which is all the constructor's
        // unread needs; Java requires super to come before the null check.
        super(in, PKCS_7_REFERENCE_HEADER.length);

        Objects.requireNonNull(in);

        isPKCS7Encrypted = isPKCS7Header(this);

    }

    public boolean isPKCS7Encrypted() {

        return this.isPKCS7Encrypted;

    }

    private boolean isPKCS7Header(final PushbackInputStream inputStream)
        throws IOException {

        final byte[] headerBytes = new byte[PKCS_7_REFERENCE_HEADER.length];

        boolean pkcs7Encrypted;
        // A single read call decides the result: if it returns fewer bytes than the header length,
        // the stream counts as not matching.
        final int bytesRead = inputStream.read(headerBytes,
                                               0,
                                               headerBytes.length);
        if (bytesRead != headerBytes.length) {

            logger.info("Attachment-Header ist zu kurz oder konnte nicht komplett gelesen werden. Attachment wird als nicht-PKCS7-encrypted angesehen");

            pkcs7Encrypted = false;
        }
        else {
            pkcs7Encrypted = isPkcs7Header(headerBytes);
        }

        // nur die tatsaechlich gelesenen Bytes zurueckgeben
        if (bytesRead > 0) {
            // The guard skips the end-of-stream case, where read returns -1 and unread could not
            // use it as a length; partial reads are pushed back too, so no byte is lost.
            inputStream.unread(headerBytes, 0, bytesRead);
        }
        return pkcs7Encrypted;

    }

    private boolean isPkcs7Header(final byte[] headerBytes) {

        for (int i = 0; i < PKCS_7_REFERENCE_HEADER.length; i++) {
            if (headerBytes[i] != PKCS_7_REFERENCE_HEADER[i]) { return false; }
        }

        return true;
    }

}
