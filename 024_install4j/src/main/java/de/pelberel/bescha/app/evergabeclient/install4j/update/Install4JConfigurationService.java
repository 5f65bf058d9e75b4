package de.pelberel.bescha.app.evergabeclient.install4j.update;

import com.install4j.runtime.installer.config.InstallerConfig;
import com.install4j.runtime.installer.helper.InstallerUtil;

import java.io.IOException;

/**
 * This Service class has the config of the launcher and update installer.
 */
public class Install4JConfigurationService {

    /**
     * This method returns the Install4JInstallerConfig.
     *
     * If {@code InstallerConfig.getCurrentInstance()} returns {@code null}, the configuration is read from file.
     */
    public InstallerConfig getInstallerConfig() {
        try {
            InstallerConfig config = InstallerConfig.getCurrentInstance();
            if (config != null) {
                return config;
            }
            // Nothing is cached here, so the file is read again on every call while no current
            // instance exists.
            return InstallerConfig.getGeneralConfigFromFile(InstallerUtil.getInstallerFile("i4jparams.conf"));
        } catch (IOException e) {
            // A read failure is rethrown unchecked, so callers do not have to catch IOException.
            throw new IllegalStateException("Fehler beim laden des Updates.", e);
        }
    }
}
