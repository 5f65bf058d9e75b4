package de.pelberel.bescha.lib.crypto.utils.api.recipient;

/**
 * Prüft anhand der {@link RecipientSpec}, ob die Daten für diesen Empfänger verschlüsselt wurden.
 */
public interface RecipientVerifier {
  /**
   * Prüft, ob die Daten unter Verwendung der angegebenen Empfänger-Spezifikation verschlüsselt wurden.
   *
   * @param data      das verschlüsselte PKCS#7 CMS-Datenpaket
   * @param recipient die Empfängerspezifikation, die überprüft werden soll
   * @return true, wenn die Daten für die angegebene Empfängerspezifikation verschlüsselt wurden, andernfalls false
   */
  boolean isEncryptedFor(byte[] data, RecipientSpec recipient);
}
