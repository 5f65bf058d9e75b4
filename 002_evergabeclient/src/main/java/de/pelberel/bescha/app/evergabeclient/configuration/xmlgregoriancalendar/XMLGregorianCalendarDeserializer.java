/*
 * Parses the JSON text of a value as the lexical form of an XML Schema date or dateTime using
 * DatatypeFactory.
 */
package de.pelberel.bescha.app.evergabeclient.configuration.xmlgregoriancalendar;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class XMLGregorianCalendarDeserializer extends JsonDeserializer<XMLGregorianCalendar> {
	
	@Override
	public XMLGregorianCalendar deserialize(JsonParser pP, DeserializationContext pCtxt) throws IOException {
		try {
			// A new DatatypeFactory is created on each call. Text that is not a valid lexical form
			// makes newXMLGregorianCalendar throw IllegalArgumentException, which is not wrapped.
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(pP.getText());
		} catch (DatatypeConfigurationException e) {
			// Only a failure to obtain the factory becomes an IOException.
			throw new IOException("Failed to deserialize XMLGregorianCalendar", e);
		}
	}
	
}
