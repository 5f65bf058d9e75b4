/*
 * Configures the Wicket web application, which is built as a Spring bean. init wires Spring
 * injection into components, mounts annotated pages from two packages and widens the package
 * resource guard for font and source-map files. It also sets the error pages, jQuery 3 and a CSS
 * compressor, registers three request-cycle listeners, and builds JavaScript and CSS bundles from
 * list beans found in the servlet context's WebApplicationContext. A shared ping resource is
 * mounted, and each new session is created as an EvergabeAppWebSession with the injected locale.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web;

import de.pelberel.bescha.evergabe.evergabeapp.web.about.page.AboutPage;
import de.pelberel.bescha.evergabe.evergabeapp.web.error.page.Error404Page;
import de.pelberel.bescha.evergabe.evergabeapp.web.error.page.InternalErrorPage;
import de.pelberel.bescha.evergabe.evergabeapp.web.ping.PingResource;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.FontUrlRewritingCssCompressor;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Locale;

import org.apache.wicket.Application;
import org.apache.wicket.Page;
import org.apache.wicket.Session;
import org.apache.wicket.SharedResources;
import org.apache.wicket.markup.html.IPackageResourceGuard;
import org.apache.wicket.markup.html.SecurePackageResourceGuard;
import org.apache.wicket.protocol.http.IResourceIsolationPolicy;
import org.apache.wicket.protocol.http.ResourceIsolationRequestCycleListener;
import org.apache.wicket.protocol.http.WebApplication;
import org.apache.wicket.request.Request;
import org.apache.wicket.request.Response;
import org.apache.wicket.request.resource.CssResourceReference;
import org.apache.wicket.request.resource.JavaScriptResourceReference;
import org.apache.wicket.request.resource.SharedResourceReference;
import org.apache.wicket.resource.JQueryResourceReference;
import org.apache.wicket.settings.ApplicationSettings;
import org.apache.wicket.settings.ResourceSettings;
import org.apache.wicket.spring.injection.annot.SpringComponentInjector;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.wicketstuff.annotation.scan.AnnotatedMountScanner;

@Component
public class EvergabeAppWebApplication extends WebApplication {

  /**
   * Used only to build the SpringComponentInjector; the bundle helpers look up beans through the
   * servlet context instead.
   */
  @Inject private ApplicationContext applicationContext;

  @Inject private Locale locale;

  @Override
  public Class<? extends Page> getHomePage() {
    return AboutPage.class;
  }

  @Override
  protected void init() {
    super.init();

    // Lets components receive Spring beans through injection annotations. It has to be registered
    // before any component is created.
    getComponentInstantiationListeners()
        .add(new SpringComponentInjector(this, this.applicationContext));
    // Mounts pages that carry mount annotations in the web package and, through a separate scan,
    // in the json package.
    new AnnotatedMountScanner().scanPackage("de/pelberel/bescha/evergabe/evergabeapp/web").mount(this);
    new AnnotatedMountScanner()
        .scanPackage("de/pelberel/bescha/evergabe/evergabeapp/web/json")
        .mount(this);

    // Must run after super.init so that the resource settings and their guard already exist.
    configureResourceGuard();

    getMarkupSettings().setStripWicketTags(true);
    getDebugSettings().setAjaxDebugModeEnabled(false);
    ApplicationSettings applicationSettings = getApplicationSettings();
    applicationSettings.setInternalErrorPage(InternalErrorPage.class);
    applicationSettings.setPageExpiredErrorPage(Error404Page.class);
    getJavaScriptLibrarySettings()
        .setJQueryReference(JQueryResourceReference.getV3());

    // Constructed with an empty policy array, so no isolation policy is supplied to this listener.
    getRequestCycleListeners()
        .add(new ResourceIsolationRequestCycleListener(new IResourceIsolationPolicy[0]));
    getRequestCycleListeners().add(new WebserviceTimeoutExceptionHandler());
    // Fills the app session id from the query string before each request is processed.
    getRequestCycleListeners().add(new AppSessionIdRequestListener());

    // Allows inline content under the blocking content security policy.
    getCspSettings().blocking().unsafeInline();

    initResourceSettings();
    initCustomJavaScriptBundle();
    initThirdPartyJavaScriptBundle();
    initThirdPartyCssBundle();

    SharedResources sharedResources = getSharedResources();

    PingResource ping = new PingResource();
    // Registered as a shared resource under the key ping and then mounted at the path ping, so it
    // can be reached without any page.
    sharedResources.add("ping", ping);
    mountResource("ping", new SharedResourceReference("ping"));
  }

  private void configureResourceGuard() {
    IPackageResourceGuard packageResourceGuard = getResourceSettings().getPackageResourceGuard();
    // Only the secure guard offers addPattern; other guard types are left as they are. Each plus
    // pattern allows files with that extension to be served from class-path packages, which fonts
    // and source maps referenced by CSS need.
    if (packageResourceGuard instanceof SecurePackageResourceGuard guard) {
      guard.addPattern("+*.woff");
      guard.addPattern("+*.woff2");
      guard.addPattern("+*.eot");
      guard.addPattern("+*.svg");
      guard.addPattern("+*.ttf");
      guard.addPattern("+*.css.map");
    }
  }

  void initCustomJavaScriptBundle() {
    // The bean customJS must exist and be a List of JavaScriptResourceReference. Otherwise getBean
    // or the array conversion fails and init aborts.
    JavaScriptResourceReference[] references =
        getJavaScriptResourceReferencesByBeanName("customJS");
    // Groups the references under the name ev-custom-js, scoped to this class.
    this.getResourceBundles()
        .addJavaScriptBundle(EvergabeAppWebApplication.class, "ev-custom-js", references);
  }

  void initThirdPartyJavaScriptBundle() {
    JavaScriptResourceReference[] references =
        getJavaScriptResourceReferencesByBeanName("thirdPartyJS");
    this.getResourceBundles()
        .addJavaScriptBundle(EvergabeAppWebApplication.class, "ev-third-party-js", references);
  }

  private JavaScriptResourceReference[] getJavaScriptResourceReferencesByBeanName(String beanName) {
    // Resolved again from the servlet context on every call, not taken from the injected
    // applicationContext field.
    WebApplicationContext webApplicationContext =
        WebApplicationContextUtils.getWebApplicationContext(getServletContext());
    List<JavaScriptResourceReference> beans =
        (List<JavaScriptResourceReference>) webApplicationContext.getBean(beanName);
    // An empty bean list gives an empty array.
    return beans.toArray(new JavaScriptResourceReference[0]);
  }

  void initThirdPartyCssBundle() {
    WebApplicationContext webApplicationContext =
        WebApplicationContextUtils.getWebApplicationContext(getServletContext());
    List<CssResourceReference> thirdPartyCSS =
        (List<CssResourceReference>) webApplicationContext.getBean("thirdPartyCSS");
    // Same lookup as for JavaScript, but with the thirdPartyCSS bean and a CSS bundle named
    // ev-third-party-css.
    createMountedCssBundle(thirdPartyCSS.toArray(new CssResourceReference[0]));
  }

  void createMountedCssBundle(CssResourceReference[] references) {
    this.getResourceBundles()
        .addCssBundle(EvergabeAppWebApplication.class, "ev-third-party-css", references);
  }

  private void initResourceSettings() {
    ResourceSettings resourceSettings = getResourceSettings();
    resourceSettings.setCssCompressor(new FontUrlRewritingCssCompressor());
  }

  /**
   * Get the evergabe app WebApplication.
   *
   * @return the current app
   */
  public static WebApplication get() {
    // Only casts Application.get, which returns the application bound to the current thread.
    return (WebApplication) Application.get();
  }

  /** {@inheritDoc} */
  @Override
  public Session newSession(Request request, Response response) {
    final Session session = new EvergabeAppWebSession(request);
    // Replaces whatever locale the superclass derived from the request, so every session starts
    // with the configured locale.
    session.setLocale(locale);
    return session;
  }
}
