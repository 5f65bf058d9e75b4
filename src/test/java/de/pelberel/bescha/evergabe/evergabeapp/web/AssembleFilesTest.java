/*
 * Drives the assemble page through WicketTester against the platform started by the base class,
 * entering each test with a fresh one-time link. Files are added by clicking "add files" and
 * answering the Swing file chooser, and folders are created through the folder form; every click
 * carries the fetch-metadata header. Checks read the rendered markup and the page's German
 * messages. Test files are made in a JUnit temp directory: sized makes files of an exact byte
 * length, and pdf builds one-page PDFs with the com.lowagie classes, adding a form field chosen by
 * a Form callback. Procedure 1001 has a single area with a 100 MB limit; procedure 1002 has lots
 * and a 200 MB limit.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web;

import static org.assertj.core.api.Assertions.assertThat;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfFormField;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfStream;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfString;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;

import de.pelberel.bescha.evergabe.evergabeapp.crypto.SoftwareKeys;

import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;

import org.apache.wicket.util.tester.FormTester;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Assembling the submission's files on the assemble page, entered from the platform
 * stand-in; "add files" is answered in the desktop's file chooser, as the tenderer would.
 */
class AssembleFilesTest extends AgainstPlatformStandIn {

    /**
     * Component path of the procedure-wide files area; lot, folder and file build paths to other
     * areas or to entries inside an area.
     */
    private static final String PROCEDURE = "uploadPanel";
    /**
     * The confirm button of the warning modal, the second footer link (index 1), used to confirm
     * both a file removal and cancelling.
     */
    private static final String WARNING_OK = "warningModal:modalContainer:modalDialog:footer:links:1:link";

    @TempDir
    Path dir;

    /**
     * The index is zero-based within the list of lot areas, so lot(1) is the second lot's area.
     */
    private static String lot(int index) {
        return "uploadListContainer:uploadPanels:" + index + ":uploadPanel:filesUploadPanel";
    }

    private static String folder(String area, int index) {
        // Folders are indexed in the order they were created: after creating "Nachweise" and then
        // "Leer", folder(PROCEDURE, 1) is "Leer".
        return area + ":filesContainer:folderListView:" + index + ":folder";
    }

    private static String file(String area, int index) {
        // Only files in the area's root folder are indexed here; files inside a folder have their
        // own list.
        return area + ":filesContainer:rootFolder:list:" + index + ":file";
    }

    @Test
    void chosenFilesAppearInTheProcedureAreaWithTheTotal() throws Exception {
        tester.executeUrl(appLink(1001, 4711));

        // The 3,000,000-byte spreadsheet and the small PDF together show as 3 MB of the
        // procedure's 100 MB.
        addFiles(PROCEDURE, sized("Preisblatt.xlsx", 3_000_000), pdf("Angebot.pdf", null, this::textField));

        tester.assertContains("Preisblatt.xlsx");
        // The PDF is listed by its full path, so the check uses the temp directory's path.
        tester.assertContains(dir.resolve("Angebot.pdf").toString());
        tester.assertContains(">3 MB / 100 MB<");
    }

    @Test
    void addingRefusesDuplicatesForbiddenNamesAndBrokenOfferForms() throws Exception {
        tester.executeUrl(appLink(1001, 4711));
        Path anlage = sized("Anlage.txt", 10);
        addFiles(PROCEDURE, anlage);

        // The choice repeats Anlage.txt; the duplicate message appears, yet the new
        // Preisblatt.xlsx of the same choice is still added, as the check at the end shows.
        addFiles(PROCEDURE, anlage, sized("Preisblatt.xlsx", 10));
        tester.assertContains("Mindestens eine der gew\u00e4hlten Dateien ist schon hinzugef\u00fcgt");

        // A semicolon in one name refuses the whole choice, so the valid Gut.txt is not added
        // either.
        addFiles(PROCEDURE, sized("Gut.txt", 10), sized("Preis;blatt.txt", 10));
        tester.assertContains("Der Dateiname enth\u00e4lt unzul\u00e4ssige Zeichen.");

        // A PDF with these keywords and an XFA form that cannot be parsed is refused by name.
        addFiles(PROCEDURE, pdf("Formular.pdf", "Angebot Los 1", this::brokenForm));
        tester.assertContains("Die Datei Formular.pdf kann nicht hinzugef\u00fcgt werden");

        String page = renderedAgain();
        // split with limit -1 keeps trailing empty parts, so exactly two parts means Anlage.txt is
        // listed once despite being chosen twice.
        assertThat(page.split("<strong>Anlage.txt</strong>", -1)).hasSize(2);
        assertThat(page).contains("<strong>Preisblatt.xlsx</strong>")
                .doesNotContain("<strong>Gut.txt</strong>", "<strong>Formular.pdf</strong>");
    }

