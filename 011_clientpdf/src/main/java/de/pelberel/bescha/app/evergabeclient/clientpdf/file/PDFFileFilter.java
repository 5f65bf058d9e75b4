package de.pelberel.bescha.app.evergabeclient.clientpdf.file;

import de.pelberel.bescha.app.evergabeclient.clientpdf.messages.Messages;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class PDFFileFilter extends FileFilter {

    private final String resourceKey;

    public PDFFileFilter(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    /**
     * Method accept.
     *
     * @param f Datei, die überprüft werden soll
     *
     * @return boolean gibt an, ob die Datei gefiltert werden soll
     * <p>
     * Accept all directories and all pdf files.
     */
    @Override
    public boolean accept(final File f) {
        // The suffix check ignores case, so "A.PDF" passes. A null file fails here with a
        // NullPointerException.
        if (f.getName().toLowerCase().endsWith(".pdf")) {
            return true;
        }
        // Directories are accepted so the chooser can navigate into them.
        return f.isDirectory();
    }

    @Override
    public String getDescription() {
        // The description key is the constructor's prefix plus ".FileChooser.FileFilterText". For
        // example, prefix "X" reads "X.FileChooser.FileFilterText".
        return Messages.getInstance().getString(resourceKey.concat(".FileChooser.FileFilterText"));
    }
}
