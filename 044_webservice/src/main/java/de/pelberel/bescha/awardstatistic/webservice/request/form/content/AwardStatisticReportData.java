package de.pelberel.bescha.awardstatistic.webservice.request.form.content;

import lombok.Data;

/**
 * Angaben bei excess-Reports
 */
@Data
public class AwardStatisticReportData {

    /*
    Begründung für Berichte über Schwellenwertüberschreitungen (excess-Reports)
     */
    private String reportNotice;

}
