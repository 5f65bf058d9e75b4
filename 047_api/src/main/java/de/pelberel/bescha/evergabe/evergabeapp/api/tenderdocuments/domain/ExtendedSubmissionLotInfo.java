package de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain;

import java.io.Serializable;

/**
 * Dient dem client dazu zusätzliche Informationen mitgeteilt zu bekommen um die Angebotsabgabe auf Losebene zu
 * gestalten
 */
public record ExtendedSubmissionLotInfo(LotId lotId, boolean disabled) implements Serializable {}
