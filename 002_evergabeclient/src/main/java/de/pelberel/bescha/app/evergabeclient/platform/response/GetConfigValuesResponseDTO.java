/*
 * Response wrapper whose payload maps ConfigCode keys to String values; the map is handed
 * unchanged to ResponseDTO.
 */
package de.pelberel.bescha.app.evergabeclient.platform.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.enums.ConfigCode;

import java.util.Map;

public class GetConfigValuesResponseDTO extends ResponseDTO<Map<ConfigCode, String>> {

  public GetConfigValuesResponseDTO(Map<ConfigCode, String> responseObject) {
    super(responseObject);
  }
}
