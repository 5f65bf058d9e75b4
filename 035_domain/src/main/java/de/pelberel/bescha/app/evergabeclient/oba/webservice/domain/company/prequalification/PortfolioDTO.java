/*
 * Wraps a list of proficiency sections that is created once and never replaced.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.prequalification;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public class PortfolioDTO {

    private final List<ProficiencySectionDTO>  proficiencySections = new ArrayList<>();
    
    
    /**
     * Returns the live list, so callers fill it directly.
     */
    public List<ProficiencySectionDTO> getProficiencySections() {
        return proficiencySections;
    }

}
