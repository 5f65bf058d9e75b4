package de.pelberel.bescha.evergabe.evergabeapp.install4j.common;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

/**
 * Sorgt für alle benötigten Funktionen zum Auslesen bzw. zur Verarbeitung von benötigten Dateien/Properties.
 */
@Slf4j
public class Install4JPropertyService {

    private static final String EVERGABEAPP_START_URL_PROTOCOLL = "evergabeapp://";

    /**
     * Liest die mitgegebenen Startproperties ein.
     *
     * @param pathToStartFile Pfad zur Startdatei
     * @return die Startproperties als Objekt, um nachher auf die einzelnen Werte zugreifen zu können
     */
    public Properties getStartProperties(Path pathToStartFile) {
        // try-with-resources closes the stream even when load fails; Properties.load(InputStream)
        // reads ISO 8859-1 text.
        try (FileInputStream startFileInputStream = new FileInputStream(pathToStartFile.toFile())) {
            var startFileProperties = new Properties();
            startFileProperties.load(startFileInputStream);

            return startFileProperties;
        } catch (IOException e) {
            // A missing file or a read error surfaces as an IllegalStateException that wraps the
            // IOException.
            throw new IllegalStateException("Fehler beim Einlesen der Startproperties", e);
        }
    }

    /**
     * Liest die Start properties der eVergabeApp ein.
     */
    public Properties parseEVergabeAppStartProperties(String startArgument) {
        log.info("Anwendung wurde mit folgenden Parametern gestartet '{}'.", startArgument);
        if (isStartUrl(startArgument)) {
            return  parseStartPropertiesFromUrl(startArgument);
        }
        // A relative path is resolved against the working directory when the file is opened.
        return getStartProperties(Path.of(startArgument));
    }

    /**
     * @param url Der Unterlink, welche aufgerufen werden soll.
     * @return Diese Methode untersucht den übergebenen Link, um die Start properties auszulesen.
     */
    private Properties parseStartPropertiesFromUrl(String url) {
        // URI.create throws IllegalArgumentException on a syntax error, so a malformed URL fails
        // before validateURI runs.
        URI uri = URI.create(url);
        validateURI(uri);

        var properties = new Properties();
        properties.setProperty("evergabe-web-address", "https://" + uri.getHost());
        properties.setProperty("lang", extractLangFromProperty(uri.getQuery()));
        properties.setProperty("evergabe-app-port", String.valueOf(uri.getPort()));
        properties.setProperty("evergabe-environment", uri.getHost());
        return properties;
    }

    private boolean isStartUrl(String startArgument) {
        // The prefix match is case-sensitive, so an upper-case scheme is handled as a file path.
        return startArgument.startsWith(EVERGABEAPP_START_URL_PROTOCOLL);
    }

    private void validateURI(URI uri) {
        String language = extractLangFromProperty(uri.getQuery());
        // A port of -1 means the URL had no explicit port; the language must be exactly de or en.
        if (StringUtils.isBlank(uri.getScheme()) ||
                StringUtils.isBlank(uri.getHost()) ||
                uri.getPort() == -1 ||
                StringUtils.isBlank(language) ||
                !List.of("de", "en").contains(language)) {
            throw new IllegalArgumentException("Invalid start url: %s".formatted(uri));
        }
    }

    private String extractLangFromProperty(String property) {
        if (StringUtils.isBlank(property)) {
            return null;
        }
        // This takes everything after the first '=' whatever the parameter name. So lang=de gives
        // de, but lang=de&x=1 gives de&x=1, which fails validation. With no '=', indexOf returns
        // -1 and the whole query is returned.
        return property.substring(property.indexOf('=') + 1);
    }
}
