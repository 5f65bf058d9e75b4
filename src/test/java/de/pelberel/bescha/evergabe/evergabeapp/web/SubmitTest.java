/*
 * Drives the web app through the tester against the platform that the base class serves, and
 * follows an offer or a participation request from assembling to the receipt page. Each test first
 * picks files through addFiles, which answers the file chooser the button opens, and then clicks
 * assemble. Packing and uploading run in the background, so poll keeps firing the panel's timer
 * behaviour (Ajax) or re-rendering the page (no Ajax) until a component turns enabled. click and
 * setSubject always call fromAppPage first, so each request carries the headers the app demands.
 * STORAGE is on-disk state that all tests share and that is wiped before each one, while
 * procedurePage reads the platform's HTML directly to show what arrived there.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;

import de.pelberel.bescha.evergabe.evergabeapp.web.participationrequest.page.ParticipationRequestSubmissionResultPage;
import de.pelberel.bescha.evergabe.evergabeapp.web.submitoffer.page.OfferSubmissionResultPage;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.modal.ProgressUpdatingTimerBehavior;

import java.awt.Desktop;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import java.util.zip.ZipFile;

import org.apache.commons.io.FileUtils;
import org.apache.wicket.MarkupContainer;
import org.apache.wicket.Page;
import org.apache.wicket.core.util.lang.WicketObjects;
import org.apache.wicket.feedback.FeedbackMessage;
import org.apache.wicket.markup.html.pages.RedirectPage;
import org.apache.wicket.util.tester.FormTester;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.MockedStatic;

/**
 * From the assemble page to the platform and back: the "assemble" button packs and encrypts the
 * files into the local storage folder, "open" and "cancel" act on the packed files, sending checks
 * the hashes and uploads to the platform stand-in, and the result page shows its receipts.
 */
class SubmitTest extends AgainstPlatformStandIn {

    /**
     * PANEL is the component path of the modal's content panel. RESULT ends in a colon so that
     * child ids can be appended directly, as in RESULT + "actions:backToProcedure".
     */
    static final String PANEL = "modal:contentPanel";
    static final String RESULT = "submissionPanel:";
    /**
     * The storage root lies below EVERGABE_HOME. If that variable is unset, Path.of gets null and
     * throws, so the class fails to initialise.
     */
    static final Path STORAGE = Path.of(System.getenv("EVERGABE_HOME"), "test", "evergabeapp", "AnA");

    /**
     * A fresh folder for each test holds the source files that file() writes, so names like a.txt
     * never clash between tests.
     */
    @TempDir
    Path dir;

    @BeforeEach
    void emptyStorage() throws Exception {
        // Without this wipe, single() could meet packed files from an earlier test and fail its
        // exactly-one check. FileUtils does nothing when the folder is missing.
        FileUtils.deleteDirectory(STORAGE.toFile());
    }

