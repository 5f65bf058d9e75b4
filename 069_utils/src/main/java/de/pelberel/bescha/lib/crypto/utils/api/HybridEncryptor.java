/*
 * Declares wrapping an output stream so written bytes are encrypted for a public key.
 */
package de.pelberel.bescha.lib.crypto.utils.api;

import java.io.OutputStream;
import java.security.PublicKey;

public interface HybridEncryptor {
    OutputStream encryptHybrid(OutputStream baseOutputStream, PublicKey publicKey, String keyDescription);
}
