/*
 * Marks the field the user is looking for in the preview: a yellow rectangle with a header from
 * the message bundle, drawn with the base class's layout of header and field name.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.preview;

import de.pelberel.bescha.app.evergabeclient.clientpdf.fieldstrategy.FieldInfo;
import de.pelberel.bescha.app.evergabeclient.clientpdf.messages.Messages;

import java.awt.Color;

public class SelectedField extends AbstractHighlightedField {

	public SelectedField(final FieldInfo fieldinfo) {
		super(fieldinfo);
	}

	/**
	 * Schaltet bei Aufruf von getColor die Hintergrundfarbe gelb
	 *
	 *
	 */
	@Override
	protected Color getColor() {
		return Color.yellow;
	}

	@Override
	public String getHeaderText() {
		return Messages.getInstance().getString("PDFPreview.GesuchtesSignaturfeld.Header");
	}
}
