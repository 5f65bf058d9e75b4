/*
 * Turns national notice XML bytes into HTML with XSLT. The stylesheet is looked up in a classpath
 * properties file by form type and tendering type. transformToHtml applies it directly to the
 * bytes. transformToHtmlPreview renders into a DOM first and then runs that DOM through a second
 * preview stylesheet. Each call builds a fresh TransformerFactory that blocks external DTD access
 * and resolves included stylesheets through RelativeClasspathURIResolver, while the loaded
 * properties are kept in a field shared by all calls.
 */
package de.pelberel.bescha.lib.tendering.forms.transformation;

import de.pelberel.bescha.lib.tendering.forms.exception.HtmlCreationException;
import de.pelberel.bescha.lib.tendering.forms.procedure.NationalFormularType;
import de.pelberel.bescha.lib.tendering.forms.procedure.NationalTenderingType;

import jakarta.inject.Singleton;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.xml.XMLConstants;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Allows for transforming the national format versions into an html representation
 */
@Singleton
public class NationalHtmlTransformationService {

  private static final String HTML_TRANSFORMATION = "_html_transformation";
  private static final String UNDERSCORE = "_";
  private Properties stylesheetProperties;

  /**
   * The resource stream is opened on every call and closed by try-with-resources, but it is read
   * only while the field is still null. Synchronization keeps two first callers from loading into
   * the same object.
   */
  private synchronized Properties getProperties() {
    try (InputStream propertiesStream = getClass().getResourceAsStream("StylesheetPathProvider.properties")) {
      if (stylesheetProperties == null) {
        stylesheetProperties = new Properties();
        stylesheetProperties.load(propertiesStream);
      }
      return stylesheetProperties;
    } catch (IOException e) {
      throw new IllegalStateException("Fehler beim Laden der Properties", e);
    }
  }

  public byte[] transformToHtml(NationalFormularType formularType, NationalTenderingType tenderingType, byte[] nationalNotice) {

    var transformerFactory = configureTransformerFactory();
    // Throws HtmlCreationException before any output is produced when no stylesheet is mapped for
    // the pair.
    var htmlTransformation = resolveHtmlTransformation(formularType, tenderingType);

    var htmlRepresentation = new ByteArrayOutputStream();
    applyTransformation(transformerFactory, htmlTransformation, new StreamSource(new ByteArrayInputStream(nationalNotice)), new StreamResult(htmlRepresentation));
    return htmlRepresentation.toByteArray();
  }

  public byte[] transformToHtmlPreview(NationalFormularType formularType, NationalTenderingType tenderingType, byte[] nationalNotice) {

    var transformerFactory = configureTransformerFactory();
    var htmlTransformation = resolveHtmlTransformation(formularType, tenderingType);

    var previewTransformation = loadTransformationResource("html/preview.xsl");
    // The first pass writes into a DOMResult, so the intermediate HTML is never serialized; its
    // node is the input to the preview pass.
    var htmlRepresentation = applyTransformation(transformerFactory, htmlTransformation, new StreamSource(new ByteArrayInputStream(nationalNotice)), new DOMResult());
    var previewRepresentation = new ByteArrayOutputStream();
    applyTransformation(transformerFactory, previewTransformation, new DOMSource(htmlRepresentation.getNode()), new StreamResult(previewRepresentation));
    return previewRepresentation.toByteArray();
  }

  /**
   * Returns the target it was given, so a caller can read a DOMResult afterwards; a new
   * Transformer is compiled from the stylesheet on every call.
   */
  private <T extends Result> T applyTransformation(TransformerFactory factory, Source xslTransformation, Source content, T target) {
    try {
      factory.newTransformer(xslTransformation).transform(content, target);
      return target;
    } catch (TransformerException e) {
      throw new HtmlCreationException(e);
    }
  }

  private Source resolveHtmlTransformation(NationalFormularType formularType, NationalTenderingType tenderingType) {

    // For enum constants named A and B, the lookup key becomes "A_B_2016/NAT_html_transformation".
    var prefix = formularType.name() + UNDERSCORE + tenderingType.name() + "_2016/NAT";
    var path = getProperties().getProperty(prefix + HTML_TRANSFORMATION);

    if (path != null) {
      return loadTransformationResource(path);
    }

    throw new HtmlCreationException("Es wurde keine XSL-Transformation f\u00fcr den Formulartyp '%s' mit Vergabeart '%s' gefunden.".formatted(formularType, tenderingType));
  }

  private Source loadTransformationResource(String path) {
    // Class.getResource treats a path without a leading slash as relative to this class's package.
    // The external URL form becomes the system id, against which relative includes inside the
    // stylesheet are resolved.
    var resource = getClass().getResource(path);
    return new StreamSource(resource.toExternalForm());
  }

  private TransformerFactory configureTransformerFactory() {

    var transformerFactory = TransformerFactory.newDefaultInstance();
    // An empty value allows no protocol for external DTDs referenced while transforming.
    transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
    transformerFactory.setURIResolver(new RelativeClasspathURIResolver());
    return transformerFactory;
  }
}
