/*
 * Holds the client section of the award statistic form as plain mutable fields with no validation
 * or defaults. Text values such as the zip code, journal number and contract number are kept as
 * strings exactly as given, and the choice fields use enum types. All fields start as null.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content.enums.OfficialJournalNumberOptionData;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content.enums.OptionValueData;
import de.pelberel.bescha.awardstatistic.webservice.request.form.content.enums.ClientTypeData;

/**
 * Class to store awardstatistic form client data
 *
 */
public class AwardStatisticClientData {

    private String clientName;
    private String routeId;
    /**
     * The only field in this class typed with an enum from the awardstatistic webservice request
     * package rather than from this domain package.
     */
    private ClientTypeData clientType;
    /**
     * Stored as text, so leading zeros survive: a value like "01234" is kept unchanged rather than
     * becoming a number.
     */
    private String clientZipCode;
    private OptionValueData centralProcurement;
    /**
     * Separate from officialJournalNumber below. Nothing in this class makes one depend on the
     * other, so setting the availability option does not clear or require the number.
     */
    private OfficialJournalNumberOptionData officialJournalNumberAvailability;
    private String officialJournalNumber;
    private String contractNumber;

    public AwardStatisticClientData() {
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public ClientTypeData getClientType() {
        return clientType;
    }

    public void setClientType(ClientTypeData clientType) {
        this.clientType = clientType;
    }

    public String getClientZipCode() {
        return clientZipCode;
    }

    public void setClientZipCode(String clientZipCode) {
        this.clientZipCode = clientZipCode;
    }

    public OptionValueData getCentralProcurement() {
        return centralProcurement;
    }

    public void setCentralProcurement(OptionValueData centralProcurement) {
        this.centralProcurement = centralProcurement;
    }

    public OfficialJournalNumberOptionData getOfficialJournalNumberAvailability() {
        return officialJournalNumberAvailability;
    }

    public void setOfficialJournalNumberAvailability(OfficialJournalNumberOptionData officialJournalNumberAvailability) {
        this.officialJournalNumberAvailability = officialJournalNumberAvailability;
    }

    public String getOfficialJournalNumber() {
        return officialJournalNumber;
    }

    public void setOfficialJournalNumber(String officialJournalNumber) {
        this.officialJournalNumber = officialJournalNumber;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }
}
