/*
 * Enumerates the five use cases a suitability criteria entry can carry.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.resetprocedurestatus.national;

public enum SuitabilityCriteriaUseCase {
    ACTIVATE, ACTIVATE_SUPERSEDING, DEACTIVATE, DEACTIVATE_DELETE, ACTIVATE_SUPERSEDING_DELETE_SUPERSEDED;
}