    @Test
    void offerIsPackedSentAndAcknowledgedAndGetsASubject() throws Exception {
        packOffer();
        Path folder = STORAGE.resolve("1001_VG-2025-0001/Angebote");
        Path zip = single(folder, ".zip");
        try (ZipFile entries = new ZipFile(zip.toFile())) {
            // A single offer zips the chosen files flat, with no folder entries.
            assertThat(entries.stream().map(e -> e.getName())).containsExactlyInAnyOrder("a.txt", "b.txt", "c.txt");
        }
        Path container = single(folder, "_verschluesselt.p7m");

        click(PANEL + ":initiateUpload", true);
        // The upload runs in the background, so the timer is fired until the receipt button
        // becomes enabled.
        poll(true, () -> enabled(PANEL + ":goToReceiptPage"));
        // The progress bar's max and value both equal the byte size of the encrypted container, so
        // progress is counted in container bytes and ended at 100%.
        assertThat(tester.getLastResponseAsString()).contains("max=\"" + Files.size(container) + "\"",
                "value=\"" + Files.size(container) + "\"");
        click(PANEL + ":goToReceiptPage", true);

        tester.assertRenderedPage(OfferSubmissionResultPage.class);
        tester.assertContains("Ihr Angebot ist auf der Vergabeplattform eingegangen.");
        // The receipt shows the SHA-512 of the plain zip in lowercase hex, because HexFormat.of()
        // prints lowercase.
        tester.assertContains(HexFormat.of().formatHex(MessageDigest.getInstance("SHA-512").digest(Files.readAllBytes(zip))));
        Path pdf = single(folder, "_Quittung.pdf");
        // Only the %PDF magic header is checked, not the PDF's content.
        assertThat(new String(Files.readAllBytes(pdf))).startsWith("%PDF");

        // nanoTime makes the subject unique to this run, so the platform's page cannot match a
        // subject from an earlier run. The 250 x's push the string well past 251 characters, so
        // both cuts below are exact lengths.
        String subject = "Angebot " + System.nanoTime() + " " + "x".repeat(250);
        // 251 characters give exactly one error message and 250 are saved, so the limit is 250
        // inclusive.
        setSubject(RESULT, subject.substring(0, 251));
        assertThat(tester.getMessages(FeedbackMessage.ERROR)).hasSize(1);
        setSubject(RESULT, subject.substring(0, 250));
        tester.assertInfoMessages("Der Betreff wurde gespeichert.");
        // The platform puts the subject in the cell just before the file list. The doesNotContain
        // check proves the rejected 251-character version was never stored.
        assertThat(procedurePage(1001)).contains(subject.substring(0, 250) + "</td><td>a.txt, b.txt, c.txt")
                .doesNotContain(subject.substring(0, 251));

        Page resultPage = tester.getLastRenderedPage();
        click(RESULT + "actions:downloadPdfDeliveryReceipt", false);
        assertThat(tester.getLastResponse().getBinaryContent()).isEqualTo(Files.readAllBytes(pdf));
        // The file name is Eingangsbestaetigung-, a number, an underscore, then a date and a time,
        // each written with hyphens.
        assertThat(tester.getLastResponse().getHeader("Content-Disposition"))
                .matches("attachment; filename=\"Eingangsbestaetigung-\\d+_\\d{4}(-\\d\\d){2}_\\d\\d(-\\d\\d){2}\\.pdf\".*");

        // as restored from the page store, e.g. after going back in the browser
        tester.startPage(WicketObjects.cloneObject(resultPage));
        click(RESULT + "actions:downloadPdfDeliveryReceipt", false);
        assertThat(tester.getLastResponse().getBinaryContent()).isEqualTo(Files.readAllBytes(pdf));

        // Going back to the original instance keeps the later click independent of the clone.
        tester.startPage(resultPage);
        click(RESULT + "actions:backToProcedure", true);
        // Leaving for the platform renders a RedirectPage, whose refresh URL points at the
        // procedure's page on the platform.
        tester.assertRenderedPage(RedirectPage.class);
        tester.assertContains("URL=http://localhost:" + PLATFORM_PORT + "/platform/procedure/1001");
    }

    @Test
    void openShowsThePackedZipAndCancelDeletesItUntilAssembledAgain() throws Exception {
        packOffer();
        Path folder = STORAGE.resolve("1001_VG-2025-0001/Angebote");
        Path zip = single(folder, ".zip");
        Path container = single(folder, "_verschluesselt.p7m");

        // Desktop is static and needs a real display, so getDesktop returns a mock only inside the
        // try. verify afterwards still works on the captured instance.
        Desktop desktop = mock(Desktop.class);
        try (MockedStatic<Desktop> desktops = mockStatic(Desktop.class)) {
            desktops.when(Desktop::getDesktop).thenReturn(desktop);
            click(PANEL + ":openPackedOffer", true);
        }
        // For a single offer, "open" hands the zip itself to the desktop.
        verify(desktop).open(zip.toFile());

        click(PANEL + ":cancel", true);
        // Cancel deletes both the zip and the encrypted container.
        assertThat(zip).doesNotExist();
        assertThat(container).doesNotExist();

        // The chosen files stay in the upload list after cancel, so assembling again packs a new
        // zip without new uploads.
        click("assembleBtn", true);
        poll(true, () -> enabled(PANEL + ":initiateUpload"));
        assertThat(single(folder, ".zip")).isNotEmptyFile();
    }

    @Test
    void changedZipGivesTheHashErrorAndSendsNothing() throws Exception {
        packOffer();
        Path zip = single(STORAGE.resolve("1001_VG-2025-0001/Angebote"), ".zip");
        // Making the zip writable lets the append below succeed even if packing left it read-only.
        zip.toFile().setWritable(true);
        // Appending one byte changes the zip's hash, so the check before sending fails.
        Files.writeString(zip, "x", StandardOpenOption.APPEND);
        // This snapshot is compared afterwards to prove nothing reached the platform.
        String platformBefore = procedurePage(1001);

        click(PANEL + ":initiateUpload", true);
        poll(true, () -> tester.getLastResponseAsString().contains("Die Prüfsummen der verschlüsselten Abgabe stimmen nicht."));
        assertThat(enabled(PANEL + ":goToReceiptPage")).isFalse();
        // After the hash error, cancel stays enabled while the receipt button does not.
        assertThat(enabled(PANEL + ":cancel")).isTrue();
        assertThat(procedurePage(1001)).isEqualTo(platformBefore);
    }

