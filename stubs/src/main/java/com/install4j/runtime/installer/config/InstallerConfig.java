package com.install4j.runtime.installer.config;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

/**
 * Stand-in for the install4j runtime's InstallerConfig. No installer runs in this process, so
 * there is no current instance; the configuration is a properties file with the keys
 * {@code applicationVersion} and {@code mediaSetId}.
 */
public class InstallerConfig {

    private final Properties properties;

    private InstallerConfig(Properties properties) {
        this.properties = properties;
    }

    public static InstallerConfig getCurrentInstance() {
        // Always null in this stub, unlike install4j, whose runtime returns the configuration of
        // the running installer here.
        return null;
    }

    public static InstallerConfig getGeneralConfigFromFile(File file) throws IOException {
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        return new InstallerConfig(properties);
    }

    public String getApplicationVersion() {
        return properties.getProperty("applicationVersion");
    }

    public String getMediaSetId() {
        return properties.getProperty("mediaSetId");
    }
}
