/*
 * Compiles the given XSD with the JAXP SchemaFactory on each call, then runs a Validator. Its
 * error handler collects every finding into a list instead of throwing, so one call returns all
 * problems at once.
 */
package de.pelberel.bescha.lib.tendering.forms.xml;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Validates XML against an XML schema and reports every finding instead of stopping at the first.
 */
public class ValidationService {

	/**
	 * @param xml
	 *            the document; it is read once
	 * @param schema
	 *            the XSD; schemas it imports are found relative to it
	 * @return one result per warning (WARNING), error (ERROR) and fatal error (FATAL), in the order
	 *         found; empty if the document is valid
	 * @throws SAXException
	 *             if the schema itself cannot be read
	 */
	public List<XmlValidationResult> validateXml(StreamSource xml, URL schema) throws IOException, SAXException {
		List<XmlValidationResult> results = new ArrayList<>();
		Validator validator = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(schema).newValidator();
		// Returning normally from warning and error lets the validator go on; throwing there would
		// end validation at the first finding.
		validator.setErrorHandler(new ErrorHandler() {
			@Override
			public void warning(SAXParseException exception) {
				results.add(toResult(RuleSeverity.WARNING, exception));
			}

			@Override
			public void error(SAXParseException exception) {
				results.add(toResult(RuleSeverity.ERROR, exception));
			}

			@Override
			public void fatalError(SAXParseException exception) {
				// Malformed XML cannot be read on, so validation ends after this one.
				results.add(toResult(RuleSeverity.FATAL, exception));
			}
		});
		// Only SAXParseException is swallowed; an IOException or any other SAXException reaches
		// the caller.
		try {
			validator.validate(xml);
		} catch (SAXParseException e) {
			// Already reported through fatalError.
		}
		return results;
	}

	private static XmlValidationResult toResult(RuleSeverity severity, SAXParseException exception) {
		// A schema has no rule numbers.
		return new XmlValidationResult(severity, null,
				"Zeile %d, Spalte %d: %s".formatted(exception.getLineNumber(), exception.getColumnNumber(), exception.getMessage()));
	}
}
