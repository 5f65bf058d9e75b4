/*
 * Writes an XMLGregorianCalendar as a string. When its schema type is date only the date part is
 * written; otherwise a date and time is written whose seconds and milliseconds are always zero.
 */
package de.pelberel.bescha.app.evergabeclient.configuration.xmlgregoriancalendar;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.text.SimpleDateFormat;

import javax.xml.datatype.XMLGregorianCalendar;

public class XMLGregorianCalendarSerializer extends JsonSerializer<XMLGregorianCalendar> {
	
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Seconds and milliseconds are literal text in the pattern, so 10:15:42.5 is written as
	 * 10:15:00.000, formatted in the JVM default time zone.
	 */
	private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:00.000");
	
	/**
	 * Synchronized because both SimpleDateFormat fields are shared by all calls and are not
	 * thread-safe.
	 */
	@Override
	public synchronized void serialize(XMLGregorianCalendar value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
		// getXMLSchemaType throws IllegalStateException when the set fields match no schema type.
		if (value.getXMLSchemaType().getLocalPart().equals("date")) {
			gen.writeString(this.dateFormat.format(value.toGregorianCalendar().getTime()));
		} else {
			gen.writeString(this.dateTimeFormat.format(value.toGregorianCalendar().getTime()));
		}
	}
	
}
