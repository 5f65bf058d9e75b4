package de.pelberel.bescha.app.evergabeclient.enums;

public enum OperationMode {

    /** FÜR PRODUKTIV­BETRIEB­ Realbetrieb
     *
     */
    PRODUCTION,
    /** FÜR TEST­BETRIEB Einschlägige Testsysteme
     *
     */
    TRAINING,
    IRRELEVANT;

    /**
     * Property key for the operation mode, kept next to the enum values.
     */
    public static final String OPERATION_MODE_PROPERTY = "evergabe.operationMode";


}
