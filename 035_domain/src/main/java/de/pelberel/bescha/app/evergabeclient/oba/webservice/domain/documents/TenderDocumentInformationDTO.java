/*
 * Mutable Lombok data holder for the number of new tender documents and the names of their
 * tenderers.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.documents;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class TenderDocumentInformationDTO {
    private long countOfNewTenderDocuments;
    /**
     * Starts as an empty set, so names can be added at once, and a name added twice is stored
     * once.
     */
    private Set<String> tendererNames = new HashSet<>();
}
