/*
 * Finds a license report resource relative to a given class, trying a language-specific name
 * before the plain base name, and exposes the name without its path for temp-file naming.
 * Candidate names are built by inserting the locale's language code before the extension.
 */
package de.pelberel.bescha.app.evergabeclient.licenses;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocaleAwareLicenseReportLoader {

    private static final Logger LOG = LoggerFactory.getLogger(LocaleAwareLicenseReportLoader.class);

    private static final String DEFAULT_LICENSE_REPORT_BASE_NAME = "/e-vergabe-licenses.html";

    private final Class<?> loadingClass;
    private final String licenseReportBaseName;

    public LocaleAwareLicenseReportLoader(Class<?> loadingClass) {
        this(loadingClass, DEFAULT_LICENSE_REPORT_BASE_NAME);
    }

    public LocaleAwareLicenseReportLoader(Class<?> loadingClass, String licenseReportBaseName) {
        this.loadingClass = loadingClass;
        this.licenseReportBaseName = licenseReportBaseName;
    }

    public InputStream loadLicenseReportForLocale(final Locale locale) {
        // The stream is lazy, so a later candidate is only looked up if each earlier one returned
        // null; the caller owns and must close the returned stream.
        return inferFileNamesFromLocale(locale).stream()
                .map(loadingClass::getResourceAsStream)
                .filter(Objects::nonNull)
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("Kein Lizenzreport mit dem Basisnamen '%s' fuer das Locale '%s' gefunden.".formatted(licenseReportBaseName, locale)));
    }

    // Language-specific file name first, the base name as fallback.
    private List<String> inferFileNamesFromLocale(Locale locale) {

        String licenseReportBaseFileName = StringUtils.substringBeforeLast(licenseReportBaseName, ".");
        String licenseReportExtension = StringUtils.substringAfterLast(licenseReportBaseName, ".");
        // Example: base "/e-vergabe-licenses.html" with a German locale yields
        // "/e-vergabe-licenses_de.html", then "/e-vergabe-licenses.html".
        String languageCode = locale.getLanguage();

        List<String> fileNames = new ArrayList<>();
        // A locale with an empty language code, such as Locale.ROOT, yields no language variant,
        // so only the base name is tried.
        if (!languageCode.isEmpty()) {
            fileNames.add("%s_%s.%s".formatted(licenseReportBaseFileName, languageCode, licenseReportExtension));
        }
        // A leading "/" makes getResourceAsStream resolve from the classpath root rather than
        // relative to the loading class's package.
        fileNames.add(licenseReportBaseName);

        LOG.debug("Fuer das Locale '{}' werden folgende Dateinamen betrachtet: {}", locale, fileNames);

        return fileNames;
    }

    /**
     * Strips everything up to the last slash, giving "e-vergabe-licenses.html" for the default
     * name.
     */
    public String getLicenseReportBaseNameWithoutPath() {
        return licenseReportBaseName.contains("/")
                ? StringUtils.substringAfterLast(licenseReportBaseName, "/")
                : licenseReportBaseName;
    }

}
