package com.install4j.runtime.installer.helper.content;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URL;

/**
 * Stand-in for the install4j runtime's ProxyHelper: the system's proxy for a URL, read from the
 * environment variable {@code <protocol>_proxy} (for example {@code https_proxy=http://host:3128}).
 */
public final class ProxyHelper {

    private ProxyHelper() {
    }

    public static Proxy getProxyHostInfo(URL url) {
        String setting = System.getenv(url.getProtocol().toLowerCase() + "_proxy");
        if (setting == null || setting.isBlank()) {
            return Proxy.NO_PROXY;
        }
        URI proxy = URI.create(setting.contains("://") ? setting : "http://" + setting);
        return new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(proxy.getHost(),
                proxy.getPort() == -1 ? 80 : proxy.getPort()));
    }
}
