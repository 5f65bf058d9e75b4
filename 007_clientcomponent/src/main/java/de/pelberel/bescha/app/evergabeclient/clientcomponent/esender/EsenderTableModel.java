/*
 * Adapts a list of sent-notice metadata records to a twelve-column Swing table, one record per
 * row. getValueAt maps each fixed column index to a getter, and getColumnClass lets the table pick
 * renderers by type. applyTo installs the model on a table together with date and reason-code
 * renderers, the link click listener and two column widths. Clicking a link cell opens the
 * record's stored link in the system browser, and setData swaps in a new row list.
 */
package de.pelberel.bescha.app.evergabeclient.clientcomponent.esender;

import com.jgoodies.binding.adapter.AbstractTableAdapter;
import com.jgoodies.common.collect.ArrayListModel;

import de.pelberel.bescha.app.evergabeclient.enums.esender.TedReasonCode;
import de.pelberel.bescha.app.evergabeclient.valueobjects.SentNoticeMetaData;

import java.awt.Component;
import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EsenderTableModel extends AbstractTableAdapter<SentNoticeMetaData> {

    private static final Logger LOG = LoggerFactory.getLogger(EsenderTableModel.class);

    /**
     * Header texts in column index order; each position must match the index constants below and
     * COLUMN_TYPES, since the constructor builds the columns from this list.
     */
    private static final List<String> COLUMN_NAMES = Collections.unmodifiableList(Arrays.asList("ID",
            "SubmissionID", "VVGz", "Formular", "Referenznr", "Bekanntmachungsnr", "Versandt", "Antwort",
            "Veröffentlicht", "Status", "Dokument", "Ablehnungsgrund"));

    /**
     * Value class per column, returned by getColumnClass; the Date and TedReasonCode entries route
     * cells to the renderers registered in applyTo, so changing a type here changes how that
     * column is drawn.
     */
    private static final List<Class<?>> COLUMN_TYPES = Collections
            .unmodifiableList(Arrays.asList(Long.class, Long.class, String.class, String.class, String.class,
                    String.class, Date.class, Date.class, Date.class, String.class, String.class, TedReasonCode.class));

    /**
     * Column indexes used by getValueAt, applyTo and the click listener; each must equal the
     * position of its header in COLUMN_NAMES.
     */
    static final int ID_COLUMN = 0;

    static final int SUBMISSION_ID_COLUMN = 1;

    static final int REFERENCE_NUMBER_COLUMN = 2;

    static final int FORMULAR_TYPE_COLUMN = 3;

    static final int NO_DOC_EXT_COLUMN = 4;

    static final int NO_DOC_OJS_COLUMN = 5;

    static final int SHIPPING_DATE_COLUMN = 6;

    static final int ANSWER_DATE_COLUMN = 7;

    static final int PUBLICATION_DATE_COLUMN = 8;

    static final int ESENDER_STATUS_COLUMN = 9;

    static final int TEDLINK_COLUMN = 10;

    static final int ESENDER_REJECTION_REASON_COLUMN = 11;

    /**
     * Preferred widths in pixels that applyTo sets on the ID and form columns; the other columns
     * keep the table's default width.
     */
    static final int ID_COLUMN_WIDTH = 25;

    static final int FORMULAR_TYPE_COLUMN_WIDTH = 55;

    public EsenderTableModel() {
        // Converts the header list to the String array the adapter expects; the empty array only
        // supplies the element type.
        super(COLUMN_NAMES.toArray(ArrayUtils.EMPTY_STRING_ARRAY));
    }

    @Override
    public Object getValueAt(final int rowIndex, final int columnIndex) {
        // rowIndex is a model index, as JTable converts view rows before asking the model.
        final SentNoticeMetaData e = getRow(rowIndex);
        switch (columnIndex) {
            case ID_COLUMN:
                return e.getId();
            case SUBMISSION_ID_COLUMN:
                return e.getSubmissionId();
            case REFERENCE_NUMBER_COLUMN:
                return e.getReferenceNumber();
            case FORMULAR_TYPE_COLUMN:
                return e.getXmlForm();
            case NO_DOC_EXT_COLUMN:
                return e.getNoDocExt();
            case NO_DOC_OJS_COLUMN:
                return e.getNoDocOjs();
            case SHIPPING_DATE_COLUMN:
                return e.getShippingDate();
            case ANSWER_DATE_COLUMN:
                return e.getAnswerDate();
            case PUBLICATION_DATE_COLUMN:
                return e.getPublicationDate();
            case ESENDER_STATUS_COLUMN:
                return e.getStatus();
            // The link cell returns HTML so the label renderer shows it as an anchor; a missing
            // link stays null and the cell renders empty.
            case TEDLINK_COLUMN:
                return wrapTedLinkIntoHtml(e.getTedLink());
            case ESENDER_REJECTION_REASON_COLUMN:
                return e.getTedReasonCode();
            // Unlisted indexes fall back to the record's text form.
            default:
                return e.toString();
        }
    }

    @Override
    public Class<?> getColumnClass(final int columnIndex) {
        // Indexes outside 0 to 11 make List.get throw IndexOutOfBoundsException.
        return COLUMN_TYPES.get(columnIndex);
    }

    public void applyTo(final JTable table) {
        // The model is set first so that, with automatic column creation (the Swing default), the
        // column model holds the twelve columns before their widths are changed below.
        table.setModel(this);
        table.setDefaultRenderer(Date.class, createCellRendererForDateColumn());
        table.setDefaultRenderer(TedReasonCode.class, createCellRendererForTedReasonCodeColumn());
        // Repeated applyTo calls on the same table still leave at most one click listener; see
        // addUrlListener.
        addUrlListener(table);
        table.getColumnModel().getColumn(ID_COLUMN).setPreferredWidth(ID_COLUMN_WIDTH);
        table.getColumnModel().getColumn(FORMULAR_TYPE_COLUMN).setPreferredWidth(FORMULAR_TYPE_COLUMN_WIDTH);
    }

    private DefaultTableCellRenderer createCellRendererForTedReasonCodeColumn() {
        return new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(final JTable table, final Object value,
                    final boolean isSelected, final boolean hasFocus, final int row, final int column) {

                // The superclass sets the default text, colours and selection look; only the text
                // and tooltip are replaced afterwards.
                final JLabel component = (JLabel) super.getTableCellRendererComponent(table, value, isSelected,
                        hasFocus, row, column);

                if (value instanceof TedReasonCode) {
                    final TedReasonCode code = (TedReasonCode) value;
                    // The code's German description is shown in the cell and as its tooltip, so
                    // text cut off by the column width can still be read.
                    final String tedReasonCodeDescription = code.toLocalizedString(Locale.GERMAN);
                    component.setText(tedReasonCodeDescription);
                    component.setToolTipText(tedReasonCodeDescription);
                } else {
                    // The renderer's single label is reused for every cell of the column, so the
                    // tooltip is cleared here or an earlier code's tooltip would show on cells
                    // without a code.
                    component.setToolTipText("");
                }

                return component;
            }
        };
    }

    private DefaultTableCellRenderer createCellRendererForDateColumn() {
        return new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(final JTable table, Object value, final boolean isSelected,
                    final boolean hasFocus, final int row, final int column) {

                // Dates are turned into text before the superclass sets it; other values,
                // including null, pass through unchanged.
                if (value instanceof Date) {
                    final SimpleDateFormat formatter;
                    // The publication column shows only the day with pattern dd.MM.yyyy, while
                    // shipping and answer dates also show hours and minutes.
                    if (column != PUBLICATION_DATE_COLUMN) {
                        formatter = new SimpleDateFormat("dd.MM.yyyy HH:mm");
                    } else {
                        formatter = new SimpleDateFormat("dd.MM.yyyy");
                    }
                    value = formatter.format(value);
                }
                return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            }
        };
    }

    public void setData(final Collection<SentNoticeMetaData> entries) {
        // Builds a new list model from the entries and hands it to the adapter, replacing all rows
        // at once instead of editing the current list.
        setListModel(new ArrayListModel<SentNoticeMetaData>(entries));
    }

    /**
     * Mouse listener that opens a row's stored link when the selection is on the link column.
     */
    static class UrlListener extends MouseAdapter {
        @Override
        public void mouseClicked(final MouseEvent e) {
            final JTable table = (JTable) e.getSource();
            // Ignores tables whose model was replaced by another type after the listener was
            // added.
            if (!(table.getModel() instanceof EsenderTableModel))
                return;

            final EsenderTableModel model = (EsenderTableModel) table.getModel();
            // Column and row come from the table's current selection, not from the mouse position.
            final int column = table.getSelectedColumn();
            if (column != TEDLINK_COLUMN)
                return;

            final int rowIndex = table.getSelectedRow();
            // -1 means no row is selected.
            if (rowIndex < 0)
                return;

            // The selected row is a view index; converting it picks the right record when the
            // table is sorted or filtered.
            final int convertedRowIndex = table.convertRowIndexToModel(rowIndex);
            final SentNoticeMetaData metaData = model.getRow(convertedRowIndex);
            if (null == metaData)
                return;

            final String tedLink = metaData.getTedLink();
            if (StringUtils.isEmpty(tedLink))
                return;

            // The raw link is opened, not the HTML shown in the cell.
            browse(tedLink);
        }

    }

    /**
     * Opens the URL in the default browser when the platform supports browsing and otherwise
     * returns silently; malformed URLs and launch failures are logged as warnings instead of being
     * thrown.
     */
    static void browse(final String url) {
        if (!Desktop.isDesktopSupported())
            return;

        final Desktop desktop = Desktop.getDesktop();
        if (!desktop.isSupported(java.awt.Desktop.Action.BROWSE))
            return;

        try {
            final URI uri = new URI(url);
            desktop.browse(uri);
        } catch (final URISyntaxException e) {
            LOG.warn("Cannot parse uri '" + url + "'!", e);
        } catch (final IOException e) {
            LOG.warn("Cannot open web browser for '" + url + "'!", e);
        }
    }

    private void addUrlListener(final JTable table) {
        // Scans for an existing UrlListener so repeated calls do not register a second one, which
        // would open the browser twice per click.
        for (final MouseListener mouseListener : table.getMouseListeners()) {
            if (mouseListener instanceof UrlListener)
                return;
        }
        table.addMouseListener(new UrlListener());
    }

    private String wrapTedLinkIntoHtml(final String tedLink) {
        // The link fills both the href and the visible text through the repeated {0} placeholder.
        return tedLink == null ? null
                : MessageFormat.format("<html><a href=\"{0}\">{0}</a></html>", tedLink);
    }
}
