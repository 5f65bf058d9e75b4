/*
 * On uninstall, deletes the whole EVergabeHome directory that Install4JPlatformService finds for
 * the uninstaller context. If no path can be determined or the directory does not exist, the
 * action logs this and returns false. Otherwise it logs the path, deletes the directory and
 * returns true.
 */
package de.pelberel.bescha.app.evergabeclient.install4j.component.action;

import com.install4j.api.Util;
import com.install4j.api.actions.UninstallAction;
import com.install4j.api.context.Context;
import com.install4j.api.context.UninstallerContext;

import de.pelberel.bescha.app.evergabeclient.install4j.component.platform.Install4JPlatformService;

import java.io.File;
import java.nio.file.Path;
import java.util.Optional;

import org.apache.commons.io.FileUtils;

/**
 * Löscht bei der Deinstallation den EVergabeHome Ordner.
 */
public class Install4JDeleteDataAction implements UninstallAction {
    /**
     * Not serialized with the action; the public constructor creates a default service, and the
     * package-private one accepts a given instance.
     */
    private final transient Install4JPlatformService platformService;

    public Install4JDeleteDataAction() {
        this(new Install4JPlatformService());
    }

    Install4JDeleteDataAction(Install4JPlatformService platformService) {
        this.platformService = platformService;
    }

    @Override
    public boolean uninstall(UninstallerContext uninstallerContext) {
        Optional<Path> optionalEvergabeHome = platformService.findEvergabeHome(uninstallerContext);
        if (optionalEvergabeHome.isEmpty()) {
            Util.logInfo(this, "Es konnte kein Pfad zum EVergabeHome Ordner generiert werden.");
            return false;
        }

        Path eVergabeHomePath = optionalEvergabeHome.get();
        File platformDataStorageFile = eVergabeHomePath.toFile();
        if (!platformDataStorageFile.exists()) {
            Util.logInfo(this, String.format("EVergabeHome Ordner '%s' existiert nicht. Es können keine Daten gelöscht werden", eVergabeHomePath));
            return false;
        }

        Util.logInfo(this, String.format("EVergabeHome Ordner '%s' wird gelöscht.", eVergabeHomePath));
        // deleteQuietly removes directories recursively and swallows failures, so true means only
        // that deletion was attempted.
        FileUtils.deleteQuietly(platformDataStorageFile);
        return true;
    }

    @Override
    public void init(Context context) {
        // Nothing to do here
    }
}
