package de.pelberel.bescha.app.evergabeclient.valueobjects;

import com.fasterxml.jackson.annotation.JsonCreator;

import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;

import java.io.Serializable;

import lombok.Setter;

/**
 * Verpacktes Schlüsselpaket mit Hashdaten der Klartext- und verschluesselten Daten.
 */
public class VerpacktesSchluesselpaket extends Schluesselpaket implements Serializable {

  public static final long serialVersionUID = -6283635195162932095L;

  /**
   * Both hash objects are final and have no setters; only the constructor sets them.
   */
  private final DataHashDTO plainDataHashDto;
  private final DataHashDTO encryptedDataHashDto;
  /**
   * The only mutable field. The four-argument constructor leaves it null until the setter is
   * called.
   */
  @Setter
  private Long documentId;

  /**
   * @param keyKey verpackter Schluessel
   * @param procedureId TenderingProcedureId
   * @param plainDataHashDto Hashdaten der Klartextdaten
   * @param encryptedDataHashDto Hashdaten der verschluesselten Daten
   */
  public VerpacktesSchluesselpaket(final byte[] keyKey, final Long procedureId, final DataHashDTO plainDataHashDto, final DataHashDTO encryptedDataHashDto) {
    super(keyKey, procedureId);

    this.plainDataHashDto = plainDataHashDto;
    this.encryptedDataHashDto = encryptedDataHashDto;
  }

  /**
   * @param keyPackage verpackter Schluessel
   * @param procedureId id of the tendering procedure
   * @param plainDataHashDto Hashdaten der Klartextdaten
   * @param encryptedDataHashDto Hashdaten der verschluesselten Daten
   * @param documentId id des Dokuments
   */
  @JsonCreator
  @Default
  public VerpacktesSchluesselpaket(final byte[] keyPackage, final Long procedureId, final DataHashDTO plainDataHashDto, final DataHashDTO encryptedDataHashDto, final Long documentId) {
    // Jackson builds instances through this constructor, marked by @JsonCreator, so documentId is
    // restored along with the other values.
    super(keyPackage, procedureId);

    this.plainDataHashDto = plainDataHashDto;
    this.encryptedDataHashDto = encryptedDataHashDto;
    this.documentId = documentId;
  }

  /**
   * @return plainDataHashDto Hashdaten des Key-Transports
   */
  public DataHashDTO getPlainDataHashDto() {
    return plainDataHashDto;
  }

  /**
   * @return encryptedDataHashDto Hashdaten des Key-Transports
   */
  public DataHashDTO getEncryptedDataHashDto() {
    return encryptedDataHashDto;
  }

  public Long getDocumentId() {
    return documentId;
  }

}
