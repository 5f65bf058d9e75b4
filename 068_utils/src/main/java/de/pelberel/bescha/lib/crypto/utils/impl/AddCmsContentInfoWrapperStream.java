/*
 * Presents CMS input to the Bouncy Castle parsers as a complete ContentInfo structure. The
 * constructor peeks once at the start of the source. It decides whether the outer ContentInfo
 * wrapper is missing and whether the content type is AuthEnvelopedData, then rewinds. When the
 * wrapper is missing, both read methods first emit the fixed prefix bytes, then pass the source
 * through unchanged, and after the source ends emit four zero bytes before reporting end of
 * stream. Otherwise they only pass the source through. DecryptorImpl reads the isAuthenticated
 * flag to choose its parser.
 */
package de.pelberel.bescha.lib.crypto.utils.impl;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import lombok.Getter;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1SequenceParser;
import org.bouncycastle.asn1.ASN1StreamParser;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;

/**
 * Stream Klasse, welche CMS EnvelopedData ohne ContentInfo Header um den ContentInfo Header und die abschließenden
 * Null-Bytes ergänzt, damit die Daten mit den CMS Parsern verarbeitet werden können.
 * Ist der ContentInfo Header bereits vorhanden, werden keine Daten hinzugefügt.
 */
public class AddCmsContentInfoWrapperStream extends InputStream {
    /**
     * Prefix emitted in front of the source data when the wrapper is missing; its length of 15
     * bounds writtenContentInfoHeaderBytes.
     */
    static final byte[] ENVELOPED_DATA_CONTENT_INFO_HEADER = {
            0x30, (byte) 0x80, 0x6, 0x9, 0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0xd, 0x1, 0x7, 0x3,
            (byte) 0xA0, (byte) 0x80 };
    /**
     * Number of zero bytes appended after the source reaches its end, and only when the prefix was
     * emitted as well.
     */
    private static final int CLOSING_NULL_BYTE_COUNT = 4;
    private final BufferedInputStream source;
    /**
     * True only when an existing wrapper names AuthEnvelopedData as content type; a structure
     * without wrapper always leaves it false.
     */
    @Getter
    private boolean isAuthenticated;
    private boolean contentInfoHeaderChecked;
    private boolean contentInfoHeaderMissing;
    /**
     * Progress counters shared by both read methods, so that a mix of single-byte and bulk reads
     * emits each prefix byte and each closing zero exactly once.
     */
    private int writtenContentInfoHeaderBytes;
    private int writtenClosingNullBytes;

    /**
     * Konstruktor der Klasse {@code AddCmsContentInfoWrapperStream}.
     *
     * @param source Der ursprüngliche InputStream mit den CMS Daten.
     * @throws IOException Falls beim Lesen des Streams ein Fehler auftritt.
     */
    public AddCmsContentInfoWrapperStream(InputStream source) throws IOException {
        // Buffering is needed because analyzeContent marks and resets the stream, which the raw
        // source may not support.
        this.source = new BufferedInputStream(source);
        // Must run before any read, since both read methods depend on the flags it sets.
        analyzeContent();
    }

