package de.pelberel.bescha.app.evergabeclient.crypto.enums;

/**
 * Der Nutzertyp des {@link de.pelberel.bescha.app.evergabeclient.crypto.SignCryptAdapter}. Es sind die Karteninhaber als
 * auch die Softtoken Nutzer (obaLight) möglich.
 */
public enum CryptoUserType {
    /**
     * Selects where decryption happens: on the card, or with keys held in memory.
     */
    SIGN_CARD_USER, OBA_LIGHT
}
