/*
 * Describes one required tender document by filename, folder, return information and lot metadata;
 * Lombok builds the getters and the constructor in field order, and the no-argument constructor
 * leaves all four null.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Meta-Daten zu einem einzelnen TenderingDocument
 */
@Getter
@AllArgsConstructor(access = AccessLevel.PUBLIC)
public class RequiredTenderingDocumentDTO implements Serializable {
        private final String filename;
        private final String folder;
        private final String additionalReturnInformation;
		private final LotMetadata lotMetadata;

	RequiredTenderingDocumentDTO() {
		this(null, null, null, null);
	}
}
