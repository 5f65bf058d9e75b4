/*
 * Lombok generates a two-argument constructor taking the id and then the key bytes, following
 * field order, plus getters for both package-private fields.
 */
package de.pelberel.bescha.app.evergabeclient.offer.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public class TransferEncryptedOfferKeyRequestDTO implements CustomRequestDTO {
    long tenderingProcedureId;
    byte[] encryptedOfferKey;
}
