/*
 * Turns the base page's models into a participation-request assembly: once initialization has run,
 * the procedure id, company id and return-to models are read and a new
 * AssembleParticipationRequestPage built from them becomes the response page.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.participationrequest.page;

import de.pelberel.bescha.evergabe.evergabeapp.web.base.page.AppResponsePage;

import org.wicketstuff.annotation.mount.MountPath;

/**
 * A page meant to redirect to {@link AssembleParticipationRequestPage} using Java code.
 */
@MountPath("/assembleParticipationRequestProxy")
public class AssembleParticipationRequestProxyPage extends AppResponsePage {

    @Override
    protected void onInitialize() {
        // Must run first, because Wicket fails initialization when an onInitialize override skips
        // the super call.
        super.onInitialize();

        // The procedure and company ids are unwrapped here, while the return-to value is handed
        // over as a model.
        getRequestCycle().setResponsePage(
            new AssembleParticipationRequestPage(getProcedureIdModel().getObject(),
                getCompanyIdModel().getObject(), getReturnToModel()));
    }
}
