/*
 * Holds one line of the summary: the offer number, the list it belongs to, the mapping's counter
 * destinations as index fields, and the field values to print. The sets are stored as passed in,
 * without copying.
 */
package de.pelberel.bescha.openingsummary.creation.offer;

import de.pelberel.bescha.openingsummary.pdfform.PdfField;

import java.util.Collections;
import java.util.Set;

public class OfferRow {

    private final Long offerNumber;
    private final String listName;
    private final Set<String> indexFields;
    private final Set<PdfField> fields;

    public OfferRow(Long offerNumber, String listName, Set<String> indexFields, Set<PdfField> fields) {
        this.offerNumber = offerNumber;
        this.listName = listName;
        this.indexFields = indexFields;
        this.fields = fields;
    }

    public String getListName() {
        return listName;
    }

    public Long getOfferNumber() {
        return offerNumber;
    }

    public Set<String> getIndexFields() {
        // Returns a read-only view, not a copy, so later changes to the set passed in remain
        // visible here.
        return Collections.unmodifiableSet(indexFields);
    }

    public Set<PdfField> getFields() {
        return Collections.unmodifiableSet(fields);
    }
}
