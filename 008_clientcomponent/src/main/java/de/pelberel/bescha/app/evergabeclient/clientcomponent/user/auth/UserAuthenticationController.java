package de.pelberel.bescha.app.evergabeclient.clientcomponent.user.auth;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.beans.BeanAdapter;
import com.jgoodies.binding.value.ConverterValueModel;
import com.jgoodies.components.JGPasswordField;

import de.pelberel.bescha.app.evergabeclient.clientcomponent.certificatefilereader.ui.CertificateFileChooser;
import de.pelberel.bescha.app.evergabeclient.clientcontroller.session.SessionManager;
import de.pelberel.bescha.app.evergabeclient.formbase.controller.BaseController;
import de.pelberel.bescha.app.evergabeclient.formbase.set.IconSet;

import jakarta.inject.Inject;

import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Optional;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

import lombok.Getter;
import lombok.Setter;

/**
 * Der Controller der Anwendung ist für das Binding der View, die Lebenszyklusabläufe und anderweitige Geschäftslogik zwischen dem UserAuthenticationModel und
 * der View zuständig.
 *
 */
public class UserAuthenticationController extends BaseController<UserAuthenticationModel, UserAuthenticationPanel> {

    /** Das Resource Bundle. */
    private final ResourceBundle bundle = ResourceBundle.getBundle(this.getClass().getName());

    /** Symbol für ein sichtbares Element. */
    private final ImageIcon visibleIcon = new ImageIcon(IconSet.VISIBLE);

    /** Symbol für ein unsichtbares Element. */
    private final ImageIcon invisibleIcon = new ImageIcon(IconSet.INVISIBLE);

    /** Die Aktion beim Schließen. */
    private Runnable closeAction;

    /** Die Aktion beim Beenden. */
    private Runnable cancelAction;

    /**
     * Der User Authentication Service wurde geschlossen.
     */
    @Setter
    @Getter
    private boolean isClosed;

    /** Merker, ob nach Auswahl der Datei diese für den Authentifizierungsdialog gecached werden soll. */
    private boolean cacheSelectedFile = true;

    /** Echo char passwortgeschützter Eingabefelder. */
    private final char echoChar;

    /** Action, um die Sichtbarkeit des Passworts umzuschalten. */
    private final AbstractAction passwordAction = new AbstractAction(null, visibleIcon) {

        @Override
        public void actionPerformed(ActionEvent e) {
            // Compares with the echo char captured at construction. That echo char means the
            // password is currently hidden.
            if (getPasswordTextField().getEchoChar() == echoChar) {
                showPassword();
            } else {
                hidePassword();
            }
        }

    };

    /**
     * Konstruiert den User Authentication Controller.
     */
    @Inject
    public UserAuthenticationController() {
        super(new UserAuthenticationPanel());
        // Captured once, before any toggle, so hidePassword always restores the view's original
        // echo char.
        echoChar = getPasswordTextField().getEchoChar();
    }

    /**
     * Getter für das Passwort-Feld.
     *
     * @return Das JGPasswordField.
     */
    private JGPasswordField getPasswordTextField() {
        return getView().getPasswordTextField();
    }

    /** Mache das Passwort sichtbar. */
    private void showPassword() {
        // Echo char 0 makes the password field show plain text.
        getPasswordTextField().setEchoChar((char) 0);
        passwordAction.putValue(Action.SMALL_ICON, invisibleIcon);
    }

    /** Mache das Passwort unsichtbar. */
    private void hidePassword() {
        getPasswordTextField().setEchoChar(echoChar);
        passwordAction.putValue(Action.SMALL_ICON, visibleIcon);
    }

    @Override
    protected void initBinding(UserAuthenticationPanel view, BeanAdapter<UserAuthenticationModel> beanAdapter) {
        // Effectively one-way: the label only shows the file name. The reverse converter always
        // yields null.
        Bindings.bind(view.getFileNameLabel(),
                new ConverterValueModel(beanAdapter.getValueModel(UserAuthenticationModel_.CERTIFICATE_FILE),
                        // shows the file name, null stays null
                        (Object o) -> null != o
                                ? ((File) o)
                                        .getName()
                                : null,
                        (Object o) -> null));
        // The toggle button starts with the "visible" icon, which matches the hidden password.
        view.getTogglePasswordVisibility().setAction(passwordAction);
    }

