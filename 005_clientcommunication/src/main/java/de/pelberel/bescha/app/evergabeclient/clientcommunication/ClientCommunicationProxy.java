package de.pelberel.bescha.app.evergabeclient.clientcommunication;

import de.pelberel.bescha.app.evergabeclient.ErrorDTO;
import de.pelberel.bescha.app.evergabeclient.ErrorResponseDTO;
import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.configuration.JsonConverter;
import de.pelberel.bescha.app.evergabeclient.document.response.GetStreamResponseDTO;
import de.pelberel.bescha.app.evergabeclient.enums.AlarmMessageVisibility;
import de.pelberel.bescha.app.evergabeclient.enums.ClientAlarmMessageDTO;
import de.pelberel.bescha.app.evergabeclient.enums.OperationMode;
import de.pelberel.bescha.app.evergabeclient.exception.ClientBusinessException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;
import de.pelberel.bescha.app.evergabeclient.exception.ClientEvergabeException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientCommonError;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientExceptionSeverity;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.CommonError;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ServerApplicationError;
import de.pelberel.bescha.app.evergabeclient.install4j.shared.enums.InstallableClient;
import de.pelberel.bescha.app.evergabeclient.operationcode.CommonOperationCode;
import de.pelberel.bescha.app.evergabeclient.platform.request.GetAlarmMessageRequestDTO;
import de.pelberel.bescha.app.evergabeclient.platform.response.GetAlarmMessageResponseDTO;
import de.pelberel.bescha.app.evergabeclient.platform.response.GetOperationModeResponseDTO;
import de.pelberel.bescha.app.evergabeclient.requestdto.CommonRequestDTO;
import de.pelberel.bescha.app.evergabeclient.requestdto.RequestDTO;
import de.pelberel.bescha.app.evergabeclient.security.response.IsSoftCertificateEnabledResponseDTO;
import de.pelberel.bescha.app.evergabeclient.sessioninterface.ClientSessionInterface;
import de.pelberel.bescha.app.evergabeclient.useragent.UserAgentFactory;
import de.pelberel.bescha.app.evergabeclient.valueobjects.EVergabeUser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementiert den Netzwerkzugriff auf die Anwendung. nutzt evtl. noch den
 * alten Mechanismus einer Kapselung fuer ein Dokument (Hochladen, Herunterladen
 * von Dokumenten).
 */
public abstract class ClientCommunicationProxy implements ClientSessionInterface {
	private static final String JSESSIONID_COOKIE_KEY = "JSESSIONID";

	private static final String READ_ANSWER = "readAnswer";

	private final InstallableClient clientType;
	private static final Logger LOG = LoggerFactory.getLogger(ClientCommunicationProxy.class);

	private static final int MAX_RETRIES = 5;

	private static final String EVERGABEID = "eVergabeID";

	/**
	 * Daten der aktuellen Plattform. Wird nur zu Beginn gesetzt.
	 */
	@Getter
	private final Platform platform;
	/**
	 * merkt sich ob ein Datei-Versand aktuell gestartet wurde. Die kombinierte
	 * Uebertragung unterscheidet sich von der normalen und kann nicht gleichzeitig
	 * benutzt werden!
	 */
	private SendMultipartForm sendForm = null;

	/**
	* Fuer das Kommunikationsverfahren auf dem Client:<br>
	* null bis die erste Antwort gelesen ist. Wird die Session weggeworfen, wird
	* an diesem Feld auch null gesetzt. Die SessionID wird aus den Antworten des
	* Servers zurueck gelesen.
	*/
	@Setter
	@Getter
	private String sessionID;

	private final UserAgentFactory userAgentFactory = new UserAgentFactory();

	@Setter
	private Supplier<UUID> applicationSessionIdSupplier;

	/**
	 * Konstruktor: Initialisiere Plattform-Daten.
	 */
	protected ClientCommunicationProxy(Platform platform, InstallableClient clientType) {
		this.platform = platform;
		this.clientType = clientType;
	}

	/**
	 * Open the URLConnection.
	 *
	 * @return the connection.
	 */
	private HttpURLConnection openConnection() {
		return openConnection(this.createUrl());
	}

	/**
	 * Build the URL to this application.
	 *
	 * @return URL of the application,
	 */
	URL createUrl() {
		try {
			return buildUrlOf(platform);
		} catch (MalformedURLException mue) {
			throw new ClientTechnicalException(ServerApplicationError.INVALID_URL, mue);
		}
	}

