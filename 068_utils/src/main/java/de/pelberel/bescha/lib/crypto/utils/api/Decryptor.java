package de.pelberel.bescha.lib.crypto.utils.api;

import java.io.IOException;
import java.io.InputStream;
import java.security.PrivateKey;

import javax.crypto.SecretKey;

/**
 * Ein Entschlüsseler ist für den Entschlüsselungsvorgang in asymmetrischen/symmetrischen kryptographischen Verschlüsselungsoperationen
 * zuständig.
 */
public interface Decryptor {
    /**
     * Entschlüsselt ein im CMS EncryptedData Format vorliegendes Byte Array.
     *
     * @param encryptedData byte[] verschlüsseltes Byte Array
     * @param symmetricKey  secret key zum Entschlüsseln der Daten
     * @return byte[] der entschlüsselte Text
     */
    byte[] decrypt(byte[] encryptedData, SecretKey symmetricKey);

    /**
     * In Verbindung mit dem richtigen `privateKey` ist es möglich die mit CMS verschlüsselten Daten im `encryptedData` Array in
     * entschlüsselter Form zurückzugeben.
     *
     * @param encryptedData byte[] PKCS#7 CMS Daten
     * @param privateKey    zum Entschlüsseln der Daten
     * @return byte[] Entschlüsselte Daten
     */
    byte[] decrypt(byte[] encryptedData, PrivateKey privateKey);

    /**
     * In Verbindung mit dem richtigen `privateKey` ist es möglich die mit CMS verschlüsselten Daten zurückzugeben.
     *
     * @param encryptedData InputStream PKCS#7 CMS Daten
     * @param privateKey    zum Entschlüsseln der Daten
     * @return InputStream Entschlüsselte Daten
     */
    InputStream decrypt(InputStream encryptedData, PrivateKey privateKey) throws IOException;
}
