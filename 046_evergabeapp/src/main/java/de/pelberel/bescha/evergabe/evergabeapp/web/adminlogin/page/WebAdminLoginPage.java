/*
 * Lets a web admin log in with a client certificate. A read button loads the certificate into a
 * shared model and redraws its details. A login button, enabled only once that model holds a
 * certificate, sends the encoded certificate for a challenge, decrypts it on the client side,
 * exchanges the result for an authentication token and redirects to the returnTo url with that
 * token appended. Each failure is logged and shown as a localized error in the feedback panel, and
 * each success clears earlier messages.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.adminlogin.page;

import de.pelberel.bescha.evergabe.evergabeapp.api.EvergabeAppUrls;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.UnknownCertificateException;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AppUrlParameterName;
import de.pelberel.bescha.evergabe.evergabeapp.crypto.exception.ClientCryptoException;
import de.pelberel.bescha.evergabe.evergabeapp.web.base.page.BasePage;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.CustomFeedbackPanel;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.FeedbackHeadlineModel;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.AttributeModifiers;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassAppender;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassRemover;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.NullSafeAjaxRequestTarget;

import jakarta.inject.Inject;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.pages.RedirectPage;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.Model;
import org.apache.wicket.request.IRequestParameters;
import org.apache.wicket.request.cycle.RequestCycle;
import org.wicketstuff.annotation.mount.MountPath;

/**
 *
 * Die Login-Seite für Web-Admins.
 *
 * <pre>
 *  Diese Seite liest über den WebAdminLoginUiService das Client-Zertifikat aus.
 *  Mit diesem Zertifikat wird eine Challenge angefordert, die anschließend entschlüsselt
 *  und zur Ausstellung eines Authentifizierungstokens übergeben wird.
 *
 *  Das Authentifizierungstoken wird an die im QueryString übergebene returnTo-Url angehängt
 *  und die Seite wird dorthin weitergeleitet.
 * </pre>
 *
 */
@MountPath("/webAdminLogin")
@Slf4j
public class WebAdminLoginPage extends BasePage {

    /**
     * Holds the certificate read by the read button. It starts empty, which keeps the login button
     * disabled and leaves the four detail labels blank, because a mapped model yields null while
     * its object is null.
     */
    private final IModel<X509Certificate> x509CertificateModel = Model.of();

    private final WebMarkupContainer loginInformationContainer;

    /**
     * Shows the error messages of this page, with a headline built at ERROR level.
     */
    private final CustomFeedbackPanel feedbackPanel =
            new CustomFeedbackPanel("feedback", new FeedbackHeadlineModel(this, FeedbackHeadlineModel.Level.ERROR));

    @Inject
    private WebAdminLoginUiService webAdminLoginUiService;

    public WebAdminLoginPage() {
        feedbackPanel.setOutputMarkupId(true);
        // The placeholder tag lets an Ajax response re-render the panel even if it is not visible
        // at that moment.
        feedbackPanel.setOutputMarkupPlaceholderTag(true);
        add(feedbackPanel);

        loginInformationContainer = new WebMarkupContainer("loginInformationContainer");
        // Needs a markup id so the read button can re-render the whole container, including the
        // labels and the login button, through Ajax.
        loginInformationContainer.setOutputMarkupId(true);
        add(loginInformationContainer);

        loginInformationContainer.add(
                new Label("name", x509CertificateModel.map(x509Cert -> x509Cert.getSubjectX500Principal().getName())));
        loginInformationContainer.add(
                new Label( "authority", x509CertificateModel.map(x509Cert -> x509Cert.getIssuerX500Principal().getName())));
        loginInformationContainer.add(
                new Label( "validTo", x509CertificateModel.map(X509Certificate::getNotAfter)));
        // The service renders the serial as upper-case hex.
        loginInformationContainer.add(
                new Label("serial", x509CertificateModel.map(x509Cert -> webAdminLoginUiService.getSerialNumber(x509Cert))));

        loginInformationContainer.add(createReadCertificateButton());
        loginInformationContainer.add(createLoginButton());
    }

    private AjaxFallbackLink<Void> createReadCertificateButton() {
        return new AjaxFallbackLink<Void>("readCertificate") {
            @Override
            public void onClick(Optional<AjaxRequestTarget> target) {
                try {
                    x509CertificateModel.setObject(webAdminLoginUiService.getClientCryptoCertificate());
                    // In a non-Ajax fallback request the target is empty, so null is passed on.
                    clearFeedbackMessages(target.orElse(null));

                    // Login-Informationen mit den Zertifikatsdaten neu rendern
                    target.ifPresent(t -> t.add(loginInformationContainer));
                } catch (ClientCryptoException e) {
                    log.error("Zertifikat konnte nicht abgerufen werden", e);
                    showErrorFeedback("webadmin.readCertificate.error", target.orElse(null));
                }
            }
        };
    }

