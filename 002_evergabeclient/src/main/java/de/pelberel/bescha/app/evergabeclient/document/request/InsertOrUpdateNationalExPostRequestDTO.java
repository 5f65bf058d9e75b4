/*
 * Request object bundling a natverfahren byte array with a boxed tendering procedure id. The
 * constructor and getter pass on the same array reference, so a change to the array by either side
 * is seen by the other.
 */
package de.pelberel.bescha.app.evergabeclient.document.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class InsertOrUpdateNationalExPostRequestDTO implements CustomRequestDTO {

    private byte[] natverfahren;
    private Long tenderingProcedureId;

    public InsertOrUpdateNationalExPostRequestDTO(byte[] natverfahren, Long tenderingProcedureId) {
        this.natverfahren = natverfahren;
        this.tenderingProcedureId = tenderingProcedureId;
    }

    public byte[] getNatverfahren() {
        return natverfahren;
    }

    public Long getTenderingProcedureId() {
        return tenderingProcedureId;
    }
}
