/*
 * Bean holding the list of alarm messages for the alarm dialog. Its setter fires a property change
 * under the meta-model name ALARM_MESSAGES, so JGoodies bindings and listeners see each
 * replacement of the list.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.component.alarmmessages;

import com.jgoodies.binding.beans.Model;

import de.pelberel.bescha.app.evergabeclient.enums.ClientAlarmMessageDTO;
import de.pelberel.bescha.lib.annotation.processing.MetaModel;

import java.util.ArrayList;
import java.util.List;

@MetaModel
public class AlarmMessagesModel extends Model {

    /**
     * Starts as an empty list, so the getter returns null only after null is set.
     */
    private List<ClientAlarmMessageDTO> alarmMessages = new ArrayList<>();

    public List<ClientAlarmMessageDTO> getAlarmMessages() {
        return alarmMessages;
    }

    public void setAlarmMessages(final List<ClientAlarmMessageDTO> alarmMessages) {
        final List<ClientAlarmMessageDTO> oldValue = this.alarmMessages;
        this.alarmMessages = alarmMessages;
        // Only replacing the list fires an event; adding to the returned list fires nothing.
        firePropertyChange(AlarmMessagesModel_.ALARM_MESSAGES, oldValue, this.alarmMessages);
    }
}
