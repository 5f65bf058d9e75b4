package de.pelberel.bescha.awardstatistic.webservice;

import de.pelberel.bescha.awardstatistic.webservice.response.DatMlHtml;
import de.pelberel.bescha.awardstatistic.webservice.response.DatMlXml;

import jakarta.jws.WebParam;
import jakarta.jws.WebService;

/**
 * API zum Melden und Prüfen von Vergabestatistiken an das BeschA.
 * <p>
 * Der {@link #send(AwardStatisticRequestData)}-Endpunkt dient dem regulären Übermittlungsvorgang.
 * <p>
 * Der {@link #sendTestReport(AwardStatisticRequestData)}-Endpunkt dient zur Übermittlung von Testmeldungen.
 * <p>
 * Zusätzlich werden die Methoden {@link #inspect(AwardStatisticRequestData)} sowie {@link #transformToDto(DatMlXml)}
 * und {@link #transformToXml(AwardStatisticRequestData)} für diverse Hilfsoperationen angeboten.
 */
@WebService
public interface AwardStatisticServicePort {
    /**
     * Hauptmethode zum Übermitteln der Vergabedaten
     */
    AwardStatisticSendResponse send(@WebParam(name = "awardStatisticRequestData") AwardStatisticRequestData awardStatisticRequestData);

    /**
     * Übermittelt eine Testmeldung. Parameter und Response entsprechen der regulären Sendemethode.
     *
     * @see #send(AwardStatisticRequestData)
     */
    AwardStatisticSendResponse sendTestReport(@WebParam(name = "awardStatisticRequestData") AwardStatisticRequestData awardStatisticRequestData);

    /**
     * Zum Prüfen der Vergabedaten.
     *
     * @return Der Prüfstatus
     */
    AwardStatisticInspectResponse inspect(@WebParam(name = "awardStatisticRequestData") AwardStatisticRequestData awardStatisticRequestData);

    /**
     * Zum Generieren von DatML-XML aus einem Datenobjekt.
     */
    DatMlXml transformToXml(@WebParam(name = "awardStatisticRequestData") AwardStatisticRequestData awardStatisticRequestData);

    /**
     * Zum Erzeugen eines Datenobjekts aus DatML-XML.
     */
    AwardStatisticRequestData transformToDto(@WebParam(name = "datMlXml") DatMlXml datMlXml);

    /**
     * Vorgelegte DatMLRaw-XML wird nach HTML übersetzt und zurückgegeben.
     */
    DatMlHtml transformDatMlRAWToHtml(@WebParam(name = "datMlRawBytes") DatMlXml datMlRawBytes);

    /**
     * Für Verifikation der SOAP Verbindung zwischen Dienst und Konsument.
     */
    String ping();


    /**
     * Vorgelegte DatMLRaw-XML wird in eine technische Darstellung im HTML-Format umgewandelt.
     */
    DatMlHtml transformDatMlRawToTechnicalHtml(@WebParam(name = "datMlRawBytes") DatMlXml datMlRawBytes);
}
