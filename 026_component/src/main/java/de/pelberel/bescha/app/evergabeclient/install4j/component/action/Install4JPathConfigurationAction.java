package de.pelberel.bescha.app.evergabeclient.install4j.component.action;

import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.Context;
import com.install4j.api.context.InstallerContext;

import de.pelberel.bescha.app.evergabeclient.install4j.component.platform.PlatformConfiguration;
import de.pelberel.bescha.app.evergabeclient.install4j.shared.enums.Install4JInstallerVariable;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

/**
 * Bestimmt das Installationsverzeichnis abhängig von der Plattform.
 */
public class Install4JPathConfigurationAction implements InstallAction {
    /**
     * GUI is checked before unattended and console. Console mode keeps the directory as it is, and
     * any other mode throws.
     */
    @Override
    public boolean install(InstallerContext context) {
        // Im Konsolenmodus wird das Installationsverzeichnis nicht angepasst
        if (context.isGui()) {
            configureInstallationPathForGuiMode(context);
            return true;
        } else if (context.isUnattended()) {
            configureInstallationpathForUnattendedMode(context);
            return true;
        } else if (context.isConsole()) {
            return true;
        } else {
            throw new IllegalStateException("Action wurde in einem nicht bekannten Modus ausgeführt.");
        }
    }

    /**
     * Setzt abhängig von dem Defaultziel und der übergebenen Plattform ein Installationsverzeichnis.
     * Wird im Unattended-Modus verwendet.
     * Bei einem Update bleibt das Verzeichnis unverändert.
     * Wenn überhaupt keine Plattform gesetzt war, wird der aufgelöste Pfad genutzt.
     * Entspricht das Verzeichnis dem Default, wird der Plattformname angehängt.
     */
    private void configureInstallationpathForUnattendedMode(InstallerContext context) {
        // Bei einem Update bleibt das Installationsverzeichnis bestehen
        if (context.isUpdateInstallation()) {
            return;
        }

        // This starts from the current directory, which -dir may have set, not from the default.
        String installationDirectory = context.getInstallationDirectory().getPath();
        String resolvedInstallationDirectory = resolveInstallationDirectory(installationDirectory);

        // If the "platform" system property is blank, only the "~" is resolved and no platform
        // suffix is added.
        String platformSystemProperty = System.getProperty("platform");
        if (StringUtils.isBlank(platformSystemProperty)) {
            context.setInstallationDirectory(new File(resolvedInstallationDirectory));
        } else if (context.getDefaultInstallationDirectory().equals(context.getInstallationDirectory())) {
            PlatformConfiguration platformConfiguration = (PlatformConfiguration) context.getVariable(Install4JInstallerVariable.PLATFORM_CONFIGURATION.getVariableName());
            // When "platform" is set, the platform configuration variable must be present, because
            // its short name is read.
            context.setInstallationDirectory(buildPathWithDirectoryPrefix(resolvedInstallationDirectory, platformConfiguration));
        }
    }

    /**
     * Generiert Installationspfad aus dem Defaultpath und dem im Plattformdialog ausgewählten Namen.
     * Wird im GUI Modus verwendet.
     */
    private void configureInstallationPathForGuiMode(InstallerContext context) {
        // The GUI path always starts from the default directory, so running this again does not
        // append the suffix twice.
        String installationDirectory = context.getDefaultInstallationDirectory().getPath();
        String resolvedInstallationDirectory = resolveInstallationDirectory(installationDirectory);

        PlatformConfiguration platformConfiguration = (PlatformConfiguration) context.getVariable(Install4JInstallerVariable.PLATFORM_CONFIGURATION.getVariableName());

        context.setInstallationDirectory(buildPathWithDirectoryPrefix(resolvedInstallationDirectory, platformConfiguration));
    }

    /**
     * Ersetzt ~ im Pfad durch das Home-Verzeichnis des Benutzers.
     */
    private String resolveInstallationDirectory(String installationDirectory) {
        // Every "~" is replaced. For example, "~/app" becomes "/home/u/app" when user.home is
        // "/home/u".
        return installationDirectory.replace("~", System.getProperty("user.home"));
    }

    /**
     * The suffix is "-" plus the short name, so "/home/u/app" with "ABC" gives "/home/u/app-ABC".
     * A blank short name leaves the folder unchanged, and the configuration must not be null.
     */
    private File buildPathWithDirectoryPrefix(String installationFolder, PlatformConfiguration platformConfiguration) {
        if (!StringUtils.isBlank(platformConfiguration.getShortName())) {
            return new File(installationFolder + "-" + platformConfiguration.getShortName());
        } else {
            return new File(installationFolder);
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
