/*
 * Creates the application's tray icon with an empty named popup menu and gives other components
 * access to it. The icon sits in a static field, so it is shared by all instances, and register
 * runs its setup at most once because later calls return early. Until register creates the icon,
 * showTrayIconMessage does nothing and getTrayIcon returns null.
 */
package de.pelberel.bescha.evergabe.evergabeapp.systemtray;

import de.pelberel.bescha.evergabe.evergabeapp.managing.StopEvergabeAppService;

import java.awt.AWTException;
import java.awt.Image;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.context.annotation.ApplicationScope;

@Component
@ApplicationScope
@Slf4j
public class SystemTrayHandler {

  /**
   * Static, so the icon and the once-only guard in register hold across every instance of this
   * bean.
   */
  private static TrayIcon trayIcon;
  private StopEvergabeAppService stopEvergabeAppService;

  @Autowired
  public SystemTrayHandler(StopEvergabeAppService stopEvergabeAppService) {
    this.stopEvergabeAppService = stopEvergabeAppService;
  }

  public void register() {
    if (!SystemTray.isSupported()) {
      log.warn("Systemtray is not supported and will not be used.");
      return;
    }

    if (trayIcon != null) {
      // tray icon already registered
      return;
    }

    SystemTray tray = SystemTray.getSystemTray();

    Image image =
        Toolkit.getDefaultToolkit()
            .getImage(SystemTrayHandler.class.getResource("logo_evergabe16x16px.png"));

    // The lambda reads the static trayIcon when it is invoked, so it sees the icon assigned a few
    // lines below.
    stopEvergabeAppService.addShutdownAction(() -> tray.remove(trayIcon));

    // Create a popup menu components
    PopupMenu popup = new PopupMenu("eVergabeApp");

    trayIcon = new TrayIcon(image, "eVergabeApp", popup);

    // On failure only a warning is logged and trayIcon keeps its value, so later register calls
    // return early and do not retry.
    try {
      tray.add(trayIcon);
    } catch (AWTException e) {
      log.warn("Could not add TrayIcon", e);
    }
  }

  public void showTrayIconMessage(String messageTitle, String messageContent, TrayIcon.MessageType messageType) {
    if (trayIcon != null) {
      trayIcon.displayMessage(messageTitle, messageContent, messageType);
    }
  }

  public TrayIcon getTrayIcon() {
    return trayIcon;
  }
}