    @Test
    void folderIsCreatedAndFilledAndAnEmptyOneDeleted() throws Exception {
        tester.executeUrl(appLink(1001, 4711));

        createFolder(PROCEDURE, "Nachweise");
        createFolder(PROCEDURE, "Leer");
        addFiles(folder(PROCEDURE, 0), sized("Eigenerklaerung.txt", 1_000_000));

        tester.assertContains("<span>Nachweise</span>");
        // Markup ids replace ':' with '-'; this id shows the file sits in the first list entry of
        // folder 0.
        tester.assertContains("folderListView-0-folder-fileUploadList-list-0-file-deleteFileButton");
        tester.assertContains(">1 MB / 100 MB<");
        // Heading component 0 is the folder's delete button, and component 1 is its add-files
        // button; the delete button is disabled once the folder holds a file.
        tester.assertDisabled(folder(PROCEDURE, 0) + ":heading:headingComponents:0:headingComponent:button");
        // The empty folder goes on one click with no confirmation step, as the reload right after
        // shows.
        click(folder(PROCEDURE, 1) + ":heading:headingComponents:0:headingComponent:button");
        String page = renderedAgain();
        assertThat(page).contains("Eigenerklaerung.txt").doesNotContain("<span>Leer</span>");
    }

    @Test
    void folderNamesFollowTheRules() throws Exception {
        tester.executeUrl(appLink(1001, 4711));

        // A slash and a leading dot are both refused with the same message.
        for (String refused : new String[] {"Nach/weise", ".Anlagen"}) {
            createFolder(PROCEDURE, refused);
            tester.assertContains("Der Ordnername enth\u00e4lt unzul\u00e4ssige Zeichen.");
        }
        // 51 characters are refused, while 50 are accepted below, so the limit is inclusive at 50.
        createFolder(PROCEDURE, "x".repeat(51));
        tester.assertContains("darf maximal 50 Zeichen lang sein.");
        // An empty name fails the required-field check, not the character rule.
        createFolder(PROCEDURE, "");
        tester.assertContains("Bitte tragen Sie einen Wert im Feld");

        // Surrounding spaces are trimmed, and '&' is rendered escaped as &amp;.
        createFolder(PROCEDURE, "  Anlagen (2) & Co  ");
        createFolder(PROCEDURE, "y".repeat(50));
        assertThat(renderedAgain()).contains("<span>Anlagen (2) &amp; Co</span>", "<span>" + "y".repeat(50) + "</span>")
                .doesNotContain("Nach/weise", ".Anlagen", "x".repeat(51));
    }

    @Test
    void fileIsRemovedAfterConfirmingSignedOneSavedAndMissingOneReported() throws Exception {
        tester.executeUrl(appLink(1001, 4711));
        Path signed = pdf("Angebotsschreiben.pdf", null, this::bidderSignature);
        // The PDF with a filled bidder signature field is reported as signed right after adding.
        addFiles(PROCEDURE, sized("Entwurf.txt", 10), signed);
        tester.assertContains("Die Datei ist signiert.");

        // Removing asks first; the file stays listed until the modal's OK.
        click(file(PROCEDURE, 0) + ":deleteFileButton");
        tester.assertContains("M\u00f6chten Sie die Datei " + dir.resolve("Entwurf.txt") + " aus der Abgabe entfernen?");
        assertThat(renderedAgain()).contains("<strong>Entwurf.txt</strong>");
        click(WARNING_OK);
        assertThat(renderedAgain()).doesNotContain("<strong>Entwurf.txt</strong>");

        // With Entwurf.txt removed, the signed PDF has moved to index 0. Saving writes a copy
        // named with "_signiert" next to the original, byte for byte equal since it is already
        // signed.
        click(file(PROCEDURE, 0) + ":downloadFileButton");
        Path copy = dir.resolve("Angebotsschreiben_signiert.pdf");
        tester.assertContains("Die signierte Kopie wurde gespeichert: " + copy);
        assertThat(copy).hasSameBinaryContentAs(signed);

        // The file disappears from disk after adding, so assembling reports that at least one file
        // cannot be read.
        Files.delete(signed);
        click("assembleBtn");
        tester.assertContains("Mindestens eine Datei kann nicht gelesen werden.");
    }

