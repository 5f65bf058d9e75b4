/*
 * Probes the stream on the first read. When the IAIK header is recognized, it first emits the
 * fixed HEADER bytes, then the stream's own bytes including the pushed-back probe, and pads the
 * end with zeros up to a multiple of 16 bytes. Other streams pass through unchanged. Both read
 * methods share the readed counter, so header position and padding stay consistent across both.
 */
package de.pelberel.bescha.lib.crypto.cryptobusiness;

import java.io.IOException;
import java.io.InputStream;

public class IaikToPkcs7InputStream extends AbstractConverterInputStream {
  public IaikToPkcs7InputStream(InputStream in) {
    super(in);
  }

  public IaikToPkcs7InputStream(InputStream in, int size) {
    super(in, size);
  }

  @Override
  public synchronized int read()
    throws IOException {
    if (isWaitForSignature())
    {
      checkIaikPkcs7();
    }

    if (isIaikHeader())
    {
      // The single-byte path hands out the header one byte at a time before touching the wrapped
      // stream.
      if (this.readed < HEADER.length) {
        return HEADER[(this.readed++)] & 0xFF;
      }
      int result = super.read();
      if (result == -1)
      {
        // End of data is padded with zeros up to the next multiple of 16, then yields -1.
        if (this.readed % 16 != 0) {
          this.readed++;
          return 0;
        }
        return -1;
      }
      this.readed++;
      return result;
    }

    return super.read();
  }

  @Override
  public synchronized int read(byte[] b, int off, int len)
    throws IOException
  {
    if (isWaitForSignature())
    {
      checkIaikPkcs7();
    }

    if (isIaikHeader())
    {
      if (this.readed < HEADER.length)
      {
        int headerRemain = HEADER.length - this.readed;

        // When the remaining header fits in the request, the rest of the request is filled from
        // the wrapped stream in the same call.
        if (headerRemain <= len) {
          int headerPart = headerRemain;
          System.arraycopy(HEADER, this.readed, b, off, headerPart);
          this.readed += headerPart;

          byte[] buffer = new byte[len - headerPart];
          int dataRead = super.read(buffer, 0, buffer.length);
          this.readed += dataRead;
          System.arraycopy(buffer, 0, b, off + headerPart, dataRead);
          return headerPart + dataRead;
        }

        // A request shorter than the remaining header gets header bytes only.
        System.arraycopy(HEADER, this.readed, b, off, len);
        this.readed += len;
        return len;
      }

      int result = super.read(b, off, len);
      if (result == -1) {
        // pad the stream end with zeros up to the next multiple of 16
        int nextDivider = findNextDivider(this.readed, 16);
        // For example, 15 header bytes plus 40 data bytes leave readed at 55, so 9 zeros are
        // returned and the next call yields -1.
        int dataToFill = nextDivider - this.readed;

        this.readed += dataToFill;
        if (dataToFill != 0) {
          System.arraycopy(new byte[dataToFill], 0, b, off, dataToFill);
          result = dataToFill;
        }
        else {
          result = -1;
        }
        return result;
      }
      this.readed += result;
      return result;
    }
    return super.read(b, off, len);
  }

  /**
   * Counts every byte delivered in conversion mode, header and padding included.
   */
  private int readed = 0;
}