    @Override
    public int read() throws IOException {
        // The order is prefix, then source, then closing zeros, then -1; the & 0xFF turns negative
        // byte values such as (byte) 0x80 into the 0 to 255 range that read() must return.
        if (contentInfoHeaderUnfinished()) {
            return ENVELOPED_DATA_CONTENT_INFO_HEADER[writtenContentInfoHeaderBytes++] & 0xFF;
        }

        int readValue = source.read();
        if (readValue >= 0) {
            return readValue;
        }

        if (closingNullBytesUnfinished()) {
            writtenClosingNullBytes++;
            return 0;
        }

        return -1;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // Example: with all 15 prefix bytes pending, read(b, 0, 10) copies 10 and returns without
        // touching the source; the next read(b, 0, 10) copies the last 5 and fills up to 5 more
        // from the source.
        int headerBytesWritten = contentInfoHeaderUnfinished() ? writeRemainingContentHeaderBytes(b, off, len) : 0;

        // Also returns 0 for a call with len 0.
        if (headerBytesWritten == len) {
            return headerBytesWritten;
        }

        int remainingBytes = len - headerBytesWritten;
        int offsetAfterWritingHeader = off + headerBytesWritten;
        int readLength = source.read(b, offsetAfterWritingHeader, remainingBytes);

        if (readLength >= 0) {
            return headerBytesWritten + readLength;
        }

        // Reached only when the source is exhausted; the zeros go right after any prefix bytes
        // written in this call, capped by the space left, so they may be spread over several
        // calls.
        if (closingNullBytesUnfinished()) {
            int nullBytesToWrite = Math.min(CLOSING_NULL_BYTE_COUNT - writtenClosingNullBytes, remainingBytes);
            Arrays.fill(b, offsetAfterWritingHeader, offsetAfterWritingHeader + nullBytesToWrite, (byte) 0);
            writtenClosingNullBytes += nullBytesToWrite;
            return headerBytesWritten + nullBytesToWrite;
        }

        return -1;
    }

    private int writeRemainingContentHeaderBytes(byte[] b, int off, int len) {
        int remainingHeaderBytes = ENVELOPED_DATA_CONTENT_INFO_HEADER.length - writtenContentInfoHeaderBytes;
        int headerBytesToCopy = Math.min(len, remainingHeaderBytes);

        System.arraycopy(
                ENVELOPED_DATA_CONTENT_INFO_HEADER, writtenContentInfoHeaderBytes, b, off, headerBytesToCopy);
        writtenContentInfoHeaderBytes += headerBytesToCopy;

        return headerBytesToCopy;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    private boolean contentInfoHeaderUnfinished() {
        return contentInfoHeaderMissing && writtenContentInfoHeaderBytes < ENVELOPED_DATA_CONTENT_INFO_HEADER.length;
    }

    private boolean closingNullBytesUnfinished() {
        return contentInfoHeaderMissing && writtenClosingNullBytes < CLOSING_NULL_BYTE_COUNT;
    }

    private void analyzeContent() throws IOException {
        if (contentInfoHeaderChecked) {
            // analysieren geht nur einmal, wir verwenden die veränderte Source nicht.
            return;
        }

        // The first objects must be parsed within 512 bytes, otherwise the reset below may fail
        // with an IOException.
        source.mark(512);
        contentInfoHeaderChecked = true;
        ASN1Primitive firstSequenceObject = readFirstAsn1Object();
        source.reset();

        // A structure without wrapper starts its sequence with a version integer, whereas a
        // ContentInfo starts with the content type identifier; this tells the two apart.
        if (firstSequenceObject instanceof ASN1Integer) {
            contentInfoHeaderMissing = true;
            isAuthenticated = false;
            return;
        }

        contentInfoHeaderMissing = false;
        if (firstSequenceObject.equals(CMSObjectIdentifiers.authEnvelopedData)) {
            isAuthenticated = true;
            return;
        }

        if (firstSequenceObject.equals(CMSObjectIdentifiers.envelopedData)) {
            isAuthenticated = false;
            return;
        }

        // Any other first element, such as a different content type, is rejected.
        throw new IllegalArgumentException(String.format("Das PKCS#7 CMS Format mit ASN1ObjectIdentifier: '%s' wird nicht unterst\u00fctzt",
                firstSequenceObject));
    }

    private ASN1Primitive readFirstAsn1Object() throws IOException {
        var asn1StreamParser = new ASN1StreamParser(source);
        // Returns the first element inside the outer sequence; input that does not start with a
        // sequence is rejected.
        if (asn1StreamParser.readObject() instanceof ASN1SequenceParser asn1Sequence) {
            return asn1Sequence.readObject().toASN1Primitive();
        }

        throw new IllegalArgumentException("Der Stream enth\u00e4lt nicht die erwartete PKCS#7 CMS bzw. ContentInfo Struktur.");
    }
}
