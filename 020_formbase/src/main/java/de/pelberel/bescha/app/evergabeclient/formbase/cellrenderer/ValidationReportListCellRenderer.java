package de.pelberel.bescha.app.evergabeclient.formbase.cellrenderer;

import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import java.awt.Component;
import java.text.MessageFormat;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingConstants;

import org.apache.commons.lang3.Strings;

public class ValidationReportListCellRenderer extends DefaultListCellRenderer {

    /**
     * Width for a message. If longer wrap into next row.
     */
    private static final int VALIDATION_MESSAGE_WIDTH = 720;

    @Override
    public Component getListCellRendererComponent(
            JList<?> list,
            Object value,
            int index,
            boolean isSelected,
            boolean cellHasFocus) {
        // Selection and focus are passed as false, so an entry never shows selection colours or a
        // focus border.
        JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, false, false);
        // Every value must be a ValidationMessage. A null value fails at the severity lookup.
        ValidationMessage message = (ValidationMessage) value;
        label.setHorizontalTextPosition(SwingConstants.RIGHT);
        label.setVerticalTextPosition(SwingConstants.TOP);
        label.setIcon(ValidationResultViewFactory.getIcon(message.severity()));
        label.setText(breakMessageText(message.formattedText(), VALIDATION_MESSAGE_WIDTH));
        label.setOpaque(false);
        return label;
    }

    /**
     * 
     * @param message
     *            the content of the message box, without breaks
     * @param width
     *            the maximal width of the msgbox
     * @return a HTML string with breaks
     */
    private String breakMessageText(String message, int width) {
        // Wraps the text in a fixed-width div so Swing's HTML rendering breaks long lines. With
        // 720 the result is "<html><div width=720px>…</div></html>". Prefix and suffix are checked
        // case-insensitively, so text that already has them is not wrapped twice. MessageFormat
        // groups digits by locale, so widths of 1000 or more would not give a plain number.
        final String htmlPre = Strings.CI.prependIfMissing(message, MessageFormat.format("<html><div width={0}px>", width));
        return Strings.CI.appendIfMissing(htmlPre, "</div></html>");
    }

}
