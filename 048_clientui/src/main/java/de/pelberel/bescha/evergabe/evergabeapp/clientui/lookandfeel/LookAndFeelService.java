package de.pelberel.bescha.evergabe.evergabeapp.clientui.lookandfeel;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import lombok.extern.slf4j.Slf4j;

/**
 * Klasse zum setzen des Look and Feels der App (soll auf Betriebssystem bezogen * laufen).
 *
 */
@Slf4j
public class LookAndFeelService {

  /**
   * initialisiert das Look and Feel (intern wird geladen, welches Look and Feel verwendet werden
   * soll)
   */
  public void initLookAndFeel() {
    try {
      // Run before creating Swing components, because existing ones keep their old look.
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    } catch (UnsupportedLookAndFeelException | IllegalAccessException | ClassNotFoundException
      | InstantiationException e) {
      // Failure is only logged, so the previously installed look and feel stays active.
      log.error("Setzen des Look and Feels ist fehlgeschlagen.", e);
    }
  }
}
