/*
 * During installation, removes a fixed list of entries from the EVergabeHome directory: Derby
 * database files, the Derby log, and download and temp folders. Install4JPlatformService locates
 * the directory. A missing path or a nonexistent directory is logged and returns false. Otherwise
 * each listed entry that exists is deleted and the action returns true.
 */
package de.pelberel.bescha.app.evergabeclient.install4j.component.action;

import com.install4j.api.Util;
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.Context;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.context.UserCanceledException;

import de.pelberel.bescha.app.evergabeclient.install4j.component.platform.Install4JPlatformService;

import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.apache.commons.io.FileUtils;

/**
 * Löscht im EVergabeHome Ordner die Derby DB Dateien sowie Download- und Temp-Verzeichnisse.
 */
public class Install4JDerbyDeleteAction implements InstallAction {

    /**
     * Each name is resolved directly under the EVergabeHome root and can be a directory or a
     * single file, since deleteQuietly handles both.
     */
    private static final List<String> DELETE_FILES = Arrays.asList("datafiles", "db_file", "download", "temp", "tmp", "derby.log");

    private final transient Install4JPlatformService platformService;

    public Install4JDerbyDeleteAction() {
        this(new Install4JPlatformService());
    }

    Install4JDerbyDeleteAction(Install4JPlatformService platformService) {
        this.platformService = platformService;
    }

    @Override
    public boolean install(InstallerContext installerContext) throws UserCanceledException {
        Optional<Path> optionalEvergabeHome = platformService.findEvergabeHome(installerContext);
        if (optionalEvergabeHome.isEmpty()) {
            Util.logInfo(this, "Es konnte kein Pfad EVergabeHome Ordner generiert werden.");
            return false;
        }
        File platformStorageFolder = optionalEvergabeHome.get().toFile();
        if (!platformStorageFolder.exists()) {
            Util.logInfo(this, String.format("EVergabeHome Ordner '%s' existiert nicht. Es können keine DerbyDB Daten gelöscht werden", optionalEvergabeHome));
            return false;
        }

        Util.logInfo(this, String.format("EVergabeHome Ordner '%s'. Versuche DerbyDB Dateien zu entfernen", optionalEvergabeHome));
        // Runs only after the root directory was confirmed to exist, so the individual entries
        // below are checked one by one.
        deleteDerbyFiles(platformStorageFolder);
        return true;
    }

    private void deleteDerbyFiles(File platformStorageFolder) {
        String root = platformStorageFolder.getAbsolutePath();
        for (String deleteFile : DELETE_FILES) {
            // Example: root "/data/home" and "derby.log" give "/data/home/derby.log".
            File file = Path.of(root,deleteFile).toFile();
            // Entries that are missing are skipped, so a partly cleaned directory causes no error.
            if (!file.exists()) {
                continue;
            }
            // Failures are not reported, so install still returns true if an entry could not be
            // removed.
            FileUtils.deleteQuietly(file);
        }
    }

    @Override
    public void rollback(InstallerContext context) {
        // Nothing to do here
    }

    @Override
    public boolean isRollbackSupported() {
        return false;
    }

    @Override
    public void init(Context context) {
        // Nothing to do here
    }
}
