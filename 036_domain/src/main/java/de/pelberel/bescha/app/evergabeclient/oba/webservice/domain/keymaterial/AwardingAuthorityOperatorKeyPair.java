package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.keymaterial;

import lombok.Value;

/**
 * Represents the key pair for the awarding authority that is the basis to encrypt
 * the following content for a tendering procedure:
 * <ul>
 *   <li>the operator key</li>
 *   <li>the private offer keys</li>
 * </ul>
 * The content represents cryptographic artifacts that are received and handled as binary content.
 */
@Value
public class AwardingAuthorityOperatorKeyPair {

        /**
         * Both keys stay as the raw received bytes. This class parses and checks neither their
         * format nor their length.
         */
        private final byte[] publicKey;
        private final byte[] encryptedPrivateKey;

}
