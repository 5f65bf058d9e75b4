/*
 * Base class for the web tests: a static initializer starts PlatformStandIn once per JVM on a free
 * port, with data that lists WEB_ADMIN's certificate. Dynamic properties then point the Spring
 * Boot app at that port, and each test gets a fresh WicketTester bound to the app's Spring
 * context. Subclasses enter the app through appLink, which fetches a one-time link from the
 * platform. They mark requests as coming from the app's own page with fromAppPage, and they answer
 * the Swing file chooser with chooseFiles. All subclasses in one JVM share the same running
 * platform and its data.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web;

import de.pelberel.bescha.evergabe.evergabeapp.application.EvergabeSpringBootApplication;
import de.pelberel.bescha.evergabe.evergabeapp.crypto.SoftwareKeys;
import de.pelberel.bescha.evergabe.platformstandin.PlatformStandIn;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.CertAndPrivKey;

import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.stream.Stream;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.apache.wicket.mock.MockApplication;
import org.apache.wicket.protocol.http.mock.MockServletContext;
import org.apache.wicket.util.tester.WicketTester;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.web.context.WebApplicationContext;

/**
 * The web app as the program wires it (its Spring Boot application, without starting Jetty), talking
 * to the platform stand-in, which runs in the same JVM on a port of this machine; pages are driven
 * with Wicket's tester.
 */
@SpringBootTest(classes = EvergabeSpringBootApplication.class, webEnvironment = SpringBootTest.WebEnvironment.MOCK,
        properties = {"evergabe-environment=test", "lang=de"})
abstract class AgainstPlatformStandIn {

    /** The web-admin whose certificate the platform knows. */
    static final CertAndPrivKey WEB_ADMIN = SoftwareKeys.create();

    // Static fields initialise in order, so WEB_ADMIN is already set when startPlatform reads its
    // certificate; any use of the class, including the property method below, runs this first.
    static final int PLATFORM_PORT = startPlatform();

    @Autowired
    private EvergabeAppWebApplication application;

    @Autowired
    private WebApplicationContext context;

    protected WicketTester tester;

    private static int startPlatform() {
        // The data file is read from the classpath next to PlatformStandIn; if it is missing the
        // stream is null and readAllBytes throws, which ends up in the IllegalStateException
        // below.
        try (InputStream shipped = PlatformStandIn.class.getResourceAsStream("procedures.json")) {
            // Port 0 lets the OS pick a free port. Only its number is kept, as a system property;
            // the socket is closed before the platform starts, so the platform can bind the port.
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("platform.port", String.valueOf(socket.getLocalPort()));
            }
            // The replacement matches only the exact text with one space after the colon; if the
            // shipped JSON is formatted differently, no certificate is inserted and the platform
            // does not know WEB_ADMIN.
            String data = new String(shipped.readAllBytes(), StandardCharsets.UTF_8).replace("\"webAdminCertificates\": []",
                    "\"webAdminCertificates\": [\"" + Base64.getEncoder().encodeToString(WEB_ADMIN.getCertificate().getEncoded()) + "\"]");
            // The edited data goes to a temp file, so the shipped resource stays unchanged, and
            // the platform gets the file's path through platform.data.
            Path dataFile = Files.createTempFile("procedures", ".json");
            Files.writeString(dataFile, data);
            System.setProperty("platform.data", dataFile.toString());
            // Both system properties must be set before main runs.
            PlatformStandIn.main(new String[0]);
        } catch (Exception e) {
            // Thrown from a static initializer, this surfaces as ExceptionInInitializerError, so
            // every test of every subclass fails.
            throw new IllegalStateException(e);
        }
        // The port recorded above is read back; it is the same value the platform was given.
        return Integer.getInteger("platform.port");
    }

    @DynamicPropertySource
    static void platform(DynamicPropertyRegistry registry) {
        // Spring evaluates these suppliers while building the context, so the app sees the
        // platform's port chosen at class initialisation.
        registry.add("evergabe-web-address", () -> "http://localhost:" + PLATFORM_PORT);
        // The app's own port can be set with the system property platform.app-port and is
        // otherwise 8123.
        registry.add("evergabe-app-port", () -> Integer.getInteger("platform.app-port", 8123));
    }

    @BeforeEach
    void startTester() {
        // Putting the Spring root context into the mock servlet context lets Wicket's Spring
        // injection find the beans; a new tester per test gives each test a fresh session.
        MockServletContext servletContext = new MockServletContext(new MockApplication(), null);
        servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, context);
        tester = new WicketTester(application, servletContext);
    }

    @AfterEach
    void stopTester() {
        tester.destroy();
    }

    /**
     * Marks the tester's next request as a browser sends it from the app's own page: with the
     * fetch-metadata header the app's resource isolation asks for (the mock request matches header
     * names case-sensitively, hence lower case).
     */
    protected void fromAppPage() {
        // Setting a header affects only the tester's next request, so this must be called right
        // before each click or submit.
        tester.getRequest().setHeader("sec-fetch-site", "same-origin");
    }

    /**
     * Runs the click that opens the desktop's file chooser and picks these files in it, as the
     * tenderer would.
     */
    protected static void chooseFiles(Runnable click, Path... files) throws Exception {
        // The chooser is answered from another thread because the click, run on this thread, does
        // not return while the modal chooser is open; polling takes at most 400 × 50 ms = 20 s.
        CompletableFuture<Void> answer = CompletableFuture.runAsync(() -> {
            for (int i = 0; i < 400; i++) {
                for (Window window : Window.getWindows()) {
                    // Only a showing JDialog whose first content-pane component is a JFileChooser
                    // counts; other open windows are passed over.
                    if (window instanceof JDialog dialog && dialog.isShowing()
                            && dialog.getContentPane().getComponent(0) instanceof JFileChooser chooser) {
                        // Selecting and approving run on the Swing event thread, as Swing
                        // components require; approving closes the dialog and lets the click
                        // finish.
                        SwingUtilities.invokeLater(() -> {
                            chooser.setSelectedFiles(Stream.of(files).map(Path::toFile).toArray(File[]::new));
                            chooser.approveSelection();
                        });
                        return;
                    }
                }
                LockSupport.parkNanos(50_000_000);
            }
            // If no chooser appeared within about 20 s, the future fails and get below rethrows
            // this as an ExecutionException.
            throw new IllegalStateException("no file chooser opened");
        });
        click.run();
        // The 30 s wait is longer than the 20 s of polling, so a missing chooser is reported by
        // the message above rather than by a timeout.
        answer.get(30, TimeUnit.SECONDS);
    }

    /**
     * The link the platform sends the tenderer to, with a fresh one-time token, relative to the app.
     */
    static String appLink(long procedureId, long companyId) throws Exception {
        // The platform answers the enter request with a redirect; a default HttpClient does not
        // follow redirects, so the response still carries the Location header.
        HttpResponse<Void> enter = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(
                "http://localhost:%d/platform/enter?procedureid=%d&companyid=%d".formatted(PLATFORM_PORT, procedureId,
                        companyId))).build(), HttpResponse.BodyHandlers.discarding());
        URI link = URI.create(enter.headers().firstValue("Location").orElseThrow());
        // The leading slash is dropped so the tester resolves the link relative to the app; the
        // raw path and query keep their percent-encoding, and the query carries the one-time
        // token.
        return link.getRawPath().substring(1) + "?" + link.getRawQuery();
    }
}
