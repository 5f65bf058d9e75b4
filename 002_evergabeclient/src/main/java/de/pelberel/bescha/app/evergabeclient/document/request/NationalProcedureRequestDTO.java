/*
 * Request object bundling a natverfahren byte array with a TenderingProcedureMetaInformation
 * instance, both stored as given. Unlike InsertOrUpdateNationalExPostRequestDTO, it carries
 * procedure meta information in place of an id. The array reference is shared with the caller, not
 * copied.
 */
package de.pelberel.bescha.app.evergabeclient.document.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.TenderingProcedureMetaInformation;

public class NationalProcedureRequestDTO implements CustomRequestDTO {

    private byte[] natverfahren;
    private TenderingProcedureMetaInformation tenderingProcedureMetaInformation;

    public NationalProcedureRequestDTO(byte[] natverfahren, TenderingProcedureMetaInformation tenderingProcedureMetaInformation) {
        this.natverfahren = natverfahren;
        this.tenderingProcedureMetaInformation = tenderingProcedureMetaInformation;
    }

    public byte[] getNatverfahren() {
        return natverfahren;
    }

    public TenderingProcedureMetaInformation getTenderingProcedureMetaInformation() {
        return tenderingProcedureMetaInformation;
    }
}
