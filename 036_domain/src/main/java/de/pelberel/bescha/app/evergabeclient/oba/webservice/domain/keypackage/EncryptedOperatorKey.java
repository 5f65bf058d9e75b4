package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.keypackage;

import lombok.Value;

/**
 * Represents the operator key for a tendering procedure that is the basis to encrypt the
 * corresponding private offer keys for a specific competition that are needed to make bids readable
 * for all operators that are responsible for a tendering procedure. The encrypted operator key can
 * only be decrypted by the key package signature workaround process after successful bid opening by
 * all relevant operators for a tendering procedure. The content represents cryptographic artifacts
 * that are received and handled as binary content.
 */
@Value
public class EncryptedOperatorKey {
    final long tenderingProcedureId;
    /**
     * Opaque ciphertext that becomes readable only through the key package signature workaround,
     * after every relevant operator has opened the bids.
     */
    final byte[] encryptedOperatorKey;
}
