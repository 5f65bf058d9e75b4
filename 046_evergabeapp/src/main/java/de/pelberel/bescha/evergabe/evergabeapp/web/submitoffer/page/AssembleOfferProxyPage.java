/*
 * Builds an AssembleOfferPage from the procedure id, company id and return-to models provided by
 * the base response page and makes it the response, so this mount path only forwards.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.submitoffer.page;

import de.pelberel.bescha.evergabe.evergabeapp.web.base.page.AppResponsePage;

import org.wicketstuff.annotation.mount.MountPath;

/**
 * A page meant to redirect to {@link AssembleOfferPage} using Java code.
 */
@MountPath("/assembleOfferProxy")
public class AssembleOfferProxyPage extends AppResponsePage {

    @Override
    protected void onInitialize() {
        // Must run first, because Wicket fails initialization when an override skips this call.
        super.onInitialize();

        getRequestCycle().setResponsePage(
            new AssembleOfferPage(getProcedureIdModel().getObject(),
                getCompanyIdModel().getObject(), getReturnToModel()));
    }
}
