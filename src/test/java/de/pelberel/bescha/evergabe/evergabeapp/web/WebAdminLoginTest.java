/*
 * Drives the web-admin login page through the Wicket tester: each test installs a software key,
 * starts the page with a return address and clicks its links, checking the rendered labels and
 * messages. In the successful case, the token is pulled from the last response and sent over real
 * HTTP to the return address, which must name the certificate subject.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.assertj.core.api.Assertions.assertThat;

import de.pelberel.bescha.evergabe.evergabeapp.crypto.SoftwareKeys;
import de.pelberel.bescha.evergabe.evergabeapp.web.adminlogin.page.WebAdminLoginPage;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.wicket.request.mapper.parameter.PageParameters;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The web-admin login: the certificate is read from SecSigner (the stand-in's software key), the
 * platform's challenge decrypted and exchanged for a token that goes back to {@code returnto}.
 */
class WebAdminLoginTest extends AgainstPlatformStandIn {

    /**
     * The query already holds a parameter, so the token is joined with an ampersand, which the
     * page renders escaped (see the pattern below).
     */
    private final String returnTo = "http://localhost:" + PLATFORM_PORT + "/platform/web-admin?login=web-admin";

    @BeforeEach
    void openLoginPage() {
        // The asserted message texts are the English ones.
        tester.getSession().setLocale(Locale.ENGLISH);
        tester.startPage(WebAdminLoginPage.class, new PageParameters().add("returnto", returnTo));
    }

    /**
     * The dialog answer is prepared before the click and awaited for up to ten seconds afterwards;
     * cancel true answers by cancelling instead of giving the password.
     */
    private void click(String link, boolean cancel) throws Exception {
        var dialog = SoftwareKeys.answer(SoftwareKeys.PASSWORD, cancel);
        click(link);
        dialog.get(10, SECONDS);
    }

    /** As a browser that follows a link of the app's own page. */
    private void click(String link) {
        fromAppPage();
        // False makes this a plain, non-Ajax link click.
        tester.clickLink("loginInformationContainer:" + link, false);
    }

    @Test
    void knownCertificateLogsInAndReturnsWithTheToken() throws Exception {
        SoftwareKeys.install(WEB_ADMIN);

        click("readCertificate", false);
        tester.assertLabel("loginInformationContainer:name",
                WEB_ADMIN.getCertificate().getSubjectX500Principal().getName());
        tester.assertLabel("loginInformationContainer:authority",
                WEB_ADMIN.getCertificate().getIssuerX500Principal().getName());
        click("login", false);

        // Quoting keeps the dots and question mark of returnTo literal, and the group stops at the
        // next quote, ampersand or tag.
        Matcher token = Pattern.compile(Pattern.quote(returnTo) + "&amp;token=([^\"'&<]+)")
                .matcher(tester.getLastResponseAsString());
        assertThat(token.find()).isTrue();
        String returned = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(returnTo + "&token="
                + token.group(1))).build(), HttpResponse.BodyHandlers.ofString()).body();
        assertThat(returned).contains("Web admin logged in: " + WEB_ADMIN.getCertificate().getSubjectX500Principal().getName());
    }

    @Test
    void returnAddressOffThePlatformGetsNoToken() throws Exception {
        SoftwareKeys.install(WEB_ADMIN);
        // Restarts the page so the return address leads off the platform.
        tester.startPage(WebAdminLoginPage.class, new PageParameters().add("returnto", "http://elsewhere.example/?a=b"));

        click("readCertificate", false);
        click("login", false);
        tester.assertRenderedPage(WebAdminLoginPage.class);
        tester.assertContains("The return address does not lead to the procurement platform.");
    }

    @Test
    void unknownOrUnreadableCertificateShowsThePageErrors() throws Exception {
        SoftwareKeys.install(SoftwareKeys.create());

        click("readCertificate", true);
        tester.assertContains("The certificate could not be read");

        // The second read gets the password; login then needs no dialog answer.
        click("readCertificate", false);
        click("login");
        tester.assertContains("No web administrator is known for this certificate");
    }
}
