/*
 * Derives two display names during installation, one for shortcuts and one for the system entry,
 * and stores them as installer variables. install resolves the platform short name once and passes
 * it to both name builders. The short name comes from a PlatformConfiguration installer variable
 * if one is set; otherwise it is read as "platformName" from the "environment" file in the
 * installation directory. Each builder joins its base name and the short name with " - ", or
 * returns the base name alone when the short name is blank.
 */
package de.pelberel.bescha.app.evergabeclient.install4j.component.action;

import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.Context;
import com.install4j.api.context.InstallerContext;

import de.pelberel.bescha.app.evergabeclient.install4j.component.platform.PlatformConfiguration;
import de.pelberel.bescha.app.evergabeclient.install4j.shared.Install4JPropertyService;
import de.pelberel.bescha.app.evergabeclient.install4j.shared.enums.Install4JCompilerVariable;
import de.pelberel.bescha.app.evergabeclient.install4j.shared.enums.Install4JInstallerVariable;

import java.io.File;
import java.text.MessageFormat;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;

/**
 * Bestimmt den Applikationsnamen.
 */
public class Install4JApplicationPlatformConfigurationAction implements InstallAction {
    /**
     * Used only when no PlatformConfiguration variable exists; it can be replaced through
     * setInstall4JPropertyService.
     */
    private Install4JPropertyService install4JPropertyService = new Install4JPropertyService();

    @Override
    public boolean install(InstallerContext context) {
        // The short name is resolved once, so the shortcut name and the system entry name always
        // use the same value.
        String configPlatformShortName = getConfigPlatformShortName(context);

        context.setVariable(Install4JInstallerVariable.PLATFORM_SHORTCUT_NAME.getVariableName(), createApplicationShortcutName(context, configPlatformShortName));
        context.setVariable(Install4JInstallerVariable.PLATFORM_SYSTEM_ENTRY_NAME.getVariableName(), createSystemEntryName(context, configPlatformShortName));
        return true;
    }

    /**
     * Sucht die Kurzform des Plattformnamens. Ist bereits eine Plattformkonfiguration gesetzt, wird diese verwendet.
     * Andernfalls wird auf den Eintrag in der Environment-Datei zurückgegriffen.
     */
    String getConfigPlatformShortName(InstallerContext context) {
        // The variable is cast directly, so a value of another type fails with a
        // ClassCastException.
        PlatformConfiguration platformConfiguration = (PlatformConfiguration) context.getVariable(Install4JInstallerVariable.PLATFORM_CONFIGURATION.getVariableName());

        if (platformConfiguration != null) {
            return platformConfiguration.getShortName();
        } else {
            Properties startProperties = install4JPropertyService.getStartProperties(new File(context.getInstallationDirectory(), "environment").toPath());
            // Properties.getProperty returns null when the key is missing; both builders treat
            // null like a blank name through StringUtils.isBlank.
            return startProperties.getProperty("platformName");
        }
    }

    /**
     * Erzeugt den Namen, welcher für die Verknüpfungen verwendet wird.
     */
    private String createApplicationShortcutName(InstallerContext installerContext, String configPlatformShortName) {
        String clientShortName = installerContext.getCompilerVariable(Install4JCompilerVariable.CLIENT_SHORT_NAME.getVariableName());
        // A null, empty or whitespace-only short name leaves just the client short name, taken
        // from the compiler variable.
        if (StringUtils.isBlank(configPlatformShortName)) {
            return clientShortName;
        }
        // Example: client short name "Client" and platform short name "P1" give "Client - P1".
        return MessageFormat.format("{0} - {1}", clientShortName, configPlatformShortName);
    }

    /**
     * Erzeugt den Namen, welcher für den Systemeintrag verwendet wird.
     */
    private String createSystemEntryName(InstallerContext installerContext, String configPlatformShortName) {
        // Follows the same blank rule as the shortcut name, but the base here is the application
        // name from the context.
        if (StringUtils.isBlank(configPlatformShortName)) {
            return installerContext.getApplicationName();
        }
        return MessageFormat.format("{0} - {1}", installerContext.getApplicationName(), configPlatformShortName);
    }

    @Override
    public void rollback(InstallerContext context) {
        // Nothing to do here
    }

    @Override
    public boolean isRollbackSupported() {
        // Matches the empty rollback method: the variables set in install are not undone by this
        // action.
        return false;
    }

    @Override
    public void init(Context context) {
        // Nothing to do here
    }

    void setInstall4JPropertyService(Install4JPropertyService install4JPropertyService) {
        this.install4JPropertyService = install4JPropertyService;
    }
}
