package de.pelberel.bescha.app.evergabeclient.clientcommunication;

import de.pelberel.bescha.app.evergabeclient.configuration.JsonConverter;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ServerApplicationError;
import de.pelberel.bescha.app.evergabeclient.requestdto.RequestDTO;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.text.MessageFormat;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Versendet eine Datei zusammen mit einem Request-DTO als multipart/form-data.
 */
public class SendMultipartForm {

	private static final String VECTOR_FILE_NAME = "RequestDTO";
	private static final String DATEI_FILE_NAME = "Document";
	private static final String BOUNDARY = "---------------------------7d226f700d0"; // darf maximal 70 Zeichen lang sein!
	/**
	 * The delimiter lines must be two dashes plus BOUNDARY, and the final one must end with two
	 * more dashes, or the server cannot split the parts.
	 */
	private static final String BOUNDARY_SPACER = "\r\n-----------------------------7d226f700d0\r\n";
	private static final String BOUNDARY_FINAL = "\r\n-----------------------------7d226f700d0--";

	private static final String CONTENT_TYPE_MULTIPART_FILES = "content-type: application/octet-stream\r\n\r\n";
	private static final String CONTENT_DISPOSITION_FORM_DATA = "content-disposition: form-data; name=\"{0}\"; filename=\"{0}\"\r\n";

	private static final String CONTENT_DESCRIPTION_DOCUMENT = MessageFormat.format(CONTENT_DISPOSITION_FORM_DATA, DATEI_FILE_NAME);
	private static final String CONTENT_DESCRIPTION_REQUEST = MessageFormat.format(CONTENT_DISPOSITION_FORM_DATA, VECTOR_FILE_NAME);

	/**
	 * Sum of all fixed parts written around the two payloads, used for the fixed body length. The
	 * string length equals the byte count only because these constants are ASCII and written with
	 * writeBytes. Any part added in write must be added here too. Example: a 1000-byte file and
	 * 200 bytes of JSON give a body of 1200 + BOUNDARY_AND_CONTENT_SIZE bytes.
	 */
	private static final int BOUNDARY_AND_CONTENT_SIZE = 2 * BOUNDARY_SPACER.length() +
			CONTENT_DESCRIPTION_DOCUMENT.length() +
			CONTENT_TYPE_MULTIPART_FILES.length() +
			BOUNDARY_FINAL.length() +
			CONTENT_DESCRIPTION_REQUEST.length() +
			CONTENT_TYPE_MULTIPART_FILES.length();

	private static final Logger LOG = LoggerFactory.getLogger(SendMultipartForm.class);

	/**
	 * wird gesetzt, wenn ueber getOutputStream() der tmpOutputstream erzeugt
	 * wurde, und durch cleanUp() wieder zurueckgesetzt. Nur solange darf
	 * write(...) aufgerufen werden.
	 */
	private boolean startedConnectionOutputStream;

	/**
	 * Um den SessionOutputStream bis am Ende erhalten zu koennen, wird dieser in
	 * eine tmp-Datei umgeleitet. Erst zum schliessen wird die Datei in den
	 * ConnectionStream umgeleitet.
	 */
	private File tmpFile;

	/**
	 * Referenz auf den tmp.OutputStream.
	 */
	private OutputStream tmpOutputStream;

	/** der uebergebene HttpUrlConnection */
	private final HttpURLConnection con;

	public SendMultipartForm(final HttpURLConnection con) {
		this.con = con;
	}

