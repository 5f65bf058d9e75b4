/*
 * Response wrapper whose payload is a single BieterListenMapping object, passed unchanged to the
 * generic ResponseDTO constructor.
 */
package de.pelberel.bescha.app.evergabeclient.offer.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.BieterListenMapping;

public class GetTenderListMappingResponseDTO extends ResponseDTO<BieterListenMapping> {
  public GetTenderListMappingResponseDTO(BieterListenMapping responseObject) {
    super(responseObject);
  }
}
