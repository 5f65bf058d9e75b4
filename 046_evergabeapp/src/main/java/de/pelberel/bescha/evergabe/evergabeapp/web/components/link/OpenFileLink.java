package de.pelberel.bescha.evergabe.evergabeapp.web.components.link;

import de.pelberel.bescha.evergabe.evergabeapp.domain.PathDTO;
import de.pelberel.bescha.evergabe.evergabeapp.service.OpenFileService;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.DisabledClassAppender;

import jakarta.inject.Inject;

import org.apache.wicket.markup.html.link.Link;
import org.apache.wicket.model.IModel;

/**
 * Link um im Explorer das Verzeichnis zu öffnen indem die Datei liegt. Ist nutzbar sofern der verwendende Service dies
 * unterstützt.
 *
 * @see OpenFileService
 */
public class OpenFileLink extends Link<PathDTO> {

    @Inject
    private OpenFileService openFileService;

    public OpenFileLink(String id, IModel<PathDTO> pathModel) {
        super(id, pathModel);
        // Marks the link as disabled when the service cannot open files.
        add(new DisabledClassAppender());
    }

    @Override
    public void onClick() {
        // Opens the directory that contains the file at the model's path.
        openFileService.openFileInExplorer(getModelObject().getPath());
    }

    @Override
    public boolean isEnabled() {
        // Asked on every check, so service support is not cached in the link.
        return super.isEnabled() && openFileService.isOpenActionSupported();
    }
}
