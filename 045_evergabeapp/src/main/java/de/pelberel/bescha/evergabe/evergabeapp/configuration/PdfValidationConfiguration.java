/*
 * Exposes an OfferValidator as a Spring bean built with its default constructor, so other
 * components can have it injected.
 */
package de.pelberel.bescha.evergabe.evergabeapp.configuration;

import de.pelberel.bescha.openingsummary.creation.validation.OfferValidator;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class PdfValidationConfiguration {
    @Bean
    OfferValidator offerValidator() {
        return new OfferValidator();
    }
}
