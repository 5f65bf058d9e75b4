package de.pelberel.bescha.app.evergabeclient.install4j.shared;

import com.install4j.api.update.UpdateDescriptorEntry;
import com.install4j.runtime.installer.config.InstallerConfig;

import java.util.Objects;
import java.util.Optional;

import lombok.NoArgsConstructor;

/**
 * Verantwortlich für die Auswahl des aktuell gültigen UpdateDescriptor aus einer Liste. Bestimmt den UpdateDescriptor, der für den
 * Update Client verwendet werden soll.
 */
@NoArgsConstructor
public class UpdateDescriptorSelector {

	/**
	 * Nimmt ein gegebenes Array mit {@link UpdateDescriptorEntry}, sowie eine {@link InstallerConfig} und erstellt daraus eine {@link
	 * Optional} des korrekten Updatedescriptors der zum <code>InstallerConfig</code> passt. Existiert dieser nicht, so wird ein {@link
	 * Optional#empty()} zurückgegeben.
	 * @param updateDescriptorEntries eine Liste an Updatedescriptoren innerhalb welcher gesucht wird.
	 * @param installerConfig         die Installerkonfiguration.
	 * @return ein {@link Optional} des jeweiligen korrekten {@link UpdateDescriptorEntry}
	 */
	public Optional<UpdateDescriptorEntry> selectMatchingUpdateDescriptor(UpdateDescriptorEntry[] updateDescriptorEntries, InstallerConfig installerConfig) {
		// A null array yields no descriptor. installerConfig must not be null, because it is
		// dereferenced next.
		if (updateDescriptorEntries == null) {
			return Optional.empty();
		}
		final var currentVersion = installerConfig.getApplicationVersion();
		final var currentMediaSetId = installerConfig.getMediaSetId();

		// Array order decides: the first usable entry wins, and null entries are skipped.
		for (final var entry : updateDescriptorEntries) {
			if (entry != null && downloadableEntry(currentMediaSetId, entry.getTargetMediaFileId(), currentVersion, entry.getNewVersion())) {
				return Optional.of(entry);
			}
		}
		return Optional.empty();
	}

	/**
	 * Ein Updatedescriptor ist nutzbar, wenn sein Medienset dem aktuellen Medienset entspricht und seine Version sich von der
	 * installierten Version unterscheidet.
	 * @param currentMediaSetId       Der aktuelle Medienset der Oberfläche, die geprüft wird.
	 * @param newMediaSetId           Der Medienset in dem Updatedescriptor, der Gegen den Installerconfig geprüft wird.
	 * @param currentVersion          Die aktuelle Version des laufenden Clients.
	 * @param targetVersionDescriptor Die Version Innerhalb des Updatedescriptor.
	 * @return ein Boolean ob der Updatedescriptor nutzbar ist.
	 */
	private boolean downloadableEntry(String currentMediaSetId, String newMediaSetId, String currentVersion, String targetVersionDescriptor) {
		// Objects.equals treats two nulls as equal, so entries without a media set id match a
		// config without one. Versions are only compared for inequality, not order. With 2.0
		// installed, an entry for 1.9 also qualifies.
		return Objects.equals(currentMediaSetId, newMediaSetId)
			&& !Objects.equals(currentVersion, targetVersionDescriptor);
	}
}
