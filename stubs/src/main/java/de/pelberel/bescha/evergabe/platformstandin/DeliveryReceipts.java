package de.pelberel.bescha.evergabe.platformstandin;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.DocumentSubmissionType;
import de.pelberel.bescha.evergabe.platformstandin.Platform.Submission;

import java.io.ByteArrayOutputStream;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.text.StringEscapeUtils;

/**
 * Part of the stand-in for the procurement platform server (see {@link PlatformStandIn}): the
 * delivery receipt of a submission, as an HTML text (shown by the app) and as a PDF, in German or,
 * for an English locale, in English. Both list the procedure, company, lot, time, the file names in
 * the zip and the SHA-512 hashes.
 */
final class DeliveryReceipts {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss z");

    private DeliveryReceipts() {
    }

    static String title(Locale locale) {
        return text(locale, "Eingangsbestätigung", "Delivery receipt");
    }

    static String html(Submission submission, Locale locale) {
        StringBuilder html = new StringBuilder("<h3>").append(escape(title(locale))).append("</h3>\n<table>\n");
        for (String[] row : rows(submission, locale)) {
            html.append("<tr><th>").append(escape(row[0])).append("</th><td>")
                    .append(escape(row[1]).replace("\n", "<br/>")).append("</td></tr>\n");
        }
        return html.append("</table>\n").toString();
    }

    static byte[] pdf(Submission submission, Locale locale) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document document = new Document(PageSize.A4);
        try {
            PdfWriter.getInstance(document, out);
            document.open();
            document.add(new Paragraph(title(locale), FontFactory.getFont(FontFactory.HELVETICA_BOLD, 16)));
            document.add(new Paragraph(" "));
            PdfPTable table = new PdfPTable(new float[] {1, 3});
            table.setWidthPercentage(100);
            Font label = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 9);
            Font value = FontFactory.getFont(FontFactory.HELVETICA, 9);
            for (String[] row : rows(submission, locale)) {
                table.addCell(new Phrase(row[0], label));
                table.addCell(new Phrase(row[1], value));
            }
            document.add(table);
        } catch (DocumentException e) {
            throw new IllegalStateException("The delivery receipt cannot be written as PDF", e);
        } finally {
            document.close();
        }
        return out.toByteArray();
    }

    private static List<String[]> rows(Submission submission, Locale locale) {
        List<String[]> rows = new ArrayList<>();
        var procedure = submission.participation().procedure();
        rows.add(new String[] {text(locale, "Verfahren", "Procedure"), procedure.title()});
        rows.add(new String[] {text(locale, "Vergabenummer", "Reference number"), procedure.referenceNumber()});
        if (submission.lot() != null) {
            rows.add(new String[] {text(locale, "Los", "Lot"),
                    submission.lot().sequenceNumber() + " (" + submission.lot().internalIdentifier() + ")"});
        }
        rows.add(new String[] {text(locale, "Unternehmen", "Company"), submission.participation().company().name()});
        rows.add(new String[] {text(locale, "Abgabe", "Submission"),
                (submission.type() == DocumentSubmissionType.OFFER ? text(locale, "Angebot", "Offer")
                        : text(locale, "Teilnahmeantrag", "Participation request")) + " " + submission.id()});
        rows.add(new String[] {text(locale, "Eingegangen am", "Received"), TIME.format(submission.receivedAt())});
        rows.add(new String[] {text(locale, "Dateien", "Files"), String.join("\n", submission.fileNames())});
        rows.add(new String[] {text(locale, "SHA-512 der Zip-Datei", "SHA-512 of the zip file"), submission.plainHash()});
        rows.add(new String[] {text(locale, "SHA-512 der verschlüsselten Datei", "SHA-512 of the encrypted file"),
                submission.encryptedHash()});
        return rows;
    }

    private static String text(Locale locale, String german, String english) {
        return locale != null && Locale.ENGLISH.getLanguage().equals(locale.getLanguage()) ? english : german;
    }

    private static String escape(String text) {
        return StringEscapeUtils.escapeHtml4(text);
    }
}
