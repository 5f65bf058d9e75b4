/*
 * During installation, writes the PlatformConfiguration held in the installer variables to a file
 * named "environment" in the installation directory. A new Install4JPlatformService performs the
 * write, and its result becomes the action's success value.
 * Install4JApplicationPlatformConfigurationAction reads "platformName" from this same file when no
 * configuration variable is set.
 */
package de.pelberel.bescha.app.evergabeclient.install4j.component.action;

import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.Context;
import com.install4j.api.context.InstallerContext;

import de.pelberel.bescha.app.evergabeclient.install4j.component.platform.Install4JPlatformService;
import de.pelberel.bescha.app.evergabeclient.install4j.component.platform.PlatformConfiguration;
import de.pelberel.bescha.app.evergabeclient.install4j.shared.enums.Install4JInstallerVariable;

import java.io.File;
import java.nio.file.Path;

/**
 * Schreibt die Plattformkonfiguration in die Environment-Datei im Installationsverzeichnis.
 */
public class Install4JWriteEnvironmentAction implements InstallAction {
    @Override
    public boolean install(InstallerContext context) {
        File installationDirectory = context.getInstallationDirectory();
        // The variable is cast directly, so a value of another type fails with a
        // ClassCastException.
        PlatformConfiguration platformConfiguration = (PlatformConfiguration) context.getVariable(Install4JInstallerVariable.PLATFORM_CONFIGURATION.getVariableName());
        // The file name must match the "environment" file that
        // Install4JApplicationPlatformConfigurationAction reads.
        Path environment = installationDirectory.toPath().resolve("environment");
        return new Install4JPlatformService().writeEnvironment(environment, platformConfiguration);
    }

    @Override
    public void rollback(InstallerContext context) {
        // Nothing to do here
    }

    @Override
    public boolean isRollbackSupported() {
        // Nothing written in install is undone, which matches the empty rollback method.
        return false;
    }

    @Override
    public void init(Context context) {
        // Nothing to do here
    }
}
