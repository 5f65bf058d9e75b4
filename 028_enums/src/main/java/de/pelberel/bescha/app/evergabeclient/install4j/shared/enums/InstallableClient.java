/*
 * Lists the clients the installer handles, each with an application ID, an updater ID and an
 * update URL path segment. Clients are resolved from their application ID, and offline
 * availability is membership in a fixed list.
 */
package de.pelberel.bescha.app.evergabeclient.install4j.shared.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;

public enum InstallableClient {
    /**
     * Each constant passes its application ID first and its updater ID second, following the
     * constructor's parameter order, not the field order.
     */
    SIGNATURE_CLIENT_BIDDER("1900-5368-3132-8114", "405", "signatureclient-bidder"), SIGNATURE_CLIENT_AWARDING_AUTHORITY("8776-3905-8956-1444",
            "251", "signatureclient-awardingauthority"),
    OEFA("6393-3410-0146-3891", "213", "oefa"),
    VST_ADMIN("2718-5712-1162-8090", "159", "vst-admin"),
    OBA("1003-9423-2308-8678", "161", "oba"),
    OBA_LIGHT("2085-0723-1255-5932", "250", "oba-light"),
    SEB("1839-0490-2054-1928", "256", "seb"),
    ASP("5887-9965-9903-8706", "264", "asp-admin"),
    FVIEW("5951-4763-8936-0375", "228", "fview"),;

    /**
     * Only these four clients report offline availability.
     */
    private static final List<InstallableClient> OFFLINE_CLIENTS = Collections.unmodifiableList(Arrays.asList(SIGNATURE_CLIENT_BIDDER,
            SIGNATURE_CLIENT_AWARDING_AUTHORITY, SEB, FVIEW));

    private final String updaterId;
    private final String applicationId;
    private final String specificUpdateUrlPath;

    InstallableClient(final String applicationId, final String updaterId, final String specificUpdateUrlPath) {
        this.applicationId = applicationId;
        this.updaterId = updaterId;
        this.specificUpdateUrlPath = specificUpdateUrlPath;
    }

    public String getUpdaterId() {
        return this.updaterId;
    }

    public String getSpecificUpdateUrlPath() {
        return this.specificUpdateUrlPath;
    }

    public boolean isClientOfflineAvailable() {
        return OFFLINE_CLIENTS.contains(this);
    }

    public String getApplicationId() {
        return this.applicationId;
    }

    /**
     * Scans constants in declaration order and returns the first with an equal application ID; an
     * unknown or null ID gives an empty Optional, as equals returns false for null.
     */
    public static Optional<InstallableClient> getInstallableClient(final String applicationId) {
        return EnumSet.allOf(InstallableClient.class)
                .stream()
                .filter(client -> client.applicationId.equals(applicationId))
                .findFirst();
    }

}
