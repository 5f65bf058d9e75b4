package de.pelberel.bescha.app.evergabeclient.valueobjects;

import java.io.Serializable;
import java.util.Vector;

/**
 * Konstanten fuer die Verfahrensrollen.
 */
public final class VerfahrensRolle implements Serializable {

  /**
   * Interessent an einem Formblatt.
   */
  public static final int INTERESSENT = -2;

  /**
   * Bewerber an einem Teilnahmewettbewerb.
   */
  public static final int BEWERBER = 3;

  /**
   * Teilnehmer an einem Teilnahmewettbewerb.
   */
  public static final int TEILNEHMER = 4;

  /**
   * Abgelehnter Bewerber an einem Teilnahmewettbewerb.
   */
  public static final int ABGELEHNTERBEWERBER = 5;

  /**
   * Bieter an einem Verhandlungsverfahren.
   */
  public static final int BIETER = 6;

  /**
   * Nicht berücksichtigter Bieter an einem Verhandlungsverfahren.
   */
  public static final int NBB = 7;

  /**
   * Berücksichtigter Bieter an einem Verhandlungsverfahren.
   */
  public static final int BB = 8;


  /**
   * Counted among all provider roles but not in ALL_ACTIV_USERS.
   */
  public static final int INAKTIVER_NUTZER = 9;

  /**
   * Verbleibender Bieter in einer Verhandlungsrunde.
   */
  public static final int VERHANDLUNGSRUNDE_VERBLEIBEND = 10;

  /**
   * Counted among all provider roles but not in ALL_ACTIV_USERS.
   */
  public static final int VERHANDLUNGSRUNDE_AUSGESCHIEDEN = 11;

  /**
   * Inhaber des Vorganges. Momentan kein Verfahrensrolle. TODO: Evt. als Verfahrensrolle einführen, dann aber anpassen welche gar keine Rolle speichern!
   */
  public static final int INHABER = -1;

  /**
   * Alle Anbieter-Rollenkonstanten ohne Inhaber, z.b. fuer Rollenvererbungen.
   */
  public static final int[] ALL_ANBIETER_ROLLEN_WITHOUT_INHABER = { BEWERBER, TEILNEHMER, ABGELEHNTERBEWERBER, BIETER, NBB, BB, INAKTIVER_NUTZER, VERHANDLUNGSRUNDE_AUSGESCHIEDEN, VERHANDLUNGSRUNDE_VERBLEIBEND };

  /**
   * Alle aktiven Anbieterrollenkonstanten, z.b. fuer Ensurings.
   */
  public static final int[] ALL_ACTIV_USERS = { BEWERBER, TEILNEHMER, BIETER, NBB, BB, VERHANDLUNGSRUNDE_VERBLEIBEND };

  /**
   * Rollen Typen, die für OBALight Nutzer eingesetzt werden können
   */
  public static final Vector<Integer> ALLOWED_VERFAHRENSROLLEN_OBA_LIGHT = new Vector<>();
  static {
    // Filled once at class load; the order is TEILNEHMER, then BEWERBER.
    ALLOWED_VERFAHRENSROLLEN_OBA_LIGHT.add(TEILNEHMER);
    ALLOWED_VERFAHRENSROLLEN_OBA_LIGHT.add(BEWERBER);
  }

  /**
   * The index equals the role number for 3 to 11, so getText(6) returns the entry at index 6,
   * "Bieter". Indices 0 to 2 only fill the gap below BEWERBER.
   */
  private static final String[] VERFAHRENSROLLEN = { "n.a.", "n.a. (Mitarbeiterrolle)", "n.a. (Mitarbeiterrolle)", "Bewerber", "Teilnehmer", "Abgelehnter Bewerber", "Bieter", "Nicht ber\u00fccksichtigter Bieter", "Ber\u00fccksichtigter Bieter", "Inaktiver Nutzer", "verbleibender Bieter", "ausgeschiedener Bieter" };

  private static final long serialVersionUID = -469854232793585095L;

  private VerfahrensRolle() {
  }

  /**
   * Liefert den Textrepresentant der Verfahrensrolle.
   *
   * @param verfahrensRolle für die der Text ermittelt werden soll
   * @return Textrepresentant der Verfahrensrolle
   */
  public static String getText(final int verfahrensRolle) {
    switch (verfahrensRolle) {
    case INTERESSENT:
    case BEWERBER:
    case TEILNEHMER:
    case ABGELEHNTERBEWERBER:
    case BIETER:
    case NBB:
    case BB:
    case INAKTIVER_NUTZER:
    case VERHANDLUNGSRUNDE_VERBLEIBEND:
    case VERHANDLUNGSRUNDE_AUSGESCHIEDEN:
      // INTERESSENT is negative and cannot index the array, so it gets its own text.
      if (verfahrensRolle == INTERESSENT) {
        return "Interessent";
      }
      return VERFAHRENSROLLEN[verfahrensRolle];
    default:
      // INHABER and every number outside the listed roles end here with IllegalArgumentException.
      throw new IllegalArgumentException("Die \u00fcbergebene Verfahrensrolle ist ung\u00fcltig.");
    }
  }

}
