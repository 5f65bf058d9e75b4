/*
 * Request bean for a reporting unit's identifier, organisation name and address fields, with
 * accessors generated by Lombok.
 */
package de.pelberel.bescha.awardstatistic.webservice.request;

import lombok.Data;

@Data
public class ReportingUnitData {
    private String destatisReportingUnitId;
    private String organisationName;
    private String additionalAddress;
    private String street;
    private String houseNumber;
    private String postalCode;
    private String city;
    private SimpleContact contact;
    private PostBox postBox;

    /**
     * Contact and post box are created up front, so their getters return usable objects until a
     * setter replaces them.
     */
    public ReportingUnitData() {
        contact = new SimpleContact();
        postBox = new PostBox();
    }
}
