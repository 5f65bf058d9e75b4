/*
 * Serializable carrier for the name of one signature field; the name is set at construction and
 * can be replaced later through the setter.
 */
package de.pelberel.bescha.evergabe.evergabeapp.domain;

import java.io.Serializable;

public class SignatureFieldDTO implements Serializable {
    private String signatureFieldName;

    public SignatureFieldDTO(String signatureFieldName) {
        this.signatureFieldName = signatureFieldName;
    }

    public String getSignatureFieldName() {
        return signatureFieldName;
    }

    public void setSignatureFieldName(String signatureFieldName) {
        this.signatureFieldName = signatureFieldName;
    }
}
