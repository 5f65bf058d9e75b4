/*
 * Modal dialog that pages through registered descriptors with a CardLayout: each page's component
 * is a card named by its key's toString, and the descriptors decide where Back and Next lead. Next
 * closes with FINISH_RETURN_CODE when the current page answers FINISH, while Cancel and the
 * window's close button both end with CANCEL_RETURN_CODE. The caller registers the pages, calls
 * updateLanguage and setCurrentPanel with the start key, and then calls showModalDialog, which
 * blocks until close disposes the dialog. A start page must be set before showing, because the
 * button handlers read currentPanel.
 */
package de.pelberel.bescha.app.evergabeclient.clientcomponent.wizard;

import com.daltafen.evergabe.clientcommon.Messages;

import de.pelberel.bescha.app.evergabeclient.clientcomponent.component.DialogHeaderPanel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Modaler Dialog, der die registrierten Seiten ({@link AbstractWizardPanelDescriptor}) mit Zurück,
 * Weiter bzw. Fertigstellen und Abbrechen durchblättert. Oben steht ein Kopf mit Überschrift und
 * Text der Seite.
 */
public class Wizard extends JDialog {

    /** Ergebnis nach Fertigstellen. */
    public static final int FINISH_RETURN_CODE = 0;

    /** Ergebnis nach Abbrechen oder Schließen. */
    public static final int CANCEL_RETURN_CODE = 1;

    /**
     * Looked up by setCurrentPanel; a second put with an equal key replaces the earlier descriptor
     * in this map.
     */
    private final Map<Object, AbstractWizardPanelDescriptor> panels = new HashMap<>();
    private final DialogHeaderPanel headerPanel = new DialogHeaderPanel();
    private final CardLayout cardLayout = new CardLayout();
    private final JPanel cardPanel = new JPanel(cardLayout);
    private final JButton backButton = new JButton();
    private final JButton nextButton = new JButton();
    private final JButton cancelButton = new JButton();
    private AbstractWizardPanelDescriptor currentPanel;
    /**
     * Both labels stay null until updateLanguage runs, so the Next button has no text before then.
     */
    private String nextText;
    private String finishText;
    /**
     * Starts as cancel, so every way out other than Finish reports cancel.
     */
    private int returnCode = CANCEL_RETURN_CODE;

    public Wizard(Frame owner) {
        super(owner, true);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(backButton);
        buttonPanel.add(nextButton);
        buttonPanel.add(cancelButton);
        getContentPane().add(headerPanel, BorderLayout.NORTH);
        getContentPane().add(cardPanel, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        // Back reuses setCurrentPanel, which throws IllegalArgumentException for an unknown key;
        // the button is enabled only when the page's back key is not null.
        backButton.addActionListener(e -> setCurrentPanel(currentPanel.getBackPanelDescriptor()));
        nextButton.addActionListener(e -> next());
        cancelButton.addActionListener(e -> close(CANCEL_RETURN_CODE));
        // The frame's close button is routed through close, so the return code is set in one
        // place.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                close(CANCEL_RETURN_CODE);
            }
        });
    }

    /**
     * Nimmt eine Seite unter ihrer Kennung auf.
     */
    public void registerWizardPanel(Object id, AbstractWizardPanelDescriptor panel) {
        panel.setWizard(this);
        panels.put(id, panel);
        // setCurrentPanel shows the card under id.toString(), so different keys need different
        // strings.
        cardPanel.add(panel.getPanelComponent(), id.toString());
    }

    /**
     * Zeigt die Seite mit der Kennung; Zurück ist nur aktiv, wenn die Seite eine vorige hat.
     */
    public void setCurrentPanel(Object id) {
        AbstractWizardPanelDescriptor panel = panels.get(id);
        if (panel == null) {
            throw new IllegalArgumentException("Keine Wizard-Seite mit der Kennung " + id);
        }
        currentPanel = panel;
        // aboutToDisplayPanel runs before the buttons are updated and the card is shown, so a page
        // can still change its back or next key there and the buttons follow; displayingPanel runs
        // only after the card is visible.
        panel.aboutToDisplayPanel();
        backButton.setEnabled(panel.getBackPanelDescriptor() != null);
        updateNextButtonText();
        cardLayout.show(cardPanel, id.toString());
        panel.displayingPanel();
    }

    public void setHeader(String title, String text) {
        headerPanel.setText(title, text);
    }

    public void setNextFinishButtonEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    /**
     * Liest die Beschriftung der Knöpfe in der Sprache aus den gemeinsamen Texten des Clients.
     */
    public void updateLanguage(Locale language) {
        // Only the language code is used; for example, Locale.GERMANY gives "de".
        String lang = language.getLanguage();
        backButton.setText(Messages.getString("Wizard.Back", lang));
        nextText = Messages.getString("Wizard.Next", lang);
        finishText = Messages.getString("Wizard.Finish", lang);
        cancelButton.setText(Messages.getString("Wizard.Cancel", lang));
        // Also needed here, because the Next label depends both on these texts and on the current
        // page.
        updateNextButtonText();
    }

    /**
     * Zeigt den Dialog in der Größe über seinem Besitzer und wartet, bis er schließt.
     *
     * @return {@link #FINISH_RETURN_CODE} oder {@link #CANCEL_RETURN_CODE}
     */
    public int showModalDialog(int width, int height) {
        // Reset on every call, so a dialog shown again does not report the previous result.
        returnCode = CANCEL_RETURN_CODE;
        setSize(width, height);
        setLocationRelativeTo(getOwner());
        // Blocks here, since the dialog is modal, until close disposes it.
        setVisible(true);
        return returnCode;
    }

    private void next() {
        // A page can veto Next, and then the page, the buttons and the return code stay unchanged.
        if (!currentPanel.canChangeToNextPanel()) {
            return;
        }
        Object nextId = currentPanel.getNextPanelDescriptor();
        // FINISH.equals also copes with a null key; null then leaves the current page showing.
        if (AbstractWizardPanelDescriptor.FINISH.equals(nextId)) {
            close(FINISH_RETURN_CODE);
        } else if (nextId != null) {
            setCurrentPanel(nextId);
        }
    }

    private void updateNextButtonText() {
        // Before any page is set, currentPanel is null and the button shows the Next text.
        boolean last = currentPanel != null
                && AbstractWizardPanelDescriptor.FINISH.equals(currentPanel.getNextPanelDescriptor());
        nextButton.setText(last ? finishText : nextText);
    }

    private void close(int code) {
        returnCode = code;
        // dispose ends the modal setVisible call in showModalDialog, which then returns this code.
        dispose();
    }
}
