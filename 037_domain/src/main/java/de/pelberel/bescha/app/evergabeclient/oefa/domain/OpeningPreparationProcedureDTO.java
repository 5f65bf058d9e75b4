/*
 * Holds one procedure's dates, offer counts and access or download flags as a Lombok @Data bean;
 * the OpeningPreparationProcedureDTO_ class carries a string constant matching each field name,
 * for reflection-based property lookup.
 */
package de.pelberel.bescha.app.evergabeclient.oefa.domain;

import de.pelberel.bescha.lib.annotation.processing.MetaModel;

import java.util.Date;

import lombok.Data;

/**
 * Repräsentation einer Vergabebeschreibung in der OefA
 */
@Data
@MetaModel
public class OpeningPreparationProcedureDTO {
    private Long id;
    private String topic;
    private String reference;
    private Date releaseDate;
    private Date deadline;
    private String incomingOffers;
    private int totalOffers;
    private Long residualVolume;
    private boolean canAccessNamelist;
    private boolean canAccessOffers;
    private boolean downloadNameListEnabled;
    private boolean downloadOffersEnabled;
    private String nameListLocation;
}
