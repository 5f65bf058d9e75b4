package de.pelberel.bescha.awardstatistic.webservice.request.form;

import de.pelberel.bescha.awardstatistic.webservice.request.form.content.AwardStatisticClientData;
import de.pelberel.bescha.awardstatistic.webservice.request.form.content.AwardStatisticReportData;
import de.pelberel.bescha.awardstatistic.webservice.request.form.content.AwardStatisticSubjectData;
import de.pelberel.bescha.awardstatistic.webservice.request.form.content.AwardStatisticTenderingData;
import de.pelberel.bescha.awardstatistic.webservice.request.form.content.AwardStatisticTenderingProcedureData;
import de.pelberel.bescha.awardstatistic.webservice.request.form.meta.AwardStatisticFormMetaData;

import lombok.Data;

/**
 * Datenobjekt für ein bei baW einzureichendes Formular
 */
@Data
public class FormData {

    /**
     * Für baW notwendige Metadaten zum Formular
     */
    private AwardStatisticFormMetaData awardStatisticFormMetaData = new AwardStatisticFormMetaData();

    /**
     * Informationen zum Meldenden Auftraggeber
     */
    private AwardStatisticClientData awardStatisticClientData = new AwardStatisticClientData();

    /**
     * Informationen zum Beschaffungsgegenstand
     */
    private AwardStatisticSubjectData awardStatisticSubjectData = new AwardStatisticSubjectData();

    /**
     * Informationen zum Vergabeverfahren
     */
    private AwardStatisticTenderingProcedureData awardStatisticTenderingProcedureData = new AwardStatisticTenderingProcedureData();

    /**
     * Informationen zur Vergabe
     */
    private AwardStatisticTenderingData awardStatisticTenderingData = new AwardStatisticTenderingData();

    /**
     * Angaben bei excess-Reports
     */
    private AwardStatisticReportData awardStatisticReportData = new AwardStatisticReportData();

}
