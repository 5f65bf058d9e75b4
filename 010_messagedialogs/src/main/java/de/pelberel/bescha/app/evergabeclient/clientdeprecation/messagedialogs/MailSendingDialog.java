/*
 * Builds a CommonDialog from fixed CommonMessages keys: the title, the question text, a cancel
 * button and an OK button. The two constructors differ only in the owner's type, Frame or Dialog.
 */
package de.pelberel.bescha.app.evergabeclient.clientdeprecation.messagedialogs;

import de.pelberel.bescha.app.evergabeclient.valueobjects.CommonMessages;

import java.awt.Dialog;
import java.awt.Frame;

/**
 * Modal question whether a mail goes to the VST administrators. The caller shows it with
 * setVisible(true) and then reads isMailSendingSelected.
 */
public class MailSendingDialog extends CommonDialog {

    public MailSendingDialog(Frame owner) {
        super(owner, CommonMessages.getString("MailSendingDialog.Title"), true, CommonMessages.getString("MailSendingDialog.Text"), true,
                CommonMessages.getString("ConfirmDialog.Abbrechen"), true, CommonMessages.getString("ConfirmDialog.OK"));
    }

    public MailSendingDialog(Dialog owner) {
        super(owner, CommonMessages.getString("MailSendingDialog.Title"), true, CommonMessages.getString("MailSendingDialog.Text"), true,
                CommonMessages.getString("ConfirmDialog.Abbrechen"), true, CommonMessages.getString("ConfirmDialog.OK"));
    }

    /**
     * @return true if OK was pressed
     */
    public boolean isMailSendingSelected() {
        // True only when getErgebnis returns 0, which this method takes as the OK button; every
        // other result gives false.
        return getErgebnis() == 0;
    }
}
