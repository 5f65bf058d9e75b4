package de.pelberel.bescha.app.evergabeclient.clientcomponent.user.auth;

import de.pelberel.bescha.app.evergabeclient.clientcommunication.Platform;
import de.pelberel.bescha.app.evergabeclient.clientcomponent.component.ClientStartBackgroundInfoFrame;
import de.pelberel.bescha.app.evergabeclient.clientcontroller.session.SessionManager;
import de.pelberel.bescha.app.evergabeclient.common.ManualUrlBuilder;
import de.pelberel.bescha.app.evergabeclient.exception.ClientBusinessException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ServerApplicationError;
import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentsUtils;
import de.pelberel.bescha.app.evergabeclient.messagedialogs.MessageDialogService;

import jakarta.inject.Provider;

import java.awt.Desktop;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URI;
import java.text.MessageFormat;
import java.util.Optional;
import java.util.ResourceBundle;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.event.HyperlinkEvent;

import lombok.extern.slf4j.Slf4j;

/**
 * Die Klasse ist für die Behandlung der Authentifizierung und Anmeldung verantwortlich.
 *
 * @param <T> ist der Typ des angemeldeten Nutzers, den {@link #startUserAuthentication(JFrame)} zurückgibt.
 */
@Slf4j
public class UserAuthentication<T> {

    /** Das Resource Bundle. */
    private final ResourceBundle bundle = ResourceBundle.getBundle(getClass().getName());

    /** Der Message Dialog Service. */
    private final MessageDialogService messageDialogService = new MessageDialogService();

    /** Das Manual URL Builder. */
    private final ManualUrlBuilder manualUrlBuilder = new ManualUrlBuilder();

    /** Das User Login. */
    private final UserLogin<T> userLogin;

    /** Der Provider für den User Authentication Controller. */
    private final Provider<UserAuthenticationController> userAuthenticationControllerProvider;

    /**
     * Konstruiert einen User Authentication Service.
     *
     * @param userLogin das User Login.
     * @param userAuthenticationControllerProvider der User Authentication Controller Provider.
     */
    public UserAuthentication(UserLogin<T> userLogin, Provider<UserAuthenticationController> userAuthenticationControllerProvider) {
        this.userLogin = userLogin;
        this.userAuthenticationControllerProvider = userAuthenticationControllerProvider;
    }

    /**
     * Die User Authentication wird mit dem Parent Frame gestartet.
     *
     * @param parent der Container der User Authentication.
     * @return Der Login-Nutzer.
     */
    public T startUserAuthentication(JFrame parent) {
        // By default, cancelling or closing the window ends the whole application with exit status
        // 0.
        return startUserAuthentication(parent, unused -> System.exit(0));
    }

    /**
     * Die User Authentication wird mit dem Parent JFrame und der Action beim Schließen gestartet.
     *
     * @param parent der Container der User Authentication.
     * @param closingAction die Aktion beim Schließen.
     * @return Der Login-Nutzer.
     */
    public T startUserAuthentication(JFrame parent, Consumer<Void> closingAction) {
        UserAuthenticationModel model = new UserAuthenticationModel();
        // The file remembered in the session is preselected, so the user only needs to enter the
        // password.
        model.setCertificateFile(SessionManager.instance().getCertificateFileDirectory());
        UserAuthenticationController controller = userAuthenticationControllerProvider.get();
        controller.setModel(model);
        return startUserAuthentication(parent, closingAction, controller);
    }

    /**
     * Die User Authentication wird mit dem Parent JFrame und der Action beim Schließen ohne vorausgewählte Datei gestartet.
     *
     * @param parent der Container der User Authentication.
     * @param closingAction die Aktion beim Schließen.
     * @param deactivateCaching Deaktivieren des Cachings für die gewählte Datei.
     * @return Der Login-Nutzer.
     */
    public T startEmptyUserAuthentication(JFrame parent, Consumer<Void> closingAction, boolean deactivateCaching) {
        UserAuthenticationModel model = new UserAuthenticationModel();
        UserAuthenticationController controller = userAuthenticationControllerProvider.get();
        controller.setModel(model);
        // Without caching, the file chooser does not store the chosen file for later dialogs.
        if (deactivateCaching) {
            controller.deactivateSelectedFileCaching();
        }
        return startUserAuthentication(parent, closingAction, controller);
    }

