/*
 * Lets callers choose which Bouncy Castle recipient type decrypts data for a private key and
 * provider.
 */
package de.pelberel.bescha.lib.crypto.utils.impl.recipient;

import java.security.PrivateKey;
import java.security.Provider;

import org.bouncycastle.cms.Recipient;

@FunctionalInterface
public interface CmsRecipientFactory {
    Recipient createRecipient(PrivateKey privateKey, Provider jcaProvider);
}
