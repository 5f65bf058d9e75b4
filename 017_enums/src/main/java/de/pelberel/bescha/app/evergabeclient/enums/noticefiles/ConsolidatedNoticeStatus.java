/*
 * Coarse states that ConsolidatedNoticeStatusMapper reduces notice statuses to, with plural
 * descriptions read from the class-named bundle in the default locale.
 */
package de.pelberel.bescha.app.evergabeclient.enums.noticefiles;

import java.util.ResourceBundle;

public enum ConsolidatedNoticeStatus {

    NOT_PUBLISHED,
    PENDING,
    PUBLISHED,
    REJECTED;

    /**
     * Liefert lokalisierte Beschreibung in der Mehrzahl
     */
    public String getDescriptionPlural() {
        // For example, PENDING reads key description.plural.PENDING.
        return getResourceBundle().getString("description.plural." + this.name());
    }

    private ResourceBundle getResourceBundle() {
        return ResourceBundle.getBundle(getClass().getName());
    }

}
