/*
 * Asks for a password in one of three modes (enter an existing one, set a new one, or change one),
 * showing one to three masked fields in label/field rows. The mode is set in the constructor
 * before the title and layout are built, because both read it. OK or Enter validates the input
 * and, if it passes, stores the entry and hides the dialog; cancel, Escape or closing the window
 * marks it cancelled. After the modal dialog returns, callers check isAbbrechen and then call
 * getPasswort, which disposes the dialog.
 */
package de.pelberel.bescha.app.evergabeclient.clientdeprecation.messagedialogs;

import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.AdminCommonError;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

public class DialogPasswort extends JDialog {

    private static final long serialVersionUID = -5574480133580212254L;

    /**
     * Texts come from a resource bundle named after the runtime class, so a subclass looks up a
     * bundle under its own name.
     */
    private final ResourceBundle messages = ResourceBundle.getBundle(this.getClass().getName());
    /**
     * Stays empty unless OK passed validation.
     */
    private String passwort1 = "";

    public static final int MODUS_GET_PASSWORD = 1;
    public static final int MODUS_NEW_PASSWORD = 2;
    public static final int MODUS_CHANGE_PASSWORD = 3;

    private final String initalMessage;
    /**
     * Holds one of the MODUS_ constants. Any other value shows a single row labelled as in
     * MODUS_GET_PASSWORD but still gets the eight-character minimum.
     */
    private int modus;

    private boolean abbrechen = false;

    private final JPanel buttonPanel = new JPanel();
    private final JLabel labelMessage = new JLabel();
    private final JPasswordField passwordField = new JPasswordField();
    private final JPasswordField passwordRetypeField = new JPasswordField();
    private final JPasswordField passwordOldField = new JPasswordField();

    private final ClientButton buttonOkay = new ClientButton(true);
    private final JButton buttonAbbrechen = new JButton();

    public DialogPasswort(JFrame parent, final String _title, final String message, final boolean _modal, final int _modus) {
        super(parent, _title, _modal);
        // Set before setTitle, which picks a default title from the mode when _title is null.
        this.setModus(_modus);
        setTitle(_title);
        try {
            // A null message falls back to the bundle's initial message.
            if (message != null) {
                this.initalMessage = message;
            } else {
                this.initalMessage = messages.getString("DialogPasswort.Password.InitialMessage");
            }
            initialize();
        } catch (Exception e) {
            // Any failure while loading texts or building the layout, e.g. a missing bundle key,
            // surfaces as a ClientTechnicalException with INIT_GUI_ERROR.
            throw new ClientTechnicalException(AdminCommonError.INIT_GUI_ERROR, new String[] { "DialogPasswort" }, e);
        }
    }

    public DialogPasswort(final JDialog parent, final String _title, final String message, final boolean _modal, final int _modus) {
        super(parent, _title, _modal);
        this.setModus(_modus);
        setTitle(_title);
        try {
            if (message != null) {
                this.initalMessage = message;
            } else {
                this.initalMessage = messages.getString("DialogPasswort.Password.InitialMessage");
            }
            initialize();
        } catch (Exception e) {
            throw new ClientTechnicalException(AdminCommonError.INIT_GUI_ERROR, new String[] { "DialogPasswort" }, e);
        }
    }

