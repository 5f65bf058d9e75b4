/*
 * Immutable record of one lot change: the old and new lot identifiers and the kind of change.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.lot;

import lombok.Value;

@Value
public class LotChange {

   String oldLotIdentifier;

   String newLotIdentifier;

   LotChangeType lotChangeType;

   /**
    * Stores the arguments as given, nulls included.
    */
   public LotChange(final String oldLotIdentifier, final String newLotIdentifier, final LotChangeType lotChangeType) {
      this.oldLotIdentifier = oldLotIdentifier;
      this.newLotIdentifier = newLotIdentifier;
      this.lotChangeType = lotChangeType;
   }

}
