package de.pelberel.bescha.app.evergabeclient.formbase.component.alarmmessages;

/**
 * Generated MetaModel, see {@link de.pelberel.bescha.lib.annotation.processing.MetaModel}
 */
public class AlarmMessagesModel_ {
    /**
     * {@link String} property of the Model.
     * Enables single attribute updates with the generated meta model.
     */
    public static final String ALARM_MESSAGES = "alarmMessages";

}
