/*
 * Spring Boot configuration for the embedded web application. It scans the app's base package,
 * imports the web-service client and resource reference configurations, and defines beans taken
 * from environment properties. The properties lang, evergabe-app-port, evergabe-environment and
 * evergabe-web-address feed the locale, port, environment name and platform URL beans. The
 * environment name in turn builds the EvergabeHomePathResolver that yields the default application
 * folder. It also selects Jetty, maps 404 to /notfound, provides the token, session id and
 * RestTemplate suppliers, and logs the port after construction.
 */
package de.pelberel.bescha.evergabe.evergabeapp.application;

import de.pelberel.bescha.evergabe.evergabeapp.install4j.shared.EvergabeHomePathResolver;
import de.pelberel.bescha.evergabe.evergabeapp.resource.config.ResourceReferenceConfiguration;
import de.pelberel.bescha.evergabe.evergabeapp.web.EvergabeAppAppSessionIdSupplier;
import de.pelberel.bescha.evergabe.evergabeapp.web.EvergabeAppWebSession;
import de.pelberel.bescha.evergabe.evergabeapp.webservice.WicketSessionTokenSupplier;
import de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.configuration.WebserviceClientConfiguration;
import de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.token.TokenSupplier;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;

import java.net.URI;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.Supplier;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.embedded.jetty.JettyServletWebServerFactory;
import org.springframework.boot.web.server.ConfigurableWebServerFactory;
import org.springframework.boot.web.server.ErrorPage;
import org.springframework.boot.web.server.WebServerFactoryCustomizer;
import org.springframework.boot.web.servlet.server.ServletWebServerFactory;
import org.springframework.context.MessageSource;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Import;
import org.springframework.context.support.ResourceBundleMessageSource;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@SpringBootApplication
@ComponentScan(basePackages = {"de.pelberel.bescha.evergabe.evergabeapp"})
@Import({WebserviceClientConfiguration.class, ResourceReferenceConfiguration.class})
@Slf4j
public class EvergabeSpringBootApplication implements WebMvcConfigurer {

    // Only these two languages are accepted from the lang property; anything else falls back to
    // DEFAULT_LOCALE.
    private static final List<Locale> allowedLocales = Arrays.asList(Locale.GERMAN, Locale.ENGLISH);

    private static final String PROPERTY_NAME_LANG = "lang";

    private static final String PROPERTY_NAME_EVERGABE_APP_PORT = "evergabe-app-port";

    private static final String PROPERTY_NAME_EVERGABE_ENVIRONMENT = "evergabe-environment";

    private static final String PROPERTY_NAME_EVERGABE_WEB_ADDRESS = "evergabe-web-address";

    private static final Locale DEFAULT_LOCALE = Locale.GERMAN;

    // Created on first call of messageSource() and then reused.
    private ResourceBundleMessageSource messageSource;

    @Inject
    private Environment env;


    @Bean
    public Locale locale(Environment env) {
        String property = env.getProperty(PROPERTY_NAME_LANG);
        if (StringUtils.isNotBlank(property)) {
            Locale locale = Locale.of(property);
            if (allowedLocales.contains(locale)) {
                return locale;
            }
        }
        return DEFAULT_LOCALE;
    }

    @Bean
    public MessageSource messageSource() {
        // The null check makes repeated calls return the same instance. The basename "messages"
        // loads the messages*.properties resource bundles from the classpath.
        if (messageSource==null) {
            messageSource = new ResourceBundleMessageSource();
            messageSource.setBasename("messages");
        }
        return messageSource;
    }

    @Bean(name = "defaultApplicationFolder")
    public Path defaultApplicationFolder(EvergabeHomePathResolver evergabeHomePathResolver) {
        return evergabeHomePathResolver.getEvergabeAppHomeDirectory();
    }

    @Bean(name = "evergabeAppPort")
    public int evergabeAppPort() {
        // Integer.parseInt throws NumberFormatException if evergabe-app-port is missing (null) or
        // not a number, so the context fails to start.
        return Integer.parseInt(env.getProperty(PROPERTY_NAME_EVERGABE_APP_PORT));
    }

    @Bean(name = "evergabeEnvironment")
    public String evergabeEnvironment() {
        return env.getProperty(PROPERTY_NAME_EVERGABE_ENVIRONMENT);
    }

    @Bean
    @Qualifier("platformUrl")
    URI platformUrl() {
        // URI.create throws IllegalArgumentException for a malformed address and
        // NullPointerException if evergabe-web-address is missing.
        return URI.create(env.getProperty(PROPERTY_NAME_EVERGABE_WEB_ADDRESS));
    }

    @Bean
    public EvergabeHomePathResolver evergabeHomePathResolver(String evergabeEnvironment) {
        return new EvergabeHomePathResolver(evergabeEnvironment);
    }

    @Bean
    public ServletWebServerFactory embeddedServletContainerFactory() {
        return new JettyServletWebServerFactory();
    }

    @Bean
    public WebServerFactoryCustomizer<ConfigurableWebServerFactory> embeddedServletContainerCustomizer() {
        // Any 404 from the embedded container is forwarded to the /notfound path.
        return container -> container.setErrorPages(new HashSet<>(Collections.singletonList(new ErrorPage(HttpStatus.NOT_FOUND,
                "/notfound"))));
    }

    @Bean
    TokenSupplier sessionTokenSupplier() {
        return new WicketSessionTokenSupplier();
    }

    @Bean("evergabeAppAppSessionIdSupplier")
    Supplier<UUID> evergabeAppAppSessionIdSupplier() {
        return new EvergabeAppAppSessionIdSupplier(EvergabeAppWebSession::get);
    }

    @Bean("restTemplateSupplier")
    Supplier<RestTemplate> restTemplateSupplier() {
        // Each get() returns a new RestTemplate, so callers do not share one instance.
        return RestTemplate::new;
    }

    @PostConstruct
    public void afterLoad() {
        // Calls evergabeAppPort() again, so the logged value comes from the same evergabe-app-port
        // property the port bean uses.
        log.info("Verwende Port {} für den Jetty.", evergabeAppPort());
    }
}
