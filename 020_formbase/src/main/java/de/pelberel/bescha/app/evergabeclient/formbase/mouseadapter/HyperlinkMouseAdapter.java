package de.pelberel.bescha.app.evergabeclient.formbase.mouseadapter;

import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JLabel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Popup tooltip icon that shows a hand cursor and opens the URL in the desktop browser when
 * clicked.
 */
public final class HyperlinkMouseAdapter extends PopupMouseAdapter {

  private static final Logger LOG = LoggerFactory.getLogger(HyperlinkMouseAdapter.class);

  private final String url;

  /**
   * Erzeugt einen Listener für eine Hyperlinksymbolanzeige.
   *
   * @param toolTipText Mouseover-Text
   * @param url URL, die beim Klick auf den Link geöffnet werden soll
   * @param iconLabel Symbol
   */
  public HyperlinkMouseAdapter(String toolTipText, String url, JLabel iconLabel) {
    super(toolTipText, iconLabel);
    this.url = url;
    setCursor(new Cursor(Cursor.HAND_CURSOR));
  }

 @Override
 public void mouseClicked(MouseEvent e) {
   // The popup is shown before the browser opens. An unparseable URL or a failed open is only
   // logged, never rethrown.
   super.mouseClicked(e);
   try {
     Desktop.getDesktop().browse(new URI(url));
   } catch (IOException | URISyntaxException ex) {
     LOG.error("Angegebene URL konnte nicht geöffnet werden.", ex);
   }
 }
}
