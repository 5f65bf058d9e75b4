/*
 * Types the ResponseDTO payload as a boxed Boolean, which, unlike a primitive boolean, can also be
 * null.
 */
package de.pelberel.bescha.app.evergabeclient.security.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;

public class IsSoftCertificateEnabledResponseDTO extends ResponseDTO<Boolean> {

    public IsSoftCertificateEnabledResponseDTO(Boolean responseObject) {
        super(responseObject);
    }
}
