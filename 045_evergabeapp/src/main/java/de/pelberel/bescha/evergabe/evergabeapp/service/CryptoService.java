package de.pelberel.bescha.evergabe.evergabeapp.service;

import de.pelberel.bescha.evergabe.evergabeapp.crypto.ClientCryptoSecSigner;
import de.pelberel.bescha.evergabe.evergabeapp.crypto.exception.ClientCryptoException;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingProcedureId;
import de.pelberel.bescha.lib.crypto.CryptoConverter;
import de.pelberel.bescha.lib.crypto.cryptobusiness.digester.stream.MultipleDigesterOutputStream;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashEncoding;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashType;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;
import de.pelberel.bescha.lib.crypto.utils.api.HybridEncryptor;
import de.pelberel.bescha.lib.crypto.utils.impl.HybridEncryptorImpl;

import java.io.IOException;
import java.io.OutputStream;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Map;
import java.util.function.BiConsumer;

import org.springframework.stereotype.Service;

/**
 * Hilfsservice für Verschlüsselung und Signaturvorgänge der Anwendungsdateien
 */
@Service
public class CryptoService {

    private final HybridEncryptor hybridEncryptor = new HybridEncryptorImpl();

    /**
     * Fragt ein Zertifikat für die Beteiligung an.
     *
     * @return Zertifikat
     */
    public X509Certificate getCryptoCertificateForWebAdmin() throws ClientCryptoException {
        return getCryptoCertificate(new ClientCryptoSecSigner(null));
    }

    /**
     * closeCertificateReader runs in finally, so the reader is released even when reading the
     * certificate throws.
     */
    private X509Certificate getCryptoCertificate(ClientCryptoSecSigner clientCryptoSecSigner) throws ClientCryptoException {
        try {
            return clientCryptoSecSigner.getCryptCertificate();
        } finally {
            clientCryptoSecSigner.closeCertificateReader();
        }
    }

    /**
     * Entschlüsselt Serverdaten. Dabei wird die Identität der Webadministration verwendet,
     * um das übergebene SecSigner Envelope Format zu entschlüsseln.
     *
     * @param secSignerEnvelopeData Serververschlüsselte Daten im SecSigner Envelope Format
     * @return Entschlüsselte Daten
     */
    public byte[] decryptServerDataForWebAdmin(byte[] secSignerEnvelopeData) throws ClientCryptoException {
        return decryptServerData(secSignerEnvelopeData, new ClientCryptoSecSigner(null));
    }

    /**
     * The reader is released in finally, even when decryption fails.
     */
    private byte[] decryptServerData(byte[] secSignerEnvelopeData, ClientCryptoSecSigner clientCryptoSecSigner) throws ClientCryptoException {
        try {
            return clientCryptoSecSigner.decryptHybrid(secSignerEnvelopeData);
        } finally {
            clientCryptoSecSigner.closeCertificateReader();
        }
    }

    /**
     * Signiert die übergebenen Daten im PDF-Format.
     *
     * @param fileToSign           Dateiinhalt der zu signierenden Datei (als Array von Bytes).
     * @param signatureFieldName Zu befüllendes Signaturfeld im Formular
     * @return Datei-Inhalt der lokal signierten PDF-Datei
     */
    public byte[] sign(byte[] fileToSign, String signatureFieldName) throws ClientCryptoException {
        // try-with-resources closes the signer. Unlike the web-admin methods, the signer is
        // obtained through createClientCryptoService with validate set to true.
        try (ClientCryptoSecSigner clientCryptoSecSigner = createClientCryptoService(true)) {
            return clientCryptoSecSigner.signPdf(fileToSign, signatureFieldName);
        }
    }

    /**
     * Package-private and overridable; sign gets its signer only through this method.
     */
    ClientCryptoSecSigner createClientCryptoService(boolean validate) {
        return new ClientCryptoSecSigner(validate);
    }

