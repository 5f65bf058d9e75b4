/*
 * Response wrapper with a Boolean payload. The constructor takes a primitive boolean, so the value
 * it passes on cannot be null.
 */
package de.pelberel.bescha.app.evergabeclient.platform.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;

public class GetConfigBooleanValueResponseDTO extends ResponseDTO<Boolean> {

  public GetConfigBooleanValueResponseDTO(boolean responseObject) {
    super(responseObject);
  }
}
