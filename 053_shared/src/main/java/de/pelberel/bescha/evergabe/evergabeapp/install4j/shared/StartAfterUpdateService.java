/*
 * Decides whether the app is started after an update. This is true only when install4j reports an
 * update installation and a file named start-eVergabeApp.evergabeapp exists in the evergabe home
 * directory. Both findings are logged.
 */
package de.pelberel.bescha.evergabe.evergabeapp.install4j.shared;

import com.install4j.api.Util;
import com.install4j.api.context.InstallerContext;

import java.nio.file.Path;

public class StartAfterUpdateService {
    private final EvergabeHomePathResolver evergabeHomePathResolver;
    private final InstallerContext installerContext;

    public StartAfterUpdateService(EvergabeHomePathResolver evergabeHomePathResolver, InstallerContext installerContext) {
        this.evergabeHomePathResolver = evergabeHomePathResolver;
        this.installerContext = installerContext;
    }

    public boolean isStartAfterUpdate() {
        // Resolving the home directory may create it on disk as a side effect.
        Path evergabeHome = evergabeHomePathResolver.getEvergabeHomeDirectory();
        Util.logInfo(null, "Using evergabe home directory: " + evergabeHome);
        boolean isUpdateInstallation = installerContext.isUpdateInstallation();
        boolean isStartAfterUpdate = evergabeHome.resolve("start-eVergabeApp.evergabeapp").toFile().exists();

        Util.logInfo(null, "Is update installation: " + isUpdateInstallation);
        Util.logInfo(null, "Is start after update: " + isStartAfterUpdate);

        // Both checks run and are logged even when the update check is false.
        return isUpdateInstallation && isStartAfterUpdate;
    }
}
