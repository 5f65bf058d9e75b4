/*
 * At servlet container startup, registers the Wicket filter for all paths and for both normal and
 * error dispatches. The filter is told to fetch its application from the Spring bean
 * evergabeAppWebApplication. Development or deployment mode is chosen by whether a file named
 * devmode exists in the default application folder, and the session timeout listener is added as
 * well.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web;

import jakarta.servlet.DispatcherType;
import jakarta.servlet.FilterRegistration;
import jakarta.servlet.ServletContext;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumSet;

import org.apache.wicket.protocol.http.WicketFilter;
import org.apache.wicket.spring.SpringWebApplicationFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.web.servlet.ServletContextInitializer;
import org.springframework.context.annotation.Configuration;

/** Initializer for web application. */
@Configuration
public class WebInitializer implements ServletContextInitializer {
  private static final String PARAM_APP_BEAN = "applicationBean";

  @Autowired
  @Qualifier("defaultApplicationFolder")
  private Path defaultApplicationFolder;

  @Override
  public void onStartup(final ServletContext sc) {
    FilterRegistration filter = sc.addFilter("wicket-filter", WicketFilter.class);
    filter.setInitParameter(
        WicketFilter.APP_FACT_PARAM, SpringWebApplicationFactory.class.getName());
    // Must match the bean name of EvergabeAppWebApplication, which Spring derives from the class
    // name by lowering its first letter.
    filter.setInitParameter(PARAM_APP_BEAN, "evergabeAppWebApplication");
    filter.setInitParameter(WicketFilter.FILTER_MAPPING_PARAM, "/*");
    // ERROR dispatches are included so container error forwards also reach Wicket. With false,
    // this mapping is matched before any filters declared in a deployment descriptor.
    filter.addMappingForUrlPatterns(
        EnumSet.of(DispatcherType.REQUEST, DispatcherType.ERROR), false, "/*");
    // Only a regular file counts, so a directory named devmode still gives deployment.
    filter.setInitParameter(
        "configuration",
        Files.isRegularFile(Path.of(defaultApplicationFolder.toString(), "devmode"))
            ? "development"
            : "deployment");
    sc.addListener(new ModifySessionTimeoutListener());
  }
}
