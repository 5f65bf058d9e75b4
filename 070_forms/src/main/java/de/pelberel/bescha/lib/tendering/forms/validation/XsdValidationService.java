/*
 * Validates a TENDERINGPROCEDURE against the bundled national XSD. It first marshals the procedure
 * to an XML string with NationalProcedureXmlService. It then passes that string and the schema's
 * classpath URL to ValidationService, whose result list is returned unchanged.
 */
package de.pelberel.bescha.lib.tendering.forms.validation;

import de.pelberel.bescha.lib.tendering.forms.generated.xsd.euverfahrenr209.TENDERINGPROCEDURE;
import de.pelberel.bescha.lib.tendering.forms.service.NationalProcedureXmlService;
import de.pelberel.bescha.lib.tendering.forms.xml.ValidationService;
import de.pelberel.bescha.lib.tendering.forms.xml.XmlValidationResult;

import jakarta.inject.Inject;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.xml.transform.stream.StreamSource;

import org.xml.sax.SAXException;

/**
 * Validates tendering procedures against the national format.
 * It uses a xsd for validation.
 */
public class XsdValidationService {

  private static final String NATIONAL_XSD = "/de/pelberel/bescha/lib/tendering/forms/schema/natverfahren2016.xsd";

  private final NationalProcedureXmlService xmlService;

  private final ValidationService validationService;

  @Inject
  public XsdValidationService(NationalProcedureXmlService xmlService, ValidationService validationService) {
    this.xmlService = xmlService;
    this.validationService = validationService;
  }

  public List<XmlValidationResult> validateTenderingProcedure(TENDERINGPROCEDURE tenderingProcedure) throws IOException, SAXException {

    // Marshalling into a StringWriter keeps the XML as characters, so the validator reads it
    // without an encoding round trip.
    var writer = new StringWriter();
    xmlService.marshal(tenderingProcedure, writer);
    var streamSource = new StreamSource(new StringReader(writer.toString()));

    // The leading slash makes this an absolute classpath path, independent of this class's
    // package.
    var schemaFile = getClass().getResource(NATIONAL_XSD);
    return validationService.validateXml(streamSource, schemaFile);
  }
}
