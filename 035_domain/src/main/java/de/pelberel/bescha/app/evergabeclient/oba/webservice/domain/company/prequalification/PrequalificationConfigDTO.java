/*
 * Immutable pair of flags; Lombok's @Value generates the constructor, getters, equality and
 * hashCode.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.prequalification;

import lombok.Value;

@Value
public class PrequalificationConfigDTO {

    private final boolean volWebserviceEnabled;
    private final boolean vobWebserviceEnabled;
    
}
