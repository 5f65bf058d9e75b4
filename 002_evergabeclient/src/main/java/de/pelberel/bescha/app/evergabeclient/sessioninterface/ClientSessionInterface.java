/*
 * Common contract for client sessions: it holds the header names, the JSON content type and the
 * UTF-8 charset for requests, and declares queries for soft-certificate status, operation mode,
 * alarm messages and the current user, plus clearing the session id.
 */
package de.pelberel.bescha.app.evergabeclient.sessioninterface;

import de.pelberel.bescha.app.evergabeclient.enums.AlarmMessageVisibility;
import de.pelberel.bescha.app.evergabeclient.enums.ClientAlarmMessageDTO;
import de.pelberel.bescha.app.evergabeclient.enums.OperationMode;
import de.pelberel.bescha.app.evergabeclient.exception.ClientBusinessException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.valueobjects.EVergabeUser;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Interface class for client sessions.
 */
public interface ClientSessionInterface {

    /**
     * Interface fields are implicitly public static final, so every implementing session shares
     * these constants.
     */
    String CONTENT_TYPE_HEADER = "Content-Type";
    String AUTHORIZATION_HEADER = "Authorization";
    String CONTENT_TYPE = "application/json";
    Charset CONTENT_CHARSET = StandardCharsets.UTF_8;

    boolean isSoftCertificateEnabled() throws ClientTechnicalException, ClientBusinessException;

    OperationMode getOperationMode() throws ClientBusinessException;

    List<ClientAlarmMessageDTO> getAlarmMessagesForClient(AlarmMessageVisibility visibility) throws ClientBusinessException;

    /**
     * Unlike the server queries above, it declares no checked exceptions.
     */
    void clearSessionID();

    EVergabeUser getCurrentUser();
}
