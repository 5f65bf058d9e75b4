package de.pelberel.bescha.app.evergabeclient.clientpdf.preview;

import de.pelberel.bescha.app.evergabeclient.clientpdf.fieldstrategy.FieldInfo;
import de.pelberel.bescha.app.evergabeclient.clientpdf.messages.Messages;

import java.awt.Color;

/**
 *
 * Schaltet bei Aufruf von getColor die Hintergrundfarbe rot
 *
 *
 */
public class SignedSignatureField extends AbstractHighlightedField {

	/**
	 * Used for signature fields that are already signed and lie on the page of the sought field.
	 */
	public SignedSignatureField(final FieldInfo fieldinfo) {
		super(fieldinfo);
	}

	/**
	 * Schaltet bei Aufruf von getColor die Hintergrundfarbe rot
	 *
	 *
	 */
	@Override
	protected Color getColor() {
		return Color.red;
	}

	@Override
	public String getHeaderText() {
		return Messages.getInstance().getString("PDFPreview.BelegtesSignaturfeld.Header");
	}
}
