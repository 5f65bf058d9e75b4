/*
 * Serves as the transformer's URIResolver and turns each reference into an absolute system ID.
 * Without a base the ID comes from a classpath lookup, otherwise from resolving against the base;
 * the transformer opens the returned StreamSource itself.
 */
package de.pelberel.bescha.lib.tendering.forms.transformation;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamSource;

/**
 * Resolves xsl:import, xsl:include and document() of the stylesheets relative to the stylesheet
 * that names them, also inside a jar: a "jar:" URL is opaque to {@link URI#resolve}, so the
 * transformer's own resolution fails there. Without a base the reference is looked up relative to
 * this class's package on the classpath.
 */
public class RelativeClasspathURIResolver implements URIResolver {

  private static final String JAR_ENTRY_SEPARATOR = "!/";

  @Override
  public Source resolve(String href, String base) throws TransformerException {
    try {
      String systemId;
      if (base == null || base.isEmpty()) {
        // A relative href is looked up in this class's package, and one starting with "/" from the
        // classpath root.
        URL resource = getClass().getResource(href);
        if (resource == null) {
          throw new TransformerException("Die XSL-Resource '%s' wurde nicht gefunden.".formatted(href));
        }
        systemId = resource.toExternalForm();
      } else {
        systemId = resolveAgainst(base, href).toString();
      }
      // The URL as system ID lets references inside the resolved stylesheet resolve in turn.
      return new StreamSource(systemId);
    } catch (URISyntaxException | IllegalArgumentException e) {
      // URISyntaxException comes from new URI on a malformed base or href, and
      // IllegalArgumentException from URI.resolve; both become a TransformerException the
      // transformer can report.
      throw new TransformerException("Die XSL-Resource '%s' konnte nicht aufgel\u00f6st werden.".formatted(href), e);
    }
  }

  /**
   * "jar:file:/app.jar!/a/b/main.xsl" with "common.xsl" gives "jar:file:/app.jar!/a/b/common.xsl":
   * the path after the last "!/" is resolved, the jar part is kept.
   */
  private static URI resolveAgainst(String base, String href) throws URISyntaxException {
    int entryStart = base.lastIndexOf(JAR_ENTRY_SEPARATOR);
    if (entryStart < 0) {
      // A file: or other hierarchical base resolves directly.
      return new URI(base).resolve(href);
    }
    // entryStart + 1 keeps the "!" with the jar part, so the part resolved starts with "/" and is
    // a hierarchical path such as "/a/b/main.xsl".
    return new URI(base.substring(0, entryStart + 1) + new URI(base.substring(entryStart + 1)).resolve(href));
  }
}
