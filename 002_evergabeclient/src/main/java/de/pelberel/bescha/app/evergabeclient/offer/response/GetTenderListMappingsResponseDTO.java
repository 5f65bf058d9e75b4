/*
 * Response wrapper carrying a list of OpeningSummaryMetaInformation entries as its payload, handed
 * directly to the ResponseDTO superclass constructor.
 */
package de.pelberel.bescha.app.evergabeclient.offer.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.OpeningSummaryMetaInformation;

import java.util.List;

public class GetTenderListMappingsResponseDTO extends ResponseDTO<List<OpeningSummaryMetaInformation>> {
	public GetTenderListMappingsResponseDTO(List<OpeningSummaryMetaInformation> responseObject) {
		super(responseObject);
	}
}