	/**
	 * Haengt das Uebergabe-Objekt an (Objekt wird zum Byte-Array veraendert).
	 * 
	 * @param dto Daten
	 * @throws ClientTechnicalException Fehler
	 */
	public void write(RequestDTO dto) throws ClientTechnicalException {
		// write is allowed only between getOutputStream and cleanUp.
		if (!startedConnectionOutputStream) {
			throw new ClientTechnicalException(ServerApplicationError.WRONG_USAGE_OF_OUTPUTSTREAM);
		}
		try {
			closeTemporaryOutputStream(); // Erst OutputStream schliessen, damit die Daten komplett im File sind

			// Narrowed to int, so the whole body must stay below Integer.MAX_VALUE bytes.
			int streamSize = (int) tmpFile.length();

			byte[] vectorAsByteArray = requestToByteArray(dto);
			int sendSize = streamSize + vectorAsByteArray.length + BOUNDARY_AND_CONTENT_SIZE;
			// Must be set before getOutputStream connects. The bytes written below must match this
			// count exactly.
			con.setFixedLengthStreamingMode(sendSize);

			LOG.debug("FixedLengthStreamingMode: {}", sendSize);

			con.setRequestProperty("Content-type", "multipart/form-data; boundary=" + BOUNDARY);
			con.setRequestProperty("Cache-Control", "no-cache");

			DataOutputStream out = new DataOutputStream(con.getOutputStream());

			// Datei anhaengen
			out.writeBytes(BOUNDARY_SPACER);
			out.writeBytes(CONTENT_DESCRIPTION_DOCUMENT);
			out.writeBytes(CONTENT_TYPE_MULTIPART_FILES);

			InputStream fileInput = new BufferedInputStream(new FileInputStream(tmpFile));
			IOUtils.copy(fileInput, out);
			fileInput.close();

			// Request-DTO anhaengen
			out.writeBytes(BOUNDARY_SPACER);
			out.writeBytes(CONTENT_DESCRIPTION_REQUEST);
			out.writeBytes(CONTENT_TYPE_MULTIPART_FILES);
			out.write(vectorAsByteArray);

			// ende
			out.writeBytes(BOUNDARY_FINAL);
			out.close();
		} catch (IOException e) {
			throw new ClientTechnicalException(ServerApplicationError.CREATE_MULTIFORM_ERROR, e);
		} finally {
			// Always deletes the temporary file and resets the flag, even on failure, so write
			// works once per getOutputStream.
			this.cleanUp();
		}

	}

	/**
	 * Liefert die uebergebene HttpURLConnection.
	 * 
	 * @return die Verbindung zum Server
	 */
	public HttpURLConnection getURLConnection() {
		return this.con;
	}

	private byte[] requestToByteArray(RequestDTO dto) throws ClientTechnicalException {
		return JsonConverter.serializeToBytes(dto);
	}

	/**
	 * Gibt den OutputStream zurueck, um den Inhalt der Datei zu schreiben.
	 * 
	 * @return OutputStream auf die temporaere Datei
	 * @throws ClientTechnicalException Fehler
	 */
	public OutputStream getOutputStream() throws ClientTechnicalException {
		try {
			// Set before the file is created. If creating it fails, cleanUp resets the flag.
			startedConnectionOutputStream = true;
			tmpFile = File.createTempFile("stream", ".tmp");
			// Fallback for the case that delete in cleanUp does not succeed.
			tmpFile.deleteOnExit();
			tmpOutputStream = new BufferedOutputStream(new FileOutputStream(tmpFile));
			return tmpOutputStream;
		} catch (IOException e) {

			try {
				this.cleanUp();
			} catch (Throwable t) {
				LOG.warn("Bei einem Fehler konnte der Stream nicht geschlossen werden.", t);
			}
			throw new ClientTechnicalException(ServerApplicationError.MULTIPART_OUTPUTSTREAM_ERROR, e);
		}
	}

	/**
	 * Besorgt das Schliessen alle geoeffneten Streams, zum Beispiel nach Fehlern.
	 * Ohne IOExceptions.
	 */
	public void cleanUp() {
			startedConnectionOutputStream = false;
			IOUtils.closeQuietly(this.tmpOutputStream);
			if (tmpFile != null) {
				boolean success = tmpFile.delete();
				if (!success) {
					LOG.info("delete of '%s' did not succeed, will be deleted on jvm exit".formatted(tmpFile.toString()));
				}
				tmpFile = null;
			}
	}

	protected void closeTemporaryOutputStream() throws IOException {
		tmpOutputStream.close();
		tmpOutputStream = null;
	}

}