    /**
     * Generiert den Ausgabe-Stream um ein beliebiges ZIP-Archiv direkt in einen verschlüsselten, hybriden Container umzuwandeln.
     * Falls ein Fehler entsteht wird eine Exception geworfen.
     * Mit close() muss der Stream geschlossen werden und mit flush() die Daten geschrieben werden.
     * @param publicKey              Öffentlicher Schlüssel des Empfängers
     * @param target                 Ziel-Stream für den verschlüsselten Container
     * @param hashConsumer           Hash-Werte werden dadurch verfügbar gemacht
     * @param tenderingProcedureId   Verfahren, das in der Schlüsselbeschreibung genannt wird
     */
    public OutputStream createOutputStream(PublicKey publicKey,
                                           OutputStream target,
                                           BiConsumer<DataHashKeyDTO, HashInformationDTO> hashConsumer,
                                           TenderingProcedureId tenderingProcedureId) {

        // Stream chain: the caller writes plain bytes to the returned stream, which hashes them as
        // PLAIN_HASH and passes them to the encryptor. The encryptor writes ciphertext into this
        // stream, which hashes it as ENCRYPTED_HASH and forwards it to target.
        MultipleDigesterOutputStream cryptoHashDigestOutputStream = new MultipleDigesterOutputStream(target,
                DigestAlgorithm.getOfferAndParticipationAlgorithms()) {
            @Override
            public void close() throws IOException {
                super.close();
                // Digests are read only after super.close(), so they cover every byte written.
                Map<DigestAlgorithm, DataHashDTO> digests = getDigests(HashEncoding.HEX);
                for (Map.Entry<DigestAlgorithm, DataHashDTO> dataHashEntry : digests.entrySet()) {
                    DataHashDTO value = dataHashEntry.getValue();
                    // Both streams use the same algorithm set, so hashConsumer gets one
                    // ENCRYPTED_HASH and one PLAIN_HASH entry per algorithm. The keys differ by
                    // HashType, so the two sets never collide in one map.
                    DataHashKeyDTO dataHashKeyDTO = new DataHashKeyDTO(HashType.ENCRYPTED_HASH, dataHashEntry.getKey());
                    HashInformationDTO hashInformationDTO = new HashInformationDTO(value.getHashEncoding(), value.getDataHash());
                    hashConsumer.accept(dataHashKeyDTO, hashInformationDTO);
                }
            }
        };

        // The procedure id is embedded through its toString.
        String keyDescription = "Öffentlicher Angebotsschlüssel für Verfahren: " + tenderingProcedureId;

        OutputStream encryptionOutputStream = hybridEncryptor.encryptHybrid(cryptoHashDigestOutputStream, publicKey, keyDescription);

        return new MultipleDigesterOutputStream(encryptionOutputStream, DigestAlgorithm.getOfferAndParticipationAlgorithms()) {
            @Override
            public void close() throws IOException {
                super.close();
                Map<DigestAlgorithm, DataHashDTO> digests = getDigests(HashEncoding.HEX);
                for (Map.Entry<DigestAlgorithm, DataHashDTO> dataHashEntry : digests.entrySet()) {
                    DataHashDTO value = dataHashEntry.getValue();
                    DataHashKeyDTO dataHashKeyDTO = new DataHashKeyDTO(HashType.PLAIN_HASH, dataHashEntry.getKey());
                    HashInformationDTO hashInformationDTO = new HashInformationDTO(value.getHashEncoding(), value.getDataHash());
                    hashConsumer.accept(dataHashKeyDTO, hashInformationDTO);
                }
                // The inner stream is closed last, so ENCRYPTED_HASH values reach hashConsumer
                // only after the outer close and after the PLAIN_HASH values.
                cryptoHashDigestOutputStream.close();
            }
        };

    }

    public PublicKey decodeBase64EncodedPublicKey(String base64EncodedPublicKey) {
        // The basic Base64 decoder throws IllegalArgumentException on characters outside the
        // standard alphabet, and NullPointerException on null.
        return CryptoConverter.toPublicKey(Base64.getDecoder().decode(base64EncodedPublicKey));
    }

    void checkSignature(byte[] fileToCheck)  throws ClientCryptoException {
        try (ClientCryptoSecSigner clientCryptoSecSigner = new ClientCryptoSecSigner(null)) {
            clientCryptoSecSigner.checkPdfSignature(fileToCheck);
        }
    }
}
