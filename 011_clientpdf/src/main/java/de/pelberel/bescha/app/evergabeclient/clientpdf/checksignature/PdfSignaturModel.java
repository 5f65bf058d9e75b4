/*
 * Plain mutable holder with no checks: each getter returns exactly what its setter stored, and
 * each field is null until it is set. Setting the source does not update workingDir, so callers
 * must keep the two in step themselves.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.checksignature;

import java.io.File;

/**
 * Model der PDF-Assistenten: Quell- und Zieldatei und das Verzeichnis, in dem die Dateiauswahl
 * beginnt.
 */
public class PdfSignaturModel {

    /**
     * Die zu prüfende bzw. zu signierende PDF-Datei.
     */
    private File source;

    /**
     * Die Datei, in die das signierte Dokument geschrieben wird.
     */
    private File target;

    /**
     * Startverzeichnis der Dateiauswahl, das Verzeichnis der zuletzt gewählten Quelldatei.
     */
    private File workingDir;

    public File getSource() {
        return this.source;
    }

    public void setSource(File source) {
        this.source = source;
    }

    public File getTarget() {
        return this.target;
    }

    public void setTarget(File target) {
        this.target = target;
    }

    public File getWorkingDir() {
        return this.workingDir;
    }

    public void setWorkingDir(File workingDir) {
        this.workingDir = workingDir;
    }
}
