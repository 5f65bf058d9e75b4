package de.pelberel.bescha.awardstatistic.webservice;

import de.pelberel.bescha.awardstatistic.webservice.response.DatMlDocument;
import de.pelberel.bescha.awardstatistic.webservice.response.send.ResponseCode;
import de.pelberel.bescha.awardstatistic.webservice.response.send.SendState;

import java.util.Date;

import lombok.Data;

/**
 * The two documents and the inspection result start as empty objects, so a getter returns null for
 * them only after a setter stored null. The other fields start null, and boolean-free.
 */
@Data
public class AwardStatisticSendResponse {
    /**
     * Das Content Element der DatMlRes-XML
     */
    private DatMlDocument datMlRes = new DatMlDocument();

    /**
     * Die komplette DatMlRaw-XML
     */
    private DatMlDocument datMlRaw = new DatMlDocument();

    /**
     * Sende Id
     */
    private String entryStamp;

    /**
     * Fehlertext der Übermittlung
     */
    private String errorText;

    /**
     * Status der Übermittlung.
     */
    private SendState sendState;

    /**
     * Left null until set, like receiptDate.
     */
    private Date sentDate;

    /**
     * Eingangsdatum (elektronisch) beim BeschA
     */
    private Date receiptDate;

    /**
     * Die Rückmeldung des Providers
     */
    private ResponseCode responseCode;

    /**
     * Die Ergebnisse der Prüfung der erzeugten DatMlRaw (nicht DatMlRes!)
     */
    private AwardStatisticInspectResponse inspectResponse = new AwardStatisticInspectResponse();


}
