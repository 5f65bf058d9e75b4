package de.pelberel.bescha.app.evergabeclient.install4j.common;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Stage;

/**
 * This service class gives you an Injector from Google Guice with the specified GuiceModules.
 */
public class GuiceFactory {
    /**
     * PRODUCTION stage makes Guice create singletons eagerly, so binding errors show up here
     * rather than on first use.
     */
    public Injector createInjector(com.google.inject.Module... modules) {
        return Guice.createInjector(Stage.PRODUCTION, modules);
    }
}
