/*
 * UI-layer wrapper that hands a locale to LocaleAwareLicenseReportLoader and returns the loader's
 * stream unchanged; Lombok's AllArgsConstructor supplies the constructor that receives the loader.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.resource;

import de.pelberel.bescha.evergabe.evergabeapp.licenses.LocaleAwareLicenseReportLoader;
import de.pelberel.bescha.evergabe.evergabeapp.web.UiService;

import java.io.InputStream;
import java.util.Locale;

import lombok.AllArgsConstructor;

@UiService
@AllArgsConstructor
public class LicenseReportLoaderUiService {
    private final LocaleAwareLicenseReportLoader localeAwareLicenseReportLoader;

    /**
     * Lädt das Lizenzreport in der mitgegebenen Locale.
     *
     * @param locale Landessprache und -variante
     * @return Lizenzreport als InputStream
     */
    public InputStream loadLicenseReportForLocale(final Locale locale) {
        // The caller owns the returned stream and has to close it, as
        // LocaleAwareLicenseReportResource does with try-with-resources.
        return localeAwareLicenseReportLoader.loadLicenseReportForLocale(locale);
    }

}
