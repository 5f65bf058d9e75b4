package de.pelberel.bescha.awardstatistic.webservice;

import de.pelberel.bescha.awardstatistic.webservice.response.ValidationResult;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates equals and hashCode over both fields, so two responses are equal only when
 * their result lists and ok flags match.
 */
@Data
public class AwardStatisticInspectResponse {


    private List<ValidationResult> validationResults;

    /**
     * Defaults to false, so a response counts as not ok until set.
     */
    private boolean ok;

    /**
     * ID der DatML-Komponente, mit der die Prüfung vorgenommen wurde.
     */
    private String sdfResourceId;
}
