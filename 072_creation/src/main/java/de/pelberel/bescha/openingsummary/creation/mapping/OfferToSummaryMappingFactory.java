/*
 * Wraps the OfferToSummaryMapping constructor so OpeningSummaryService obtains mappings through an
 * injected object; parse errors pass through unchanged.
 */
package de.pelberel.bescha.openingsummary.creation.mapping;

import de.pelberel.bescha.openingsummary.creation.PdfMergerException;

import java.io.File;

public class OfferToSummaryMappingFactory {

    public OfferToSummaryMapping createMapping(File mappingXml) throws PdfMergerException {
        return new OfferToSummaryMapping(mappingXml);
    }
}