    @Test
    void eachLotHasItsAreaAndTheDisabledLotIsShownByTheToggle() throws Exception {
        // Procedure 1002 for company 4712 has lots; Los 3 is not admitted and is hidden at first.
        tester.executeUrl(appLink(1002, 4712));
        assertThat(tester.getLastResponseAsString()).contains("Los 1: Netzwerktechnik", "Los 2: Arbeitsplatzbetreuung")
                .doesNotContain("Los 3: Rechenzentrum");

        addFiles(lot(1), sized("Referenzen.txt", 2_000_000));
        // Each lot shows its own size: the second lot has 2 MB and the first has 0 MB.
        tester.assertContains("Gr\u00f6\u00dfe dieses Loses: <span>2 MB</span>");
        tester.assertContains(">2 MB / 200 MB<");
        tester.assertContains("Gr\u00f6\u00dfe dieses Loses: <span>0 MB</span>");
        tester.assertContains(lot(1).replace(':', '-') + "-filesContainer-rootFolder-list-0-file-deleteFileButton");

        click("toggleDisabledLots");
        tester.assertContains("Los 3: Rechenzentrum");
        tester.assertContains("Nicht zugelassene Lose ausblenden");
        // The disabled lot is shown only for information; its add-files button stays disabled.
        tester.assertDisabled(lot(2) + ":addOptionalFilesPanel:addFilesButton");
        click("toggleDisabledLots");
        assertThat(tester.getLastResponseAsString()).doesNotContain("Los 3: Rechenzentrum");
    }

    @Test
    void procedureFilesCountOncePerLotThatHasFiles() throws Exception {
        tester.executeUrl(appLink(1002, 4712));

        addFiles(PROCEDURE, sized("Teilnahmeantrag.txt", 1_000_000));
        // Procedure files alone count as 0 MB, because they are counted only per lot that has
        // files; with no lot files yet, assembling is refused with this hint.
        tester.assertContains(">0 MB / 200 MB<");
        assertHint("F\u00fcgen Sie mindestens einem Los Dateien hinzu.");

        addFiles(lot(0), sized("Referenzen Los 1.txt", 2_000_000));
        // One lot with files: 1 MB procedure + 2 MB lot = 3 MB. Two lots below: (1 + 2) + (1 + 4)
        // = 8 MB, since the procedure files count once for each lot.
        tester.assertContains(">3 MB / 200 MB<");
        tester.assertEnabled("assembleBtn");
        addFiles(lot(1), sized("Referenzen Los 2.txt", 4_000_000));
        tester.assertContains(">8 MB / 200 MB<");
    }

    @Test
    void assembleWaitsForFilesAndCancelAsksThenGoesBack() throws Exception {
        tester.executeUrl(appLink(1001, 4711));
        // Before any file is added, the assemble button is disabled with this hint.
        assertHint("F\u00fcgen Sie zuerst Dateien hinzu.");

        addFiles(PROCEDURE, sized("Angebotsschreiben.txt", 10));
        tester.assertEnabled("assembleBtn");
        click("assembleBtn");
        // Assembling is allowed with too few documents but shows this warning.
        tester.assertContains("Sie haben weniger Dokumente hinzugef\u00fcgt, als gefordert sind.");

        click("cancelBtn");
        tester.assertContains("M\u00f6chten Sie wirklich abbrechen?");
        // Redirects are not followed, so the redirect target can be compared: the platform's page
        // for procedure 1001.
        tester.setFollowRedirects(false);
        click(WARNING_OK);
        tester.assertRedirectUrl("http://localhost:" + PLATFORM_PORT + "/platform/procedure/1001");
    }

