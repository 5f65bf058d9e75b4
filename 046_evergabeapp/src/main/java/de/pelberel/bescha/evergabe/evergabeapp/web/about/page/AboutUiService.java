/*
 * Supplies the plain strings the about page displays, taken from JVM system properties, the
 * version and commit-hash helpers and a request header; the system properties and the header yield
 * null when absent.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.about.page;

import de.pelberel.bescha.evergabe.evergabeapp.api.version.EVergabeAppVersion;
import de.pelberel.bescha.evergabe.evergabeapp.web.UiService;

import org.apache.wicket.request.http.WebRequest;

@UiService
public class AboutUiService {

    public String getJavaVersion() {
        return System.getProperty("java.version");
    }

    public String getAppVersion() {
        return EVergabeAppVersion.getVersion();
    }

    public String getGitCommitHash() {
        return EVergabeAppCommitHash.getCommitHash();
    }

    public String getOsName() {
        return System.getProperty("os.name");
    }

    public String getUserAgent(WebRequest webRequest) {
        return webRequest.getHeader("User-Agent");
    }

}
