/*
 * Builds each Offer with a new OfferValidator, so callers supply only the file, offer number and
 * mapping.
 */
package de.pelberel.bescha.openingsummary.creation.offer;

import de.pelberel.bescha.openingsummary.creation.mapping.OfferToSummaryMapping;
import de.pelberel.bescha.openingsummary.creation.validation.OfferValidator;

import java.io.File;

public class OfferFactory {

    public Offer createOffer(File pdfFile, Long offerNumber, OfferToSummaryMapping mapping) {
        return new Offer(pdfFile, offerNumber, mapping, new OfferValidator());
    }
}
