/*
 * Builds a message dialog with a read-only text area above a centred bar of up to three buttons
 * (OK, cancel and an optional third). It records which button closed it as an int that callers
 * read through getErgebnis once the dialog is hidden. Each constructor passes owner, title and
 * modality to JDialog and may override the line-break flag. It then runs one of the two initialize
 * methods, which lay out the components, size and centre the dialog and attach the closing
 * listeners. Buttons hide the dialog with setVisible(false) and do not dispose it.
 */
package de.pelberel.bescha.app.evergabeclient.clientdeprecation.messagedialogs;

import com.jgoodies.layout.builder.ButtonBarBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class CommonDialog extends JDialog {

    private JTextArea hinweistext = new JTextArea();
    private JButton thirdButton = new JButton();
    private JButton abbrechenButton = new JButton();
    private JButton okButton = new JButton();
    private boolean showOk;
    private boolean showThirdButton;
    /**
     * Defaults to true, so constructors without the flag still pass the message through
     * EvergabeMessageDialogs.autobreak.
     */
    private boolean autobreak = true;
    /**
     * Result code: 0 after OK; 1 after cancel when the third button is shown; 2 after cancel
     * without a third button, after the third button, after closing the window, and while no
     * button has been pressed.
     */
    private int returnType = 2;

    public CommonDialog(Frame owner, String title, boolean _autobreak, boolean modal, String meldung, boolean showAbbrechen, String abbrechenText,
            boolean showOk, String okText, boolean showThirdButton, String thirdButtonText) {
        super(owner, title, modal);
        this.autobreak = _autobreak;
        initialize(meldung, showAbbrechen, abbrechenText, showOk, okText, showThirdButton, thirdButtonText);
    }

    public CommonDialog(Dialog owner, String title, boolean _autobreak, boolean modal, String meldung, boolean showAbbrechen, String abbrechenText,
            boolean showOk, String okText, boolean showThirdButton, String thirdButtonText) {
        super(owner, title, modal);
        this.autobreak = _autobreak;
        initialize(meldung, showAbbrechen, abbrechenText, showOk, okText, showThirdButton, thirdButtonText);
    }

    public CommonDialog(Frame owner, String title, boolean modal, String meldung, boolean showAbbrechen, String abbrechenText, boolean showOk, String okText) {
        super(owner, title, modal);
        initialize(meldung, showAbbrechen, abbrechenText, showOk, okText);
    }

    public CommonDialog(Dialog owner, String title, boolean modal, String meldung, boolean showAbbrechen, String abbrechenText, boolean showOk,
            String okText) {
        super(owner, title, modal);
        initialize(meldung, showAbbrechen, abbrechenText, showOk, okText);
    }

    public CommonDialog(Frame owner, String title, boolean _autobreak, boolean modal, String meldung, boolean showAbbrechen, String abbrechenText,
            boolean showOk, String okText) {
        super(owner, title, modal);
        this.autobreak = _autobreak;
        initialize(meldung, showAbbrechen, abbrechenText, showOk, okText);
    }

    public CommonDialog(Dialog owner, String title, boolean _autobreak, boolean modal, String meldung, boolean showAbbrechen, String abbrechenText,
            boolean showOk, String okText) {
        super(owner, title, modal);
        this.autobreak = _autobreak;
        initialize(meldung, showAbbrechen, abbrechenText, showOk, okText);
    }

    public CommonDialog(JDialog owner, String title, boolean _autobreak, boolean modal, String meldung, boolean showAbbrechen, String abbrechenText,
            boolean showOk, String okText) {
        super(owner, title, modal);
        this.autobreak = _autobreak;
        initialize(meldung, showAbbrechen, abbrechenText, showOk, okText);
    }

    /**
     * The flag must be set before delegating, because the shared initialize reads it to decide
     * whether the third button joins the button bar.
     */
    public final void initialize(String meldung, boolean showAbbrechen, String abbrechenText, boolean showOk, String okText, boolean _showThirdButton,
            String thirdButtonText) {
        this.showThirdButton = _showThirdButton;
        thirdButton.setText(thirdButtonText);
        this.initialize(meldung, showAbbrechen, abbrechenText, showOk, okText);
        closeOnThirdButton();
    }

    public final void initialize(String meldung, boolean showAbbrechen, String abbrechenText, boolean _showOk, String okText) {
        abbrechenButton.setText(abbrechenText);

        this.showOk = _showOk;
        okButton.setText(okText);

        JPanel dialogComponentsPanel = new JPanel(new BorderLayout());
        dialogComponentsPanel.setBorder(Paddings.DIALOG);

        hinweistext.setEditable(false);
        hinweistext.setBackground(dialogComponentsPanel.getBackground());
        hinweistext.setBorder(BorderFactory.createEmptyBorder(10, 30, 10, 30));
        hinweistext.setText(this.autobreak ? EvergabeMessageDialogs.autobreak(meldung) : meldung);
        hinweistext.setFont(getFont());
        dialogComponentsPanel.add(hinweistext, BorderLayout.CENTER);

        ButtonBarBuilder buttonBar = new ButtonBarBuilder();
        buttonBar.padding(Paddings.BUTTON_BAR_PAD);

        // Growing gaps at both ends keep the visible buttons centred. Related gaps go only in
        // front of cancel and the third button, so OK, when shown, comes first with no leading
        // gap.
        buttonBar.addGrowingGap();
        if (this.showOk) {
            buttonBar.addButton(okButton);
        }
        if (showAbbrechen) {
            buttonBar.addRelatedGap();
            buttonBar.addButton(abbrechenButton);
        }

        if (showThirdButton) {
            buttonBar.addRelatedGap();
            buttonBar.addButton(thirdButton);
        }

        buttonBar.addGrowingGap();

        // ok oder cancel Button springt nun an wenn Enter gedrückt wird.
        if (this.showOk) {
            getRootPane().setDefaultButton(okButton);
        } else {
            getRootPane().setDefaultButton(abbrechenButton);
        }

        // set focus on button
        addComponentListener(new ComponentAdapter() {

            @Override
            public void componentShown(ComponentEvent ce) {
                // Focus follows the same choice as the default button and is applied each time the
                // dialog becomes visible.
                if (showOk) {
                    okButton.requestFocus();
                } else {
                    abbrechenButton.requestFocus();
                }
            }
        });

        dialogComponentsPanel.add(buttonBar.build(), BorderLayout.SOUTH);

        getContentPane().add(dialogComponentsPanel);

        // pack must run before the size checks so that getSize reflects the laid-out content.
        pack();

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = getSize();
        // Dialogs narrower than 400 pixels are widened; e.g. a packed width of 320 becomes 400
        // while the height is kept.
        if (frameSize.getWidth() < 400) {
            frameSize.width = 400;
            setSize(frameSize);
            frameSize = getSize();
        }
        // The clamping below only changes the local copy used to compute the position, not the
        // dialog size; e.g. a 400x200 dialog on a 1920x1080 screen is placed at (760, 440).
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

        // Listeners are attached once per initialize call; the seven-argument initialize adds the
        // third-button listener after this returns.
        closeOnAbbrechen();
        closeOnOk();
    }

    public final void closeOnThirdButton() {
        thirdButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent ae) {
                setReturnType(2);
                setVisible(false);
            }
        });
    }

    public final void closeOnAbbrechen() {
        abbrechenButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent ae) {
                if (showThirdButton) {
                    setReturnType(1);
                } else {
                    setReturnType(2);
                }
                setVisible(false);
            }
        });

        // Closing through the window frame reports 2 whether or not the third button is shown,
        // unlike the cancel button.
        addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                setReturnType(2);
            }
        });
    }

    public final void closeOnOk() {
        okButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent ae) {
                setReturnType(0);
                setVisible(false);
            }
        });
    }

    /**
     * Read this after a modal setVisible(true) returns; before any button press it still holds the
     * initial 2.
     */
    public final int getErgebnis() {
        return returnType;
    }

    protected final void setReturnType(int returnType) {
        this.returnType = returnType;
    }
}
