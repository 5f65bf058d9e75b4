/*
 * Wraps a Date as a request parameter and converts it to and from ISO 8601 extended date text with
 * the commons-lang3 formatter, so fromString and toString use one shared format.
 */
package de.pelberel.bescha.app.evergabeclient.webservice.requestparam.common;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * Parameter, to pass a date to a rest request.
 */
public class DateRequestParam extends AbstractRequestParam<Date> {

    public DateRequestParam(final Date date) {
        super(date);
    }

    public static DateRequestParam fromString(final String value) {
        // Blank input (null, empty or whitespace only) yields a parameter holding null instead of
        // failing.
        if (StringUtils.isBlank(value)) {
            return new DateRequestParam(null);
        }

        final Date date;
        try {
            date = DateFormatUtils.ISO_8601_EXTENDED_DATE_FORMAT.parse(value);
        } catch (final ParseException e) {
            // A parse failure becomes an IllegalArgumentException that carries the rejected text
            // and the original cause.
            throw new IllegalArgumentException(String.format("Invalid value for date: '%s'", value), e);
        }

        return new DateRequestParam(date);
    }

    @Override
    public String toString() {
        // A null date renders as the empty string, the counterpart of the blank case in
        // fromString.
        if (getParam() == null) {
            return "";
        }
        return DateFormatUtils.ISO_8601_EXTENDED_DATE_FORMAT.format(getParam());
    }
}
