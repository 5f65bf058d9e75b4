/*
 * Copies the license report for a locale from the classpath into a newly created temporary file
 * and returns that file. The loader supplies both the report stream and the base name whose stem
 * and extension become the temp file's prefix and suffix. Any IOException is rethrown as
 * IllegalStateException.
 */
package de.pelberel.bescha.app.evergabeclient.licenses;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Locale;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseReportCopier {

    private static final Logger LOG = LoggerFactory.getLogger(LicenseReportCopier.class);

    private final LocaleAwareLicenseReportLoader localeAwareLicenseReportLoader;

    public LicenseReportCopier(LocaleAwareLicenseReportLoader localeAwareLicenseReportLoader) {
        this.localeAwareLicenseReportLoader = localeAwareLicenseReportLoader;
    }

    public File copyLicenseReportToTemporaryFile(Locale locale) {
        // The stream is opened before the temp file is created, so a missing report fails without
        // leaving a file behind; try-with-resources closes the stream on every path.
        try (InputStream licenseReportStream = localeAwareLicenseReportLoader.loadLicenseReportForLocale(locale)) {
            File temporaryFile = createTemporaryFile();
            LOG.debug("Temporaere Datei unter '{}' erfolgreich angelegt.", temporaryFile);
            FileUtils.copyToFile(licenseReportStream, temporaryFile);
            LOG.debug("Lizenzreport erfolgreich in temporaere Datei kopiert.");
            return temporaryFile;
        } catch (IOException e) {
            throw new IllegalStateException("Der Lizenzreport konnte nicht in eine temporaere Datei kopiert werden.", e);
        }
    }

    private File createTemporaryFile() throws IOException {
        String baseNameWithoutPath = localeAwareLicenseReportLoader.getLicenseReportBaseNameWithoutPath();
        // For "e-vergabe-licenses.html" the prefix is "e-vergabe-licenses" and the suffix ".html",
        // so the copy keeps the extension a browser uses to choose how to render it.
        String baseFileName = StringUtils.substringBeforeLast(baseNameWithoutPath, ".");
        String fileExtension = "." + StringUtils.substringAfterLast(baseNameWithoutPath, ".");
        return Files.createTempFile(baseFileName, fileExtension).toFile();
    }
}
