package de.pelberel.bescha.evergabe.evergabeapp.application;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import de.pelberel.bescha.evergabe.evergabeapp.api.version.EVergabeAppVersion;
import de.pelberel.bescha.evergabe.evergabeapp.clientui.lookandfeel.LookAndFeelService;
import de.pelberel.bescha.evergabe.evergabeapp.clientui.swing.SwingUtilitiesDelegate;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.ExitClientService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.common.Install4JMessageService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.common.Install4JPropertyService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.common.Install4JVariableService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.proxy.HttpProxyConfigurationService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.update.Install4JUpdateService;
import de.pelberel.bescha.evergabe.evergabeapp.managing.StartEvergabeAppService;
import de.pelberel.bescha.evergabe.platformstandin.PlatformStandIn;

import java.io.Reader;
import java.net.ServerSocket;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.ArgumentCaptor;
import org.mockito.Mockito;

/**
 * The start's branches, with the launcher's own services; the dialogs, the exit and the start of
 * the web application are recorded instead of shown or run.
 */
class ExecuteEvergabeAppServiceTest {

    /**
     * A mock, so an ending branch is only recorded and the test JVM keeps running.
     */
    private final ExitClientService exit = mock(ExitClientService.class);
    private final StartEvergabeAppService start = mock(StartEvergabeAppService.class);
    private final Install4JMessageService dialogs = mock(Install4JMessageService.class);
    /**
     * A spy on the real update service: a test can stub isUpdateAvailable, and all calls can be
     * verified with the URL built from the web address.
     */
    private final Install4JUpdateService updates = spy(Install4JUpdateService.create());
    private final EvergabeAppInstanceService runningInstance = mock(EvergabeAppInstanceService.class);
    /**
     * The same bundle the service reads its texts from, so the expected dialog texts match
     * whatever the bundle holds.
     */
    private final ResourceBundle texts = ResourceBundle.getBundle(ExecuteEvergabeAppService.class.getName());
    private static int platformPort;

    @TempDir
    Path dir;

