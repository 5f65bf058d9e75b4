package de.pelberel.bescha.app.evergabeclient.clientpdf.fieldstrategy;

import com.lowagie.text.Rectangle;

/**
 * Beschreibt die Felddeskriptoren der Adobe-Terminologie.
 */
public class FieldInfo {
    private final Rectangle rec;
    private final int page;
    private final String fieldname;

    /**
     * Initialisiert die Feldinformation. Die Inititalisierung setzt voraus, dass die Implementierung von Adobe
     * Acrobat, Feldpositionen passend zu deren Beschreibung liefert, das sind nämlich 5 Elemente:
     * <br/>
     * 0 = Seitennummer, optional um 1 inkrementiert <br />
     * 1 = Ecke unten links in x-Richtung<br />
     * 2 = Ecke unten links in y-Richtung<br />
     * 3 = Ecke Oben rechts in x-Richtung<br />
     * 4 = Ecke Oben rechts in y-Richtung<br />
     *
     * @param fieldname      ist der Terminlogie nach Adobe Acrobat
     * @param fieldPositions Referenz auf die Feldpositionen
     *
     * @throws IllegalArgumentException
     * @throws IndexOutOfBoundsException
     */
    public FieldInfo(final String fieldname,
                     final float[] fieldPositions) {
        if (null == fieldname) {
            throw new IllegalArgumentException("Fieldname must not be null");
        }
        if (null == fieldPositions) {
            throw new IllegalArgumentException("FieldPositions must not be null");

        }
        // Exactly five values are accepted: the page plus four corner coordinates. A longer array,
        // such as ten values for a field with two widgets, is rejected.
        if (fieldPositions.length != 5) {
            throw new IndexOutOfBoundsException("FieldPositions must have 5 elements");

        }

        this.fieldname = fieldname;
        // The cast drops any fraction, so 2.0f gives page 2 and 2.9f also gives 2.
        this.page = getPageFromPosititions(fieldPositions);
        this.rec = getRectangeFromPosititions(fieldPositions);
    }

    /**
     * Index order is lower-left x, lower-left y, upper-right x, upper-right y, which matches the
     * Rectangle constructor's argument order.
     */
    private static Rectangle getRectangeFromPosititions(final float[] fieldPositions) {
        return new Rectangle(fieldPositions[1],
                fieldPositions[2],
                fieldPositions[3],
                fieldPositions[4]);
    }

    private static int getPageFromPosititions(final float[] fieldPositions) {
        return (int) fieldPositions[0];
    }

    public int getPage() {
        return this.page;
    }

    /**
     * A copy is returned so callers cannot change the stored rectangle.
     */
    public Rectangle getRectangle() {
        return new Rectangle(this.rec);
    }

    public String getFieldname() {
        return this.fieldname;
    }

    @Override
    public String toString() {
        return "FieldInfo [fieldname=%s, page=%d, rectangle=%s]".formatted(getFieldname(), getPage(), getRectangle());
    }
}
