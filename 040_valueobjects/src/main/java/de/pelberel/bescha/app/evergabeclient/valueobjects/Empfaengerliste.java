/*
 * Recipient list that is either an explicit list of member ids or one standard group id, never
 * both. Member ids enter through the array constructor or addMitglieder. A group id enters through
 * the int constructor or setIdIfAllowed, which checks it against the fixed standard groups and the
 * current list state and throws ClientBusinessException on a conflict. equals and hashCode compare
 * the id and the member ids in order, with a canEqual hook for subclasses.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects;

import de.pelberel.bescha.app.evergabeclient.exception.ClientBusinessException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ServerApplicationError;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class Empfaengerliste implements Serializable {
    private static final long serialVersionUID = 133050579574178774L;

    /**
     * Stays null until members are added; null and an empty list are distinct states, visible
     * through getRecipientIds and equals.
     */
    private List<Long> recipientIds = null;

    /**
     * kann entweder eine Gruppenid oder eine 0 sein.
     */
    private int id;

    public Empfaengerliste() {
    }

    /**
     * erzeugt die Liste mit den gegebenen Mitgliedern.
     * 
     * @param mitgliederListe
     *            Liste der Mitglieder
     */
    public Empfaengerliste(final Long[] mitgliederListe) {
        // Copies the array elements into a new mutable list so later addMitglieder calls can
        // extend it; id stays 0.
        recipientIds = new ArrayList<Long>();
        Collections.addAll(recipientIds, mitgliederListe);
    }

    /**
     * ruft {@link #setIdIfAllowed(int)}.
     * 
     * @param id
     *            id des Empfaengergruppenobjekts
     * @throws ClientBusinessException
     *             falls id fuer keine Standardgruppe steht
     */
    public Empfaengerliste(final int id) throws ClientBusinessException {
        super();
        // Because the list is still null here, only the ids 3 to 8, 10 and 11 pass; 0 or any other
        // value throws IS_NOT_A_STANDARD_GROUP.
        setIdIfAllowed(id);

    }

    private static boolean isStandardGruppe(final int id) {
        List<Integer> standardGruppe = Arrays.asList(5, 8, 3, 6, 7, 4, 10, 11);
        if (standardGruppe.contains(id)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 
     * @return gebe die ids der Empfänger zurück - gebe null zurück, falls
     *         keine Mitgliederliste gesetzt ist
     */
    public Long[] getRecipientIds() {
        Long[] returnValue = null;
        if (recipientIds != null) {
            // Returns a new array, so callers cannot change the internal list through it; an empty
            // list gives an empty array, not null.
            returnValue = recipientIds.toArray(new Long[recipientIds.size()]);
        }
        return returnValue;
    }

    /**
     * @param mitgliederListe
     *            Liste der Mitglieder
     * @throws ClientBusinessException
     *             falls bereits eine Standardgruppe gewaehlt ist
     */
    public void addMitglieder(final Long[] mitgliederListe) throws ClientBusinessException {
        // Members may not be combined with a chosen standard group; with id 0 the check passes.
        if (isStandardGruppe()) {
            throw new ClientBusinessException(ServerApplicationError.ALLREADY_RECEIVERGROUP_CHOSEN);
        }
        if (recipientIds == null) {
            // ensure initialization
            recipientIds = new ArrayList<Long>();
        }
        // Ids are appended in order and duplicates are kept.
        Collections.addAll(recipientIds, mitgliederListe);
    }

    public boolean isStandardGruppe() {
        return isStandardGruppe(id);
    }

    public final void setIdIfAllowed(final int id) throws ClientBusinessException {
        // Id 0 is accepted only when members already exist, marking the list as member-based; with
        // no members, 0 falls through to the standard-group check and is rejected.
        if (id == 0 && recipientIds != null) {
            // die Mitgliederliste ist bereits gesetzt
            this.id = id;
        } else if (!isStandardGruppe(id)) {
            throw new ClientBusinessException(ServerApplicationError.IS_NOT_A_STANDARD_GROUP, new String[] {Integer.toString(id)});
        } else if (recipientIds != null) {
            // A standard group is refused once any member list exists, even an empty one.
            throw new ClientBusinessException(ServerApplicationError.ALLREADY_RECEIVERGROUP_CHOSEN);
        } else {
            this.id = id;
        }
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Empfaengerliste other)) {
            return false;
        }
        // Asking the other object as well keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        if (getId() != other.getId()) {
            return false;
        }
        // deepEquals treats a null list and an empty list as different and compares members in
        // order.
        return Arrays.deepEquals(getRecipientIds(), other.getRecipientIds());
    }

    protected boolean canEqual(final Object other) {
        return other instanceof Empfaengerliste;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = result * 59 + getId();
        // With id 5 and no list, the result is 1*59+5 = 64, then 64*59+0 = 3776, because
        // deepHashCode of null is 0.
        result = result * 59 + Arrays.deepHashCode(getRecipientIds());
        return result;
    }
}
