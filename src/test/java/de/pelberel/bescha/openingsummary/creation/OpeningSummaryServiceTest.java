/*
 * Builds a work folder in a temporary directory. It holds the summary template Bieterliste.pdf and
 * Bieterliste.xml, copied from resources beside OpeningSummaryService, and numbered subfolders 1
 * to 4, each with an offer PDF whose form fields are Firma and Angebotssumme. createSummary then
 * fills Bieterliste.pdf in place with one Nr/Name/Preis row per offer. The test checks that the
 * rows flow onto a second page, that the extra Preisblatt.pdf in folder 2 is not counted, that the
 * keyword-tagged offer in 3/Los 2 adds a second row for offer 3, and what the progress listener
 * receives.
 */
package de.pelberel.bescha.openingsummary.creation;

import static org.assertj.core.api.Assertions.assertThat;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;

import de.pelberel.bescha.openingsummary.creation.log.OfferStatusData;
import de.pelberel.bescha.openingsummary.creation.mapping.OfferToSummaryMappingFactory;
import de.pelberel.bescha.openingsummary.creation.offer.OfferFactory;
import de.pelberel.bescha.openingsummary.creation.param.OpeningSummaryParameter;
import de.pelberel.bescha.openingsummary.creation.progress.ProgressListener;
import de.pelberel.bescha.openingsummary.creation.summary.OpeningSummaryFactory;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OpeningSummaryServiceTest {

    @TempDir
    Path work;

    @Test
    void summaryListsTheOffersOfTheNumberedFolders() throws Exception {
        for (String form : List.of("Bieterliste.pdf", "Bieterliste.xml")) {
            // Without a leading slash the resources are looked up in OpeningSummaryService's own
            // package.
            try (InputStream in = OpeningSummaryService.class.getResourceAsStream(form)) {
                Files.copy(in, work.resolve(form));
            }
        }
        for (int n = 1; n <= 4; n++) {
            // three rows fit on the form's page, the fourth offer needs a page from its template
            offer(work.resolve(n + "/angebot.pdf"), null, "Firma " + n, n + ".000,00 EUR");
        }
        // Folder 2 gets a second PDF with the same fields but an empty sum; it must not become a
        // row or a valid offer.
        offer(work.resolve("2/Preisblatt.pdf"), null, "Firma 2", "");
        // Only this file carries the keyword "Angebot", and it sits one folder deeper, inside
        // folder 3; it is expected to appear as a second row numbered 3.
        offer(work.resolve("3/Los 2/Angebot Los 2.pdf"), "Angebot", "Firma 3", "3.500,00 EUR");
        OfferStatusData status = new OfferStatusData();
        List<Integer> progress = new ArrayList<>();

        new OpeningSummaryService(new OpeningSummaryFactory(), new OfferToSummaryMappingFactory(), new OfferFactory())
            .createSummary(new OpeningSummaryParameter(work.toString(), "Bieterliste", status, new ProgressListener() {
                public void setSubFolderCount(int count) {
                    progress.add(-count);
                }

                public void setFinishedSubFolder(int folder) {
                    progress.add(folder);
                }
            }));

        PdfReader summary = new PdfReader(work.resolve("Bieterliste.pdf").toString());
        AcroFields fields = summary.getAcroFields();
        // Five rows at three per page give 2 pages: rows 0 to 2 on P0 and rows 0 and 1 on P1.
        assertThat(summary.getNumberOfPages()).isEqualTo(2);
        assertThat(fields.getField("Vergabenummer")).isEqualTo("VN-2025-0042");
        // Field names follow P<page>.Bieter.<column>.<row>, and the row index starts again at 0 on
        // each page, so the fifth offer lands in P1 row 1.
        assertThat(Stream.of("P0.Bieter.%s.0", "P0.Bieter.%s.1", "P0.Bieter.%s.2", "P1.Bieter.%s.0", "P1.Bieter.%s.1")
            .map(row -> fields.getField(row.formatted("Nr")) + " " + fields.getField(row.formatted("Name"))
                + " " + fields.getField(row.formatted("Preis"))))
            .containsExactly("1 Firma 1 1.000,00 EUR", "2 Firma 2 2.000,00 EUR", "3 Firma 3 3.000,00 EUR",
                "3 Firma 3 3.500,00 EUR", "4 Firma 4 4.000,00 EUR");
        // The third row slot on the second page must remain empty.
        assertThat(fields.getField("P1.Bieter.Nr.2")).isEmpty();
        // The document script must open the offer of folder 4 by its path; backslashes are
        // replaced so that the check also holds for Windows paths.
        assertThat(summary.getJavaScript()).contains("openDocument(\"" + work.resolve("4/angebot.pdf").toString().replace('\\', '/'));
        // Five valid offers: the four angebot.pdf files and the Los 2 offer.
        assertThat(status.getValidOffers()).hasSize(5).noneMatch(file -> file.getName().equals("Preisblatt.pdf"));
        // 4 comes last because folder 4 is the last numbered folder to finish.
        assertThat(progress).startsWith(-4).endsWith(4);
    }

    /**
     * Writes a one-page PDF with the paragraph "Angebot" and the two text fields Firma and
     * Angebotssumme. keywords may be null, and then none are set.
     */
    private static void offer(Path file, String keywords, String company, String sum) throws Exception {
        Files.createDirectories(file.getParent());
        Document document = new Document();
        PdfWriter writer = PdfWriter.getInstance(document, Files.newOutputStream(file));
        if (keywords != null) {
            document.addKeywords(keywords);
        }
        document.open();
        document.add(new Paragraph("Angebot"));
        float y = 700;
        for (String[] field : new String[][] {{"Firma", company}, {"Angebotssumme", sum}}) {
            // Each field is 250 by 20 points, and y falls by 30 each time, so Firma covers 700 to
            // 720 and Angebotssumme covers 670 to 690.
            TextField text = new TextField(writer, new Rectangle(50, y, 300, y + 20), field[0]);
            text.setText(field[1]);
            writer.addAnnotation(text.getTextField());
            y -= 30;
        }
        document.close();
    }
}
