package de.pelberel.bescha.evergabe.evergabeapp.install4j.update;

import com.install4j.runtime.installer.config.InstallerConfig;
import com.install4j.runtime.installer.helper.InstallerUtil;

import java.io.IOException;

public class Install4JConfigurationService {

  /**
   * Get the installer configuration of the running instance or, if there is none, from the
   * install4j parameter file.
   *
   * @return installer configuration
   */
  public InstallerConfig getInstallerConfig() {
    // With no running installer instance, for example inside the launched application, the
    // configuration is read from i4jparams.conf. An IOException becomes an unchecked
    // IllegalStateException.
    try {
      var installerConfig = InstallerConfig.getCurrentInstance();

      if (installerConfig != null) {
        return installerConfig;
      } else {
        var install4jParamsFile = InstallerUtil.getInstallerFile("i4jparams.conf");
        return InstallerConfig.getGeneralConfigFromFile(install4jParamsFile);
      }

    } catch (IOException e) {
      throw new IllegalStateException("Fehler beim laden des Updates.", e);
    }
  }
}
