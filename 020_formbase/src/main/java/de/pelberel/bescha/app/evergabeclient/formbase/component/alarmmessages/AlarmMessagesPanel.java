/*
 * Builds the alarm dialog content: a scrollable, vertically stacked message area in the centre and
 * a close button at the bottom. The controller fills messagesPanel and wires closeButton; this
 * class only lays them out.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.component.alarmmessages;

import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentFactory;
import de.pelberel.bescha.app.evergabeclient.formbase.layout.SimpleComponentLayout;

import jakarta.inject.Inject;

import java.awt.BorderLayout;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

public class AlarmMessagesPanel extends JPanel {
    /**
     * Resolved from the class's canonical name, so the properties file sits in this package. The
     * controller also reads the dialog title from it.
     */
    static final ResourceBundle BUNDLE = ResourceBundle.getBundle(AlarmMessagesPanel.class.getCanonicalName());

    private final JPanel messagesPanel = ComponentFactory.createPanel();
    private final JButton closeButton = ComponentFactory.createButton(BUNDLE.getString("closeButton"));

    @Inject
    public AlarmMessagesPanel() {
        super(new BorderLayout());
        // The vertical BoxLayout stacks the added AlarmMessagePanels top to bottom in the order
        // they are added.
        messagesPanel.setLayout(new BoxLayout(messagesPanel, BoxLayout.Y_AXIS));
        // The messages panel is wrapped before being placed in the scroll pane, so long lists
        // scroll while the button bar stays fixed.
        add(ComponentFactory.createScrollPane(createMessagesPanel()), BorderLayout.CENTER);
        closeButton.setFocusPainted(Boolean.FALSE);
        add(createButtonBar(), BorderLayout.SOUTH);
    }

    private JPanel createButtonBar() {
        return ComponentFactory.createSimpleComponent(
                SimpleComponentLayout.LINE_GAP_AND_PADDING,
                ComponentFactory.createGluedButtonBarPanel(closeButton));
    }

    private JPanel createMessagesPanel() {
        return ComponentFactory.createSimpleComponent(SimpleComponentLayout.LINE_GAP_AND_PADDING, messagesPanel);
    }

    public JPanel getMessagesPanel() {
        return messagesPanel;
    }

    public JButton getCloseButton() {
        return closeButton;
    }
}
