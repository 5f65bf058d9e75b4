/*
 * Abstract Wicket page that, on initialization, reads the request's query parameters into page
 * models and session flags. onInitialize first turns on test mode when the return URL points to a
 * host other than the production host. It then exchanges any authentication token through the
 * injected service and stores the result in the session. Only after that does it fill the return
 * URL, procedure id and company id models and the contrast and disabled-lots flags. An invalid
 * token ends the request with a restart before any model is filled.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.base.page;

import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.InvalidTokenException;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AppUrlParameterName;
import de.pelberel.bescha.evergabe.evergabeapp.domain.CompanyId;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingProcedureId;
import de.pelberel.bescha.evergabe.evergabeapp.web.EvergabeAppWebSession;
import de.pelberel.bescha.evergabe.evergabeapp.web.error.page.InvalidAuthenticationTokenPage;

import jakarta.inject.Inject;

import java.net.URI;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.apache.wicket.RestartResponseException;
import org.apache.wicket.markup.html.WebPage;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.Model;
import org.apache.wicket.request.IRequestParameters;
import org.apache.wicket.request.cycle.RequestCycle;

/**
 * Die AppResponsePage extrahiert Daten aus den uebergebenen QueryParametern und ueberprueft, ob ggf. ein
 * AuthenticationToken uebergeben wurde.
 */
@Slf4j
public abstract class AppResponsePage extends WebPage {

    /**
     * Prefix compared case-sensitively against the return URL's host; any other host, or a URL
     * without a host, switches the session to test mode.
     */
    private static final String PROD_HOSTNAME = "www.tender-portal.example";

    @Getter
    private final IModel<String> returnToModel = new Model<>();

    @Getter
    private final IModel<TenderingProcedureId> procedureIdModel = new Model<>();

    @Getter
    private final IModel<CompanyId> companyIdModel = new Model<>();

    @Getter
    @Inject
    private IssueTokenUiService issueTokenUiService;

    @Override
    protected void onInitialize() {
        super.onInitialize();
        IRequestParameters queryParameters = RequestCycle.get().getRequest().getQueryParameters();

        /** Wenn die eVergabeApp nicht auf dem Produktivsystem betrieben wird,
         * muss der TestMode aktiviert werden.
         */
        String returnToURL = queryParameters.getParameterValue(AppUrlParameterName.RETURN_TO.getString()).toString();
        // A blank or absent return URL leaves the test-mode flag untouched. URI.create throws on a
        // malformed URL. A relative URL such as "/start" has a null host, which
        // Strings.CS.startsWith treats as not matching, so it enables test mode.
        if (StringUtils.isNotBlank(returnToURL) && !Strings.CS.startsWith(URI.create(returnToURL).getHost(), PROD_HOSTNAME)) {
            EvergabeAppWebSession.get().setTestMode(true);
        }

        String authenticationToken = queryParameters
                .getParameterValue(AppUrlParameterName.AUTHENTICATION_TOKEN.getString()).toString();
        // The token parameter is optional; only when it is present is it exchanged, and the issued
        // token is then stored in the session.
        if(authenticationToken != null){
            issueToken(authenticationToken);
        }
        // The return URL is read a second time here, after token handling, so a restart thrown by
        // issueToken leaves this model and the following ones unset.
        returnToModel
                .setObject(queryParameters.getParameterValue(AppUrlParameterName.RETURN_TO.getString()).toString());
        procedureIdModel.setObject(new TenderingProcedureId(queryParameters
                .getParameterValue(AppUrlParameterName.PROCEDURE_ID.getString()).toLong()));
        companyIdModel.setObject(new CompanyId(queryParameters
                .getParameterValue(AppUrlParameterName.COMPANY_ID.getString()).toLong()));

        EvergabeAppWebSession.get().setContrastModeActive(queryParameters
                .getParameterValue(AppUrlParameterName.CONTRAST_MODE_ACTIVE.getString()).toBoolean());
        EvergabeAppWebSession.get().setDisabledLotsVisible(queryParameters
                .getParameterValue(AppUrlParameterName.DISABLED_LOTS_VISIBLE.getString()).toBoolean());
    }

    /**
     * Exchanges the incoming token via the injected service. On InvalidTokenException it logs a
     * warning and throws a RestartResponseException to the invalid-token page, which also stops
     * the rest of onInitialize.
     */
    private void issueToken(String authenticationToken){
        try {
            String token = issueTokenUiService.issueToken(authenticationToken);
            EvergabeAppWebSession.get().setToken(token);
        } catch (InvalidTokenException e) {
            log.warn("Der uebergebene Authentifizierungstoken ist ungueltig.");
            throw new RestartResponseException(InvalidAuthenticationTokenPage.class);
        }
    }

    @Override
    public void detachModels() {
        // Releases the return URL and procedure id models along with the page's components at the
        // end of the request.
        super.detachModels();
        returnToModel.detach();
        procedureIdModel.detach();
    }
}
