/*
 * Shows sent-notice records as rows of a twelve-column Swing table, with column names, value types
 * and index constants kept in the same order. setData replaces the whole row list. getValueAt maps
 * each column index to one getter of the row. applyTo wires a JTable to this model: it installs
 * renderers for date and rejection-reason cells, sets two column widths and registers a mouse
 * listener. When a cell in the link column is clicked, that listener passes the row's raw link to
 * browse, which opens it in the desktop browser.
 */
package de.pelberel.bescha.app.evergabeclient.clientcomponent.esender;

import com.jgoodies.binding.adapter.AbstractTableAdapter;
import com.jgoodies.common.swing.collect.ArrayListModel;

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

/**
 * A table model for the e-Sender overview screen.
 */
public class EsenderTableModel extends AbstractTableAdapter<SentNoticeMetaData> {

    private static final Logger        LOG           =
                                                           LoggerFactory
                                                                   .getLogger(EsenderTableModel.class);

    /**
     * The order of the names must match the index constants below and COLUMN_TYPES, because all
     * three are addressed by the same column index.
     */
    private static final List<String>  COLUMN_NAMES  = Collections.unmodifiableList(Arrays.asList(//
                                                         "ID", //
                                                         "SubmissionID", //
                                                         "VVGz", //
                                                         "Formular", //
                                                         "Referenznr", //
                                                         "Bekanntmachungsnr", //
                                                         "Versandt", //
                                                         "Antwort", //
                                                         "Veröffentlicht", //
                                                         "Status", //
                                                         "Dokument", //
                                                         "Ablehnungsgrund"));

    /**
     * JTable picks a default renderer by these classes: the three Date columns get the date
     * renderer and the last column gets the reason-code renderer from applyTo.
     */
    private static final List<Class<?>> COLUMN_TYPES = Collections.unmodifiableList(Arrays.asList(//
                                                         Long.class, //
                                                         Long.class, //
                                                         String.class, //
                                                         String.class, //
                                                         String.class, //
                                                         String.class, //
                                                         Date.class, //
                                                         Date.class, //
                                                         Date.class, //
                                                         String.class, //
                                                         String.class, //
                                                         TedReasonCode.class));

    /**
     * These indices are shared by getValueAt, applyTo, the date renderer and UrlListener, so
     * moving a column means changing the constant, the name and the type together.
     */
    static final int                   ID_COLUMN                   = 0;

    static final int                   SUBMISSION_ID_COLUMN        = 1;

    static final int                   REFERENCE_NUMBER_COLUMN     = 2;

    static final int                   FORMULAR_TYPE_COLUMN        = 3;

    static final int                   NO_DOC_EXT_COLUMN           = 4;

    static final int                   NO_DOC_OJS_COLUMN           = 5;

    static final int                   SHIPPING_DATE_COLUMN        = 6;

    static final int                   ANSWER_DATE_COLUMN          = 7;

    static final int                   PUBLICATION_DATE_COLUMN     = 8;

    static final int                   ESENDER_STATUS_COLUMN       = 9;

    static final int                   TEDLINK_COLUMN              = 10;

    static final int                   ESENDER_REJECTION_REASON_COLUMN = 11;

    /**
     * Preferred widths in pixels, set in applyTo for the ID and form-type columns only.
     */
    static final int                   ID_COLUMN_WIDTH             = 25;

    static final int                   FORMULAR_TYPE_COLUMN_WIDTH  = 55;

    public EsenderTableModel() {
        // The column names become the header array; the empty array only supplies the element
        // type, and toArray allocates one of the right size.
        super(COLUMN_NAMES.toArray(ArrayUtils.EMPTY_STRING_ARRAY));
    }

