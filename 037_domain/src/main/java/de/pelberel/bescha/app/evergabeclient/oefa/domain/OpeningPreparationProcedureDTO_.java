package de.pelberel.bescha.app.evergabeclient.oefa.domain;

/**
 * The metamodel class for {@link OpeningPreparationProcedureDTO}.
 * This class can be used with reflection to determine the Property Names of
 * {@link OpeningPreparationProcedureDTO}.
 */
public class OpeningPreparationProcedureDTO_ {
    /**
     * Each value must equal a field name in OpeningPreparationProcedureDTO for reflective lookup.
     * After a rename the strings no longer resolve, and the compiler reports nothing.
     */
    public static final String ID = "id";
    public static final String TOPIC = "topic";
    public static final String REFERENCE = "reference";
    public static final String RELEASE_DATE = "releaseDate";
    public static final String DEADLINE = "deadline";
    public static final String INCOMING_OFFERS = "incomingOffers";
    public static final String TOTAL_OFFERS = "totalOffers";
    public static final String RESIDUAL_VOLUME = "residualVolume";
    public static final String CAN_ACCESS_NAMELIST = "canAccessNamelist";
    public static final String CAN_ACCESS_OFFERS = "canAccessOffers";
    public static final String DOWNLOAD_NAME_LIST_ENABLED = "downloadNameListEnabled";
    public static final String DOWNLOAD_OFFERS_ENABLED = "downloadOffersEnabled";
    public static final String NAME_LIST_LOCATION = "nameListLocation";
}
