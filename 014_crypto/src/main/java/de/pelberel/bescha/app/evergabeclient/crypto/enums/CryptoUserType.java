/*
 * This is the only user type, and SignCryptAdapter's switches throw CryptoException for any other.
 */
package de.pelberel.bescha.app.evergabeclient.crypto.enums;

public enum CryptoUserType {

    SIGN_CARD_USER;
}
