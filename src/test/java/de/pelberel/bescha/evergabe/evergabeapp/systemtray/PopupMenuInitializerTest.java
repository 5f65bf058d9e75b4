/*
 * Checks that PopupMenuInitializer, once it gets the web server's started event, fills the tray
 * icon's popup menu so that its last two items open the browser on the server's port and shut the
 * program down. A real SystemTrayHandler is registered, so the test needs a display with a system
 * tray. Desktop is mocked statically only for the About click, and the Exit click is checked
 * against the same StopEvergabeAppService mock that both handler and initializer receive.
 */
package de.pelberel.bescha.evergabe.evergabeapp.systemtray;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import de.pelberel.bescha.evergabe.evergabeapp.common.MessageService;
import de.pelberel.bescha.evergabe.evergabeapp.managing.StopEvergabeAppService;

import java.awt.Desktop;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.net.URI;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;
import org.springframework.boot.web.server.WebServer;
import org.springframework.boot.web.servlet.context.ServletWebServerInitializedEvent;
import org.springframework.context.support.ResourceBundleMessageSource;

/**
 * The tray menu on a desktop with a system tray: "About" opens the About page of the port the
 * web server listens on, "Exit" shuts the program down.
 */
class PopupMenuInitializerTest {

    @Test
    void trayMenuOpensTheAboutPageAndExits() throws Exception {
        StopEvergabeAppService stop = mock(StopEvergabeAppService.class);
        SystemTrayHandler tray = new SystemTrayHandler(stop);
        // register must run before getTrayIcon is read; on a headless machine the assertion below
        // fails with a clear description instead of a later NullPointerException.
        tray.register();
        assertThat(tray.getTrayIcon()).as("tray icon (a screen with a system tray is needed)").isNotNull();
        ResourceBundleMessageSource messages = new ResourceBundleMessageSource();
        messages.setBasename("messages");

        ServletWebServerInitializedEvent started = mock(ServletWebServerInitializedEvent.class);
        WebServer webServer = mock(WebServer.class);
        when(started.getWebServer()).thenReturn(webServer);
        when(webServer.getPort()).thenReturn(8321);
        // The menu's port comes only from the event's web server, so fixing getPort at 8321 lets
        // the browse URI be checked exactly.
        new PopupMenuInitializer(tray, new MessageService(messages, Locale.ENGLISH), stop).onApplicationEvent(started);

        PopupMenu menu = tray.getTrayIcon().getPopupMenu();
        // Items are taken from the end of the menu, so entries added before them do not matter,
        // but About must stay second to last and Exit last.
        MenuItem about = menu.getItem(menu.getItemCount() - 2);
        MenuItem exit = menu.getItem(menu.getItemCount() - 1);
        assertThat(about.getLabel()).isEqualTo("About the eVergabeApp");
        assertThat(exit.getLabel()).isEqualTo("Exit");

        Desktop desktop = mock(Desktop.class);
        // The static mock is active only inside this block, so the About listener must run here;
        // after the block Desktop behaves normally again.
        try (MockedStatic<Desktop> desktops = mockStatic(Desktop.class)) {
            desktops.when(Desktop::isDesktopSupported).thenReturn(true);
            desktops.when(Desktop::getDesktop).thenReturn(desktop);
            about.getActionListeners()[0].actionPerformed(new ActionEvent(about, ActionEvent.ACTION_PERFORMED, ""));
        }
        // URI equality means port 8321 from the event must reach the URI unchanged, with no path
        // added.
        verify(desktop).browse(new URI("http://localhost:8321"));

        // Exit is clicked outside the Desktop mock, since it needs only the shutdown service.
        exit.getActionListeners()[0].actionPerformed(new ActionEvent(exit, ActionEvent.ACTION_PERFORMED, ""));
        verify(stop).shutdown();
    }
}