    @Override
    public Object getValueAt(final int rowIndex, final int columnIndex) {
        // rowIndex is a model index, as the TableModel contract requires, so no view-to-model
        // conversion is needed here.
        SentNoticeMetaData e = (SentNoticeMetaData) getRow(rowIndex);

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
        case TEDLINK_COLUMN:
            // The link is wrapped in HTML so the label draws it as a hyperlink; a null link stays
            // null and the cell is empty.
            return wrapTedLinkIntoHtml(e.getTedLink());
        case ESENDER_REJECTION_REASON_COLUMN:
            return e.getTedReasonCode();
        default:
            // Reached only for an index outside 0 to 11; the table itself never asks for one,
            // because it has twelve column names.
            return e.toString();
        }
    }

    @Override
    public Class<?> getColumnClass(final int columnIndex) {
        // An index outside the list throws IndexOutOfBoundsException from List.get.
        return COLUMN_TYPES.get(columnIndex);
    }

    public void applyTo(final JTable table) {
        // The model is set first so the table builds its twelve columns before getColumn is called
        // by index below.
        table.setModel(this);
        table.setDefaultRenderer(Date.class, createCellRendererForDateColumn());
        table.setDefaultRenderer(TedReasonCode.class, createCellRendererForTedReasonCodeColumn());
        // Calling applyTo again on the same table adds no second listener, so a click never opens
        // the browser twice.
        addUrlListener(table);
        table.getColumnModel().getColumn(ID_COLUMN).setPreferredWidth(ID_COLUMN_WIDTH);
        table.getColumnModel().getColumn(FORMULAR_TYPE_COLUMN)
                .setPreferredWidth(FORMULAR_TYPE_COLUMN_WIDTH);
    }

    private DefaultTableCellRenderer createCellRendererForTedReasonCodeColumn() {
        DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer() {

            @Override
            public Component getTableCellRendererComponent(final JTable table,
                    final Object value, final boolean isSelected, final boolean hasFocus,
                    final int row, final int column) {

                // The default renderer is a JLabel; super applies selection colours and a default
                // text, which the lines below then replace.
                JLabel component = (JLabel) super.getTableCellRendererComponent(table, value,
                        isSelected, hasFocus, row, column);

                // Null and any other value keep the text set by super; null shows as an empty
                // cell.
                if (value instanceof TedReasonCode) {
                    TedReasonCode code = (TedReasonCode) value;
                    // The German description is also the tooltip, so text cut off in a narrow
                    // column can still be read on hover.
                    String tedReasonCodeDescription = code.toLocalizedString(Locale.GERMAN);
                    component.setText(tedReasonCodeDescription);
                    component.setToolTipText(tedReasonCodeDescription);
                }
                return component;
            }

        };
        return cellRenderer;
    }

    private DefaultTableCellRenderer createCellRendererForDateColumn() {
        DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer() {

            @Override
            public Component getTableCellRendererComponent(final JTable table,
                    final Object value, final boolean isSelected, final boolean hasFocus,
                    final int row, final int column) {

                Object formattedValue = value;
                // Null and non-Date values pass through unchanged to the default rendering.
                if (formattedValue instanceof Date) {
                    SimpleDateFormat formatter;
                    // The publication date shows only day, month and four-digit year, while the
                    // other date columns also show hours and minutes. The check uses the column
                    // index the renderer receives.
                    if (column != PUBLICATION_DATE_COLUMN) {
                        // A new formatter is built on every call, so no SimpleDateFormat instance
                        // is shared between calls.
                        formatter = new SimpleDateFormat("dd.MM.yyyy HH:mm");
                    } else {
                        formatter = new SimpleDateFormat("dd.MM.yyyy");
                    }
                    formattedValue = formatter.format(value);
                }
                // The formatted string, not the Date, goes to super, which turns it into the label
                // text.
                return super.getTableCellRendererComponent(table, formattedValue, isSelected,
                        hasFocus, row, column);
            }
        };
        return cellRenderer;
    }

    public void setData(final Collection<SentNoticeMetaData> entries) {
        // The whole row list is replaced, and the collection's iteration order becomes the row
        // order.
        setListModel(new ArrayListModel<SentNoticeMetaData>(entries));
    }

    /**
     * A listener that can open an URL inside the system's default web browser when a cell with an
     * URL is clicked.
     */
    static class UrlListener extends MouseAdapter {

        @Override
        public void mouseClicked(final MouseEvent e) {
            // The listener is added only to JTables in addUrlListener, so the event source can be
            // cast safely.
            JTable table = (JTable) e.getSource();
            // The listener stays on the table if its model is swapped, so clicks on tables backed
            // by another model are ignored.
            if (!(table.getModel() instanceof EsenderTableModel)) {
                return;
            }
            EsenderTableModel model = (EsenderTableModel) table.getModel();
            // The selected column is used, so the click must also select the cell; any column
            // other than the link column is ignored.
            int column = table.getSelectedColumn();
            if (column != TEDLINK_COLUMN) {
                return;
            }
            int rowIndex = table.getSelectedRow();
            // getSelectedRow returns -1 when no row is selected.
            if (rowIndex < 0) {
                return;
            }
            // The view row is converted to a model row so a sorted or filtered table still opens
            // the link of the row that was clicked.
            int convertedRowIndex = table.convertRowIndexToModel(rowIndex);
            SentNoticeMetaData metaData = (SentNoticeMetaData) model.getRow(convertedRowIndex);
            if (metaData == null) {
                return;
            }

            String tedLink = metaData.getTedLink();
            // Both null and an empty link end the handling without opening anything.
            if (StringUtils.isEmpty(tedLink)) {
                return;
            }
            // The raw link is passed, not the HTML string that the cell displays.
            browse(tedLink);
        }

    }

    /**
     * Tries to launch the system's available web browser with the given URL.
     * 
     * @param url
     *            A url that should be openend in a web browser.
     */
    static void browse(final String url) {
        // Headless or unsupported environments return silently, with no warning logged.
        if (!Desktop.isDesktopSupported()) {
            return;
        }
        Desktop desktop = Desktop.getDesktop();
        if (!desktop.isSupported(Desktop.Action.BROWSE)) {
            return;
        }
        try {
            // A link that is not a valid URI, or a browser that cannot start, is only logged as a
            // warning; the caller never sees an exception.
            URI uri = new URI(url);
            desktop.browse(uri);
        } catch (URISyntaxException e) {
            LOG.warn("Cannot parse uri '" + url + "'!", e);
        } catch (IOException e) {
            LOG.warn("Cannot open web browser for '" + url + "'!", e);
        }

    }

    private void addUrlListener(final JTable table) {
        // This scans the listeners already on the table for a UrlListener, so at most one is ever
        // added by this method.
        for (MouseListener mouseListener : table.getMouseListeners()) {
            if (mouseListener instanceof UrlListener) {
                return;
            }
        }
        table.addMouseListener(new UrlListener());
    }

    private String wrapTedLinkIntoHtml(final String tedLink) {
        // With tedLink "abc" the result is <html><a href="abc">abc</a></html>: both placeholders
        // take the same argument.
        return tedLink == null ? null : MessageFormat.format("<html><a href=\"{0}\">{0}</a></html>",
                tedLink);
    }

}
