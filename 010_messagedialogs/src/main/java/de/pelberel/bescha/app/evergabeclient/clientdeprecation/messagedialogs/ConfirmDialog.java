/*
 * A modal OK/cancel confirmation built on CommonDialog that shows itself while still inside the
 * constructor. Each constructor therefore returns only after the user has answered, with the
 * result ready through getErgebnis (0 for OK, 2 for cancel or window close). Overloads differ only
 * in how the owner is obtained and whether the button texts are passed in or looked up under the
 * ConfirmDialog keys of CommonMessages. None passes the line-break flag, so messages always go
 * through CommonDialog's default breaking.
 */
package de.pelberel.bescha.app.evergabeclient.clientdeprecation.messagedialogs;

import de.pelberel.bescha.app.evergabeclient.clientui.GuiUtil;
import de.pelberel.bescha.app.evergabeclient.valueobjects.CommonMessages;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;

public class ConfirmDialog extends CommonDialog {

    public ConfirmDialog(Dialog _diag, String title, String message) {
        super(_diag, title, true, message, true, CommonMessages.getString("ConfirmDialog.Abbrechen"), true, CommonMessages.getString("ConfirmDialog.OK"));
        this.initialize();
    }

    public ConfirmDialog(Dialog _diag, String title, String message, String sOKButton, String sCancelButton) {
        // CommonDialog expects the cancel text before the OK text, hence the swapped argument
        // order.
        super(_diag, title, true, message, true, sCancelButton, true, sOKButton);
        this.initialize();
    }

    public ConfirmDialog(Frame _frame, String title, String message) {
        super(_frame, title, true, message, true, CommonMessages.getString("ConfirmDialog.Abbrechen"), true, CommonMessages.getString("ConfirmDialog.OK"));
        this.initialize();
    }

    public ConfirmDialog(Frame _frame, String title, String message, String sOKButton, String sCancelButton) {
        super(_frame, title, true, message, true, sCancelButton, true, sOKButton);
        this.initialize();
    }

    public ConfirmDialog(Component comp, String title, String message) {
        super(GuiUtil.getParentFrame(comp), title, true, message, true, CommonMessages.getString("ConfirmDialog.Abbrechen"), true,
                CommonMessages.getString("ConfirmDialog.OK"));
        this.initialize();
    }

    public ConfirmDialog(Component comp, String title, String message, String sOKButton, String sCancelButton) {
        super(GuiUtil.getParentFrame(comp), title, true, message, true, sCancelButton, true, sOKButton);
        this.initialize();
    }

    public ConfirmDialog(String title, String message) {
        super(GuiUtil.getParentFrame(null), title, true, message, true, CommonMessages.getString("ConfirmDialog.Abbrechen"), true,
                CommonMessages.getString("ConfirmDialog.OK"));
        this.initialize();
    }

    public ConfirmDialog(String title, String message, String sOKButton, String sCancelButton) {
        super(GuiUtil.getParentFrame(null), title, true, message, true, sCancelButton, true, sOKButton);
        this.initialize();
    }

    /**
     * The dialog is modal, so setVisible(true) blocks until a button or the window close hides it.
     */
    private void initialize() {
        setVisible(true);
    }

}