    @Test
    void totalOverTheLimitDisablesAssemblingButTheLimitItselfDoesNot() throws Exception {
        tester.executeUrl(appLink(1001, 4711));
        // 100,000,001 bytes exceed the limit, and exactly 100,000,000 below do not, so the limit
        // is 100,000,000 bytes and inclusive.
        addFiles(PROCEDURE, sized("Plaene.zip", 100_000_001));
        assertHint("Die Dateien \u00fcberschreiten die zul\u00e4ssige Gesamtgr\u00f6\u00dfe.");

        // A fresh link starts a new page without the oversized file.
        tester.executeUrl(appLink(1001, 4711));
        addFiles(PROCEDURE, sized("Plaene-klein.zip", 100_000_000));
        tester.assertEnabled("assembleBtn");
    }

    @Test
    void signingFillsTheBlankBidderFieldOrAppendsASignaturePageAndChecksSignatures() throws Exception {
        // A newly created software key is installed before entering, so signing uses it.
        SoftwareKeys.install(SoftwareKeys.create());
        tester.executeUrl(appLink(1001, 4711));
        Path withField = pdf("Angebotsschreiben.pdf", null, this::blankBidderSignature);
        Path withoutField = pdf("Eigenerklaerung.pdf", null, writer -> { });
        addFiles(PROCEDURE, withField, withoutField);
        // Neither file is signed yet: the first has only a blank signature field, and the second
        // has no field at all.
        assertThat(renderedAgain()).doesNotContain("Die Datei ist signiert.");

        sign(file(PROCEDURE, 0));
        assertThat(renderedAgain()).contains("Die Datei ist signiert.");
        click(file(PROCEDURE, 0) + ":downloadFileButton");
        // The blank field Unterschrift_B_1 was filled, so the saved copy holds exactly that
        // signature.
        assertThat(new PdfReader(dir.resolve("Angebotsschreiben_signiert.pdf").toString()).getAcroFields()
                .getSignatureNames()).containsExactly("Unterschrift_B_1");

        // For a PDF without a bidder field, the click only opens a modal offering to append a
        // signature page; the check looks for the jQuery call that shows it.
        click(file(PROCEDURE, 1) + ":signFileButton");
        String modal = "appendSignatureFieldsModal:modalContainer";
        assertThat(tester.getLastResponseAsString())
                .contains("$('#" + tester.getComponentFromLastRenderedPage(modal).getMarkupId() + "').modal('show')");
        // The password answer is set up before the confirming click, which opens the prompt.
        var password = SoftwareKeys.answer(SoftwareKeys.PASSWORD);
        click("appendSignatureFieldsModal:modalContainer:modalDialog:footer:links:1:link");
        password.get(10, TimeUnit.SECONDS);
        click(file(PROCEDURE, 1) + ":downloadFileButton");
        PdfReader appended = new PdfReader(dir.resolve("Eigenerklaerung_signiert.pdf").toString());
        // One page of content plus the appended signature page makes two, with one signature.
        assertThat(appended.getNumberOfPages()).isEqualTo(2);
        assertThat(appended.getAcroFields().getSignatureNames()).hasSize(1);

        // answer(null) answers the next dialog without a password; checking a valid signature
        // gives an information message.
        var result = SoftwareKeys.answer(null);
        click(file(PROCEDURE, 0) + ":checkSignature");
        assertThat(result.get(10, TimeUnit.SECONDS).getMessageType()).isEqualTo(JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * The password answer is set up before the click that opens the prompt; get waits up to 10 s
     * for it to be used and fails otherwise.
     */
    private void sign(String file) throws Exception {
        var password = SoftwareKeys.answer(SoftwareKeys.PASSWORD);
        click(file + ":signFileButton");
        password.get(10, TimeUnit.SECONDS);
    }

    /**
     * The hint is the disabled button's title attribute, read from a full render.
     */
    private void assertHint(String hint) {
        tester.assertDisabled("assembleBtn");
        assertThat(renderedAgain()).contains("title=\"" + hint + "\"");
    }

    /** The page as the browser shows it after a reload. */
    private String renderedAgain() {
        // After Ajax clicks the last response holds only the updated components; rendering the
        // same page instance again gives the whole page in its current state.
        tester.startPage(tester.getLastRenderedPage());
        return tester.getLastResponseAsString();
    }

    /** A click as the browser sends it, with its fetch-metadata header. */
    private void click(String link) {
        fromAppPage();
        // true sends the click as an Ajax request, as the page's links are clicked in the browser.
        tester.clickLink(link, true);
    }

    private void createFolder(String area, String name) {
        // The form tester only fills the field; the submit happens through the button's Ajax
        // click, with the header set just before it.
        FormTester form = tester.newFormTester(area + ":createFolderPanel:form");
        form.setValue("formGroup:folderName", name);
        fromAppPage();
        tester.executeAjaxEvent(area + ":createFolderPanel:form:formGroup:submitButton", "click");
    }

    /** Clicks the area's "add files" and picks the files in the file chooser that opens. */
    private void addFiles(String area, Path... files) throws Exception {
        // A folder's add button sits in its heading (component 1), while the procedure and lot
        // areas have it in their optional-files panel.
        String link = area.endsWith(":folder")
                ? area + ":heading:headingComponents:1:headingComponent:addFilesButton"
                : area + ":addOptionalFilesPanel:addFilesButton";
        chooseFiles(() -> click(link), files);
    }

    private Path sized(String name, long bytes) throws Exception {
        Path file = dir.resolve(name);
        try (RandomAccessFile content = new RandomAccessFile(file.toFile(), "rw")) {
            // setLength makes the file exactly this many bytes long without writing its content,
            // so even 100 MB files are quick to create.
            content.setLength(bytes);
        }
        return file;
    }

    /**
     * Callback that adds form fields to the PDF while the document is open.
     */
    private interface Form {
        void addTo(PdfWriter writer) throws Exception;
    }

    private Path pdf(String name, String keywords, Form form) throws Exception {
        Path file = dir.resolve(name);
        try (OutputStream out = Files.newOutputStream(file)) {
            Document document = new Document();
            PdfWriter writer = PdfWriter.getInstance(document, out);
            // null means no keywords; only the refused-form case sets them.
            if (keywords != null) {
                document.addKeywords(keywords);
            }
            document.open();
            // The paragraph with the file name gives the page content, because the PDF library
            // cannot close a document with no pages.
            document.add(new Paragraph(name));
            form.addTo(writer);
            document.close();
        }
        return file;
    }

    private void textField(PdfWriter writer) throws Exception {
        // A plain text field named Bieter, not a signature field, so the file counts as neither
        // signed nor signable in place.
        writer.addAnnotation(new TextField(writer, new Rectangle(50, 700, 250, 720), "Bieter").getTextField());
    }

    /** An XFA form whose XML cannot be read. */
    private void brokenForm(PdfWriter writer) throws Exception {
        // The AcroForm has no ordinary fields, only an XFA stream whose XML is cut off.
        PdfDictionary acroForm = new PdfDictionary();
        acroForm.put(PdfName.FIELDS, new PdfArray());
        acroForm.put(PdfName.XFA, writer.addToBody(new PdfStream("<xdp kaputt".getBytes())).getIndirectReference());
        writer.getExtraCatalog().put(PdfName.ACROFORM, acroForm);
    }

    /** A blank signature field of the bidder (its name holds _B_). */
    private void blankBidderSignature(PdfWriter writer) {
        PdfFormField field = PdfFormField.createSignature(writer);
        field.setFieldName("Unterschrift_B_1");
        field.setWidget(new Rectangle(50, 600, 250, 650), null);
        writer.addAnnotation(field);
    }

    /** A filled signature field of the bidder (its name holds _B_). */
    private void bidderSignature(PdfWriter writer) {
        PdfFormField field = PdfFormField.createSignature(writer);
        field.setFieldName("Unterschrift_B_1");
        field.setWidget(new Rectangle(50, 600, 250, 650), null);
        // The value dictionary of type Sig marks the field as filled; its Contents and ByteRange
        // are minimal values, enough for the page to show the file as signed.
        PdfDictionary value = new PdfDictionary(PdfName.SIG);
        value.put(PdfName.CONTENTS, new PdfString(new byte[8]));
        value.put(PdfName.BYTERANGE, new PdfArray(new int[] {0, 1, 2, 1}));
        field.put(PdfName.V, value);
        writer.addAnnotation(field);
    }
}
