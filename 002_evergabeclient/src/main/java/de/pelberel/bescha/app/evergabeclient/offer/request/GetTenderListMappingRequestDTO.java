/*
 * Immutable request carrying a single primitive long id, set once in the constructor and read back
 * through getId.
 */
package de.pelberel.bescha.app.evergabeclient.offer.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetTenderListMappingRequestDTO implements CustomRequestDTO {
  private final long id;

  public GetTenderListMappingRequestDTO(long id) {
    this.id = id;
  }

  public long getId() {
    return id;
  }
}
