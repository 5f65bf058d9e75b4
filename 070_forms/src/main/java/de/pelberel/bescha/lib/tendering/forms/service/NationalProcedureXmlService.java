/*
 * Converts tendering procedure objects to XML and back with JAXB. The marshal overloads write a
 * TENDERINGPROCEDURE to a stream, a writer, a byte array or a file. All of them use a marshaller
 * set to UTF-8 with indented output. The import methods unmarshal a source into either
 * TENDERINGPROCEDURE or NATVERFAHREN. Each marshaller and unmarshaller comes from a JAXBContext
 * that is cached per class in a map shared by all calls. JAXB failures are rethrown as
 * XmlObjectCreationException, and a root of the wrong type is rethrown as UnsupportedXmlException.
 */
package de.pelberel.bescha.lib.tendering.forms.service;

import de.pelberel.bescha.lib.tendering.forms.exception.UnsupportedXmlException;
import de.pelberel.bescha.lib.tendering.forms.exception.XmlObjectCreationException;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.euverfahrenr209.TENDERINGPROCEDURE;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.natverfahren2016.NATVERFAHREN;

import jakarta.inject.Singleton;
import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Marshaller;
import jakarta.xml.bind.Unmarshaller;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

@Singleton
public class NationalProcedureXmlService {

  /**
   * The map is keyed by class, so a context is built once per distinct class. It is read and
   * written only inside the synchronized getJAXBContext, because HashMap alone does not coordinate
   * concurrent access.
   */
  private final HashMap<Class<?>, JAXBContext> CACHE = new HashMap<>();

  public void marshal(TENDERINGPROCEDURE tenderingProcedure, OutputStream os) {
    try {
      // The runtime class is used as the cache key, so a subclass gets its own context; a null
      // procedure fails here with a NullPointerException from getClass().
      createMarshaller(tenderingProcedure.getClass()).marshal(tenderingProcedure, os);
    } catch (JAXBException e) {
      throw new XmlObjectCreationException(e);
    }
  }

  public byte[] marshal(TENDERINGPROCEDURE tenderingProcedure) {

    // The XML is collected in memory, and its bytes are UTF-8 because of the encoding set in
    // createMarshaller.
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    marshal(tenderingProcedure, byteArrayOutputStream);
    return byteArrayOutputStream.toByteArray();
  }

  /**
   * Writes the XML representation of the given TENDERINGPROCEDURE to the writer
   */
  public void marshal(TENDERINGPROCEDURE tenderingProcedure, Writer writer) {

    try {
      createMarshaller(tenderingProcedure.getClass()).marshal(tenderingProcedure, writer);
    } catch (JAXBException e) {
      throw new XmlObjectCreationException(e);
    }
  }

  /**
   * Exports a tendering procedure to an XML file
   */
  public void exportTenderingProcedureToXmlFile(Path file, TENDERINGPROCEDURE tenderingProcedure)
      throws IOException {
    // Files.newOutputStream creates the file or truncates an existing one, and closing the
    // buffered stream at the end of the block flushes the last buffered bytes.
    try (var outputStream = new BufferedOutputStream(Files.newOutputStream(file))) {
      marshal(tenderingProcedure, outputStream);
    }
  }

  public NATVERFAHREN importXmlFileToNatVerfahren(InputStream inputStream) {

    // Wraps the stream so that both import paths go through the Source-based overload.
    StreamSource source = new StreamSource(inputStream);
    return importXmlFileToNatVerfahren(source);
  }

  public TENDERINGPROCEDURE importXmlFileToTenderingProcedure(Source source) {

    try {
      // unmarshal returns Object, so a document whose root binds to another type fails at this
      // cast instead of inside JAXB.
      return (TENDERINGPROCEDURE) createUnmarshaller(TENDERINGPROCEDURE.class).unmarshal(source);
    } catch (JAXBException e) {
      throw new XmlObjectCreationException(e);
    } catch (ClassCastException cce) {
      throw new UnsupportedXmlException("Das zu importierende Verfahren ist kein Verfahren, welches hier importiert werden kann.", cce);
    }
  }

  private Unmarshaller createUnmarshaller(Class<?> clazz) throws JAXBException {

    JAXBContext jaxbContext = getJAXBContext(clazz);
    return jaxbContext.createUnmarshaller();
  }

  /**
   * The check and the put happen under one lock, so two threads never build a context for the same
   * class at once; callers wait while a new context is being built.
   */
  private synchronized JAXBContext getJAXBContext(Class<?> clazz) throws JAXBException {

    if (CACHE.containsKey(clazz)) {
      return CACHE.get(clazz);
    }
    JAXBContext jaxbContext = JAXBContext.newInstance(clazz);
    CACHE.put(clazz, jaxbContext);
    return jaxbContext;
  }

  private Marshaller createMarshaller(Class<?> clazz) throws JAXBException {
    JAXBContext jaxbContext = getJAXBContext(clazz);
    Marshaller marshaller = jaxbContext.createMarshaller();
    // UTF-8 is set explicitly so that the byte and file output have a fixed encoding.
    marshaller.setProperty(Marshaller.JAXB_ENCODING, StandardCharsets.UTF_8.name());
    marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
    return marshaller;
  }

  private NATVERFAHREN importXmlFileToNatVerfahren(Source source) {

    try {
      // A document whose root does not bind to NATVERFAHREN, for example an EU procedure, fails at
      // this cast and is reported with the message below.
      return (NATVERFAHREN) createUnmarshaller(NATVERFAHREN.class).unmarshal(source);
    } catch (JAXBException e) {
      throw new XmlObjectCreationException(e);
    } catch (ClassCastException cce) {
      throw new UnsupportedXmlException("Das zu importierende Verfahren ist kein nationales Verfahren, sondern ein EU-Verfahren.", cce);
    }
  }
}
