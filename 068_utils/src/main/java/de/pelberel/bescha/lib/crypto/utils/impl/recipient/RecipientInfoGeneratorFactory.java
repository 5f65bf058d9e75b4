/*
 * Creates the Bouncy Castle recipient info for one recipient, given either a bare public key or a
 * certificate. EncryptorImpl picks the implementation by key algorithm.
 */
package de.pelberel.bescha.lib.crypto.utils.impl.recipient;

import java.security.Provider;
import java.security.PublicKey;
import java.security.cert.X509Certificate;

import org.bouncycastle.cms.RecipientInfoGenerator;

public interface RecipientInfoGeneratorFactory {

    RecipientInfoGenerator create(Provider jcaProvider, PublicKey publicKey);

    RecipientInfoGenerator create(Provider jcaProvider, X509Certificate certificate);
}
