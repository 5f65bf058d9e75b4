/*
 * Immutable record pairing a tendering procedure's metadata, such as deadlines, access flags and
 * offer count, with its list of offer documents.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects;

import java.util.Date;
import java.util.List;

public record EarlyOpeningInformation(EarlyOpeningInformation.TenderingProcedureMetadata procedureMetadata, List<EVergabeDokument> offers) {

    public record TenderingProcedureMetadata(long id, String topic, String referenceNumber, Date releaseDate, Date currentTenderCompetitionOfferDeadline, boolean offersCanBeAccessed,
            boolean nameListCanBeAccessed, int offerCount) {
    }
}