    @Test
    void platformRejectingTheContainerShowsItsFaultOnTheResultPage() throws Exception {
        packOffer();
        Path container = single(STORAGE.resolve("1001_VG-2025-0001/Angebote"), "_verschluesselt.p7m");
        byte[] bytes = Files.readAllBytes(container);
        // Flipping the lowest bit of the middle byte corrupts the container. The upload still goes
        // out, and the platform's checksum fault is shown instead of the local hash error.
        bytes[bytes.length / 2] ^= 1;
        Files.write(container, bytes);

        click(PANEL + ":initiateUpload", true);
        // A failed upload goes straight to the result page with no receipt button, so that page's
        // arrival is the condition to wait for.
        poll(true, () -> tester.getLastRenderedPage() instanceof OfferSubmissionResultPage);
        tester.assertContains("Abgabe fehlgeschlagen");
        tester.assertContains("Die Prüfsumme der übermittelten Daten stimmt nicht.");
    }

    /** Without Ajax: the page refreshes itself while a step runs. */
    @Test
    void participationRequestInLotsGoesOutPerLotWithOneReceiptTabEach() throws Exception {
        // Procedure 1002 has lots, unlike 1001 in packOffer.
        tester.executeUrl(appLink(1002, 4712));
        // %d is the lot's zero-based index in the upload list.
        String lot = "uploadListContainer:uploadPanels:%d:uploadPanel:filesUploadPanel:addOptionalFilesPanel:addFilesButton";
        // A file added at procedure level goes into every lot's zip under Verfahren/.
        addFiles("uploadPanel:addOptionalFilesPanel:addFilesButton", file("Teilnahmeantrag.txt"));
        addFiles(lot.formatted(0), file("Netz.txt"), file("Referenzen1.txt"));
        addFiles(lot.formatted(1), file("Betreuung.txt"));
        click("assembleBtn", false);
        // Without Ajax, the running page refreshes itself every second through a meta tag.
        tester.assertContains("<meta http-equiv=\"refresh\" content=\"1\">");
        poll(false, () -> enabled(PANEL + ":initiateUpload"));

        Path folder;
        try (Stream<Path> files = Files.walk(STORAGE)) {
            // The folder's name is a timestamp, so it is found by walking. Path.endsWith compares
            // whole name elements, so only a file named exactly "Los 1.zip" matches.
            folder = files.filter(f -> f.endsWith("Los 1.zip")).findFirst().orElseThrow().getParent();
        }
        assertThat(folder.getParent().getParent()).isEqualTo(STORAGE.resolve("1002_VG-2025-0002"));
        // The timestamp folder is named as four digits and then five two-digit groups, all joined
        // by underscores.
        assertThat(folder.getFileName().toString()).matches("\\d{4}(_\\d\\d){5}");
        try (ZipFile lot1 = new ZipFile(folder.resolve("Los 1.zip").toFile());
             ZipFile lot2 = new ZipFile(folder.resolve("Los 2.zip").toFile())) {
            assertThat(lot1.stream().map(e -> e.getName()))
                    .containsExactlyInAnyOrder("Verfahren/Teilnahmeantrag.txt", "Los 1/Netz.txt", "Los 1/Referenzen1.txt");
            assertThat(lot2.stream().map(e -> e.getName()))
                    .containsExactlyInAnyOrder("Verfahren/Teilnahmeantrag.txt", "Los 2/Betreuung.txt");
        }
        Desktop desktop = mock(Desktop.class);
        try (MockedStatic<Desktop> desktops = mockStatic(Desktop.class)) {
            desktops.when(Desktop::getDesktop).thenReturn(desktop);
            click(PANEL + ":openPackedOffer", false);
        }
        // With lots, "open" shows the folder that holds all the lot zips instead of a single zip.
        verify(desktop).open(folder.toFile());

        click(PANEL + ":initiateUpload", false);
        poll(false, () -> enabled(PANEL + ":goToReceiptPage"));
        click(PANEL + ":goToReceiptPage", false);

        tester.assertRenderedPage(ParticipationRequestSubmissionResultPage.class);
        // One tab link for each lot.
        assertThat(((MarkupContainer) tester.getComponentFromLastRenderedPage("tabPanel:links")).size()).isEqualTo(2);
        // Only the first lot's receipt is rendered at first. The second appears after its tab is
        // clicked.
        assertThat(tester.getLastResponseAsString()).contains("Ihr Teilnahmeantrag ist auf der Vergabeplattform eingegangen.",
                "1 (Netzwerktechnik)").doesNotContain("2 (Arbeitsplatzbetreuung)");
        for (String pdf : List.of("Los 1_Quittung.pdf", "Los 2_Quittung.pdf")) {
            // Each lot gets its own receipt PDF next to its zip.
            assertThat(new String(Files.readAllBytes(folder.resolve(pdf)))).startsWith("%PDF");
        }
        click("tabPanel:links:2", true);
        assertThat(tester.getLastResponseAsString()).contains("2 (Arbeitsplatzbetreuung)");

        String subject = "Los zwei " + System.nanoTime();
        // Each tab has its own subject form, so the subject is saved for that lot only.
        setSubject("tabPanel:tabs:2:", subject);
        assertThat(procedurePage(1002))
                .containsPattern("<td>2</td><td>[^<]+</td><td>" + subject + "</td><td>Verfahren/Teilnahmeantrag.txt, Los 2/Betreuung.txt<");
    }

