/*
 * String constants that spell out each of ProcedureDTO's eleven field names, one per field and in
 * declaration order, so code can name a ProcedureDTO property without a raw literal.
 */
package de.pelberel.bescha.app.evergabeclient.oefa.domain;

public class ProcedureDTO_ {
    public static final String ID                          = "id";
    public static final String TOPIC                       = "topic";
    public static final String TENDERING_TYPE              = "tenderingType";
    public static final String TENDERING_FRAMEWORK         = "tenderingFramework";
    public static final String REFERENCE                   = "reference";
    public static final String DEADLINE                    = "deadline";
    public static final String CURRENT_TENDER_COMPETITION  = "currentTenderCompetition";
    public static final String AWARDING_AUTHORITY_NAME     = "awardingAuthorityName";
    public static final String RELEASE_DATE                = "releaseDate";
    public static final String VALIDITY_PERIOD             = "validityPeriod";
    /**
     * Names the String[] field as a whole, not a single code.
     */
    public static final String CPV_CODES                   = "cpvCodes";
}
