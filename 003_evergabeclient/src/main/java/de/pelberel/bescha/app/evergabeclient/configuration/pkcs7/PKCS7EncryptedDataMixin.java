package de.pelberel.bescha.app.evergabeclient.configuration.pkcs7;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Mix-in that lets Jackson create PKCS7EncryptedData from its "encoded" property.
 */
public abstract class PKCS7EncryptedDataMixin {
    /**
     * Only this signature matters and the body never runs. Jackson feeds "encoded" to the matching
     * byte[] constructor.
     */
    @JsonCreator
    public PKCS7EncryptedDataMixin(@JsonProperty("encoded") byte[] pkcs7container) {
    }
}
