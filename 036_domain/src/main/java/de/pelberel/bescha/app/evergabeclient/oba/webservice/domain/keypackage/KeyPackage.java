package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.keypackage;

import lombok.Value;

/**
 * Represents a key package that is received from the awarding authority that contains the operator
 * private key and the private offer keys.
 * <ul>
 *   <li><code>XML<code>:
 *   A key package in XML format representing the private operator key and all private offer
 *   keys encrypted according to AES whose symmetric key is encrypted using RSA and the
 *   expected signature for integrity protection (both based on the awarding authorities
 *   public key).
 *   Additionally a key package can also be signed to represent the agreement of the operator.</li>
 *   <li><code>ASN1<code>: Similar to the XML format but encoded in ASN.1.</li>
 * </ul>
 * The content of the key package represents cryptographic artifacts that are received and handled
 * as binary content.
 */
@Value
public class KeyPackage {
    final long tenderingProcedureId;
    /**
     * Selects how the content is parsed. ASN1 carries the same information as XML in a different
     * encoding.
     */
    final KeyPackageFormat format;
    /**
     * Holds the operator private key and all offer keys in one blob, while procedure key material
     * carries each key separately.
     */
    final byte[] content;

}
