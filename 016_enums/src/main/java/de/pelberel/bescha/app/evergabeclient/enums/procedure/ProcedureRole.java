/*
 * Procedure roles, each bound to a fixed integer id exposed through getId; getEnum maps an id back
 * to its constant by delegating to EnumWithIdHelper.toEnum with this class.
 */
package de.pelberel.bescha.app.evergabeclient.enums.procedure;

import de.pelberel.bescha.app.evergabeclient.enums.EnumWithId;
import de.pelberel.bescha.app.evergabeclient.enums.EnumWithIdHelper;

public enum ProcedureRole implements EnumWithId {

    INHABER(1),
    AKTIVER_SACHBEARBEITER(2),
    BEWERBER(3),
    TEILNEHMER(4),
    ABGELEHNTERBEWERBER(5),
    BIETER(6),
    NICHT_BERUECKSICHTIGTER_BIETER(7),
    BERUECKSICHTIGTER_BIETER(8),
    INAKTIVER_NUTZER(9),
    VERBLEIBENDER_BIETER(10),
    AUSGESCHIEDENER_BIETER(11),
    /**
     * INTERESSENT alone uses -2; the others run from 1 to 11 without gaps or repeats.
     */
    INTERESSENT(-2);

    private final int id;

    public static ProcedureRole getEnum(final int id) {
        return EnumWithIdHelper.toEnum(ProcedureRole.class, id);
    }

    private ProcedureRole(final int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return this.id;
    }

}
