/*
 * Holds the state shared by both client exception types and turns it into text: getMessage
 * resolves the error code plus parameters through the resource locator, and getDetails assembles a
 * multi-line report with class, code, date, version, Java version, masked host, correlation id,
 * hints, context and, without a correlation id, the stack trace. The constructor records the
 * owning exception and tries to record the masked host address; the owner then sets info,
 * parameters, severity and error code. The report is built on the first getDetails call and reused
 * afterwards.
 */
package de.pelberel.bescha.app.evergabeclient.exception;

import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientErrorCodeResourceLocator;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientExceptionSeverity;
import de.pelberel.bescha.app.evergabeclient.version.ClientVersion;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientExceptionData implements Serializable {

    private static final Logger LOG = LoggerFactory.getLogger(ClientExceptionData.class);

    private String correlationId;
    private ClientExceptionSeverity severity;
    private ClientErrorCode errorCode;
    /**
     * Taken when this object is created together with its owning exception, and printed as the
     * report date.
     */
    private final Date creationDate = new Date();
    private String info;
    private String moreDetails;
    private String[] parameters;
    private String hostname;
    private String details;

    /**
     * The owning exception, used for its class name, stack trace and cause.
     */
    private final Exception exception;

    public ClientExceptionData(Exception exception) {
        this.exception = exception;
        initHostname();
    }

    private void initHostname() {
        try {
            InetAddress sourceip = InetAddress.getLocalHost();
            if (!sourceip.getHostName().contains(".")) {
                this.hostname = sourceip.getHostName();
            }
            byte[] address = sourceip.getAddress();
            this.hostname = "xxx.xxx." + asInt(address[2]) + "." + asInt(address[3]);
        } catch (UnknownHostException uhe) {
            // On failure the hostname stays null, and the report then prints null after the
            // Interface label.
            LOG.warn("Fehler beim Ermitteln der IP-Adresse", uhe);
        }
    }

    protected int asInt(byte address) {
        // Java bytes are signed, so masking with 0xFF yields 0 to 255; byte -56 becomes 200.
        return address & 0xFF;
    }

    public ClientExceptionSeverity getSeverity() {
        return severity;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public boolean hasCorrelationId() {
        return this.correlationId != null;
    }

    public synchronized String getDetails() {
        // Cached text wins: setters called after the first call, such as setCorrelationId, no
        // longer change the result.
        if (this.details != null) {
            return this.details;
        }
        StringBuilder builder = new StringBuilder();
        final String message = this.getMessage();
        if (StringUtils.isNotBlank(message)) {
            builder.append(message).append("\n\n");
        }
        if (this.exception != null) {
            this.appendLine(builder, "Fehlerklasse:", this.exception.getClass().getName());
        } else {
            this.appendLine(builder, "Fehlerklasse:", this.getClass().getName());
            LOG.warn("enthaltene Exception ist null");
        }
        // The error code must be set before the first call, as its number is read here without a
        // null check.
        this.appendLine(builder, "Fehlercode:", String.valueOf(this.errorCode.getErrorCode()));
        this.appendLine(builder, "Datum:", new SimpleDateFormat("dd.MM.yyyy HH:mm").format(this.creationDate));

        this.appendLine(builder, "Version:", ClientVersion.getVersion());
        this.appendLine(builder, "Java Version:", System.getProperty("java.version"));
        this.appendLine(builder, "Interface:", this.hostname);

        if (this.hasCorrelationId()) {
            this.appendLine(builder, "Problem-Nr:", this.correlationId);
        }
        if (this.moreDetails != null) {
            this.appendLine(builder, "Hinweis:", this.moreDetails);
        }
        if (this.info != null) {
            this.appendLine(builder, "Context:", this.info);
        }
        // Mit Problem-Nr wird kein Stacktrace angehaengt
        if (!this.hasCorrelationId() && this.exception != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            exception.printStackTrace(pw);
            this.appendLine(builder, "Quelle:", sw.toString());
            pw.close();
        }
        // A fixed package prefix is removed everywhere in the text, including stack trace frames,
        // before caching.
        this.details = builder.toString().replace("com.daltafen.", "");
        return this.details;
    }

    private void appendLine(final StringBuilder builder, final String label, final String value) {
        builder.append(label).append('\t').append(value).append('\n');
    }

    public String[] getParameters() {
        // Returns a copy, so callers cannot alter the stored parameters; null stays null.
        return ArrayUtils.clone(this.parameters);
    }

    public ClientErrorCode getErrorCode() {
        return errorCode;
    }

    public synchronized String getInfo() {
        return info;
    }

    public String getHostname() {
        return hostname;
    }

    public synchronized String getMoreDetails() {
        return this.moreDetails;
    }

    public String getMessage() {
        // The locator turns the error code and parameters into text; the overload below also
        // passes a locale.
        return ClientErrorCodeResourceLocator.getInstance().getMessage(this.errorCode, this.parameters);
    }

    public String getMessage(final Locale locale) {
        return ClientErrorCodeResourceLocator.getInstance().getMessage(this.errorCode, this.parameters, locale);
    }

    public void setCorrelationId(final String correlationId) {
        this.correlationId = correlationId;
    }

    public Throwable getCause() {
        return this.exception.getCause();
    }

    public void setSeverity(ClientExceptionSeverity severity) {
        this.severity = severity;
    }

    public void setErrorCode(ClientErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public synchronized void setInfo(String info) {
        this.info = info;
    }

    public synchronized void setMoreDetails(String moreDetails) {
        this.moreDetails = moreDetails;
    }

    public void setParameters(String[] parameters) {
        // Stores a copy so later changes to the caller's array do not reach the message.
        this.parameters = ArrayUtils.clone(parameters);
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

}
