/*
 * Registers a single HashInformationService bean, created with its no-argument constructor, so
 * Spring can inject it into other components.
 */
package de.pelberel.bescha.evergabe.evergabeapp.configuration;

import de.pelberel.bescha.evergabe.evergabeapp.service.HashInformationService;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class HashInformationServiceConfiguration {
    @Bean
    HashInformationService hashInformationService() {
        return new HashInformationService();
    }
}