	/**
	 * Erzeuge die URL der Plattform.
	 *
	 * @param platform Plattform-Daten
	 * @return URL der Plattform.
	 */
	URL buildUrlOf(Platform platform) throws MalformedURLException {
		// The multi-argument URI constructor quotes illegal characters in the path. A port of -1
		// leaves the port out, so the protocol default applies. A syntax error becomes an
		// IllegalStateException, and a failing toURL becomes a MalformedURLException.
		try {
			return new URI(platform.getProtocol(), null, platform.getHostname(), platform.getPortNumber(),
					platform.getServletPath(), null, null).toURL();
		} catch (URISyntaxException e) {
			throw new IllegalStateException("Die Platform URL konnte nicht geparst werden", e);
		}
	}

	/**
	 * Open a new connection.
	 *
	 * @return the opened HttpURLConnection
	 */
	HttpURLConnection openConnection(URL url)  {
		try {
			LOG.atDebug().log("openConnection: {}", url.toExternalForm());

			HttpURLConnection con = (HttpURLConnection) url.openConnection();
			con.setRequestMethod("POST");
			con.setDoInput(true);
			con.setDoOutput(true);
			con.setUseCaches(false);
			con.setRequestProperty("Connection", "Keep-Alive");
			// The current time in milliseconds, new for every connection.
			con.setRequestProperty(EVERGABEID, "" + new Date().getTime());
			con.setRequestProperty("Content-Type", "application/json");
			con.setRequestProperty("User-Agent", userAgentFactory.createUserAgent(clientType));
			if (applicationSessionIdSupplier != null) {
				// The supplier is asked once per connection. Without a supplier, no APPSESSIONID
				// header is sent.
				con.setRequestProperty("APPSESSIONID", applicationSessionIdSupplier.get().toString());
			}

			// The cookie is sent only once a session ID is known, from an earlier answer or from
			// the setter.
			if (getSessionID() != null) {
				con.setRequestProperty("Cookie", createJSessionIdCookieKeyValuePair());
			}

			return con;
		} catch (IOException ioe) {
			throw new ClientTechnicalException(ServerApplicationError.OPEN_CONNECTION_IO_ERROR, ioe);

		}
	}

	/**
	 * creates "JSESSIONID=xxx"
	 */
	String createJSessionIdCookieKeyValuePair() {
		return JSESSIONID_COOKIE_KEY + "=" + this.getSessionID();
	}

	/**
	 * Java Methode versenden und alle notwendigen virtuellen Funktionen aufrufen.
	 *
	 * @param request Request-DTO
	 * @param responseClass Antwort-DTO
	 * @return Antwort
	 * @throws ClientBusinessException Parameterfehler
	 */
	protected synchronized <T extends ResponseDTO<?>, S extends RequestDTO> T send(S request, Class<T> responseClass)
			throws ClientBusinessException {
		// Synchronized, so requests of one proxy run one after another and each sees the session
		// ID stored from the previous answer. "N/A" is used only for the log.
		final String sessionId = ObjectUtils.getIfNull(this.getSessionID(), "N/A");
		LOG.info("sende Anfrage: {}, sessionId: {}", request.getOpCode(), sessionId);
		LOG.debug("request: {}", request);

		// The request is serialised straight into the connection, and the answer is read only
		// after serialisation has finished.
		final OpenResult openResult = this.open();

		try {
			JsonConverter.serialize(openResult.outputStream, request);
		} catch (IOException e) {
			throw new ClientTechnicalException(ServerApplicationError.GET_CONNECTION_ERROR, "platform: " + this.platform,
					e);
		}

		return this.newReadAnswer(openResult.connection, responseClass);
	}

	/**
	 * Holds {@link HttpURLConnection} and {@link OutputStream} so they can both be
	 * acquired within a single try-catch block.
	 */
	private static class OpenResult {
		/**
		 * stored to be able to get the InputStream of the response
		 */
		private HttpURLConnection connection;
		/**
		 * the connection's {@link OutputStream} to send your payload
		 */
		private OutputStream outputStream;
	}

	/**
	 * Opens a connection and its request body stream, trying up to MAX_RETRIES (5) times. Only
	 * OPEN_OUTPUTSTREAM_ERROR is retried. A refused connection becomes a ClientBusinessException,
	 * which the catch below does not see, and every other technical error is rethrown at once.
	 */
	private OpenResult open() throws ClientBusinessException {
		ClientTechnicalException exception = null;
		for (int i = 1; i <= MAX_RETRIES; i++) {
			try {
				final OpenResult openResult = new OpenResult();
				openResult.connection = this.openConnection();
				try {
					// The connection to the host is made here, not in openConnection, so an
					// unreachable host shows up at this call.
					openResult.outputStream = openResult.connection.getOutputStream();
				} catch (ConnectException ce) {
					throw new ClientBusinessException(ServerApplicationError.CONNECTION_TIMEOUT, "Platform: " + this.platform, ce);
				} catch (IOException ex) {
					throw new ClientTechnicalException(ServerApplicationError.OPEN_OUTPUTSTREAM_ERROR,
							ex);
				}

				if (i > 1) {
					LOG.info("Verbindung konnte beim {}. Versuch erfolgreich aufgebaut werden!", i);
				}

				return openResult;
			} catch (ClientTechnicalException e) {
				if (e.getErrorCode() != ServerApplicationError.OPEN_OUTPUTSTREAM_ERROR) {
					throw e;
				}
				LOG.warn(String.format("Verbindung konnte beim %d. Versuch nicht aufgebaut werden!", i));
				exception = e;
			}
		}
		// Reached only after all five attempts failed with OPEN_OUTPUTSTREAM_ERROR, so exception
		// holds the last of them and is never null here.
		throw exception;
	}

