package de.pelberel.bescha.app.evergabeclient.company.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.ParticipatingCompaniesExportData;

/**
 * Response for participating companies export data.
 */
public class ParticipatingCompaniesExportDataResponseDTO extends ResponseDTO<ParticipatingCompaniesExportData> {

    /**
     * Constructs a new response.
     *
     * @param responseObject the export data object
     */
    public ParticipatingCompaniesExportDataResponseDTO(ParticipatingCompaniesExportData responseObject) {
        super(responseObject);
    }

}
