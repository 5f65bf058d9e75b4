/*
 * Carries the request that every send, test, inspect and transform-to-XML operation of the service
 * port takes as its awardStatisticRequestData parameter; Lombok generates accessors, equals,
 * hashCode and toString from the fields.
 */
package de.pelberel.bescha.awardstatistic.webservice;

import de.pelberel.bescha.awardstatistic.webservice.request.ApplicationData;
import de.pelberel.bescha.awardstatistic.webservice.request.ProcedureData;
import de.pelberel.bescha.awardstatistic.webservice.request.ReportingUnitData;
import de.pelberel.bescha.awardstatistic.webservice.request.SenderData;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter @EqualsAndHashCode @ToString
public class AwardStatisticRequestData {
    /**
     * These three start as empty objects, so their getters return non-null until a setter replaces
     * them; creationDate and applicationData start null.
     */
    private ReportingUnitData reportingUnitData = new ReportingUnitData();
    private SenderData senderData = new SenderData();
    private ProcedureData procedureData = new ProcedureData();
    private Date creationDate;
    private ApplicationData applicationData;
}
