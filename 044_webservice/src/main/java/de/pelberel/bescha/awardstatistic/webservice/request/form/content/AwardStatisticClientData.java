package de.pelberel.bescha.awardstatistic.webservice.request.form.content;

import de.pelberel.bescha.awardstatistic.webservice.request.form.content.enums.ClientTypeData;
import de.pelberel.bescha.awardstatistic.webservice.request.form.content.enums.OfficialJournalNumberOptionData;
import de.pelberel.bescha.awardstatistic.webservice.request.form.content.enums.OptionValueData;

import lombok.Data;

/**
 * Informationen zum Meldenden Auftraggeber
 */
@Data
public class AwardStatisticClientData {

    /*
    Bezeichnung der Vergabestelle.
     */
    private String clientName;

    /*
    E-Vergabe-Portalnummer
     */
    private String routeId;

    /*
    Art des Auftraggebers
     */
    private ClientTypeData clientType;

    /*
    Postleitzahl für die Meldung des Auftraggebers
     */
    private String clientZipCode;

    /*
    Beschaffung erfolgte zentral für andere Organisationseinheiten
     */
    private OptionValueData centralProcurement;

    /*
    Ob eine Bekanntmachungsnummer der TED vorhanden ist
     */
    private OfficialJournalNumberOptionData officialJournalNumberAvailability;

    /*
    TED-Nummer
    Nummer der EU Bekanntmachung im EU-Amtsblatt.
     */
    private String officialJournalNumber;

    /*
    Vertragsnummer

    Bezeichnung/Nummer des einzelnen Auftrages innerhalb der Statistik-Meldung.
     */
    private String contractNumber;

}
