/*
 * Drives the modal dialog for choosing the program that opens PDFs. showDialog builds the dialog,
 * takes the ConfigurationHolder from the session and shows its stored path. The change and reset
 * actions edit PdfConfigurationModel, and its pdfPath listener writes each new value into the
 * holder, saves it to storage and writes it back into the bound bean. The close action hides and
 * disposes the dialog. pdfPath changes are handled only after showDialog has set
 * configurationHolder.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.pdfconfiguration;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.beans.BeanAdapter;

import de.pelberel.bescha.app.evergabeclient.clientcontroller.session.ConfigurationHolder;
import de.pelberel.bescha.app.evergabeclient.clientcontroller.session.SessionManager;
import de.pelberel.bescha.app.evergabeclient.clientui.GuiUtil;
import de.pelberel.bescha.app.evergabeclient.formbase.controller.BaseController;

import jakarta.inject.Inject;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;

@SuppressWarnings({"serial"})
public class PdfConfigurationController extends BaseController<PdfConfigurationModel, PdfConfigurationPanel> {

    private final SessionManager sessionManager;
    private final ResourceBundle bundle = ResourceBundle.getBundle(this.getClass().getName());
    private final PdfConfigurationModel pdfConfigurationModel;
    // The close action reads this field when clicked, so it always acts on the dialog from the
    // latest showDialog call.
    private JDialog oefaPdfConfigurationDialog;
    private ConfigurationHolder configurationHolder;

    @Inject
    public PdfConfigurationController(PdfConfigurationPanel view, PdfConfigurationModel pdfConfigurationModel,
                                      SessionManager sessionManager) {
        super(view);
        this.pdfConfigurationModel = pdfConfigurationModel;
        this.sessionManager = sessionManager;
    }

    private Action createChangeAction() {
        return new PdfConfigurationChangeAction(oefaPdfConfigurationDialog, this.pdfConfigurationModel);
    }

    private Action createResetAction() {
        return new PdfConfigurationResetAction(this.pdfConfigurationModel);
    }

    private Action createCloseAction() {
        return new AbstractAction(bundle.getString("close")) {
            @Override
            public void actionPerformed(ActionEvent e) {
                oefaPdfConfigurationDialog.setVisible(false);
                oefaPdfConfigurationDialog.dispose();
            }
        };
    }

    @Override
    protected JComponent initControllerComponent(PdfConfigurationPanel view) {
        view.getChangeButton().setAction(createChangeAction());
        view.getResetButton().setAction(createResetAction());
        view.getCloseButton().setAction(createCloseAction());

        return super.initControllerComponent(view);
    }

    @Override
    protected void initBinding(PdfConfigurationPanel view, BeanAdapter<PdfConfigurationModel> beanAdapter) {
        // The text field is bound to the model's pdfPath, so changes from the change or reset
        // action appear in it.
        Bindings.bind(getView().getPdfPathField(), beanAdapter.getValueModel("pdfPath"));
    }

    public void showDialog(JFrame parentFrame) {
        oefaPdfConfigurationDialog = configureDialog(new JDialog(parentFrame, true));

        configurationHolder = sessionManager.getConfigurationHolder();
        // Shows the currently stored path each time the dialog opens.
        getView().getPdfPathField().setText(configurationHolder.getPdfPath());
        // The dialog is modal, so this call blocks until the dialog is hidden.
        oefaPdfConfigurationDialog.setVisible(true);
    }

    @Override
    protected void initChangeListener(BeanAdapter<PdfConfigurationModel> beanAdapter) {
        super.initChangeListener(beanAdapter);

        // For each pdfPath change, store the new value, persist all loaded configurations, then
        // copy the stored value back into the bean; a reset stores an empty string, which
        // OpenPdfFileService treats as blank and answers by using the desktop delegate.
        pdfConfigurationModel.addPropertyChangeListener(PdfConfigurationModel_.PDF_PATH, evt -> {
            configurationHolder.setPdfPath(evt.getNewValue().toString());
            configurationHolder.saveLoadedConfigurationsToStorage();

            beanAdapter.getBean().setPdfPath(configurationHolder.getPdfPath());
        });
    }

    // pack() after setSize replaces the 800x200 size with the content's preferred size, and the
    // dialog is then centred and cannot be resized.
    JDialog configureDialog(JDialog oefaPdfConfigurationDialog) {
        JComponent component = getComponent();
        this.setModel(pdfConfigurationModel);
        oefaPdfConfigurationDialog.setSize(800, 200);
        oefaPdfConfigurationDialog.setContentPane(component);
        oefaPdfConfigurationDialog.pack();
        oefaPdfConfigurationDialog.setResizable(false);

        GuiUtil.centerDialog(oefaPdfConfigurationDialog);
        return oefaPdfConfigurationDialog;
    }
}
