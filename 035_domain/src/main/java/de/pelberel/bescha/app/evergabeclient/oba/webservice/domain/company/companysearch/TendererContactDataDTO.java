/*
 * Immutable tenderer contact data; Lombok's @Value makes every field private and final with
 * getters.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch;

import lombok.Value;

@Value
public class TendererContactDataDTO {

    String firstName;
    String lastName;
    String mailAddress;
    String phoneNumber;
}
