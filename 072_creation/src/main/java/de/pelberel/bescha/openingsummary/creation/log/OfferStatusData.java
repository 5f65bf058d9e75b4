/*
 * Collects the outcome of a summary run: form files of valid offers, form files of withdrawn
 * offers, and an error flag. The getters return the live lists, so callers see later additions and
 * can change the contents.
 */
package de.pelberel.bescha.openingsummary.creation.log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OfferStatusData {

    private final List<File> validOffers = new ArrayList<>();

    private final List<File> withdrawnOffers = new ArrayList<>();

    private boolean errorOccurredInOpeningSummaryCreation;

    public void addValidOffer(File offerForm) {
        validOffers.add(offerForm);
    }

    public List<File> getValidOffers() {
        return validOffers;
    }

    public void addWithdrawnOffer(File offerForm) {
        withdrawnOffers.add(offerForm);
    }

    public List<File> getWithdrawnOffers() {
        return withdrawnOffers;
    }

    public boolean isErrorOccurredInOpeningSummaryCreation() {
        return errorOccurredInOpeningSummaryCreation;
    }

    /**
     * The flag can only be raised, never cleared, so a single failed offer marks the whole run.
     */
    public void setErrorOccurredInOpeningSummaryCreation() {
        this.errorOccurredInOpeningSummaryCreation = true;
    }
}
