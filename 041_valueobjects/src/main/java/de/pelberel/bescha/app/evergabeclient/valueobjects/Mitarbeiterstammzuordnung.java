/*
 * Serializable Lombok data pair that links a numeric role to a Mitarbeiterstamm, whose certificate
 * callers then decode via getTeamzertifikatX509.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects;

import java.io.Serializable;

import lombok.Data;

/**
 * Assigns a {@link Mitarbeiterstamm} to a user, with the user's role in it.
 */
@Data
public class Mitarbeiterstammzuordnung implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Rolle des Benutzers im Mitarbeiterstamm (4: OBA-Light-Operator) */
    private int rolle;
    private Mitarbeiterstamm mitarbeiterstamm;
}
