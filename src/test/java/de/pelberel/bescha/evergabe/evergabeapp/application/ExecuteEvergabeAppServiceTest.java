package de.pelberel.bescha.evergabe.evergabeapp.application;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import de.pelberel.bescha.evergabe.evergabeapp.clientui.lookandfeel.LookAndFeelService;
import de.pelberel.bescha.evergabe.evergabeapp.clientui.swing.SwingUtilitiesDelegate;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.ExitClientService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.common.Install4JMessageService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.common.Install4JPropertyService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.common.Install4JVariableService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.proxy.HttpProxyConfigurationService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.update.Install4JUpdateService;
import de.pelberel.bescha.evergabe.evergabeapp.managing.StartEvergabeAppService;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import javax.swing.SwingUtilities;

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

    private final ExitClientService exit = mock(ExitClientService.class);
    private final StartEvergabeAppService start = mock(StartEvergabeAppService.class);
    private final Install4JMessageService dialogs = mock(Install4JMessageService.class);
    private final Install4JUpdateService updates = spy(Install4JUpdateService.create());

    @TempDir
    Path dir;

    @BeforeEach
    void allowLocalhost() {
        System.setProperty("evergabe.allowed.hostnames", "*.example.org,localhost");
    }

    private void run(String... args) throws Exception {
        new ExecuteEvergabeAppService(exit, new Install4JPropertyService(), start, updates, dialogs,
                Install4JEvergabeAppService.create(), new LookAndFeelService(), mock(EvergabeAppInstanceService.class),
                new Install4JVariableService(), new SwingUtilitiesDelegate(), new HttpProxyConfigurationService())
                .startEvergabeApp(args);
        SwingUtilities.invokeAndWait(() -> { });
    }

    private String startFile(String content) throws Exception {
        return Files.writeString(dir.resolve("start.evergabeapp"), content).toString();
    }

    private Properties startedWith() {
        ArgumentCaptor<Properties> properties = ArgumentCaptor.forClass(Properties.class);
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
        run("evergabeapp://localhost?lang=de");
        run("evergabeapp://localhost:8124");
        run("evergabeapp://localhost:8124?lang=fr");

        verify(dialogs, Mockito.times(3)).showErrorMessageDialog(eq("eVergabeApp"), anyString(), anyString());
        verify(start, never()).startEvergabeApp(any(Properties.class));
    }

    @Test
    void hostThatIsNotAllowedEndsTheProcess() throws Exception {
        run(startFile("evergabe-web-address=https://platform.example.com\nevergabe-app-port=8125\ncheckForUpdate=false\n"));

        verify(exit).exitClient(0);
    }

    @Test
    void wildcardHostIsAllowedAndSwitchedOffUpdatesAreNoticedUnlessSuppressed() throws Exception {
        run(startFile("evergabe-web-address=https://www.example.org\nevergabe-app-port=8125\ncheckForUpdate=false\n"));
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

        verify(dialogs).showErrorMessageDialogWithHtmlLink(anyString(), anyString(), anyString());
        verify(start, never()).startEvergabeApp(any(Properties.class));
    }
}