	/**
	 * Liefert einen OutputStream für den Versand von Daten. (Alternative
	 * zum ClientProxy). Nur @link #sendAfterFinishingOutputStream() darf auf diese
	 * Daten aufrufen!
	 */
	protected synchronized OutputStream getOutputStreamForSend() {
		// A second upload started before the first was sent discards the buffered data and fails.
		// sendForm is reset, so the next call can start afresh. This also happens when write
		// failed inside sendAfterFinishingOutputStream, because sendForm is then still set.
		if (sendForm != null) {
			LOG.error(
					"Start eines neuen Datei-Versands vor Beendigung des vorherigen. Die bisherigen Daten wurden noch nicht an den Server gesendet.");
			try {
				sendForm.cleanUp();
			} catch (Throwable t) {
				LOG.warn("Fehler beim Schliessen des noch hängenden Server Streams", t);
			}
			sendForm = null;
			throw new ClientTechnicalException(ClientCommonError.SUBMISSION_ERROR, ClientExceptionSeverity.ERROR);
		}

		// The connection is opened here but not yet connected. The file data goes to a temporary
		// file first, because the fixed body length must be known before connecting.
		sendForm = new SendMultipartForm(openConnection());
		return sendForm.getOutputStream();
	}

	/**
	 * Nutzt zuvor bereits erhaltene Daten des OutputStreams um alle Daten
	 * zusammen mit dem Request zu versenden und liest die Antwort des Servers.
	 */
	public <T extends ResponseDTO<?>> T sendAfterFinishingOutputStream(RequestDTO request, Class<T> responseClass)
			throws ClientBusinessException {
		// Valid only after getOutputStreamForSend; otherwise WRONG_METHOD_CALL is thrown.
		if (sendForm == null)
			throw new ClientTechnicalException(ServerApplicationError.WRONG_METHOD_CALL);

		sendForm.write(request);
		final HttpURLConnection con = sendForm.getURLConnection();
		// Cleared before the answer is read, so a failing read does not block the next upload.
		sendForm = null;

		return newReadAnswer(con, responseClass);
	}

