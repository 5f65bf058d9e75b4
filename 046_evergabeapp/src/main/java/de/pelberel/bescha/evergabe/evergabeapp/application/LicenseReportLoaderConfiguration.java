/*
 * Spring configuration providing one LocaleAwareLicenseReportLoader bean, built with this
 * configuration class as its argument.
 */
package de.pelberel.bescha.evergabe.evergabeapp.application;

import de.pelberel.bescha.evergabe.evergabeapp.licenses.LocaleAwareLicenseReportLoader;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
class LicenseReportLoaderConfiguration {

    @Bean
    LocaleAwareLicenseReportLoader localeAwareLicenseReportLoader() {
        return new LocaleAwareLicenseReportLoader(getClass());
    }
}
