/*
 * Lists the two use-case options that SignCryptAdapter passes unchanged to ClientCryptoSecSigner.
 */
package de.pelberel.bescha.app.evergabeclient.crypto.enums;

public enum ClientCryptoUseCase {
    SOFTCERTS_ALLOWED,
    SOFTCERTS_NOT_ALLOWED;
}
