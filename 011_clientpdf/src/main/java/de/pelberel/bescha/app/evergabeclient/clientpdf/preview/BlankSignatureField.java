/*
 * Marks a free signature field in the preview: the base class's drawing layout gets a light grey
 * background and a header text read from the message bundle.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.preview;

import de.pelberel.bescha.app.evergabeclient.clientpdf.fieldstrategy.FieldInfo;
import de.pelberel.bescha.app.evergabeclient.clientpdf.messages.Messages;

import java.awt.Color;

/**
 * Schaltet bei Aufruf von getColor die HintergrundfarbeLIGHT_GRAY
 *
 *
 */
public class BlankSignatureField extends AbstractHighlightedField {

	public BlankSignatureField(final FieldInfo fieldinfo) {
		super(fieldinfo);
	}

	@Override
	protected Color getColor() {
		return Color.LIGHT_GRAY;
	}

	@Override
	public String getHeaderText() {
		return Messages.getInstance().getString("PDFPreview.FreiesSignaturfeld.Header");
	}

}
