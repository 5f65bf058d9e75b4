/*
 * Immutable request holder bundling a StylesheetVO, raw XML bytes and a Long verfahrenID. Each
 * value is passed through unchanged from the constructor to its getter, and any of them may be
 * null.
 */
package de.pelberel.bescha.app.evergabeclient.template.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.StylesheetVO;

public class InsertUpdateExPostNationalRequestDTO implements CustomRequestDTO {
	private final StylesheetVO sheet;
	private final byte[] xml;
	private final Long verfahrenID;

	public InsertUpdateExPostNationalRequestDTO(StylesheetVO sheet, byte[] xml, Long verfahrenID) {
		super();
		this.sheet = sheet;
		// The array reference itself is kept, not a copy, so changes the caller makes to the array
		// afterwards are visible through getXml.
		this.xml = xml;
		this.verfahrenID = verfahrenID;
	}

	public StylesheetVO getSheet() {
		return sheet;
	}

	public byte[] getXml() {
		return xml;
	}

	public Long getVerfahrenID() {
		return verfahrenID;
	}
}
