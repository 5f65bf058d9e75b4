/*
 * Immutable pair of flags, set once in the constructor, telling whether the participation deadline
 * and the offer deadline may each be changed; the two flags are independent, so any combination is
 * possible.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.procedure;

public class DeadlineChangeAllowed {
    private final boolean participationDeadlineChangeAllowed;
    private final boolean offerDeadlineChangeAllowed;

    public DeadlineChangeAllowed(final boolean participationDeadlineChangeAllowed, final boolean offerDeadlineChangeAllowed) {
        this.participationDeadlineChangeAllowed = participationDeadlineChangeAllowed;
        this.offerDeadlineChangeAllowed = offerDeadlineChangeAllowed;
    }

    public boolean isParticipationDeadlineChangeAllowed() {
        return participationDeadlineChangeAllowed;
    }

    public boolean isOfferDeadlineChangeAllowed() {
        return offerDeadlineChangeAllowed;
    }
}
