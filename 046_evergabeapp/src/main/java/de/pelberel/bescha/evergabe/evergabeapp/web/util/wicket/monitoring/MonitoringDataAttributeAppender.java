/*
 * Sets a component's data-evid attribute to the given MonitoringId's string, replacing any
 * existing value.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.monitoring;

import org.apache.wicket.AttributeModifier;

public class MonitoringDataAttributeAppender extends AttributeModifier {

    public MonitoringDataAttributeAppender(MonitoringId id) {
        super(MonitoringId.getDataAttributeName(), id.getString());
    }

}