    @Override
    protected JComponent initControllerComponent(UserAuthenticationPanel view) {
        view.build();
        // The %s in the text receives the supported file types.
        view.getPanelInfoLabel().setText(getProperty("userAuthenticationController.panelInfo").formatted(getSupportedFileTypeDescription()));
        view.getDescriptionPasswordLabel().setText(getProperty("userAuthenticationController.descriptionPasswordLabel"));
        // Enter in the password field does the same as the authenticate button.
        view.getPasswordTextField().addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(final KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    authenticateButtonAction();
                }
                super.keyPressed(e);
            }
        });
        view.setOpenFileButtonAction(new AbstractAction(getProperty("userAuthenticationController.openFileButton")) {
            @Override
            public void actionPerformed(ActionEvent e) {
                selectFile();
            }
        });
        view.setAuthenticateButtonAction(new AbstractAction(getProperty("userAuthenticationController.authenticateButton")) {
            @Override
            public void actionPerformed(ActionEvent e) {
                authenticateButtonAction();
            }
        });
        view.setCancelButtonAction(new AbstractAction(getProperty("userAuthenticationController.cancelButton")) {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The flag is set before cancelAction, because the default cancel action exits the
                // JVM.
                isClosed = true;
                cancelAction.run();
            }
        });
        return view;
    }

    /** Der CertificateFileChooser öffnet sich und es wird die Zertifikatsdatei ausgewählt. */
    private void selectFile() {
        // cacheSelectedFile is false only after deactivateSelectedFileCaching has been called.
        CertificateFileChooser certificateFileChooser = new CertificateFileChooser(cacheSelectedFile);
        Optional<File> certificateFile = certificateFileChooser.showCertificateFileChooser(getView());
        certificateFile.ifPresent(file -> {
            // The setter fires a property change, and the binding updates the file name label from
            // it.
            getBeanAdapter().getBean().setCertificateFile(file);
            // After choosing a file, the user can type the password straight away.
            getPasswordTextField().requestFocus();
        });
    }

    /**
     * Erzeugt Informationstext zu unterstützten Dateiformaten für den VST Client (Zip und P12) und sonst (P12).
     *
     * @return Beschreibender Text über unterstützte Dateiformate für Zertifikate.
     */
    private String getSupportedFileTypeDescription() {
        // Only the VST client also accepts .zip files.
        if (SessionManager.instance().isVSTClient()) {
            return ".p12-Datei oder .zip-Datei";
        }
        return ".p12-Datei";
    }

    /**
     * Es wird das Passwort gesetzt und die Aktion beim Schließen ausgeführt.
     */
    private void authenticateButtonAction() {
        // Das Passwort wird auf das Model gesetzt, damit es für die Anmeldung benutzt werden kann.
        getBeanAdapter().getBean().setPassword(getPasswordTextField().getPassword());
        // onClose must have been called before, or this throws a NullPointerException. Closing the
        // dialog ends the modal wait in UserAuthentication.
        closeAction.run();
    }

    /**
     * Gibt eine Eigenschaft zu einem bestimmten Schlüssel zurück.
     *
     * @param key der Schlüssel.
     * @return Die Eigenschaft.
     */
    private String getProperty(String key) {
        return bundle.getString(key);
    }

    /**
     * Sets the close action.
     *
     * @param closeAction the close Action.
     */
    public void onClose(Runnable closeAction) {
        this.closeAction = closeAction;
    }

    /**
     * Sets the cancel action.
     *
     * @param cancelAction the cancel Action.
     */
    public void onCancel(Runnable cancelAction) {
        this.cancelAction = cancelAction;
    }

    /**
     * Deaktiviert das Merken der zuletzt gewählten Datei für den Dateiauswahldialog.
     */
    public void deactivateSelectedFileCaching() {
        this.cacheSelectedFile = false;
    }
}
