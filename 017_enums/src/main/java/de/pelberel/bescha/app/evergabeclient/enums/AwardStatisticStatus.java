/*
 * Award statistic states, each carrying a string equal to its name, with a localized toString and
 * two fixed groupings of states exposed through static getters.
 */
package de.pelberel.bescha.app.evergabeclient.enums;

import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

public enum AwardStatisticStatus implements EnumWithString {
    DRAFT("DRAFT"),
    SENT("SENT"),
    ACCEPTED("ACCEPTED"),
    REJECTED("REJECTED");

    private final String status;
    /**
     * Every status except DRAFT; Java initializes enum constants before the other static fields,
     * so these lists can refer to them.
     */
    private static final List<AwardStatisticStatus> SENT_STATUS_LIST = Arrays.asList(SENT, ACCEPTED, REJECTED);
    private static final List<AwardStatisticStatus> RESPONSE_STATUS_LIST = Arrays.asList(ACCEPTED, REJECTED);

    AwardStatisticStatus(String status) {
        this.status = status;
    }

    @Override
    public String getString() {
        return status;
    }

    private ResourceBundle getResourceBundle() {
        return ResourceBundle.getBundle(getClass().getName());
    }

    @Override
    public String toString() {
        // Looks up the constant name in the bundle whose base name is this enum's fully qualified
        // class name, using the default locale.
        return getResourceBundle().getString(this.name());
    }


    /**
     * Returns the same shared list instance on every call rather than a copy.
     */
    public static List<AwardStatisticStatus> getSentStatusList() {
        return SENT_STATUS_LIST;
    }

    public static List<AwardStatisticStatus> getResponseStatusList() {
        return RESPONSE_STATUS_LIST;
    }
}