	/**
	 * Als Antwort auf die Kommunikation mit dem Server wird ein JSON-String
	 * erwartet. Dieser wird in die angegebene Responseklasse geparst.
	 */
	<T extends ResponseDTO<?>> T newReadAnswer(final HttpURLConnection connection, Class<T> responseClass)
			throws ClientBusinessException {
		try {
			// Reading the status code completes the request. Only 200 is parsed as a response DTO.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				if (connection.getResponseCode() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
					// 500 Fehler:
					// Der Inhalt des ErrorStreams wird ausgewertet.
					final InputStream servletInput = connection.getErrorStream();
					try (final InputStreamReader inputStreamReader = new InputStreamReader(servletInput,
							CONTENT_CHARSET)) {
						String type = connection.getHeaderField("Content-Type");
						if (type != null && type.startsWith("application/json")) {
							// This call always throws when the body parses. The generic
							// UNEXPECTED_RESULT below is therefore reached only for 500 answers
							// without a JSON body, and its message is whatever is still unread in
							// the stream.
							readErrorResponseDTO(inputStreamReader);
						}
						throw new ClientTechnicalException(CommonError.UNEXPECTED_RESULT, new String[] { READ_ANSWER },
								new IllegalStateException(IOUtils.toString(inputStreamReader)));
					} catch (IOException e) {
						throw new ClientTechnicalException(CommonError.UNEXPECTED_RESULT, new String[] { READ_ANSWER },
								e);
					}

				} else if (connection.getResponseCode() == HttpURLConnection.HTTP_UNAVAILABLE) {
					// 503 Fehler:
					// Wenn der Server nicht zur Verfügung steht wird der Fehler Service nicht
					// erreichbar erzeugt
					throw new ClientTechnicalException(ClientCommonError.SERVICE_UNAVAILABLE,
							new String[] { READ_ANSWER });
				} else {
					// für alle sonstigen Fehler:
					throw new ClientTechnicalException(CommonError.UNEXPECTED_RESULT, new String[] { READ_ANSWER },
							new IllegalStateException(IOUtils.toString(getStream(connection), CONTENT_CHARSET)));
				}
			} else {
				return getResponseObject(connection.getInputStream(), responseClass);
			}
		} catch (IOException e) {
			throw new ClientTechnicalException(ServerApplicationError.CONNECTION_ERROR,
					"Verbindungsdaten: " + this.platform, e);
		}
	}

	/**
	 * Error bodies come from the error stream. When the server sent none, the normal input stream
	 * is read instead.
	 */
	private InputStream getStream(HttpURLConnection connection) throws IOException {
		final InputStream errorStream = connection.getErrorStream();
		return errorStream == null ? connection.getInputStream() : errorStream;
	}

	private void readErrorResponseDTO(InputStreamReader inputStreamReader) throws ClientBusinessException {
		final ErrorResponseDTO errorResponseDTO = JsonConverter.deserialize(inputStreamReader, ErrorResponseDTO.class);
		final ClientEvergabeException exception = recreateEvergabeException(
				errorResponseDTO.getResponseObject());
		// Business exceptions are rethrown as checked exceptions. Every other
		// ClientEvergabeException is cast to RuntimeException, so such types must be unchecked.
		if (ClientBusinessException.class.isAssignableFrom(exception.getClass())) {
			throw (ClientBusinessException) exception;
		}
		throw (RuntimeException) exception;
	}

	private <T extends ResponseDTO<?>> T getResponseObject(InputStream inputStream, Class<T> responseClass)
			throws IOException {
		// Stream responses get the raw body, which is not closed here, and the session ID is not
		// updated. The caller owns the stream.
		if (responseClass == GetStreamResponseDTO.class) {
			return (T) new GetStreamResponseDTO(inputStream);
		}
		try (InputStreamReader reader = new InputStreamReader(inputStream, CONTENT_CHARSET)) {
			final T result = JsonConverter.deserialize(reader, responseClass);
			// Every JSON response replaces the session ID. A response without one drops the cookie
			// from the following requests.
			this.setSessionID(result.getSessionID());
			LOG.debug("result: {}", result);
			return result;
		}
	}

	/**
	 * Rebuilds the server's exception from its class name. The class must be on the client
	 * classpath, extend ClientEvergabeException and have a public constructor taking a
	 * ClientErrorCode. A missing class or constructor becomes UNEXPECTED_RESULT.
	 */
	static ClientEvergabeException recreateEvergabeException(final ErrorDTO error) {
		try {
			final Class<?> errorClass = Class.forName(error.getClassName());
			final Constructor<?> constructor = errorClass.getConstructor(ClientErrorCode.class);
			ClientEvergabeException exception = (ClientEvergabeException) constructor.newInstance(error.getErrorCode());
			exception.setParameters(error.getParameters());
			exception.setCorrelationId(error.getCorrelationId());

			return exception;
		} catch (ReflectiveOperationException e) {
			throw new ClientTechnicalException(CommonError.UNEXPECTED_RESULT, new String[] { READ_ANSWER }, e);
		}
	}

	@Override
	public boolean isSoftCertificateEnabled() throws ClientBusinessException {
		final CommonRequestDTO requestDTO = new CommonRequestDTO(CommonOperationCode.OPC_SOFT_CERT);

		return send(requestDTO, IsSoftCertificateEnabledResponseDTO.class).getResponseObject();
	}

	@Override
	public OperationMode getOperationMode() throws ClientBusinessException {
		final CommonRequestDTO requestDTO = new CommonRequestDTO(CommonOperationCode.OPC_GET_OPERATION_MODE);

		return send(requestDTO, GetOperationModeResponseDTO.class).getResponseObject();
	}

	/**
	 * Simuliert den Methodenaufruf auf dem Server-Session-Interface.
	 * Wirft immer eine Ausnahme, da die Methode nicht implementiert ist.
	 */
	public Date keepAlive() throws ClientBusinessException {
		throw ClientTechnicalException.wrapThrowable(new NoSuchMethodException());
	}

	/**
	 * Liefert die Systemmeldungen fuer den Client.
	 *
	 * @return Systemmeldungen
	 * @throws ClientBusinessException falls etwas schief geht
	 */
	@Override
	public List<ClientAlarmMessageDTO> getAlarmMessagesForClient(AlarmMessageVisibility alarmMessageVisibility) throws ClientBusinessException {

		final CommonRequestDTO request = new CommonRequestDTO(
				new GetAlarmMessageRequestDTO(alarmMessageVisibility),
				CommonOperationCode.OPC_GET_ALARMMESSAGES
		);

		return send(request, GetAlarmMessageResponseDTO.class).getResponseObject();
	}

	/**
	 * Setzt die Session-Id einer bestehenden Verbindung auf {@code null}.
	 */
	public void clearSessionID() {
		this.sessionID = null;
	}

	@Override
	public EVergabeUser getCurrentUser() {
		throw new IllegalStateException("wird auf dem Client nie aufgerufen!");
	}

}
