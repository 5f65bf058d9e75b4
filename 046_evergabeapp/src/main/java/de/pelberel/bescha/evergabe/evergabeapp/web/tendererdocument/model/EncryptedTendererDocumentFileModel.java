/*
 * Supplies the path of the encrypted tender document file, derived from a fixed source path. The
 * path is fetched from the service with the current session locale the first time it is used and
 * cached until detach.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model;

import de.pelberel.bescha.evergabe.evergabeapp.domain.PathDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.SubmitUiService;

import jakarta.inject.Inject;

import org.apache.wicket.injection.Injector;
import org.apache.wicket.model.LoadableDetachableModel;
import org.apache.wicket.protocol.http.WebSession;

/**
 * Modell, welches den Pfad der verschlüsselten Datei der Bieterunterlagen bereitstellt.
 */
public class EncryptedTendererDocumentFileModel extends LoadableDetachableModel<PathDTO> {

	@Inject
	private SubmitUiService uiService;

	private final PathDTO tendererDocumentPath;

	public EncryptedTendererDocumentFileModel(final PathDTO tendererDocumentPath) {
		this.tendererDocumentPath = tendererDocumentPath;
		// Requests injection of the service, which the model needs because it is not a component.
		Injector.get().inject(this);
	}

	@Override
	protected PathDTO load() {
		// The locale is read from the session at load time, not at construction.
		return uiService.getPathOfEncryptedTendererDocumentFile(tendererDocumentPath, WebSession.get().getLocale());
	}

}
