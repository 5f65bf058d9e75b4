package de.pelberel.bescha.app.evergabeclient.requestdto;

import com.fasterxml.jackson.annotation.JsonCreator;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.operationcode.ObaOperationCode;

/**
 * Payload Class for OBA Client Requests.
 */
public class ObaRequestDTO extends RequestDTO {

	final ObaOperationCode obaOperationCode;
	
	@JsonCreator
	public ObaRequestDTO(ObaOperationCode obaOperationCode, CustomRequestDTO customRequestDTO) {
		// Uses the base constructor that leaves commonOperationCode unset, so the OBA code
		// identifies the operation.
		super(customRequestDTO);
		this.obaOperationCode = obaOperationCode;
	}

	/** Creates a new request with an {@link ObaOperationCode}. */
    public ObaRequestDTO(ObaOperationCode obaOperationCode) {
        super(null);
        this.obaOperationCode = obaOperationCode; 
    }

    /** Gets the {@link ObaOperationCode}. */
    public ObaOperationCode getObaOperationCode() {
        return obaOperationCode;
	}

	/** Returns the opCode as String */
	@Override
	public String getOpCode() {
		if (obaOperationCode != null) {
			return obaOperationCode.name();
		} else {
			// Without an OBA code, this normally yields UNKNOWN_OPERATION_CODE, since this class
			// never sets commonOperationCode.
			return super.getOpCode();
		}
	}
}
