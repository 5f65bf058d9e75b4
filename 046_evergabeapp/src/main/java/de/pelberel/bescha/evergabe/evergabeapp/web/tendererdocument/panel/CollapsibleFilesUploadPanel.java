/*
 * Wraps the file-upload area of one lot in a collapsible panel. The heading shows the lot's
 * localized name and number. A disabled lot starts closed, cannot be toggled, and its heading gets
 * a tooltip and a plain cursor.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.LotMetadata;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.OfferSubmitType;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadFolderDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.EvergabeAppWebSession;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.behaviour.TooltipBehavior;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.FileListModel;

import java.util.ResourceBundle;

import org.apache.wicket.AttributeModifier;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.ResourceModel;

public class CollapsibleFilesUploadPanel extends CollapsiblePanel<TenderingFileUploadFolderDTO> {

    private final boolean lotDisabled;

    public CollapsibleFilesUploadPanel(String id, IModel<TenderingFileUploadFolderDTO> rootFolderModel, FileListModel fileListModel,
                                       IModel<LotMetadata> lotMetadataModel, OfferSubmitType offerSubmitType,
                                       boolean lotDisabled) {
        // lotDisabled is also passed as toggleClosed, so a disabled lot's panel starts closed and
        // an enabled one starts open.
        super(id, lotMetadataModel.map(CollapsibleFilesUploadPanel::getLotName), rootFolderModel, lotDisabled);
        this.lotDisabled = lotDisabled;
        if (lotDisabled) {
            // wrapOnAssignment ties the resource model to this component, so the tooltip text
            // resolves with this component's locale and resources.
            final var lotDisabledLabel = new ResourceModel("lot.disabled").wrapOnAssignment(this);
            heading.add(new TooltipBehavior(lotDisabledLabel));
            heading.add(new AttributeModifier("style", "cursor: auto"));
        }
        // The inner upload panel shares the root folder and file list models with its caller, so
        // changes made there show up in those models.
        add(new FilesUploadPanel("filesUploadPanel", rootFolderModel, fileListModel, offerSubmitType));
    }

    /**
     * Builds the title from a word looked up under key "lot", plus the sequence number and
     * internal identifier. For example, sequence 3 and identifier ABC give "<lot word> 3: ABC".
     * The bundle is named after this class and uses the session locale. getString throws
     * MissingResourceException if the key is absent.
     */
    private static String getLotName(LotMetadata lotMetadata) {
        String lotString = ResourceBundle.getBundle(CollapsibleFilesUploadPanel.class.getName(),
            EvergabeAppWebSession.get().getLocale()).getString("lot");
        return "%s %d: %s".formatted(lotString, lotMetadata.getSequenceNumber(), lotMetadata.getInternalIdentifier());
    }

    @Override
    protected void onConfigure() {
        super.onConfigure();
        // Disabling the whole panel also disables its children, so nothing inside a disabled lot
        // can be used.
        setEnabled(!lotDisabled);
    }

    @Override
    protected boolean isCollapsiblePanelEnabled() {
        return !lotDisabled;
    }
}
