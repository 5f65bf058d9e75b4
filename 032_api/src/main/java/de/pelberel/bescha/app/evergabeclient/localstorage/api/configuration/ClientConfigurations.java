/*
 * Mutable holder for client-wide settings that belong to no single user: two AWT window sizes and
 * a PDF path string.
 */
package de.pelberel.bescha.app.evergabeclient.localstorage.api.configuration;

import java.awt.Dimension;

public class ClientConfigurations {

	/**
	 * Starts null; the getter hands back the stored Dimension itself, so changing it changes this
	 * setting.
	 */
	private Dimension lastFormWindowSize;

	private Dimension lastClientSize;

	private String pdfPath;

	public Dimension getLastFormWindowSize() {
		return lastFormWindowSize;
	}

	public void setLastFormWindowSize(Dimension lastFormWindowSize) {
		this.lastFormWindowSize = lastFormWindowSize;
	}

	public Dimension getLastClientSize() {
		return lastClientSize;
	}

	public void setLastClientSize(Dimension lastClientSize) {
		this.lastClientSize = lastClientSize;
	}

	public String getPdfPath() {
		return pdfPath;
	}

	public void setPdfPath(String pdfPath) {
		this.pdfPath = pdfPath;
	}
}
