/*
 * Immutable, serializable snapshot of one lot: its ids, descriptive texts, contract type, CPV
 * code, SME suitability, tender validity period, sequence number and its offer and participation
 * deadlines. Lombok @Value makes every field final and generates the constructor, getters, equals
 * and hashCode.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.lot;

import de.pelberel.bescha.app.evergabeclient.enums.ContractType;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.procedure.TenderingProcedureId;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.resetprocedurestatus.ResetProcedureStatusId;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.Period;

import lombok.Value;

/**
 * Metadaten eines Loses
 */
@Value
public class LotMetadata implements Serializable {

   private LotId id;

   private TenderingProcedureId tenderingProcedureId;

   private String lotIdentifier;

   private String internalIdentifier;

   private String title;

   private String place;

   private ContractType contractType;

   private String description;

   private String cpvCode;

   private boolean suitableForSme;

   /**
    * Period counts years, months and days, not hours or minutes.
    */
   private Period tenderValidityPeriod;

   private long sequenceNumber;

   private ResetProcedureStatusId resetProcedureStatusId;

   private LocalDateTime offerDeadline;

   private LocalDateTime participationDeadline;
}
