package de.pelberel.bescha.lib.crypto.cryptodomain.common;

/**
 * Hilfsmethoden zum Scannen von ASN.1-strukturierten Dateien
 *
 */
public class ASN1Analyzer {
  // SEQUENCE, INDEFINITE LENGTH, OID 1.2.840.113549.1.7.3, CONTEXTUAL, INDEFINITE LENGTH
  static final byte[] HEADER = new byte[]{0x30, (byte) 0x80, 0x06, 0x09, 0x2A, (byte) 0x86, 0x48, (byte) 0x86, (byte)0xf7,
                                          0x0d, 0x01, 0x07, 0x03, (byte)0xa0, (byte)0x80};

  /** Prüft, ob der übergebene Puffer mit einer Integer-Ganzzahl beginnt. Dies ist ein
   * starker Indiz dafür, dass es sich um ein IAIK-Format handelt, da diese Datei als
   * Einstiegsdaten <tt>(SEQUENCE, INTEGER, 1)</tt> enthalten.
   * @param buffer An diesem Puffer wird der Dateianfang untersucht
   * @throws IllegalArgumentException Wenn der Puffer weniger als 10 Bytes lang ist. Dann kann nicht
   * sinnvoll auf das Format geschlossen werden.
   * @return TRUE <=> Der Puffer beginnt mit einem IAIK-spezifischen Byte-Muster.
  */
  public static boolean isIAIKHeader(final byte[] buffer) {
    boolean isIAIK = false;

    // A null buffer fails earlier with a NullPointerException. The check below reads at most bytes
    // 0 to 9.
    if (buffer.length < 10) {
      throw new IllegalArgumentException("Pufferlänge für ASN.1-Analyse zu kurz.");
    }
    // Beginnt die gesamte Sequenz mit (0x30 = SEQUENCE)?
    if ((buffer[0] == (byte) 0x30)) {
      // Prüfung der richtigen Byte-Folge in einer (0x80=INDEFINITE / definite) Umgebung
      int integerStartPos = 2;

      // Long-form definite length: the low seven bits count the length bytes that follow. For 0x30
      // 0x82 xx xx the INTEGER starts at 2 + 2 = 4; short form and indefinite 0x80 keep 2.
      if (buffer[1] != (byte) 0x80 && (buffer[1] & 0x80) != 0) {
        // Sequenz mit definite-Länge. Kodierte Länge-Bytes übergehen
        integerStartPos += (buffer[1] & 0x7f);
      }

      // Anschliessend ein darunterliegendes INTEGER?
      if ((buffer[integerStartPos] == (byte) 0x02) && (buffer[integerStartPos + 1] == (byte) 0x01)) {
        // Typisches IAIK-Format-Muster erkannt
        isIAIK = true;
      }
    }

    return isIAIK;
  }

  /**
   * Berechnet die Länge des unverschlüsselten PKCS#7-Headers.
   * @return 0 - Der Puffer beginnt mit einem IAIK-spezifischen Format<p>
   * &gt;0 - Länge in Bytes ab Dateianfang, bei der die verschlüsselten Daten beginnen.<p>
   * @throws IllegalArgumentException Wenn der Puffer weniger als 20 Bytes lang ist.
 */
  public static int calculateP7HeaderLength(final byte[] buffer) {
    // Only the length of HEADER (15) is used here; its bytes are never compared with the buffer.
    int headerLength = HEADER.length;

    if (buffer.length < 20) {
      throw new IllegalArgumentException("Pufferlänge für ASN.1-Analyse zu kurz.");
    }

    // Die Datei beginnt mit einem IAIK-spezifischen PKCS#7-Format
    if (isIAIKHeader(buffer)) {
      // keine Berechnung möglich: Rückgabe Länge 0
      headerLength = 0;
    }
    else {
      if (buffer[1] != (byte) 0x80 && (buffer[1] & 0x80) != 0) {
        // Indefinite Länge voreingestellt. Nun Sequenzlänge-Bytes
        // abhängig von ihrer Anzahl überspringen.
        headerLength += (buffer[1] & 0x7f);
      }

      // Längenbyte des kontextspezifischen Tags [0]
      final int taggedLengthPos = (headerLength - 1);

      // Same long-form rule for the length byte of [0], which sits just before the shifted end.
      // With 0x82 in both places the result is 15 + 2 + 2 = 19.
      if (buffer[taggedLengthPos] != (byte) 0x80 && (buffer[taggedLengthPos] & 0x80) != 0) {
        headerLength += (buffer[taggedLengthPos] & 0x7f);
      }
    }
    return headerLength;
  }
}
