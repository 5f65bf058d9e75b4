/*
 * Holds one bundle of award statistic export output: a raw and a result document, an HTML
 * rendering of each, plus a status and a timestamp. The four document fields start as new empty
 * instances, so their getters return non-null objects until a setter replaces them, while status
 * and dateTime start as null. Nothing here links the fields, so callers must keep the documents,
 * status and time consistent.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.export;

import de.pelberel.bescha.app.evergabeclient.enums.AwardStatisticStatus;

import java.time.LocalDateTime;

public class AwardStatisticDocuments {

    private DatMlRawDocument datMlRaw = new DatMlRawDocument();
    private DatMlResDocument datMlRes = new DatMlResDocument();
    private DatMlRawHtml datMlRawHtml = new DatMlRawHtml();
    private DatMlResHtml datMlResHtml = new DatMlResHtml();
    /**
     * Null until setStatus is called; no default status is chosen here.
     */
    private AwardStatisticStatus status;
    private LocalDateTime dateTime;

    public AwardStatisticDocuments() {
    }

    public DatMlRawDocument getDatMlRaw() {
        return datMlRaw;
    }

    public void setDatMlRaw(DatMlRawDocument datMlRaw) {
        this.datMlRaw = datMlRaw;
    }

    public DatMlResDocument getDatMlRes() {
        return datMlRes;
    }

    public void setDatMlRes(DatMlResDocument datMlRes) {
        this.datMlRes = datMlRes;
    }

    public DatMlRawHtml getDatMlRawHtml() {
        return datMlRawHtml;
    }

    public void setDatMlRawHtml(DatMlRawHtml datMlRawHtml) {
        this.datMlRawHtml = datMlRawHtml;
    }

    public DatMlResHtml getDatMlResHtml() {
        return datMlResHtml;
    }

    public void setDatMlResHtml(DatMlResHtml datMlResHtml) {
        this.datMlResHtml = datMlResHtml;
    }

    public AwardStatisticStatus getStatus() {
        return status;
    }

    public void setStatus(AwardStatisticStatus status) {
        this.status = status;
    }

    public LocalDateTime getDateTime() {
        return dateTime;
    }

    public void setDateTime(LocalDateTime dateTime) {
        this.dateTime = dateTime;
    }
}
