package de.pelberel.bescha.app.evergabeclient.exception;

import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientExceptionSeverity;

import java.util.Locale;

/**
 * Common contract of the checked ClientAbstractException and the unchecked
 * ClientTechnicalException, so callers can handle both through one type. getCause and getMessage
 * are declared here so the interface exposes these Throwable methods.
 */
public interface ClientEvergabeException {
    /**
     * Gibt die Schwere des Fehlers wieder.
     *
     * @return Schwere des Fehlers
     */
    public ClientExceptionSeverity getSeverity();

    /**
     * Gibt die Korrelation der Exception, also eine eindeutige Nummer des Fehlers.
     *
     * @return eindeutige Nummer des gleichbedeutenden Fehlers
     */
    public String getCorrelationId();

    /**
     * ermittelt alle wichtigen Details
     *
     * @return gibt alle notwendigen Informationen zur Exception zurück
     */
    public String getDetails();

    /**
     * @return die Parameter des Errorcodes
     */
    public String[] getParameters();

    /**
     * @param parameters die Parameter des Errorcodes
     */
    public void setParameters(String[] parameters);

    /**
     * Gibt die Art des Fehlers wieder.
     *
     * @return Art des Fehlers
     */
    public ClientErrorCode getErrorCode();

    /**
     * Gibt noch weitere Informationen zur Exception wieder.
     *
     * @return Info zur Exception
     */
    public String getInfo();

    /**
     * Gibt den Namen des Hosts auf welchem die Exception ausgeloest wurde zurueck.
     *
     * @return Hostname
     */
    public String getHostname();

    /**
     * @param moreDetails weitere Detailinformationen
     */
    public void setMoreDetails(String moreDetails);

    /**
     * Holt die Fehlermeldung.
     *
     * @return Fehlermeldung als String
     */
    public String getMessage();

    /**
     * Holt die Fehlermeldung.
     *
     * @param locale Locale der ResourceBundles, verändert das Ergebnis je nach
     *               Sprache
     * @return Fehlermeldung als String
     */
    public String getMessage(Locale locale);

    /**
     * Setzt die Correlation, also eine eindeutige Nummer des Fehlers.
     *
     * @param correlationId Correlation Id
     */
    public void setCorrelationId(String correlationId);

    /**
     * @return Throwable Ursache
     */
    public Throwable getCause();

    /**
     * @return ExceptionObject
     */
    public Exception getExceptionObject();
}
