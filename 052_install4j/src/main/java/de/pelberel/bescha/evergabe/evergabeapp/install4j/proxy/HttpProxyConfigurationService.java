/*
 * Copies the HTTP proxy that install4j detects for a platform URL into the JVM-wide http.* or
 * https.* proxyHost and proxyPort system properties. inheritHttpProxyFromInstall4j is the only
 * entry point. It parses the URL and stops for schemes other than http or https. It also stops
 * when the default ProxySelector already routes the URL through a non-direct proxy, and only then
 * asks install4j. The three function fields carry every outside effect: the selector lookup, the
 * property write and the install4j query.
 */
package de.pelberel.bescha.evergabe.evergabeapp.install4j.proxy;

import com.install4j.runtime.installer.helper.content.ProxyHelper;

import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URL;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class HttpProxyConfigurationService {

  private final Supplier<ProxySelector> defaultProxySelectorSupplier;
  private final BiConsumer<String, String> systemPropertySetter;
  private final Function<URL, Proxy> install4jProxySelector;

  public HttpProxyConfigurationService() {
    this(ProxySelector::getDefault, System::setProperty, ProxyHelper::getProxyHostInfo);
  }

  /**
   * Takes the selector source, the property writer and the install4j lookup as functions, so each
   * can be replaced; the public constructor binds them to the JVM default selector,
   * System.setProperty and install4j's ProxyHelper.
   */
  HttpProxyConfigurationService(
      Supplier<ProxySelector> defaultProxySelectorSupplier,
      BiConsumer<String, String> systemPropertySetter,
      Function<URL, Proxy> install4jProxySelector) {
    this.defaultProxySelectorSupplier = defaultProxySelectorSupplier;
    this.systemPropertySetter = systemPropertySetter;
    this.install4jProxySelector = install4jProxySelector;
  }

  /**
   * Inherit HTTP proxy configuration of JVM through install4j if needed.
   *
   * @param platformUrl target url to check against platform
   */
  public void inheritHttpProxyFromInstall4j(String platformUrl) {
    // URI.create throws IllegalArgumentException on a malformed string; it is not caught here and
    // reaches the caller.
    var parsedPlatformUrl = URI.create(platformUrl);

    if (!hasHttpProtocol(parsedPlatformUrl)) {
      log.warn(
          "Bei der Plattform URL '{}' handelt es sich nicht um eine HTTP(S) URL. Die Proxy-Konfiguration wird somit nicht angepasst.",
          parsedPlatformUrl);
      return;
    }

    // A non-direct proxy that the default selector already returns takes precedence, so the
    // install4j result never overwrites it.
    if (isProxyConfigured(parsedPlatformUrl)) {
      log.info(
          "Für die Plattform URL '{}' ist bereits ein Proxy konfiguriert. Die von install4j ermittelte Proxy-Konfiguration wird somit nicht JVM-weit angewendet.",
          parsedPlatformUrl);
      return;
    }

    try {
      inheritHttpProxy(parsedPlatformUrl.toURL());
    } catch (MalformedURLException e) {
      log.error("Plattform URI konnte nicht konvertiert werden", e);
    }
  }

  private boolean hasHttpProtocol(URI platformUrl) {
    var protocol = platformUrl.getScheme();

    if ("http".equalsIgnoreCase(protocol) || "https".equalsIgnoreCase(protocol)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * True as soon as any proxy returned for the URL is not DIRECT; a list holding only DIRECT
   * counts as no proxy configured.
   */
  private boolean isProxyConfigured(URI platformUrl) {
    var defaultProxySelector = defaultProxySelectorSupplier.get();

    return defaultProxySelector.select(platformUrl).stream()
        .map(Proxy::type)
        .anyMatch(x -> x != Proxy.Type.DIRECT);
  }

  private void inheritHttpProxy(URL platformUrl) {
    var detectedInstall4jProxy = install4jProxySelector.apply(platformUrl);

    // SOCKS and DIRECT results from install4j leave the system properties unchanged.
    if (detectedInstall4jProxy.type() != Proxy.Type.HTTP) {
      log.info(
          "install4j konnte keinen HTTP Proxy für die Plattform URL '{}' ermitteln. Die Proxy-Konfiguration wird somit nicht angepasst.",
          platformUrl);
      return;
    }

    if (detectedInstall4jProxy.address() instanceof InetSocketAddress address) {
      var proxyHostKey = "%s.proxyHost".formatted(platformUrl.getProtocol());
      var proxyPortKey = "%s.proxyPort".formatted(platformUrl.getProtocol());

      // getHostString returns the host name or literal address as given, without a reverse lookup.
      var proxyHost = address.getHostString();
      var proxyPort = Integer.toString(address.getPort());

      systemPropertySetter.accept(proxyHostKey, proxyHost);
      systemPropertySetter.accept(proxyPortKey, proxyPort);
      log.info(
          "HTTP Proxy-Konfiguration von install4j übernommen (Host: '{}', Port: '{}').",
          proxyHost,
          proxyPort);
    } else {
      log.warn(
          "Die Socket-Adresse des von install4j ermittelten Proxies hat einen unerwarteten Typen: '{}'",
          detectedInstall4jProxy.address().getClass().getName());
    }
  }
}
