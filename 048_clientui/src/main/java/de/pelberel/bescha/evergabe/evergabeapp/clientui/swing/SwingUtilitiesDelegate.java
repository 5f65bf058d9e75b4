package de.pelberel.bescha.evergabe.evergabeapp.clientui.swing;

import javax.swing.SwingUtilities;

/**
 * Proxy um SwingUtilities mit gemockten SwingUtilities testen zu können.
 *
 */
public class SwingUtilitiesDelegate {

  /**
   * Queues doRun on the event dispatch thread and returns without waiting.
   */
  public void invokeLater(Runnable doRun) {
    SwingUtilities.invokeLater(doRun);
  }

}
