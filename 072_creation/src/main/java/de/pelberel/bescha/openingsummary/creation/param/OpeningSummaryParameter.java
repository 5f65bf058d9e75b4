/*
 * Groups the inputs for creating an opening summary: a working directory, a filename, offer status
 * data and a progress listener. All four values are set only through the constructor and read
 * through getters, since the class has no setters.
 */
package de.pelberel.bescha.openingsummary.creation.param;

import de.pelberel.bescha.openingsummary.creation.log.OfferStatusData;
import de.pelberel.bescha.openingsummary.creation.progress.ProgressListener;

public class OpeningSummaryParameter {

    private String workingDirectory;
    private String filename;
    private OfferStatusData offerStatusData;
    private ProgressListener progressListener;

    public OpeningSummaryParameter(String workingDirectory, String filename, OfferStatusData offerStatusData, ProgressListener progressListener) {
        this.workingDirectory = workingDirectory;
        this.filename = filename;
        this.offerStatusData = offerStatusData;
        this.progressListener = progressListener;
    }

    public String getWorkingDirectory() {
        return workingDirectory;
    }

    public String getFilename() {
        return filename;
    }

    public OfferStatusData getOfferStatusData() {
        return offerStatusData;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }
}
