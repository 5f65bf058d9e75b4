/*
 * Request bean pairing form data with an awarding date; form data starts non-null, while the date
 * stays null until set.
 */
package de.pelberel.bescha.awardstatistic.webservice.request;

import de.pelberel.bescha.awardstatistic.webservice.request.form.FormData;

import java.util.Date;

import lombok.Data;

@Data
public class ProcedureData {
    private FormData formData;
    private Date awardingDate;

    public ProcedureData() {
        formData = new FormData();
    }
}
