package de.pelberel.bescha.lib.crypto.utils.api;

import java.io.OutputStream;
import java.security.PublicKey;
import java.security.cert.X509Certificate;

import javax.crypto.SecretKey;

/**
 * Ein Verschlüsseler ist für den Verschlüsselungsvorgang in asymmetrischen/symmetrischen kryptographischen Verschlüsselungsoperationen
 * zuständig.
 */
public interface Encryptor {
    /**
     * Verschlüsselt ein byte Array.
     *
     * @param data byte[] plain data
     * @param symmetricKey  secret key zum Verschlüsseln der Daten
     * @return byte[] Verschlüsselte Daten
     */
    byte[] encrypt(byte[] data, SecretKey symmetricKey);

    /**
     * Verschlüsselt die byte Daten mit CMS.
     *
     * @param data byte[] plain data
     * @param certificate Empfänger Zertifikat wird verwendet um die Daten zu verschlüsseln
     * @return byte[] Verschlüsselte Daten in CMS Envelope Format
     */
    byte[] encrypt(byte[] data, X509Certificate certificate);

    /**
     * Verschlüsselt die byte Daten mit CMS.
     *
     * @param data byte[] plain data
     * @param publicKey Empfänger öffentlicher Schlüssel wird verwendet um die Daten zu verschlüsseln
     * @return byte[] Verschlüsselte Daten in CMS Envelope Format
     */
    byte[] encrypt(byte[] data, PublicKey publicKey);

    /**
     * Liefert einen OutputStream, dessen Daten verschlüsselt in CMS Format in den OutputStream `encryptedData`
     * geschrieben werden.
     *
     * @param encryptedData OutputStream für das Speichern der verschlüsselten Daten in CMS Format
     * @param publicKey     öffentlicher Schlüssel des Empfängers
     * @return neuer OutputStream für plain data, welche mit publicKey verschlüsselt werden
     */
    OutputStream encrypt(OutputStream encryptedData, PublicKey publicKey);
}
