/*
 * Immutable holder of two decrypted key sets, offer keys and operator keys, each parameterised by
 * DocumentHeadDecryptionMetadata.
 */
package de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain;

import java.util.Set;

import lombok.Value;

@Value
public class KeyDecryptionResult {
    Set<DecryptedPrivateKey<DocumentHeadDecryptionMetadata>> offerKeys;
    Set<DecryptedPrivateKey<DocumentHeadDecryptionMetadata>> operatorKeys;
}
