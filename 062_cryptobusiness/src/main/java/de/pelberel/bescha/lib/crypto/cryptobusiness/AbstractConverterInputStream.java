/*
 * Peeks at the first 20 bytes of the wrapped stream, classifies them and pushes them back, so
 * subclasses still read every original byte. Subclasses call checkIaikPkcs7 before their first
 * read, while isWaitForSignature is true. After that, the getters report whether the IAIK header
 * matched and, if not, a PKCS#7 header length computed from those bytes.
 */
package de.pelberel.bescha.lib.crypto.cryptobusiness;

import de.pelberel.bescha.lib.crypto.cryptodomain.common.ASN1Analyzer;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public abstract class AbstractConverterInputStream extends PushbackInputStream {
  public AbstractConverterInputStream(InputStream in) {
    // Pushback capacity 20 equals the probe size, so the unread in checkIaikPkcs7 has room for the
    // whole probe.
    super(in, 20);
  }

  /**
   * With a size below 20, the unread in checkIaikPkcs7 throws IOException.
   */
  public AbstractConverterInputStream(InputStream in, int size) {
    super(in, size);
  }

  protected final void checkIaikPkcs7() throws IOException {
    byte[] buffer = new byte[20];
    // A single short read fails the probe even if more data would follow, and so does end of
    // stream (-1) or a stream shorter than 20 bytes.
    if (super.read(buffer, 0, buffer.length) != buffer.length) {
      throw new IOException("unable to read needed data");
    }

    this.isIaikHeader = ASN1Analyzer.isIAIKHeader(buffer);
    super.unread(buffer);

    this.waitForSignature = false;

    if (!this.isIaikHeader) {
      this.pkcs7HeaderLength = ASN1Analyzer.calculateP7HeaderLength(buffer);
    }
  }

  /**
   * Returns the smallest multiple of divider that is at least length: 55 and 16 give 64, and 48
   * and 16 give 48. It returns -1 only when divider is zero or negative, because then the loop
   * never runs.
   */
  protected final int findNextDivider(int length, int divider) {
    for (var i = 0; i < divider; i++) {
      if (((length + i) % divider) == 0) {
        return length + i;
      }
    }
    return -1;
  }

  protected final boolean isWaitForSignature() {
    return this.waitForSignature;
  }

  protected final boolean isIaikHeader() {
    return this.isIaikHeader;
  }

  protected final int getPkcs7HeaderLength() {
    return this.pkcs7HeaderLength;
  }

  // DER prefix of a PKCS#7 envelopedData ContentInfo with indefinite lengths
  static final byte[] HEADER = { 0x30, (byte) 0x80, 0x06, 0x09, 0x2A, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xF7, 0x0D, 0x01, 0x07, 0x03, (byte) 0xA0, (byte) 0x80  };
  private boolean waitForSignature = true;
  private boolean isIaikHeader = false;
  private int pkcs7HeaderLength = 0;
}
