/*
 * Immutable record of when and by which tenderer a company's entry was read, with a helper joining
 * the reader's names.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company;

import java.util.Date;

import lombok.Value;

@Value
public class CompanyReadFlagDTO {

    long companyId;
    String companyName;
    Date readOn;
    String readByTendererFirstName;
    String readByTendererLastName;

    /**
     * Joins with one space, so "A" and "B" give "A B"; a null part is rendered as the text "null".
     */
    public String getFullName() {
        return readByTendererFirstName + " " + readByTendererLastName;
    }
}
