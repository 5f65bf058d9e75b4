/*
 * Shows client alarm messages in a modal dialog that wraps the injected AlarmMessagesPanel.
 * showDialog adds one AlarmMessagePanel per DTO to the view's messages panel and centres the
 * dialog on the owner. It opens the dialog only for a non-empty list. Being modal, the dialog
 * blocks that call until it is hidden. The close button and the window-closing event both clear
 * the messages panel, so the next showDialog starts empty. The model type is not read here.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.component.alarmmessages;

import de.pelberel.bescha.app.evergabeclient.enums.ClientAlarmMessageDTO;
import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentFactory;
import de.pelberel.bescha.app.evergabeclient.formbase.controller.BaseController;

import jakarta.inject.Inject;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class AlarmMessagesController extends BaseController<AlarmMessagesModel, AlarmMessagesPanel> {
    private final ComponentFactory componentFactory;
    /**
     * Created once in the constructor and reused for every showDialog call.
     */
    private final JDialog alarmMessageDialog;

    @Inject
    public AlarmMessagesController(final AlarmMessagesPanel view, final ComponentFactory componentFactory) {
        super(view);
        this.componentFactory = componentFactory;
        // The dialog must exist before initialiseListeners, which attaches a window listener to
        // it.
        alarmMessageDialog = createDialog();
        initialiseListeners();
    }

    private void initialiseListeners() {
        getView().getCloseButton().addActionListener(e -> hideDialog());

        alarmMessageDialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                // Closing via the title bar only clears the messages here; the close button also
                // hides the dialog.
                resetAlarmMessages();
            }
        });
    }

    private void hideDialog() {
        hideAlarmMessagesDialog();
        resetAlarmMessages();
    }

    private void hideAlarmMessagesDialog() {
        alarmMessageDialog.setVisible(Boolean.FALSE);
    }

    private void resetAlarmMessages() {
        getView().getMessagesPanel().removeAll();
    }

    /**
     * Shows the dialog, if there are any client alarm messages.
     *
     * @param owner              parent window
     * @param clientAlarmMessages alarm messages used in the dialog
     */
    public void showDialog(final JFrame owner, final List<ClientAlarmMessageDTO> clientAlarmMessages) {
        // Panels are appended, not replaced, so this relies on the earlier reset; a null list
        // throws here.
        clientAlarmMessages.forEach(clientAlarmMessageDTO -> getView().getMessagesPanel()
                .add(new AlarmMessagePanel(clientAlarmMessageDTO.getTitle(), clientAlarmMessageDTO.getContent())));
        alarmMessageDialog.setLocationRelativeTo(owner);
        // An empty list leaves the dialog hidden, so the call returns at once instead of blocking.
        alarmMessageDialog.setVisible(!clientAlarmMessages.isEmpty());
    }

    private JDialog createDialog() {
        final JDialog dialog = componentFactory.createDialog();
        // The size is set before setLocationRelativeTo, so centring uses 975 by 600.
        dialog.setSize(new Dimension(975, 600));
        dialog.setModal(Boolean.TRUE);
        dialog.setTitle(AlarmMessagesPanel.BUNDLE.getString("dialog.title"));
        dialog.add(getView());

        return dialog;
    }
}
