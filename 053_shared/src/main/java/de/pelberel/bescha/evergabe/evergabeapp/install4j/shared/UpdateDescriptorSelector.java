/*
 * Picks the first update descriptor entry whose target media file id equals the running
 * installer's media set id and whose new version differs from the installed version. A null array,
 * null entries and non-matching entries yield an empty Optional.
 */
package de.pelberel.bescha.evergabe.evergabeapp.install4j.shared;

import com.install4j.api.update.UpdateDescriptorEntry;
import com.install4j.runtime.installer.config.InstallerConfig;

import java.util.Objects;
import java.util.Optional;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class UpdateDescriptorSelector {
    /**
     * Sucht ein taugliches Update.
     * Istkriterium: (currentMediaSetId == updateDescriptorEntry.getTargetMediaFileId()) && (currentVersion != updateDescriptorEntry.getNewVersion())
     */
    public Optional<UpdateDescriptorEntry> selectMatchingUpdateDescriptor(UpdateDescriptorEntry[] updateDescriptorEntries, InstallerConfig installerConfig) {
        if (updateDescriptorEntries == null) {
            return Optional.empty();
        }


        String currentVersion = installerConfig.getApplicationVersion();
        String currentMediaSetId = installerConfig.getMediaSetId();

        for (UpdateDescriptorEntry entry : updateDescriptorEntries) {
            // Array order decides which of several matching entries wins.
            if ((entry != null) && downloadableEntry(currentMediaSetId, entry.getTargetMediaFileId(), currentVersion, entry.getNewVersion())) {
                return Optional.of(entry);
            }
        }

        return Optional.empty();
    }

    private boolean downloadableEntry(String currentMediaSetId, String newMediaSetId, String currentVersion, String newVersion) {
        // Objects.equals treats two nulls as equal. Example: ids "42"/"42" with versions
        // "1.0"/"1.1" match, but "1.0"/"1.0" does not. Any differing version counts, with no
        // ordering comparison.
        return Objects.equals(currentMediaSetId, newMediaSetId) && !Objects.equals(currentVersion, newVersion);
    }
}
