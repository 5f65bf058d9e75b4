package de.pelberel.bescha.lib.crypto.cryptodomain.common;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.apache.commons.io.IOUtils;

/**
 * Repräsentiert PKCS#7-Daten in verschiedenen kryptographischen Formen
 *
 */
public abstract class EnvelopedData implements Serializable {
  /** PKCS#7 ist bevorzugt als Byte-Array codiert */
  private byte[] encodedData = null;

  /** Es gibt Methoden, die PKCS#7 bevorzugt als einen Eingabe-Stream verwenden.
   *  transient, weil Streams nicht serialisierbar sind.
   */
  private transient InputStream streamData = null;

  /** Ein neues EnvelopedData-Objekt anlegen bzw. instanzieren. Syntax Beispiel Deserialisierung:<p>
   * <tt>
   * try {
   *      ObjectInputStream ius = new ObjectInputStream(new FileInputStream(filename));
   *      PKCS7SignedData cube = (PKCS7SignedData)ius.readObject();<p>
   *      ius.close()<p>
   * }
   * catch(IOException ioe) { /hier Fehlerbehandlung/ }
   * catch(ClassNotFoundException cnfe) { /hier Fehlerbehandlung/ }
   * </tt>
   * @param encodedData Das übergebene Array wird direkt übernommen, nicht kopiert.
   */
  protected EnvelopedData (final byte[] encodedData) {
    // Exactly one source is set at construction. The other stays null until getEncoded() or
    // getInputStream() fills it.
    this.encodedData = encodedData;
  }

  /** Ein neues EnvelopedData-Objekt anlegen bzw. instanzieren. Syntax Beispiel Deserialisierung:<p>
   * <tt>
   * try {
   *      ObjectInputStream ius = new ObjectInputStream(new FileInputStream(filename));
   *      PKCS7SignedData cube = (PKCS7SignedData)ius.readObject();<p>
   *      ius.close()<p>
   * }
   * catch(IOException ioe) { /hier Fehlerbehandlung/ }
   * catch(ClassNotFoundException cnfe) { /hier Fehlerbehandlung/ }
   * </tt>
   * <br>
   * ACHTUNG: Nach einem Aufruf von {@link #getEncoded()} ist der Stream vollständig ausgelesen und wird
   * nicht mehr verwendet.
   *
   * @param streamData Wird für den internen Zugriff als Datenquelle verwendet.
   */
  protected EnvelopedData (final InputStream streamData) {
    this.streamData = streamData;
  }

  /** Byte-Array mit Objektdaten exportieren. Liegen die Daten bisher nur als Stream vor, wird dieser
   * vollständig ausgelesen und die Daten anschließend als Byte-Array vorgehalten.
   */
  public byte[] getEncoded() {

    // A null array means the stream is the only source. It is read once and cached, so later calls
    // return the same array.
    if(encodedData==null) {
      // Der Stream muss ausgelesen werden, da er bisher der
      // Standarddatenspeicher war
      byte[] result;

      try {
        result = IOUtils.toByteArray(streamData);
      }
      catch(final IOException e) {
        // Wrapped as unchecked so getEncoded() declares no exception. Both fields stay unchanged,
        // so a retry reads the same, partly consumed stream.
        throw new RuntimeException("Unexpected Error while reading PKCS#7-Stream: "+e.getMessage(),e);
      }
      // Dropping the drained stream makes getInputStream() build a fresh stream from the cached
      // array.
      streamData = null;
      encodedData = result;
      return result;
    }
    else {
      // Die Standarddatenquelle wurde bereits verwendet, die Daten müssen dort vorliegen.
      return encodedData;
    }
  }

  /** Datentransfer in einen InputStream. Liegt noch kein Stream vor, wird einer aus dem Byte-Array erzeugt.
   * Es wird immer derselbe Stream zurückgegeben; nach dem Auslesen ist er verbraucht.
   */
  public InputStream getInputStream() {
    // For a stream-built object this returns the original stream. Reading it before getEncoded()
    // leaves getEncoded() only the unread remainder.
    if(streamData==null) {
      streamData = new ByteArrayInputStream(encodedData);
    }
    return streamData;
  }

  private void writeObject(final ObjectOutputStream out) throws IOException {
    getEncoded();
    out.defaultWriteObject();
  }
}
