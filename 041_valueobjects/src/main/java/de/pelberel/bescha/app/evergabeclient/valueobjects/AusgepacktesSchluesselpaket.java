/*
 * Marks a Schluesselpaket as already decrypted; it adds no state of its own and passes the
 * key-package bytes and the procedure id straight to the superclass constructor.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects;

import java.io.Serializable;

/**
 * Ausgepacktes (entschlüsseltes) Schlüsselpaket eines Verfahrens, das Gegenstück zum
 * {@link VerpacktesSchluesselpaket}.
 */
public class AusgepacktesSchluesselpaket extends Schluesselpaket implements Serializable {

  /**
   * Kept fixed, so that serialized instances stay readable as long as the class's fields do not
   * change.
   */
  private static final long serialVersionUID = 1L;

  /**
   * @param keyPackage entschluesseltes Schluesselpaket
   * @param procedureId id of the tendering procedure
   */
  public AusgepacktesSchluesselpaket(final byte[] keyPackage, final Long procedureId) {
    super(keyPackage, procedureId);
  }
}
