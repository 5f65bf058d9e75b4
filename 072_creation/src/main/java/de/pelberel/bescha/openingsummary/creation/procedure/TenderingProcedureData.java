package de.pelberel.bescha.openingsummary.creation.procedure;

import de.pelberel.bescha.openingsummary.pdfform.PdfField;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Enthält die Daten, die aus dem Verfahrenblatt gelesen wurden.
 */
public class TenderingProcedureData {
    /**
     * A field equal to one already held is dropped, and iteration order is not defined, so callers
     * must not rely on insertion order.
     */
    private Set<PdfField> pdfFields = new HashSet<>();

    /**
     * fügt ein Feld hinzu
     *
     * @param pdfField Feld mit Namen und Wert
     */
    public void addField(PdfField pdfField) {
        pdfFields.add(pdfField);
    }

    /**
     * Gibt die Felder aus dem Verfahrensblatt zurück
     * @return unmodifizierbares Set aus PdfFields (DataObjects mit Namen und Wert)
     * die aus dem TenderingProcedure ausgelesen wurden
     */
    public Set<PdfField> getFields() {
        // Read-only view that still reflects later addField calls.
        return Collections.unmodifiableSet(pdfFields);
    }
}
