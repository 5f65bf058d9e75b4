/*
 * Immutable request holding one solution string; Lombok @Value supplies the constructor, the
 * getter, equals, hashCode and toString.
 */
package de.pelberel.bescha.app.evergabeclient.user.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

import lombok.Value;

@Value
public class CheckChallengeDto implements CustomRequestDTO {
    String solution;

}