    @BeforeAll
    static void startPlatform() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            platformPort = socket.getLocalPort();
        }
        System.setProperty("platform.port", String.valueOf(platformPort));
        PlatformStandIn.main(new String[0]);
    }

    @BeforeEach
    void allowLocalhostAndInstall() throws Exception {
        System.setProperty("evergabe.allowed.hostnames", "*.example.org,localhost");
        System.setProperty("install4j.sys.installationDir", dir.toString());
        // The saved start file lies outside the temporary folder and survives between tests, so it
        // is removed here; otherwise a start without an argument would take the restart branch.
        Files.deleteIfExists(savedStartFile());
    }

    @AfterEach
    void noMsi() {
        // The MSI flag from msiInstallationIsToldToUpdateByHandAndEnds must not reach the other
        // tests.
        System.clearProperty("install4j.msiInstaller");
    }

    private static Path savedStartFile() {
        return Install4JEvergabeAppService.create().getPathToStartFileInUserHomeEvergabe();
    }

    /** The installed version, and a start file for the stand-in's address (update check on). */
    private String installed(String version) throws Exception {
        // The installer's parameter file in the installation folder, whose applicationVersion is
        // the installed version the update check compares.
        Files.writeString(dir.resolve("i4jparams.conf"), "applicationVersion=" + version + "\nmediaSetId=1\n");
        return startFile("evergabe-web-address=http://localhost:" + platformPort + "\nevergabe-app-port=8126\n");
    }

    private void run(String... args) throws Exception {
        // A new service for every call, so one test can run several starts and the mocks collect
        // all of them.
        new ExecuteEvergabeAppService(exit, new Install4JPropertyService(), start, updates, dialogs,
                Install4JEvergabeAppService.create(), new LookAndFeelService(), runningInstance,
                new Install4JVariableService(), new SwingUtilitiesDelegate(), new HttpProxyConfigurationService())
                .startEvergabeApp(args);
        // An empty task queued on the Swing thread returns only after everything queued before it
        // has run, so dialogs and starts the service handed to that thread are recorded before the
        // test verifies.
        SwingUtilities.invokeAndWait(() -> { });
    }

    private String startFile(String content) throws Exception {
        // Every call writes the same start.evergabeapp, overwriting the previous one, and the
        // returned path is the argument given to run.
        return Files.writeString(dir.resolve("start.evergabeapp"), content).toString();
    }

    private Properties startedWith() {
        ArgumentCaptor<Properties> properties = ArgumentCaptor.forClass(Properties.class);
        // Fails unless the start service was called exactly once, and returns the properties it
        // got.
        verify(start).startEvergabeApp(properties.capture());
        return properties.getValue();
    }

    @Test
    void startLinkStartsWithItsHostPortAndLanguage() throws Exception {
        Mockito.doReturn(false).when(updates).isUpdateAvailable(anyString());

        run("evergabeapp://localhost:8124?lang=en");

        verify(updates).isUpdateAvailable("https://localhost/installer/evergabeapp/updates.xml");
        Properties properties = startedWith();
        assertThat(properties).containsEntry("evergabe-web-address", "https://localhost")
                .containsEntry("evergabe-app-port", "8124").containsEntry("lang", "en")
                .containsEntry("evergabe-environment", "localhost");
        verify(exit, never()).exitClient(Mockito.anyInt());
    }

    @Test
    void startLinkWithoutPortOrLanguageIsRefused() throws Exception {
        // One link lacks the port, one the language, and one has the language fr, which the
        // service does not accept; each ends in an error dialog.
        run("evergabeapp://localhost?lang=de");
        run("evergabeapp://localhost:8124");
        run("evergabeapp://localhost:8124?lang=fr");

        verify(dialogs, Mockito.times(3)).showErrorMessageDialog(eq("eVergabeApp"), anyString(), anyString());
        verify(start, never()).startEvergabeApp(any(Properties.class));
    }

    @Test
    void hostThatIsNotAllowedEndsTheProcess() throws Exception {
        // www-less platform.example.com is not in the allowed list, so the process ends with
        // status 0 and no start.
        run(startFile("evergabe-web-address=https://platform.example.com\nevergabe-app-port=8125\ncheckForUpdate=false\n"));

        verify(exit).exitClient(0);
    }

    @Test
    void wildcardHostIsAllowedAndSwitchedOffUpdatesAreNoticedUnlessSuppressed() throws Exception {
        run(startFile("evergabe-web-address=https://www.example.org\nevergabe-app-port=8125\ncheckForUpdate=false\n"));
        // Both starts go ahead; only the first shows the update-disabled notice, because the
        // second suppresses the warning. The update server is asked in neither.
        run(startFile("evergabe-web-address=https://www.example.org\nevergabe-app-port=8125\ncheckForUpdate=false\n"
                + "suppressUpdateWarnings=true\n"));

        verify(dialogs).showUpdateDisabledDialog(anyString(), anyString());
        verify(start, Mockito.times(2)).startEvergabeApp(any(Properties.class));
        verify(updates, never()).isUpdateAvailable(anyString());
        verify(exit, never()).exitClient(Mockito.anyInt());
    }

    @Test
    void noArgumentAndNoSavedStartFileShowsTheNoStartArgumentDialog() throws Exception {
        Files.deleteIfExists(Install4JEvergabeAppService.create().getPathToStartFileInUserHomeEvergabe());

        run();

        // The no-argument case shows the error dialog that carries an HTML link.
        verify(dialogs).showErrorMessageDialogWithHtmlLink(anyString(), anyString(), anyString());
        verify(start, never()).startEvergabeApp(any(Properties.class));
    }

    @Test
    void sameVersionOnThePlatformStartsWithoutAsking() throws Exception {
        // The installed version equals the running program's own version, so the check finds no
        // update and the app starts with the start file's port 8126.
        run(installed(EVergabeAppVersion.getVersion()));

        verify(updates).isUpdateAvailable("http://localhost:" + platformPort + "/installer/evergabeapp/updates.xml");
        verify(dialogs, never()).showUpdateMessage(anyString(), anyString(), anyString());
        assertThat(startedWith()).containsEntry("evergabe-app-port", "8126");
    }

    @Test
    void newerVersionIsInstalledOnlyWhenTheUserAgrees() throws Exception {
        String startFile = installed("4.0.0");

        // The mocked dialog answers false by default, so the update is declined and no start file
        // is saved for a restart; neither run reaches the start service.
        run(startFile);
        assertThat(savedStartFile()).doesNotExist();

        Mockito.when(dialogs.showUpdateMessage(anyString(), anyString(), anyString())).thenReturn(true);
        run(startFile);

        verify(runningInstance).shutDownRunningEvergabeapp("8126", true);
        Properties saved = new Properties();
        try (Reader reader = Files.newBufferedReader(savedStartFile())) {
            saved.load(reader);
        }
        assertThat(saved).containsEntry("evergabe-app-port", "8126");
        verify(updates).installUpdate("http://localhost:" + platformPort + "/installer/evergabeapp/updates.xml");
        verify(start, never()).startEvergabeApp(any(Properties.class));
    }

    @Test
    void msiInstallationIsToldToUpdateByHandAndEnds() throws Exception {
        System.setProperty("install4j.msiInstaller", "true");

        // An MSI installation with an update available gets the MSI texts, ends with status 0 and
        // is not started.
        run(installed("4.0.0"));

        verify(dialogs).showUpdateDisabledDialog(texts.getString("update.disabled.msi.title"),
                texts.getString("update.disabled.msi.message"));
        verify(exit).exitClient(0);
        verify(start, never()).startEvergabeApp(any(Properties.class));
    }

    @Test
    void restartAfterAnUpdateStartsWithTheSavedStartFileAndDeletesIt() throws Exception {
        Files.writeString(savedStartFile(), "evergabe-web-address=http://localhost:1\nevergabe-app-port=8127\n");

        // Without an argument the saved start file is used, with its port 8127, and removed
        // afterwards so a later plain start does not reuse it.
        run();

        assertThat(startedWith()).containsEntry("evergabe-app-port", "8127");
        assertThat(savedStartFile()).doesNotExist();
    }

    @Test
    void unreachableOrNonTlsUpdateServerShowsTheInstallationErrorAndEndsWithStatusOne() throws Exception {
        int closedPort;
        // The port is freed again at once, so nothing listens there and the update request gets no
        // connection.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Only the installed version is used here; the start file it writes is overwritten by the
        // two startFile calls below.
        installed(EVergabeAppVersion.getVersion());
        String unreachable = "http://localhost:" + closedPort + "/installer/evergabeapp/updates.xml";

        run(startFile("evergabe-web-address=http://localhost:" + closedPort + "\nevergabe-app-port=8126\n"));
        run(startFile("evergabe-web-address=https://localhost:" + platformPort + "\nevergabe-app-port=8126\n"));

        // The connection error's supplement names the update URL that could not be reached.
        verify(dialogs).showErrorMessageDialog(texts.getString("error.title"), texts.getString("update.connection.error"),
                java.text.MessageFormat.format(texts.getString("update.connection.supplement"), unreachable));
        verify(dialogs).showErrorMessageDialog(texts.getString("error.title"), texts.getString("update.tls.error"),
                texts.getString("update.tls.supplement"));
        // Each failed check ends the process with status 1.
        verify(exit, Mockito.times(2)).exitClient(1);
        verify(start, never()).startEvergabeApp(any(Properties.class));
    }
}