    /**
     * Die User Authentication wird mit dem Parent JFrame, der Action beim Schließen und dem UserAuthenticationController gestartet.
     *
     * @param parent der Container der User Authentication.
     * @param closingAction die Aktion beim Schließen.
     * @param controller die Kontrolleinheit der User Authentication.
     * @return Der Login-Nutzer.
     */
    private T startUserAuthentication(JFrame parent, Consumer<Void> closingAction, UserAuthenticationController controller) {
        ClientStartBackgroundInfoFrame configureLoginBackgroundInfoFrame = new ClientStartBackgroundInfoFrame();
        // The background frame stays visible behind the dialog until the login attempt has
        // finished. Every exit from this method disposes it.
        configureLoginBackgroundInfoFrame.configureLoginInfo(true);
        JDialog loginDialog = new JDialog(parent);
        loginDialog.setSize(ComponentsUtils.convertSizeFromDluToPixel(parent, 400, 145));
        // Application-modal: setVisible(true) below blocks until close or cancel disposes the
        // dialog. Only then does the login run.
        loginDialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        // A successful confirmation only closes the dialog. The background frame is cleaned up in
        // the finally block below.
        controller.onClose(loginDialog::dispose);
        // The cancel button sets isClosed in the controller before this runs. If closingAction
        // returns, the login therefore returns null.
        controller.onCancel(() -> {
            loginDialog.dispose();
            configureLoginBackgroundInfoFrame.dispose();
            closingAction.accept(null);
        });

        loginDialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                loginDialog.dispose();
                configureLoginBackgroundInfoFrame.dispose();
                // Closing through the title bar does not go through the cancel button, so the flag
                // is set here.
                controller.setClosed(true);
                closingAction.accept(null);
            }
        });
        loginDialog.add(controller.getComponent());
        loginDialog.setLocationRelativeTo(parent);
        loginDialog.setIconImage(configureLoginBackgroundInfoFrame.getIconImage());
        loginDialog.setTitle(bundle.getString("login.title"));
        loginDialog.setVisible(true);

        try {
            // Cancel or close without program exit gives null instead of a user. Callers must
            // handle null.
            if (controller.isClosed()) {
                return null;
            }
            return userLogin.login(controller.getModel());
        } catch (ClientBusinessException e) {
            handleClientBusinessException(e, parent);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            messageDialogService.showError(parent, bundle.getString("genericError.description"), bundle.getString("genericError.title"));
        } finally {
            configureLoginBackgroundInfoFrame.setVisible(false);
            configureLoginBackgroundInfoFrame.dispose();
        }
        // Reached only after a failed login. The finally block has already disposed this attempt's
        // background frame. Recursion reopens the dialog with the same controller and model, so
        // the chosen file is kept.
        return startUserAuthentication(parent, closingAction, controller);
    }

    /**
     * Die Behandlung einer Client Business Exception.
     *
     * @param e die Client Business Exception.
     * @param loginDialog der Container, um die Dialog-Nachricht darzustellen.
     */
    private void handleClientBusinessException(ClientBusinessException e, Window loginDialog) {
        log.error(e.getMessage(), e);
        final ClientErrorCode errorCode = e.getErrorCode();
        // A required re-encoding is shown as a notice, not an error. All other business errors
        // appear as errors.
        if (errorCode == ServerApplicationError.RECODE_NEEDED) {

            messageDialogService.showInformation(loginDialog, e.getMessage(), bundle.getString("login.information"));
        } else {
            messageDialogService.showError(loginDialog, e.getMessage(), bundle.getString("login.error"));
        }
    }

    /**
     * Startet den Login Chooser.
     *
     * @param parent der Container der User Authentication.
     * @return Die Login Option, ansonsten {@link Optional#empty()}.
     */
    public Optional<Boolean> startLoginChooser(JFrame parent) {
        ClientStartBackgroundInfoFrame configureLoginTypeBackgroundInfoFrame = new ClientStartBackgroundInfoFrame();
        configureLoginTypeBackgroundInfoFrame.configureLoginTypeInfo(true);
        JDialog dialog = new JDialog(parent);
        String title = bundle.getString("loginChooser.title");
        dialog.setIconImage(configureLoginTypeBackgroundInfoFrame.getIconImage());

        // The manual URL fills placeholder {0} in the description text.
        String note = MessageFormat.format(bundle.getString("loginChooser.description"), getCertificateFileManualUrl());
        JEditorPane pane = createEditorPane(note);
        Object[] options = UserAuthenticationOptions.values();
        try {
            // CANCEL is preselected as the default option.
            UserAuthenticationOptions tenderingProcedureDeleteOption = (UserAuthenticationOptions) messageDialogService.showOptionDialog(dialog, title, pane, title,
                    UserAuthenticationOptions.CANCEL, options);
            // Only cancel gives an empty result. True means certificate file, false means
            // SecSigner.
            if (tenderingProcedureDeleteOption == UserAuthenticationOptions.CANCEL) {
                return Optional.empty();
            } else {
                return Optional.of(tenderingProcedureDeleteOption == UserAuthenticationOptions.CERTIFICATE_FILE);
            }
        } finally {
            configureLoginTypeBackgroundInfoFrame.setVisible(false);
            configureLoginTypeBackgroundInfoFrame.dispose();
        }
    }

    /**
     * Erzeugt einen Editor, um die Nachricht darzustellen.
     *
     * @param note die Nachricht.
     * @return Der Editor.
     */
    private JEditorPane createEditorPane(String note) {
        // HTML is needed so the manual link in the description can be clicked.
        JEditorPane pane = new JEditorPane("text/html", note);
        // Swing only fires hyperlink events for non-editable panes. Without this the link does
        // nothing.
        pane.setEditable(false);
        pane.setOpaque(false);
        pane.addHyperlinkListener((HyperlinkEvent e) -> {
            if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                try {
                    // Failures, such as a missing browser, are only logged. The dialog stays open.
                    Desktop.getDesktop().browse(new URI(e.getURL().toString()));
                } catch (Exception ex) {
                    log.error("URL konnte nicht geöffnet werden.", ex);
                }
            }
        });
        pane.setFocusable(false);
        return pane;
    }

    /**
     * Gibt die URL des Zertifikat-Dateien zurück.
     *
     * @return die URL des Zertifikat-Dateien.
     */
    private String getCertificateFileManualUrl() {
        Platform platform = SessionManager.instance().getPlatform();
        // "certificate-file" selects the manual page on the current platform's host.
        return manualUrlBuilder.build(platform.getProtocol(), platform.getHostname(), "certificate-file");
    }
}
