package de.pelberel.bescha.lib.crypto.utils.api.recipient;

/**
 * Sealed Interface für verschiedene Empfänger-Spezifikationen.
 * <p>
 * Erlaubt werden nur {@link X509Recipient} und {@link PublicKeyRecipient}.
 */
public sealed interface RecipientSpec permits PublicKeyRecipient, X509Recipient {
}
