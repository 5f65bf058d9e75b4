package de.pelberel.bescha.openingsummary.creation.progress;

/**
 * Listener, um den Fortschritt der Erstellung mitzuteilen
 */
public interface ProgressListener {
    /**
     * Setzt die Anzahl der Unterordner (also der Ordner, die jeweils ein Angebot enthalten)
     * @param subFolderCount Anzahl
     */
    void setSubFolderCount(int subFolderCount);

    /**
     * Meldet den Abschluss eines Unterordners
     * @param finishedSubFolder Anzahl der verarbeiteten Unterordner
     */
    void setFinishedSubFolder(int finishedSubFolder);
}
