package de.pelberel.bescha.openingsummary.creation.validation;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfReader;

import java.io.File;
import java.util.Optional;
import java.util.regex.Pattern;

/**
 * Hält die fachliche Logik für die Überprüfung, ob eine Datei ein Angebot sein
 * kann. Enthält alle nötigen Konfigurationswerte
 */
public class OfferValidator {
    /**
     * The whole value must match and start with "angebot" in any case. "ANGEBOT Los 1" matches,
     * "Das Angebot" does not.
     */
    private static final Pattern PATTERN_OFFER = Pattern.compile("angebot.*", Pattern.CASE_INSENSITIVE);
    static final String PDF_PROPERTY_KEYWORDS = "Keywords";
    static final String PDF_PROPERTY_SUBJECT = "Subject";

    /**
     * Prüft, ob der Dateiname einem Angebot entspricht
     * @param file Datei
     * @return true wenn der Dateiname eindeutig auf ein Angebot hinweist
     */
    public boolean isNamedAsOffer(File file) {
        // Exact name only, ignoring case: "Angebot.PDF" matches, "Angebot_1.pdf" does not.
        return "angebot.pdf".equalsIgnoreCase(file.getName());
    }

    /**
     * Prüft, ob im PDF das Feld Keywords oder Subject so gefüllt ist,
     * dass es auf ein Angebot hinweist
     * @param reader PDF Dokument als {@link PdfReader}
     * @return true wenn eines der Felder dem Muster entspricht
     */
    public boolean isMarkedAsOffer(PdfReader reader) {
        // Subject is only checked when Keywords does not match.
        return checkPdfInfoForOffer(reader, PDF_PROPERTY_KEYWORDS) || checkPdfInfoForOffer(reader, PDF_PROPERTY_SUBJECT);
    }

    private boolean checkPdfInfoForOffer(PdfReader reader, String propertyKeywords) {
        // A missing property counts as not an offer.
        if (reader.getInfo().containsKey(propertyKeywords)) {
            var keywords = reader.getInfo().get(propertyKeywords).toString();
            return PATTERN_OFFER.matcher(keywords).matches();
        }
        return false;
    }

    /**
     * Stellt sicher, dass das PDF-Dokument AcroFields hat bzw. vorhandene korrekt ausgelesen werden können
     *
     * @param reader PDF Dokument als {@link PdfReader}
     * @return {@link Optional} mit den AcroFields als Inhalt
     */
    public Optional<AcroFields> validateAcroFields(PdfReader reader) {
        AcroFields acroFields;
        try {
            // Any failure while reading is rethrown unchecked rather than treated as "no fields".
            acroFields = reader.getAcroFields();
        } catch (Exception e) {
            throw new IllegalStateException("Fehler beim Auslesen der PDF-Formular-Felder", e);
        }
        // && binds tighter than ||, so the result is empty when there are no fields at all, or no
        // AcroForm fields and no XFA. An XFA-only form still counts as having fields.
        if (acroFields == null || acroFields.getFields().isEmpty() && !acroFields.getXfa().isXfaPresent()) {
            return Optional.empty();
        } else {
            return Optional.of(acroFields);
        }
    }
}
