/*
 * Serializable bean with Lombok accessors that links a procedure id, a general tender key id and a
 * user id to an encrypted offer key and an encrypted general tender key.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OfferKeyPackage implements Serializable {

    private static final long serialVersionUID = -2636872395273023745L;

    private long verfahrensId;

    private long generalTenderKeyId;

    private long ldapuserId;

    private byte[] encryptedOfferKey;

    private byte[] encrytedGeneralTenderKey;

}