    private void packOffer() throws Exception {
        tester.executeUrl(appLink(1001, 4711));
        addFiles("uploadPanel:addOptionalFilesPanel:addFilesButton", file("a.txt"), file("b.txt"), file("c.txt"));
        click("assembleBtn", true);
        poll(true, () -> enabled(PANEL + ":initiateUpload"));
    }

    private Path file(String name) throws Exception {
        // Each file's content includes its name, so no two source files are equal.
        return Files.writeString(dir.resolve(name), "Inhalt von " + name);
    }

    private static Path single(Path folder, String suffix) throws Exception {
        // Files.list looks only at direct children, not subfolders.
        try (Stream<Path> files = Files.list(folder)) {
            List<Path> found = files.filter(f -> f.getFileName().toString().endsWith(suffix)).toList();
            // Fails both when no file and when more than one file ends with the suffix.
            assertThat(found).hasSize(1);
            return found.getFirst();
        }
    }

    private boolean enabled(String path) {
        // Also false when a parent container is disabled.
        return tester.getComponentFromLastRenderedPage(path).isEnabledInHierarchy();
    }

    /** A browser's listener and Ajax requests carry fetch metadata; the app refuses others. */
    private void click(String path, boolean ajax) {
        fromAppPage();
        tester.clickLink(path, ajax);
    }

    private void setSubject(String receiptPanel, String subject) {
        // receiptPanel must end in a colon, because the form's path is appended directly.
        FormTester form = tester.newFormTester(receiptPanel + "submissionSubject:subjectForm");
        form.setValue("subject", subject);
        // fromAppPage must come just before submitting, since the save request is the one the app
        // checks.
        fromAppPage();
        form.submit("save");

    }

    private static String procedurePage(long procedureId) throws Exception {
        // Returns the body whatever the HTTP status is.
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:%d/platform/procedure/%d"
                .formatted(PLATFORM_PORT, procedureId))).build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    /** Clicks the button and answers the file chooser it opens with these files. */
    private void addFiles(String button, Path... files) throws Exception {
        chooseFiles(() -> click(button, true), files);
    }

    /** Lets the step running on the executor go on: the Ajax timer's tick, or the page's refresh. */
    private void poll(boolean ajax, BooleanSupplier done) throws Exception {
        // Up to 400 rounds of 50 ms, about 20 seconds. The condition is checked before each sleep,
        // so a step that has already finished costs no waiting.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            if (ajax) {
                fromAppPage();
                // Runs the panel's progress timer as one tick would. getFirst throws if the panel
                // has no such behaviour.
                tester.executeBehavior(tester.getComponentFromLastRenderedPage(PANEL)
                        .getBehaviors(ProgressUpdatingTimerBehavior.class).getFirst());
            } else {
                // Rendering the same page instance again acts as the browser's meta refresh.
                tester.startPage(tester.getLastRenderedPage());
            }
        }
        // After a timeout, this assertion turns the unmet condition into a test failure.
        assertThat(done.getAsBoolean()).isTrue();
    }
}
