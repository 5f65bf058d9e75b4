/*
 * Immutable value holding the settings for an eForms notice: category, freelance flag, project,
 * offer submit type and lot changes. Lombok generates the constructor, equals, hashCode and
 * toString. Only the category is checked for null; project and offer submit type may be absent and
 * are read through Optional getters.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.eforms;

import de.pelberel.bescha.app.evergabeclient.enums.procedure.OfferSubmitType;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.lot.LotChange;
import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id.CategoryIdRequestParam;
import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id.ProjectIdRequestParam;

import java.util.List;
import java.util.Optional;

import lombok.Data;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@Data
@RequiredArgsConstructor
public final class EFormsMetaData {
    /**
     * The generated constructor throws NullPointerException when the category is null.
     */
    @NonNull
    private final CategoryIdRequestParam categoryId;
    private final boolean freelance;
    private final ProjectIdRequestParam projectId;
    private final OfferSubmitType offerSubmitType;
    private final List<LotChange> lotChanges;

    /**
     * Replaces the Lombok getter, so a missing project comes back as an empty Optional rather than
     * null.
     */
    public Optional<ProjectIdRequestParam> getProjectId() {
        return Optional.ofNullable(projectId);
    }

    public Optional<OfferSubmitType> getOfferSubmitType() {
        return Optional.ofNullable(offerSubmitType);
    }
}
