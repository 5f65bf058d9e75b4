/*
 * Levels of information about new tender documents that may be shown, from none up to the count
 * plus tenderer names.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.documents;

import java.util.Arrays;

public enum TenderDocumentInformationConfigType {
    NO_INFORMATION, ONLY_COUNT, COUNT_AND_TENDERER;

    /**
     * Returns true for ONLY_COUNT and COUNT_AND_TENDERER, and false only for NO_INFORMATION.
     */
    public boolean isInformationAllowedConfig() {
        return Arrays.asList(COUNT_AND_TENDERER, ONLY_COUNT).contains(this);
    }
}