    private AjaxFallbackLink<Void> createLoginButton() {
        return new AjaxFallbackLink<Void>("login") {


            @Override
            public void onClick(Optional<AjaxRequestTarget> target) {
                try {
                    // Precondition: a certificate has been read. The button's onConfigure disables
                    // it otherwise, so getObject is not null here.
                    byte[] challenge = webAdminLoginUiService.getChallenge(x509CertificateModel.getObject().getEncoded());
                    // The crypto service decrypts the challenge, and its result is the token that
                    // gets exchanged below.
                    byte[] decryptedToken = webAdminLoginUiService.decryptServerToken(challenge);

                    // Turns the decrypted bytes into text with the charset the app urls define for
                    // tokens.
                    String decryptedTokenString = new String(decryptedToken, EvergabeAppUrls.TOKEN_CHARSET);
                    String authenticationToken = webAdminLoginUiService.issueAuthenticationToken(decryptedTokenString);

                    clearFeedbackMessages(target.orElse(null));
                    // Redirects only after the token is issued and the return url has passed the
                    // host check. A rejected url raises IllegalArgumentException before any
                    // redirect happens.
                    setResponsePage(new RedirectPage(buildReturnUrlWithAuthToken(authenticationToken)));
                } catch (ClientCryptoException | CertificateEncodingException e) {
                    // Failures reading or encoding the certificate show the same message as a
                    // failed read.
                    log.error("Zertifikat konnte nicht abgerufen werden", e);
                    showErrorFeedback("webadmin.readCertificate.error", target.orElse(null));
                } catch (UnknownCertificateException e) {
                    log.error("Es konnte kein WebAdmin für dieses Zertifikat gefunden werden", e);
                    showErrorFeedback("webadmin.unknownCertificate.error", target.orElse(null));
                } catch (IllegalArgumentException e) {
                    // Reached when buildReturnUrlWithAuthToken rejects the returnTo url, and also
                    // when URI.create cannot parse it.
                    log.error("Die Rücksprungadresse führt nicht zur Vergabeplattform", e);
                    showErrorFeedback("webadmin.returnTo.error", target.orElse(null));
                }
            }

            @Override
            protected void onConfigure() {
                super.onConfigure();

                // Runs on every render, so the enabled state follows the model: reading a
                // certificate and re-rendering the container enables the button.
                boolean enabled = x509CertificateModel.getObject() != null;
                setEnabled(enabled);
                // Class modifiers of the previous configure are removed first, so they do not pile
                // up.
                AttributeModifiers.removeFrom(this, "class");

                if (enabled) {
                    // The remover or appender keeps the css class "disabled" in step with the
                    // enabled state set above.
                    add(new CssClassRemover("disabled"));
                } else {
                    add(new CssClassAppender("disabled"));
                }

            }
        };
    }

    /**
     * Entnimmt die returnToUrl aus den QueryParameters und hängt das AuthenticationToken an. Eine
     * returnToUrl, die nicht zum Host der Vergabeplattform führt, wird mit
     * IllegalArgumentException abgewiesen.
     */
    String buildReturnUrlWithAuthToken(String authenticationToken) {
        // Reads the returnTo parameter from the current request's query string, so this must run
        // inside a request cycle.
        IRequestParameters queryParameters = RequestCycle.get().getRequest().getQueryParameters();
        // A missing parameter gives null here, which isPlatformUrl rejects, so the method throws.
        String returnToUrl = queryParameters.getParameterValue(AppUrlParameterName.RETURN_TO.getString()).toString();
        // The token goes only back to the platform's host, never to another one.
        if (!webAdminLoginUiService.isPlatformUrl(returnToUrl)) {
            throw new IllegalArgumentException(
                    "Rücksprungadresse außerhalb der Vergabeplattform: " + returnToUrl);
        }

        return appendAuthenticationToken(authenticationToken, returnToUrl);
    }

    private String appendAuthenticationToken(String authenticationToken, String url) {
        // Always joins with "&". For a url ending in "?a=1" and token "T", the result ends in
        // "?a=1&", then the parameter name, "=" and "T". The token is appended as given.
        return url + "&" + AppUrlParameterName.AUTHENTICATION_TOKEN.getString() + "=" + authenticationToken;
    }

    private void showErrorFeedback(String messageKey, AjaxRequestTarget target) {
        // Adds the localized text for the key to the page's feedback messages.
        error(getString(messageKey));
        // Puts the panel into the Ajax response so the new message appears without a full page
        // reload.
        NullSafeAjaxRequestTarget.addToRequestTarget(target, feedbackPanel);
    }

    private void clearFeedbackMessages(AjaxRequestTarget target) {
        // Removes messages left from an earlier failed attempt.
        getFeedbackMessages().clear();
        NullSafeAjaxRequestTarget.addToRequestTarget(target, feedbackPanel);
    }
}
