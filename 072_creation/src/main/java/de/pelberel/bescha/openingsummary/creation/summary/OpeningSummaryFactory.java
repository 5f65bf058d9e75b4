package de.pelberel.bescha.openingsummary.creation.summary;

import de.pelberel.bescha.openingsummary.creation.mapping.OfferToSummaryMapping;

import java.io.File;

/**
 * Erstellt Instanzen von {@link OpeningSummary}.
 */
public class OpeningSummaryFactory {
    /**
     * Erstellt ein {@link OpeningSummary}.
     *
     * @param formFile               Formulardatei, die befüllt werden soll
     * @param offerToSummaryMapping  Mapping-Objekt, das die Strukturunterschiede zwischen der Formulardatei und den Quelldateien hinterlegt
     * @return {@link OpeningSummary} Eröffnungsniederschrift, die hinzugefügte Angebote und das Verfahrensblatt aufnehmen kann
     */
    public OpeningSummary createOpeningSummary(File formFile, OfferToSummaryMapping offerToSummaryMapping) {
        // Only stores its arguments. A missing form file first shows up when writeToFormFile reads
        // it.
        return new OpeningSummary(formFile, offerToSummaryMapping);
    }
}
