/*
 * Response wrapper whose payload is a single configuration value held as a String.
 */
package de.pelberel.bescha.app.evergabeclient.platform.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;

public class GetConfigValueResponseDTO extends ResponseDTO<String> {

  public GetConfigValueResponseDTO(String responseObject) {
    super(responseObject);
  }
}
