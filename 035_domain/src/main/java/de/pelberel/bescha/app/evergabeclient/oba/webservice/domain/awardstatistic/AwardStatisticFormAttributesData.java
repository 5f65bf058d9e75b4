/*
 * Immutable holder returned together with the award statistic form data, plus one flag fixed at
 * construction. Neither value can change later.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.AwardStatisticFormData;

public class AwardStatisticFormAttributesData {

    private final AwardStatisticFormData awardStatisticFormData;
    private final boolean acceptedMessage;

    public AwardStatisticFormAttributesData(final AwardStatisticFormData awardStatisticFormData,
            final boolean hasDestatisAcceptedMessages) {
        super();
        this.awardStatisticFormData = awardStatisticFormData;
        // The constructor argument hasDestatisAcceptedMessages is stored under the shorter name
        // acceptedMessage. It is read back only through isAcceptedMessage.
        this.acceptedMessage = hasDestatisAcceptedMessages;
    }

    public AwardStatisticFormData getAwardStatisticFormData() {
        return awardStatisticFormData;
    }

    public boolean isAcceptedMessage() {
        return acceptedMessage;
    }

}
