/*
 * Typed id of a lot that passes its long value to AbstractId.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.lot;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AbstractId;

/**
 * Id eines Loses
 */
public class LotId extends AbstractId {

   public LotId(final long id) {
      super(id);
   }

}
