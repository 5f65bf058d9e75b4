/*
 * Copies the chosen signature field name into the signing model when a cell in the preview or
 * field-name column is clicked. The name is always read from the field-name column of the clicked
 * row, so a click on the preview selects the same field, and a non-string value there resets the
 * selection to null.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.table;

import de.pelberel.bescha.app.evergabeclient.clientpdf.sign.PdfSignierenModel;

import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SetSelectedValueOnModel extends AbstractJTableMouseListener {

    public enum Column {
        /**
         * These are view column indexes as passed to getValueAt, so reordering the table's columns
         * changes which clicks select a field.
         */
        PREVIEW_COLUMN(0), FIELDNAME_COLUMN(1), SELECT_COLUMN(2);

        private final int col;

        Column(final int col) {
            this.col = col;
        }

        public int getCol() {
            return col;
        }
    }

    private static final Logger LOG = LoggerFactory.getLogger(SetSelectedValueOnModel.class);

    private final PdfSignierenModel model;

    public SetSelectedValueOnModel(final JTable table, final PdfSignierenModel model) {
        super(table);
        this.model = model;
    }

    @Override
    protected void handleValue(final int row, final int col, final Object value) {
        // Clicks in the select column, or on empty cells, leave the model unchanged.
        if ((col == Column.FIELDNAME_COLUMN.getCol() || col == Column.PREVIEW_COLUMN.getCol()) && value != null) {
            Object valueAt = getTable().getValueAt(row, Column.FIELDNAME_COLUMN.getCol());
            if (valueAt instanceof String fieldname) {
                model.setSignfieldName(fieldname);
            } else {
                model.setSignfieldName(null);
            }
        }
    }

}
