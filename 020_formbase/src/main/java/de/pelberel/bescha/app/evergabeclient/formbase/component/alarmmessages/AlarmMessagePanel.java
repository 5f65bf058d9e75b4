/*
 * Renders one alarm message as a bold title above a read-only HTML pane, followed by a separator.
 * The content string is treated as Confluence wiki markup. removeHtmlTags first keeps only the
 * text of any HTML in it. confluenceMarkupToHtml then converts the remaining markup into an HTML
 * fragment with Mylyn WikiText, and formatContent wraps that fragment in a full document with the
 * shared style block. The constructor fills the title label and the pane before createContentPanel
 * adds them. Activated links open in the desktop browser, and any failure is only logged.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.component.alarmmessages;

import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentFactory;
import de.pelberel.bescha.app.evergabeclient.formbase.layout.SimpleComponentLayout;

import java.awt.Desktop;
import java.awt.Font;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URISyntaxException;

import javax.swing.BoxLayout;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.event.HyperlinkEvent;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.mylyn.wikitext.confluence.ConfluenceLanguage;
import org.eclipse.mylyn.wikitext.parser.MarkupParser;
import org.eclipse.mylyn.wikitext.parser.builder.HtmlDocumentBuilder;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.NodeTraversor;
import org.jsoup.select.NodeVisitor;

@Slf4j
public class AlarmMessagePanel extends JPanel {
    private final JLabel titleLabel = ComponentFactory.createLabel();

    /**
     * The font size comes from a freshly created label, so the HTML text matches the label size;
     * it is computed once, at class load. formatted applies only to the second literal, which
     * holds the only %d.
     */
    private static final String STYLE = "<style> p { margin: 0; } "
            + "body { font-family: sans-serif; font-size: %d; } </style>".formatted(ComponentFactory.createLabel().getFont().getSize());

    /**
     * HTML-capable pane, so the converted markup is rendered rather than shown as source.
     */
    private final JEditorPane contentTextArea = new JEditorPane();

    public AlarmMessagePanel(final String title, final String content) {
        super();
        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        initAlarmMessageTitle(title);
        initAlarmMessageContent(content);

        this.add(createContentPanel());
    }

    private void initAlarmMessageTitle(final String title) {
        titleLabel.setText(title);
    }

    private void initAlarmMessageContent(final String content) {
        // The content type must be set before setText, or the text would be shown as plain text
        // instead of parsed as HTML.
        contentTextArea.setContentType("text/html");
        // Swing's HTML pane fires hyperlink events only while the pane is not editable, so the
        // link listener below depends on this.
        contentTextArea.setEditable(Boolean.FALSE);
        contentTextArea.setText(formatContent(content));
        contentTextArea.setEnabled(Boolean.TRUE);

        contentTextArea.addHyperlinkListener(e -> {
            // Only a click (ACTIVATED) opens the link; ENTERED and EXITED events are ignored.
            if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                try {
                    Desktop.getDesktop().browse(e.getURL().toURI());
                } catch (IOException ex) {
                    // Raised when the browser cannot be launched; the panel stays as it is.
                    log.error("Der Hyperlink '{}' konnte nicht geöffnet werden", e.getURL(), ex);
                } catch (URISyntaxException ex) {
                    log.warn("Der Hyperlink '{}' entspricht nicht dem URI format und konnte deswegen nicht geöffnet werden", e.getURL(), ex);
                }
            }
        });
    }

    /**
     * For the input "Hallo", the result is "<html>", the style block, "<body>", a paragraph
     * holding Hallo, and then the closing tags.
     */
    String formatContent(final String confluenceMarkup) {
        return "<html>" + STYLE + "<body>" + confluenceMarkupToHtml(confluenceMarkup) + "</body></html>";
    }

    String confluenceMarkupToHtml(final String confluenceMarkup) {
        final StringWriter writer = new StringWriter();

        // htmlDocumentBuilder builds html code
        final HtmlDocumentBuilder documentBuilder = new HtmlDocumentBuilder(writer);
        // Without this, the builder would emit its own html and body wrappers, which formatContent
        // already adds, leaving nested documents.
        documentBuilder.setEmitAsDocument(Boolean.FALSE);

        // markup parser parses confluence markup to a html code
        final MarkupParser parser = new MarkupParser(new ConfluenceLanguage());
        parser.setBuilder(documentBuilder);

        // Tags are stripped before parsing, so raw HTML in the message never reaches the pane;
        // only its text, read as Confluence markup, is converted.
        parser.parse(removeHtmlTags(confluenceMarkup));

        return writer.toString();
    }

    String removeHtmlTags(final String message) {
        // Null, empty or whitespace-only input is returned unchanged, without parsing.
        if (StringUtils.isBlank(message)) {
            return message;
        }
        final Document parsed = Jsoup.parse(message);

        final StringWriter stringWriter = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(stringWriter);

        // The traversal is depth-first and head runs on entering a node, so text nodes are written
        // in document order.
        NodeTraversor.traverse(new NodeVisitor() {

            @Override
            public void head(final Node node, final int depth) {
                if (node instanceof TextNode textNode) {
                    // Each text node goes on its own line, with its whitespace unnormalised; for
                    // example, "<b>x</b> y" gives "x", a line separator and " y".
                    printWriter.println(textNode.getWholeText());
                }
            }

            @Override
            public void tail(final Node node, final int depth) {
                // no implementation required
            }
        }, parsed);
        // trim drops the trailing line separator left by the last println.
        return stringWriter.toString().trim();
    }

    private JPanel createContentPanel() {
        titleLabel.setFont(new Font("TitledBorder.font", Font.BOLD, 14));
        // The pane takes the label's background, so it does not stand out from the panel.
        contentTextArea.setBackground(titleLabel.getBackground());

        return ComponentFactory.createSimpleComponent(SimpleComponentLayout.LINE_GAP, titleLabel, contentTextArea, new JSeparator());
    }

}
