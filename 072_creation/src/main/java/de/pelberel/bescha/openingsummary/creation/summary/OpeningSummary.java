package de.pelberel.bescha.openingsummary.creation.summary;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfReader;

import de.pelberel.bescha.openingsummary.creation.PdfMergerException;
import de.pelberel.bescha.openingsummary.creation.mapping.OfferToSummaryMapping;
import de.pelberel.bescha.openingsummary.creation.offer.Offer;
import de.pelberel.bescha.openingsummary.creation.offer.OfferRow;
import de.pelberel.bescha.openingsummary.pdfform.DynamicPdfFieldRow;
import de.pelberel.bescha.openingsummary.pdfform.PdfField;
import de.pelberel.bescha.openingsummary.pdfform.PdfFormular;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Eröffnungsniederschrift, die mit Informationen aus Angeboten befüllt wird.
 * Das Formular ist als PDF-Formular gebaut.
 * Pro per {@link #addOffer(Offer)} hinzugefügtem Angebot werden dessen Zeilen als dynamische Formularzeilen eingetragen.
 * <p>
 * Die Werte aus dem Verfahrensblatt werden in die statischen Felder der Eröffnungsniederschrift eingetragen.
 * <p>
 * Die Angebotsnummernfelder werden per JavaScript dunkelrot eingefärbt und mit einem Link auf die Angebotsdatei versehen.
 * Der JavaScript-Code wird in {@link #writeToFormFile()} aufgebaut; am Ende wird {@link #TOUCH_ALL_FIELDS} angehängt.
 */
public class OpeningSummary {
    private static final Logger LOG = LoggerFactory.getLogger(OpeningSummary.class);

    /**
     * Format arguments: page, row, field name and target path. Page and row make the JavaScript
     * variable name, so each linked field gets its own variable.
     */
    private static final String JS_GET_FIELD = "var fl%1$s_%2$s = this.getField(\"%3$s\");";
    /**
     * Red component only, about half intensity, giving the dark red named in the class comment.
     */
    private static final String JS_SET_COLOR = "fl%1$s_%2$s.textColor = new Array(\"RGB\", 0.501953125, 0, 0);";
    /**
     * The path sits inside a JavaScript string literal, which is why addOffer turns backslashes
     * into slashes first.
     */
    private static final String JS_OPEN_DOCUMENT = """
            fl%1$s_%2$s.setAction("MouseUp", 'openDocument("%4$s","%3$s","%3$s");');
            """;
    /**
     * Kompletter JavaScript-Code für einen Link.
     * Der formatierte String hat folgende Parameter:
     * <ol>
     * <li>Seite des Zielfeldes</li>
     * <li>Angebotszeile des Zielfeldes</li>
     * <li>PDF-internal Name des Zielfelds</li>
     * <li>Zielfile, auf das gelinkt wird</li>
     * </ol>
     */
    private static final String JS_LINK = JS_GET_FIELD + JS_SET_COLOR + JS_OPEN_DOCUMENT + "\n";

    /**
     * Finaler JavaScript-Code, der die Werte aller Textfelder neu setzt.
     * Wird ans Ende des JavaScript-Codes angehängt.
     */
    static final String TOUCH_ALL_FIELDS = "for (var fieldNumber = 0; fieldNumber < numFields; fieldNumber ++) {"
            + "  var f = getField(getNthFieldName(fieldNumber));"
            + "  if (f.type == 'text') {"
            + "    f.value = '' + f.value;"
            + "  }"
            + "}";

    private final File formFile;
    private final OfferToSummaryMapping offerToSummaryMapping;
    /**
     * Collected across all addOffer calls and written in that order.
     */
    private final List<OfferRow> offerRows = new ArrayList<>();
    /**
     * Angebotsnummer auf den Pfad der zugehörigen Angebotsdatei
     */
    private final Map<Long, String> offerNumberToOfferPathMap = new HashMap<>();

    public OpeningSummary(File formFile, OfferToSummaryMapping offerToSummaryMapping) {
        this.formFile = formFile;
        this.offerToSummaryMapping = offerToSummaryMapping;
    }

    /**
     * Fügt ein neues Angebot zur Eröffnungsniederschrift hinzu.
     * Die Zeilen des Angebots werden in die Niederschrift übernommen
     *
     * @param offer Angebot
     * @throws PdfMergerException falls Fehler beim Lesen der Angebotsdatei auftraten
     */
    public void addOffer(Offer offer) throws PdfMergerException {
        try {
            // A second offer with the same number replaces the earlier path. The path is stored
            // before the rows are read, so a failed read leaves the path but adds no rows.
            offerNumberToOfferPathMap.put(offer.getOfferNumber(), normalizeAsOsIndependentPath(offer.getOfferForm().getAbsolutePath()));
            offerRows.addAll(offer.readOfferRows());
        } catch (IOException | RuntimeException e) {
            throw new PdfMergerException("konnte Angebot nicht lesen", e);
        }
    }

    /**
     * Erzeugt das PDF Formular.
     *
     * @return {@link PdfFormular}
     * @throws PdfMergerException falls Fehler beim Lesen des Formulars auftraten
     */
    PdfFormular createPdfFormular() throws PdfMergerException {
        // The stream is closed as soon as the constructor returns.
        try (var inputStream = new FileInputStream(formFile)) {
            return new PdfFormular(inputStream);
        } catch (IOException | DocumentException e) {
            throw new PdfMergerException("konnte Eröffnungsniederschrift nicht lesen", e);
        }
    }

    /**
     * Reads the form from formFile and writes the result back into the same file, so a second call
     * starts from the already filled form.
     */
    public void writeToFormFile() throws PdfMergerException {
        try {
            var form = createPdfFormular();
            offerToSummaryMapping.getTenderingProcedureData().getFields().forEach(form::writeStaticFormField);
            offerRows.forEach(writeOfferRow(form));

            PdfReader pdfReader = form.getPdfStamper().getReader();
            // A document without JavaScript yields null here, which becomes an empty start.
            StringBuilder javaScriptStringBuilder = new StringBuilder(StringUtils.defaultString(pdfReader.getJavaScript()));
            appendJavaScriptForIndexFields(pdfReader, javaScriptStringBuilder);
            // Must stay last so it runs after the link code.
            javaScriptStringBuilder.append(TOUCH_ALL_FIELDS);
            form.getPdfStamper().addJavaScript(javaScriptStringBuilder.toString());

            writeFile(form);
        } catch (IOException e) {
            throw new PdfMergerException("konnte Eröffnungsniederschrift nicht befüllen", e);
        }
    }

    private Consumer<OfferRow> writeOfferRow(PdfFormular form) {
        return offerRow -> {
            // Each index field gets the offer number as its value and comes before the row's own
            // fields; index field "Nr" with offer 7 gives the field Nr = "7".
            var fieldsOfRow = offerRow.getIndexFields().stream().map(indexFieldName -> new PdfField(indexFieldName, offerRow.getOfferNumber().toString())).collect(Collectors.toCollection(ArrayList::new));
            fieldsOfRow.addAll(offerRow.getFields());
            form.writeNextDynamicFormRow(new DynamicPdfFieldRow(fieldsOfRow, offerRow.getListName()));
        };
    }

    void writeFile(PdfFormular form) throws IOException {
        // Overwrites the original form file.
        try (var pdf = form.getPdf()) {
            Files.copy(pdf, Path.of(formFile.toURI()), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Hängt das JavaScript an, um aus den Angebotsnummernfeldern die Angebote zu öffnen.
     * Nur Indexfelder mit numerischem Inhalt werden verlinkt
     */
    private void appendJavaScriptForIndexFields(PdfReader reader, StringBuilder javaScriptStringBuilder) throws PdfMergerException {
        // A name listed by several mappings produces its links once per listing.
        List<String> indexFieldNames = offerToSummaryMapping.getMappings().stream().flatMap(offerRowMapping -> offerRowMapping.getCounterDestinations().stream())
                .toList();
        AcroFields acroFields = reader.getAcroFields();
        for (String indexFieldName : indexFieldNames) {
            // Matching is by substring, so one index name can hit many fields. Only digit-only
            // values pass; empty or null values get no link.
            javaScriptStringBuilder.append(StringUtils.defaultString(acroFields.getAllFields().keySet().stream()
                    .filter(fieldName -> fieldName.contains(indexFieldName))
                    .filter(fieldName -> StringUtils.isNumeric(acroFields.getField(fieldName)))
                    .map(createJavaScriptLink(acroFields))
                    .collect(Collectors.joining())));
        }
    }

    /**
     * Baut einen JavaScript-Link, der zum Angebot führt, das in
     * diesem Angebots-Niederschrift-Feld referenziert wird
     *
     * @param acroFields Formularfelder, aus denen die Angebotsnummer gelesen wird
     */
    private Function<String, String> createJavaScriptLink(AcroFields acroFields) {
        return fieldName -> {
            // Example: "P1.Liste.Nr.4" gives page 1 and row 4. The whole name must match.
            var pattern = Pattern.compile("P(?<page>\\d+)\\..*\\.(?<row>\\d+)");
            var matcher = pattern.matcher(fieldName);
            // Fields without page and row are logged and get no link.
            if(!matcher.matches()) {
                LOG.error("konnte Link-JavaScript für Feld {} nicht erstellen", fieldName);
                return "";
            }

            // The filter allows digits only, but more than 19 digits exceeds Long and throws. An
            // offer number with no added offer has no map entry, and the path is then formatted as
            // the text null.
            Long offerNumberOfRow = Long.valueOf(acroFields.getField(fieldName));
            return JS_LINK.formatted(matcher.group("page"), matcher.group("row"), fieldName, escapeForNestedJavaScriptString(offerNumberToOfferPathMap.get(offerNumberOfRow)));
        };
    }

    private String normalizeAsOsIndependentPath(String path) {
        // In a JavaScript string a backslash starts an escape, so Windows separators would corrupt
        // the path.
        return path.replace("\\", "/");
    }

    /**
     * Escapes quotes so the path stays intact inside a double-quoted literal nested in a single-quoted literal.
     */
    private static String escapeForNestedJavaScriptString(String path) {
        return StringUtils.replaceEach(path, new String[]{"\"", "'"}, new String[]{"\\\\\\\"", "\\'"});
    }
}
