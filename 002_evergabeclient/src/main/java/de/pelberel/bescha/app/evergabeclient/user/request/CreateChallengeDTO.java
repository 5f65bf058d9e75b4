/*
 * Immutable request with issuer, serial number and password; Lombok @Value generates getters and a
 * constructor that takes the three values in declaration order.
 */
package de.pelberel.bescha.app.evergabeclient.user.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

import java.math.BigInteger;

import lombok.Value;

@Value
public class CreateChallengeDTO implements CustomRequestDTO {
    String issuer;
    BigInteger serial;
    char[] password;
}
