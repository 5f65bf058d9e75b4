/*
 * Logs any exception that a CXF client message carries at error level, along with the HTTP method
 * and request URI, so failed web service calls show up in the log.
 */
package de.pelberel.bescha.evergabe.evergabeapp.webserviceclient;

import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.message.Message;
import org.apache.cxf.phase.AbstractPhaseInterceptor;
import org.apache.cxf.phase.Phase;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CXF Client Interceptor, der aufgetretene Exceptions mit Protokollierungslevel Error protokolliert.
 */
public class ClientFaultLoggingInterceptor extends AbstractPhaseInterceptor<Message> {

    private static final Logger LOG = LoggerFactory.getLogger(ClientFaultLoggingInterceptor.class);

    public ClientFaultLoggingInterceptor() {
        // RECEIVE puts the interceptor early in whichever chain it is added to; the client
        // configuration adds it to both the in-fault and the out-fault chain.
        super(Phase.RECEIVE);
    }

    @Override
    public void handleMessage(Message message) throws Fault {
        Exception exception = message.getContent(Exception.class);
        // Messages that carry no exception content pass through without any log entry.
        if (exception == null) {
            return;
        }

        String method = (String) message.get(org.apache.cxf.message.Message.HTTP_REQUEST_METHOD);
        String uri = (String) message.get(org.apache.cxf.message.Message.REQUEST_URI);
        // The exception is the extra last argument with no placeholder, so SLF4J logs its stack
        // trace after the text; method and URI log as null if the message lacks them.
        LOG.error("HTTP Fehler beim Ausführen der Funktion: {} {}: {}", method, uri,
            exception.getMessage(), exception);
    }
}
