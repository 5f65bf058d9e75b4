/*
 * Response wrapper that fixes the ResponseDTO payload type to a StylesheetInfo array and hands the
 * array to the superclass constructor unchanged.
 */
package de.pelberel.bescha.app.evergabeclient.template.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.StylesheetInfo;

public class GetAllStylesheetsResponseDTO extends ResponseDTO<StylesheetInfo[]> {
	public GetAllStylesheetsResponseDTO(StylesheetInfo[] responseObject) {
		super(responseObject);
	}
}
