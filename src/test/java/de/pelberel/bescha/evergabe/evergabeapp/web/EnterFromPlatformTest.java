/*
 * Each test fetches a fresh link from the platform with appLink and executes it in the tester,
 * then checks which page is rendered and what it shows. The link's token can be used once only, so
 * using it a second time, like using a wrong token, gives the 401 page.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web;

import static org.assertj.core.api.Assertions.assertThat;

import de.pelberel.bescha.evergabe.evergabeapp.web.error.page.InvalidAuthenticationTokenPage;
import de.pelberel.bescha.evergabe.evergabeapp.web.participationrequest.page.AssembleParticipationRequestPage;
import de.pelberel.bescha.evergabe.evergabeapp.web.submitoffer.page.AssembleOfferPage;

import org.junit.jupiter.api.Test;

/**
 * Entering the app from the platform: the printed link exchanges its token and shows the
 * procedure's assemble page.
 */
class EnterFromPlatformTest extends AgainstPlatformStandIn {

    @Test
    void offerLinkShowsTheProcedureOnceAndThenThe401Page() throws Exception {
        String link = appLink(1001, 4711);

        tester.executeUrl(link);

        tester.assertRenderedPage(AssembleOfferPage.class);
        tester.assertContains("Sanierung der Sporthalle am Schulzentrum Nord");
        tester.assertContains("VG-2025-0001");
        tester.assertContains("Angebotsschreiben.pdf");
        tester.assertContains("Eigenerklaerung.pdf");
        tester.assertContains("100 MB");
        tester.assertVisible("testModeWarning");
        // Without the contrast parameter the page renders no contrast-view markup.
        assertThat(tester.getLastResponseAsString()).doesNotContain("contrast-view");

        // The same link again: its token was used up by the first request.
        tester.executeUrl(link);

        tester.assertRenderedPage(InvalidAuthenticationTokenPage.class);
        assertThat(tester.getLastResponse().getStatus()).isEqualTo(401);
    }

    @Test
    void participationRequestLinkShowsTheLotsInContrastView() throws Exception {
        // The contrastmodeactive parameter appended to the query switches the page to
        // contrast-view markup.
        tester.executeUrl(appLink(1002, 4712) + "&contrastmodeactive=true");

        tester.assertRenderedPage(AssembleParticipationRequestPage.class);
        tester.assertContains("Rahmenvertrag IT-Dienstleistungen");
        tester.assertContains("Teilnahmeantrag.pdf");
        tester.assertContains("Netzwerktechnik");
        tester.assertContains("Arbeitsplatzbetreuung");
        tester.assertContains("Referenzen.pdf");
        tester.assertContains("200 MB");
        assertThat(tester.getLastResponseAsString()).contains("contrast-view");
    }

    @Test
    void wrongTokenGivesThe401Page() throws Exception {
        // The hex token is replaced by one the platform never issued.
        tester.executeUrl(appLink(1001, 4711).replaceAll("token=[0-9a-f]+", "token=0000"));

        tester.assertRenderedPage(InvalidAuthenticationTokenPage.class);
    }
}
