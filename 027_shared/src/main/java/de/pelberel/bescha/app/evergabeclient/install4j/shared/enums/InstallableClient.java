/*
 * Lists the client applications the installer offers, each with an application id, an updater id
 * and an update URL path segment. A fixed subset is flagged as usable offline, and a static lookup
 * maps an application id back to its constant.
 */
package de.pelberel.bescha.app.evergabeclient.install4j.shared.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;

/**
 * Aufzählung, an dem die verschiedenen Client Anwendungen annotiert sind, die in der Installationsoberfläche zusammengefasst und
 * bereitgestellt werden sollen.
 */
public enum InstallableClient {
	SIGNATURE_CLIENT_BIDDER("1900-5368-3132-8114", "405", "signatureclient-bidder"),
	SIGNATURE_CLIENT_AWARDING_AUTHORITY("8776-3905-8956-1444", "251", "signatureclient-awardingauthority"),
	OEFA("6393-3410-0146-3891", "213", "oefa"),
	VST_ADMIN("2718-5712-1162-8090", "159", "vst-admin"),
	OBA("1003-9423-2308-8678", "161", "oba"),
	SEB("1839-0490-2054-1928", "256", "seb"),
	ASP("5887-9965-9903-8706", "264", "asp-admin"),
	FVIEW( "5951-4763-8936-0375", "228", "fview");

	/**
	 * Holds the four constants for which isClientOfflineAvailable returns true. Every other
	 * constant reports false.
	 */
	private static final List<InstallableClient> OFFLINE_CLIENTS = Collections.unmodifiableList(
		Arrays.asList(
			SIGNATURE_CLIENT_BIDDER,
			SIGNATURE_CLIENT_AWARDING_AUTHORITY,
			SEB,
			FVIEW)
	);

	private final String updaterId;
	private final String applicationId;
	private final String specificUpdateUrlPath;

	/**
	 * Parameters come in the order applicationId, updaterId, path, unlike the field order. For
	 * example, OEFA gets applicationId "6393-3410-0146-3891" and updaterId "213".
	 */
	InstallableClient(String applicationId, String updaterId, String specificUpdateUrlPath) {
		this.applicationId = applicationId;
		this.updaterId = updaterId;
		this.specificUpdateUrlPath = specificUpdateUrlPath;
	}

	public String getUpdaterId() {
		return updaterId;
	}

	public String getSpecificUpdateUrlPath() {
		return specificUpdateUrlPath;
	}

	public boolean isClientOfflineAvailable() {
		return OFFLINE_CLIENTS.contains(this);
	}

	public String getApplicationId() {
		return applicationId;
	}

	/**
	 * Matching uses exact string equality on applicationId and returns the first hit. An unknown
	 * or null id yields an empty Optional, because equals(null) is false.
	 */
	public static Optional<InstallableClient> getInstallableClient(String applicationId) {
		return EnumSet.allOf(InstallableClient.class)
			.stream()
			.filter(client -> client.applicationId.equals(applicationId))
			.findFirst();
	}
}
