/*
 * Creates a key-agreement recipient for authenticated enveloped data, decrypting with the given
 * private key.
 */
package de.pelberel.bescha.lib.crypto.utils.impl.recipient;

import java.security.PrivateKey;
import java.security.Provider;

import org.bouncycastle.cms.Recipient;
import org.bouncycastle.cms.jcajce.JceKeyAgreeAuthEnvelopedRecipient;

public class CmsAuthenticatedKeyAgreeRecipientFactory implements CmsRecipientFactory {

    @Override
    public Recipient createRecipient(PrivateKey privateKey, Provider jcaProvider) {
        JceKeyAgreeAuthEnvelopedRecipient recipient = new JceKeyAgreeAuthEnvelopedRecipient(privateKey);
        // The recipient's cryptographic operations then run on jcaProvider rather than on a
        // default provider.
        recipient.setProvider(jcaProvider);
        return recipient;
    }
}
