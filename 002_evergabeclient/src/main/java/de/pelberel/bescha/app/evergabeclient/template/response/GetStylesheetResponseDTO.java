/*
 * Response wrapper that fixes the ResponseDTO payload type to a single StylesheetVO and passes it
 * straight to the superclass constructor.
 */
package de.pelberel.bescha.app.evergabeclient.template.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.StylesheetVO;

public class GetStylesheetResponseDTO extends ResponseDTO<StylesheetVO> {
	public GetStylesheetResponseDTO(StylesheetVO responseObject) {
		super(responseObject);
	}
}
