package de.pelberel.bescha.app.evergabeclient.clientpdf.preview;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;

import de.pelberel.bescha.app.evergabeclient.clientpdf.fieldstrategy.FieldInfo;

import java.awt.Color;
import java.io.IOException;

/**
 * Base for the boxes drawn over a preview page. Subclasses pick the fill colour and header text,
 * and this class fixes where header and text sit inside the field rectangle.
 */
public abstract class AbstractHighlightedField {

	/** Position bzgl. Oberkante das Rechtecks, in dem das Feld hervorgehoben werden soll */
	private static final int Y_TEXT_OFFSET             = -35;

	/** Position bzgl. linker Kante des Rechtecks, in dem das Feld hervorgehoben werden soll */
	private static final int X_TEXT_OFFSET             =   5;

	/** Position für Überschrift bzgl. linker Kante des Rechtecks, in dem das Feld hervorgehoben werden soll */
	private static final float X_HEADER_OFFSET         = 5f;

	/** Position für Überschrift bzgl. Oberkante des Rechtecks, in dem das Feld hervorgehoben werden soll */
	private static final float Y_HEADER_OFFSET         = -25f;

	private final FieldInfo fieldinfo;

	/**
	 * @return die Hintergrundfarbe des hervorzuhebenden Feldes
	 */
	protected abstract Color getColor();

	public AbstractHighlightedField(final FieldInfo fieldinfo) {
		this.fieldinfo = fieldinfo;
	}

	/**
	 * Returns a new copy of the field rectangle on each call, so setting the colour here leaves
	 * the rectangle held by the FieldInfo unchanged.
	 */
	public Rectangle getRectangle(){
		Rectangle rec = new Rectangle(getFieldinfo().getRectangle());
		rec.setBackgroundColor(getColor());
		return rec;
	}

	/**
	 * @return der Text, der im Rechteck angezeigt wird
	 */
	public String getText(){
		return getFieldinfo().getFieldname();
	}

	/**
	 * @return Position des Textes auf der X-Achse
	 */
	public final float getTextPostionX(){
		return getRectangle().getLeft() + X_TEXT_OFFSET;
	}

	/**
	 * @return Position des Textes auf der Y-Achse
	 */
	public final float getTextPostionY() {
		// PDF y grows upward, so the negative offsets place text below the top edge. For a top of
		// 700, the header baseline is at 675 and the field name at 665.
		return getRectangle().getTop() + Y_TEXT_OFFSET;
	}

	public final FieldInfo getFieldinfo() {
		return fieldinfo;
	}

	public float getHeaderFontSize() {
		return 8;
	}

	public BaseFont getHeaderFont() throws DocumentException, IOException {
		return BaseFont.createFont(BaseFont.HELVETICA_BOLD, BaseFont.CP1252, BaseFont.NOT_EMBEDDED);
	}

	public float getHeaderPostionX() {
		return getRectangle().getLeft() + X_HEADER_OFFSET;
	}

	public float getHeaderPostionY() {
		return getRectangle().getTop() + Y_HEADER_OFFSET;
	}

	public BaseFont getTextFont() throws DocumentException, IOException {
		return BaseFont.createFont(BaseFont.HELVETICA, BaseFont.CP1252, BaseFont.NOT_EMBEDDED);
	}

	public float getTextFontSize() {
		return 6;
	}

	public abstract String getHeaderText();

}
