/*
 * Reacts once the embedded servlet web server has started: it shows a startup balloon through
 * SystemTrayHandler and then appends two entries to the tray icon's popup menu. One entry opens
 * the local web UI in the default browser and the other triggers application shutdown. The menu
 * can only be extended after SystemTrayHandler.register has created the icon; while the icon is
 * null, both the balloon and the menu entries are skipped.
 */
package de.pelberel.bescha.evergabe.evergabeapp.systemtray;

import de.pelberel.bescha.evergabe.evergabeapp.common.MessageService;
import de.pelberel.bescha.evergabe.evergabeapp.managing.StopEvergabeAppService;

import java.awt.Desktop;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.TrayIcon;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.web.servlet.context.ServletWebServerInitializedEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

@Component
@Slf4j
class PopupMenuInitializer implements ApplicationListener<ServletWebServerInitializedEvent> {

  private final SystemTrayHandler systemTrayHandler;

  private final MessageService ms;

  private final StopEvergabeAppService stopEvergabeAppService;

  @Autowired
  public PopupMenuInitializer(
      SystemTrayHandler systemTrayHandler,
      MessageService ms,
      StopEvergabeAppService stopEvergabeAppService) {
    this.systemTrayHandler = systemTrayHandler;
    this.ms = ms;
    this.stopEvergabeAppService = stopEvergabeAppService;
  }

  @Override
  public void onApplicationEvent(ServletWebServerInitializedEvent event) {
    systemTrayHandler.showTrayIconMessage(
        ms.get("tray.notification.startup.title"),
        ms.get("tray.notification.startup.text"),
        TrayIcon.MessageType.INFO);
    TrayIcon trayIcon = systemTrayHandler.getTrayIcon();
    // Null when register has not created an icon, for example because the system tray is
    // unsupported; the menu is then left alone.
    if (trayIcon != null) {
      PopupMenu popupMenu = trayIcon.getPopupMenu();
      int port = event.getWebServer().getPort();
      popupMenu.add(getAboutMenuItem(port));
      popupMenu.add(getShutdownMenuItem());
    }
  }

  private MenuItem getAboutMenuItem(final int port) {
    MenuItem informationItem = new MenuItem(ms.get("tray.menu.about"));
    // The port is captured in the lambda, so every click reuses the value known at startup.
    informationItem.addActionListener(e -> createAboutMenuAction(port));
    return informationItem;
  }

  private void createAboutMenuAction(int port) {
    // Without Desktop support, for example on a headless system, a click does nothing and logs
    // nothing.
    if (Desktop.isDesktopSupported()) {
      try {
        Desktop.getDesktop().browse(new URI("http://localhost:" + port));
      } catch (URISyntaxException
          | IOException
          | UnsupportedOperationException
          | SecurityException
          | IllegalArgumentException ex) {
        // Every listed failure is only logged, so a click never throws out of the action listener.
        log.error("Could not open about-page", ex);
      }
    }
  }

  private MenuItem getShutdownMenuItem() {
    MenuItem closeItem = new MenuItem(ms.get("tray.menu.exit"));
    // The shutdown itself is delegated entirely to StopEvergabeAppService.
    closeItem.addActionListener(e -> this.stopEvergabeAppService.shutdown());
    return closeItem;
  }
}
