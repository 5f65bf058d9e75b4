/*
 * Static factory that cannot be instantiated; each call returns a new JFileChooser, so no dialog
 * state carries over between uses.
 */
package de.pelberel.bescha.evergabe.evergabeapp.swing;

import javax.swing.JFileChooser;

/**
 * Erzeugt Swing-Komponenten für die Dialoge auf dem Rechner des Bieters.
 */
public final class SwingFactory {

	private SwingFactory() {
		// Not used
	}

	public static JFileChooser createFileChooser() {
		return new JFileChooser();
	}
}