    private void initialize() {
        registerListener();
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        labelMessage.setText(initalMessage);
        BorderLayout borderLayout = new BorderLayout(5, 5);
        JPanel contentPanel = new JPanel(borderLayout);
        contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));

        labelMessage.setText(initalMessage);
        labelMessage.setHorizontalAlignment(SwingConstants.CENTER);
        contentPanel.add(labelMessage, BorderLayout.NORTH);
        // Zero rows and two columns let the grid add one row per label/field pair: three rows when
        // changing, two for a new password, one when only asking.
        JPanel passwordFieldPanel = new JPanel(new GridLayout(0, 2, 5, 5));

        if (getModus() == MODUS_CHANGE_PASSWORD) {
            JLabel labelPassword = new JLabel();
            labelPassword.setText(messages.getString("DialogPasswort.Password.LabelPasswordOld"));
            labelPassword.setHorizontalTextPosition(SwingConstants.RIGHT);
            labelPassword.setHorizontalAlignment(SwingConstants.RIGHT);
            passwordFieldPanel.add(labelPassword);
            passwordOldField.setMinimumSize(new Dimension(100, 21));
            passwordOldField.setPreferredSize(new Dimension(100, 21));
            passwordFieldPanel.add(passwordOldField);
        }

        JLabel labelPassword = new JLabel();
        if (getModus() == MODUS_NEW_PASSWORD) {
            labelPassword.setText(messages.getString("DialogPasswort.Password.LabelPasswordNew"));
        } else {
            labelPassword.setText(messages.getString("DialogPasswort.Password.LabelPassword"));
        }
        labelPassword.setHorizontalTextPosition(SwingConstants.RIGHT);
        labelPassword.setHorizontalAlignment(SwingConstants.RIGHT);
        passwordFieldPanel.add(labelPassword);
        passwordField.setMinimumSize(new Dimension(100, 21));
        passwordField.setPreferredSize(new Dimension(100, 21));
        passwordFieldPanel.add(passwordField);

        if (getModus() == MODUS_CHANGE_PASSWORD || getModus() == MODUS_NEW_PASSWORD) {
            labelPassword = new JLabel();
            labelPassword.setText(messages.getString("DialogPasswort.Password.LabelPasswordReNew"));
            labelPassword.setHorizontalTextPosition(SwingConstants.RIGHT);
            labelPassword.setHorizontalAlignment(SwingConstants.RIGHT);
            passwordFieldPanel.add(labelPassword);
            passwordRetypeField.setMinimumSize(new Dimension(100, 21));
            passwordRetypeField.setPreferredSize(new Dimension(100, 21));
            passwordFieldPanel.add(passwordRetypeField);
        }
        contentPanel.add(passwordFieldPanel, BorderLayout.CENTER);

        buttonOkay.setMaximumSize(new Dimension(93, 27));
        buttonOkay.setMinimumSize(new Dimension(93, 27));
        buttonOkay.setPreferredSize(new Dimension(93, 27));
        buttonOkay.setText(messages.getString("Common.ButtonOK"));
        buttonOkay.addActionListener(e -> okayActionPerformed());
        buttonPanel.add(buttonOkay);

        buttonAbbrechen.setMaximumSize(new Dimension(93, 27));
        buttonAbbrechen.setMinimumSize(new Dimension(93, 27));
        buttonAbbrechen.setPreferredSize(new Dimension(93, 27));
        buttonAbbrechen.setText(messages.getString("Common.ButtonCancel"));
        buttonAbbrechen.addActionListener(e -> cancelActionPerformed());
        buttonPanel.add(buttonAbbrechen);
        contentPanel.add(buttonPanel, BorderLayout.SOUTH);

        setContentPane(contentPanel);

        // pack sizes the dialog from the rows chosen above, and center relies on that size.
        pack();
        center();

    }

    /**
     * Runs the checks in order and stops at the first failure, reporting it as an exception
     * carrying the localized error text. The trimmed first entry needs at least eight characters
     * except when only asking. When changing, the trimmed old password needs eight too, and for
     * new or changed passwords the retype must match the first entry. E.g. "  abc12345 " trims to
     * eight characters and passes the length rule.
     */
    private boolean validatePassword() throws Exception {
        final String password = new String(passwordField.getPassword()).trim();
        final String password2 = new String(passwordRetypeField.getPassword());

        if (getModus() != MODUS_GET_PASSWORD && password.length() < 8) {
            throw new Exception(messages.getString("DialogPasswort.Password.ErrorMessageLength"));
        } else if (getModus() == MODUS_CHANGE_PASSWORD && new String(passwordOldField.getPassword()).trim().length() < 8) {
            throw new Exception(messages.getString("DialogPasswort.Password.ErrorMessageLength"));
        } else if ((getModus() == MODUS_NEW_PASSWORD || getModus() == MODUS_CHANGE_PASSWORD) && !password.equals(password2)) {
            throw new Exception(messages.getString("DialogPasswort.Password.ErrorMessageNotEqual"));
        }
        return true;
    }

    /**
     * Disposes the dialog before returning, so call it after the modal dialog has closed; it
     * returns the empty string if OK never passed validation.
     */
    public String getPasswort() {
        this.dispose();
        return passwort1;
    }

    public void setModus(int modus) {
        this.modus = modus;
    }

    public int getModus() {
        return modus;
    }

    public boolean isAbbrechen() {
        return abbrechen;
    }

    /**
     * Validation failures are shown through EvergabeMessageDialogs.showInfo and keep the dialog
     * open for correction; on success the untrimmed field content is stored before the dialog is
     * hidden.
     */
    private void okayActionPerformed() {
        try {
            if (validatePassword()) {
                passwordField.requestFocus();
                passwort1 = new String(passwordField.getPassword());
                abbrechen = false;
                setVisible(false);
            }
        } catch (Exception e) {
            EvergabeMessageDialogs.showInfo(this, e.getMessage());
        }

    }

    /**
     * Also reached through Escape and the window close button, so every way of leaving without OK
     * marks the dialog cancelled.
     */
    private void cancelActionPerformed() {
        abbrechen = true;
        setVisible(false);
    }

    public void registerListener() {

        // With DISPOSE_ON_CLOSE the window is disposed after this listener runs, but abbrechen is
        // already set, so callers still see a cancel.
        addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(final WindowEvent e) {
                cancelActionPerformed();
            }
        });

        // Both bindings fire whenever the dialog window has focus, whichever component holds it,
        // so Enter confirms even from a password field.
        getRootPane().registerKeyboardAction(e -> okayActionPerformed(), KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

        getRootPane().registerKeyboardAction(e -> cancelActionPerformed(), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

    }

    /**
     * Only the position used for centring is clamped to the screen, not the dialog size; e.g. a
     * 300x150 dialog on a 1280x1024 screen lands at (490, 437).
     */
    public void center() {
        final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        final Dimension frameSize = this.getSize();

        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    }

    /**
     * A null title is replaced by a mode-specific bundle text; an unknown mode leaves it null.
     */
    @Override
    public void setTitle(String title) {

        if (title == null) {
            if (this.getModus() == MODUS_NEW_PASSWORD) {
                title = messages.getString("DialogPasswort.Password.TitleNew");
            } else if (this.getModus() == MODUS_GET_PASSWORD) {
                title = messages.getString("Common.TitleRequiredAuthorization");
            } else if (this.getModus() == MODUS_CHANGE_PASSWORD) {
                title = messages.getString("DialogPasswort.Password.TitleChange");
            }
        }
        super.setTitle(title);
    }

}
