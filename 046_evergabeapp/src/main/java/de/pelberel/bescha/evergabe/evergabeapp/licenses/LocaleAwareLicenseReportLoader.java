/*
 * Finds a license report on the classpath of a given class, chosen by locale.
 * loadLicenseReportForLocale gets candidate names from inferFileNamesFromLocale, with the
 * language-specific name first and then the base name. It opens each candidate with
 * Class.getResourceAsStream and returns the first one that exists. If none exists, it throws
 * IllegalStateException. The base name is either passed in or taken from the default constant.
 */
package de.pelberel.bescha.evergabe.evergabeapp.licenses;

import static org.apache.commons.lang3.StringUtils.substringAfterLast;
import static org.apache.commons.lang3.StringUtils.substringBeforeLast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

/**
 * Beschafft den passenden HTML-Lizenzreport
 *
 */
@Slf4j
public class LocaleAwareLicenseReportLoader {
    /**
     * The leading slash makes getResourceAsStream resolve from the classpath root instead of the
     * loading class's package.
     */
    private static final String DEFAULT_LICENSE_REPORT_BASE_NAME = "/e-vergabe-licenses.html";

    private final Class<?> loadingClass;

    private final String licenseReportBaseName;

    /**
     * Erzeugt einen LocaleAwareLicenseReportLoader mit dem
     * {@value #DEFAULT_LICENSE_REPORT_BASE_NAME} als Basisbeschreibung fuer den
     * Lizenzreport.
     *
     * @param classToLoadFrom
     *            Klasse
     */
    public LocaleAwareLicenseReportLoader(Class<?> classToLoadFrom) {
        this(classToLoadFrom, DEFAULT_LICENSE_REPORT_BASE_NAME);
    }

    /**
     * Erzeugt einen LocaleAwareLicenseReportLoader mit uebergebenen
     * Basisbezeichnung fuer den Lizenzreport.
     *
     * @param classToLoadFrom
     *            Klasse
     * @param licenseReportBaseName
     *            Basis
     */
    public LocaleAwareLicenseReportLoader(Class<?> classToLoadFrom, String licenseReportBaseName) {
        loadingClass = classToLoadFrom;
        this.licenseReportBaseName = licenseReportBaseName;
    }

    /**
     * Laedt den passenden Report
     *
     * @param theLocale
     *            Locale
     * @return Passender Report
     */
    public InputStream loadLicenseReportForLocale(Locale theLocale) {
        // The stream is lazy and findFirst stops early, so no candidate after the first existing
        // one is opened.
        return inferFileNamesFromLocale(theLocale).stream().map(loadingClass::getResourceAsStream)
                .filter(Objects::nonNull).findFirst()
                .orElseThrow(() -> new IllegalStateException(
                        "Kein Lizenzreport mit dem Basisnamen '%s' fuer das Locale '%s' gefunden."
                                .formatted(licenseReportBaseName, theLocale))

                );
    }

    private List<String> inferFileNamesFromLocale(Locale locale) {

        // For a name without a dot, substringBeforeLast returns the whole name and
        // substringAfterLast returns an empty extension.
        String licenseReportBaseFileName = substringBeforeLast(licenseReportBaseName, ".");
        String licenseReportExtension = substringAfterLast(licenseReportBaseName, ".");
        String languageCode = locale.getLanguage();

        List<String> fileNames = new ArrayList<>();

        // Example: with the default name and locale de_DE, the candidates are
        // '/e-vergabe-licenses_de.html' and then '/e-vergabe-licenses.html'. The country is
        // ignored. Locale.ROOT has an empty language, so only the base name is tried.
        if (!languageCode.isEmpty()) {
            fileNames.add("%s_%s.%s".formatted(licenseReportBaseFileName, languageCode, licenseReportExtension));
        }
        fileNames.add(licenseReportBaseName);

        log.debug("Fuer das Locale '{}' werden folgende Dateinamen betrachtet: {}", locale, fileNames);

        return fileNames;
    }

    /**
     * Gibt den Namen der Datei ohne Pfad zurueck.
     *
     * @return Dateiname
     */
    public String getLicenseReportBaseNameWithoutPath() {
        // Example: '/e-vergabe-licenses.html' becomes 'e-vergabe-licenses.html'. A name without a
        // slash is returned unchanged.
        return licenseReportBaseName.contains("/") ? substringAfterLast(licenseReportBaseName, "/")
                : licenseReportBaseName;
    }
}
