package de.pelberel.bescha.app.evergabeclient.install4j.proxy;

import com.install4j.runtime.installer.helper.content.ProxyHelper;

import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import lombok.extern.slf4j.Slf4j;

/**
 * Service class providing methods to configure the JRE HTTP proxy.
 *
 */
@Slf4j
public class HttpProxyConfigurationService {

    private final Supplier<ProxySelector> defaultProxySelectorSupplier;
    private final BiConsumer<String, String> systemPropertySetter;
    private final Function<URL, Proxy> install4jProxySelector;

    /**
     * Default wiring: the JVM-wide proxy selector, the real system properties and the proxy that
     * install4j detects for a URL.
     */
    public HttpProxyConfigurationService() {
        this(ProxySelector::getDefault, System::setProperty, ProxyHelper::getProxyHostInfo);
    }

    /**
     * Constructor with replaceable dependencies.
     *
     * @param defaultProxySelectorSupplier The supplier to get the default proxy selector.
     * @param systemPropertySetter         The consumer to set a system property.
     * @param install4jProxySelector       The function that returns the HTTP proxy from install4j.
     */
    HttpProxyConfigurationService(
        Supplier<ProxySelector> defaultProxySelectorSupplier,
        BiConsumer<String, String> systemPropertySetter,
        Function<URL, Proxy> install4jProxySelector
    ) {
        this.defaultProxySelectorSupplier = defaultProxySelectorSupplier;
        this.systemPropertySetter = systemPropertySetter;
        this.install4jProxySelector = install4jProxySelector;
    }

    /**
     * Checks if a proxy has to be configured for an endpoint and moves the install4j proxy to the JRE if necessary.
     *
     * @param platformUrl The HTTP(S) URL of the evergabe-online platform.
     */
    public void inheritHttpProxyFromInstall4j(String platformUrl) {
        URL parsedPlatformUrl = parseUrl(platformUrl);
        // Only http and https get proxy properties below, so other schemes leave the configuration
        // unchanged.
        if (!hasHttpProtocol(parsedPlatformUrl)) {
            log.warn(
                "Bei der Plattform URL '{}' handelt es sich nicht um eine HTTP(S) URL. "
                    + "Die Proxy-Konfiguration wird somit nicht angepasst.",
                parsedPlatformUrl
            );
            return;
        }
        // An existing non-DIRECT route wins; install4j's proxy is applied only where the JVM would
        // otherwise connect directly.
        if (isProxyConfigured(parsedPlatformUrl)) {
            log.info(
                "Für die Plattform URL '{}' ist bereits ein Proxy konfiguriert. "
                    + "Die von install4j ermittelte Proxy-Konfiguration wird somit nicht JVM-weit angewendet.",
                parsedPlatformUrl
            );
            return;
        }

        inheritHttpProxy(parsedPlatformUrl);
    }

    private URL parseUrl(String platformUrl) {
        try {
            // A bad string surfaces as IllegalArgumentException either way: URI.create and toURL
            // on a relative URI throw it directly, while an unknown scheme arrives as
            // MalformedURLException.
            return URI.create(platformUrl).toURL();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(
                "Die Plattform URL '%s' konnte nicht geparst werden.".formatted(platformUrl), e
            );
        }
    }

    private boolean hasHttpProtocol(URL platformUrl) {
        // platformUrl.getProtocol() always returns lowercase, but in order to also make code above documentary clear
        // the case-insensitive check
        String protocol = platformUrl.getProtocol();
        return "http".equalsIgnoreCase(protocol) || "https".equalsIgnoreCase(protocol);
    }

    /**
     * Checks if some proxy configuration exists for the provided platform URL.
     *
     * @param platformUrl The platform server URL to check the configuration for.
     * @return {@code true} if a proxy is configured for the platform server URL {@code false} otherwise.
     */
    private boolean isProxyConfigured(URL platformUrl) {
        try {
            return defaultProxySelectorSupplier.get()
                .select(platformUrl.toURI())
                .stream()
                .map(Proxy::type)
                .anyMatch(type -> type != Proxy.Type.DIRECT);
        } catch (URISyntaxException e) {
            throw new IllegalStateException("Die Plattform URL kann nicht in eine URI umgewandelt werden.", e);
        }
    }

    /**
     * Moves the proxy configuration from install4j to the JRE.
     *
     * @param platformUrl The HTTP(S) URL of the evergabe-online platform to find the HTTP proxy for
     */
    private void inheritHttpProxy(URL platformUrl) {
        Proxy detectedInstall4jProxy = install4jProxySelector.apply(platformUrl);
        log.info("Es wurden die folgenden Proxy Einstellungen von install4j ermittelt: '{}'", detectedInstall4jProxy);
        // DIRECT and SOCKS results are not copied; only the http.* and https.* properties exist
        // for HTTP proxies.
        if (detectedInstall4jProxy.type() != Proxy.Type.HTTP) {
            log.info(
                "install4j konnte keinen HTTP Proxy für die Plattform URL '{}' ermitteln. "
                    + "Die Proxy-Konfiguration wird somit nicht angepasst.",
                platformUrl
            );
            return;
        }
        // Proxy.address() is only typed as SocketAddress; host and port are available only from an
        // InetSocketAddress.
        if (!(detectedInstall4jProxy.address() instanceof InetSocketAddress)) {
            log.warn(
                "Die Socket-Adresse des von install4j ermittelten Proxies hat einen unerwarteten Typen: '{}'",
                detectedInstall4jProxy.address().getClass().getName()
            );
            return;
        }
        InetSocketAddress address = (InetSocketAddress) detectedInstall4jProxy.address();
        String proxyHostKey = "%s.proxyHost".formatted(platformUrl.getProtocol());
        String proxyPortKey = "%s.proxyPort".formatted(platformUrl.getProtocol());
        // getHostString keeps the host as given and does no reverse DNS lookup.
        String proxyHost = address.getHostString();
        // A proxy on port 8080 is stored as the string "8080", since system properties hold only
        // strings.
        String proxyPort = Integer.toString(address.getPort());
        systemPropertySetter.accept(proxyHostKey, proxyHost);
        systemPropertySetter.accept(proxyPortKey, proxyPort);
        log.info("HTTP Proxy-Konfiguration von install4j übernommen (Host: '{}', Port: '{}').", proxyHost, proxyPort);
    }

}
