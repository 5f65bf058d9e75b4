/*
 * Renders the app's pages and components without Spring Boot: setUp registers fixed version
 * services, mocked UI services and empty script and style lists in a GenericWebApplicationContext,
 * then takes EvergabeAppWebApplication from it and binds a WicketTester to both. The parameterized
 * test renders each page once in German and once in English, checking the HTTP status, the page's
 * own text and the texts shared by all pages. The other tests check the About page's values, both
 * result pages, the feedback panel and the shutdown page's answer to GET. Each test gets a new
 * context and tester, closed afterwards.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.params.provider.Arguments.arguments;
import static org.mockito.Mockito.mock;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.DocumentSubmissionType;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.LotId;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.LotMetadata;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.OfferSubmitType;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.SubmissionDeliveryReceiptDTO;
import de.pelberel.bescha.evergabe.evergabeapp.licenses.LocaleAwareLicenseReportLoader;
import de.pelberel.bescha.evergabe.evergabeapp.managing.StopEvergabeAppService;
import de.pelberel.bescha.evergabe.evergabeapp.resource.DefaultStylesAndScripts;
import de.pelberel.bescha.evergabe.evergabeapp.service.PlatformService;
import de.pelberel.bescha.evergabe.evergabeapp.service.date.CurrentDateService;
import de.pelberel.bescha.evergabe.evergabeapp.web.about.page.AboutPage;
import de.pelberel.bescha.evergabe.evergabeapp.web.about.page.AboutUiService;
import de.pelberel.bescha.evergabe.evergabeapp.web.adminlogin.page.WebAdminLoginPage;
import de.pelberel.bescha.evergabe.evergabeapp.web.adminlogin.page.WebAdminLoginUiService;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.CustomFeedbackPanel;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.FeedbackHeadlineModel;
import de.pelberel.bescha.evergabe.evergabeapp.web.error.page.Error404Page;
import de.pelberel.bescha.evergabe.evergabeapp.web.error.page.InternalErrorPage;
import de.pelberel.bescha.evergabe.evergabeapp.web.error.page.InvalidAuthenticationTokenPage;
import de.pelberel.bescha.evergabe.evergabeapp.web.error.page.NotEnoughSpaceForOfferCreationErrorPage;
import de.pelberel.bescha.evergabe.evergabeapp.web.error.page.OfferCreationFailedErrorPage;
import de.pelberel.bescha.evergabe.evergabeapp.web.error.page.WebserviceTimeoutErrorPage;
import de.pelberel.bescha.evergabe.evergabeapp.web.resource.LicenseReportLoaderUiService;
import de.pelberel.bescha.evergabe.evergabeapp.web.shutdown.ShutdownPage;
import de.pelberel.bescha.evergabe.evergabeapp.web.submitoffer.page.OfferSubmissionResultPage;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.DeliveryReceiptUiService;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.SubmissionSubjectUiService;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.ReceiptDTO;

import java.io.File;

import java.time.Year;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.apache.wicket.Page;
import org.apache.wicket.model.Model;
import org.apache.wicket.model.StringResourceModel;
import org.apache.wicket.model.util.ListModel;
import org.apache.wicket.protocol.http.mock.MockServletContext;
import org.apache.wicket.util.tester.WicketTester;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.GenericWebApplicationContext;

/** Renders the app's own WebApplication with a small Spring context in place of the Boot app. */
class PagesRenderTest {

    private GenericWebApplicationContext context;
    private WicketTester tester;

    @BeforeEach
    void setUp() {
        context = new GenericWebApplicationContext();
        // A plain GenericWebApplicationContext does not process annotations on its own; without
        // these processors, @Autowired members of the registered beans would stay unset.
        AnnotationConfigUtils.registerAnnotationConfigProcessors(context);
        // Only getVersion is overridden; the instance is handed to DefaultStylesAndScripts below.
        PlatformService platform = new PlatformService() {
            @Override
            public String getVersion() {
                return "5.0.0";
            }
        };
        // Default locale bean; single pages switch language through the session instead.
        context.registerBean(Locale.class, () -> Locale.GERMAN);
        context.registerBean(AboutUiService.class, () -> new AboutUiService() {
            @Override
            public String getAppVersion() {
                return "5.0.0";
            }

            @Override
            public String getGitCommitHash() {
                return "0123456789a";
            }
        });
        context.registerBean(DefaultStylesAndScripts.class,
                () -> new DefaultStylesAndScripts(platform, List.of(), List.of(), List.of()));
        context.registerBean(LicenseReportLoaderUiService.class,
                () -> new LicenseReportLoaderUiService(new LocaleAwareLicenseReportLoader(getClass())));
        context.registerBean(StopEvergabeAppService.class);
        // Mockito mocks answer every call with null, zero or an empty collection, which is enough
        // for the pages here to render.
        for (Class<?> uiService : List.of(WebAdminLoginUiService.class, SubmissionSubjectUiService.class,
                DeliveryReceiptUiService.class, CurrentDateService.class)) {
            registerMock(uiService);
        }
        // Empty lists under these bean names, so the pages load no extra scripts or styles.
        for (String bundle : List.of("customJS", "thirdPartyJS", "thirdPartyCSS")) {
            context.registerBean(bundle, List.class, () -> List.of());
        }
        context.registerBean(EvergabeAppWebApplication.class);
        // refresh creates all the registered beans, so every registration must come before it and
        // getBean after it.
        context.refresh();

        EvergabeAppWebApplication application = context.getBean(EvergabeAppWebApplication.class);
        MockServletContext servletContext = new MockServletContext(application, null);
        servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, context);
        tester = new WicketTester(application, servletContext);
    }

    private <T> void registerMock(Class<T> type) {
        // The type parameter ties mock(type) to the bean class, as registerBean with a supplier
        // requires.
        context.registerBean(type, () -> mock(type));
    }

    @AfterEach
    void tearDown() {
        tester.destroy();
        // The tester is destroyed first because its application is a bean of the context.
        context.close();
    }

    /**
     * Each row: page class, expected HTTP status, and the page's German and English text;
     * InternalErrorPage answers 200, while the other error pages set their own codes.
     */
    static Stream<Arguments> pages() {
        return Stream.of(
                arguments(AboutPage.class, 200, "Über die eVergabeApp", "About the eVergabeApp"),
                arguments(Error404Page.class, 404, "Seite nicht gefunden", "Page not found"),
                arguments(InternalErrorPage.class, 200, "Interner Fehler", "Internal error"),
                arguments(WebserviceTimeoutErrorPage.class, 504, "Zeitüberschreitung", "Timeout"),
                arguments(InvalidAuthenticationTokenPage.class, 401, "Anmeldung ungültig", "Invalid sign-in"),
                arguments(NotEnoughSpaceForOfferCreationErrorPage.class, 500, "Nicht genügend Speicherplatz",
                        "Not enough disk space"),
                arguments(WebAdminLoginPage.class, 200, "Anmeldung mit Zertifikat", "Sign in with certificate"),
                arguments(OfferCreationFailedErrorPage.class, 500, "Angebot nicht erstellt", "Offer not created"));
    }

    @ParameterizedTest
    @MethodSource("pages")
    void pageRendersInGermanAndEnglish(Class<? extends Page> pageClass, int status, String german, String english) {
        String year = Year.now().toString();
        render(pageClass, Locale.GERMAN, status, german, "lang=\"de\"", "© " + year, "Über die eVergabeApp",
                "Hinweis", "Warnung", "Schließen", "App-Sitzungs-ID");
        render(pageClass, Locale.ENGLISH, status, english, "lang=\"en\"", "© " + year, "About the eVergabeApp",
                "Information", "Warning", "Close", "App session ID");
        // The session is not in test mode here, so the warning stays hidden.
        tester.assertInvisible("testModeWarning");
    }

    private void render(Class<? extends Page> pageClass, Locale locale, int status, String... texts) {
        // The locale is set on the session before rendering, so the same tester renders the page
        // first in German and then in English.
        tester.getSession().setLocale(locale);
        tester.startPage(pageClass);
        tester.assertRenderedPage(pageClass);
        assertEquals(status, tester.getLastResponse().getStatus());
        for (String text : texts) {
            // assertContains takes a regular expression; Pattern.quote keeps characters such as
            // "©", brackets and dots literal.
            tester.assertContains(Pattern.quote(text));
        }
    }

    @Test
    void aboutPageShowsItsValuesTheTestModeWarningAndTheAppSessionId() {
        UUID appSessionId = UUID.randomUUID();
        EvergabeAppWebSession session = (EvergabeAppWebSession) tester.getSession();
        // Test mode and the session id are set on the session before rendering, and the page reads
        // them from there.
        session.setTestMode(true);
        session.setAppSessionId(appSessionId);
        // The page shows the User-Agent of the request, so a fixed value can be checked.
        tester.getRequest().setHeader("User-Agent", "PagesRenderTest-Browser");

        tester.startPage(AboutPage.class);

        tester.assertLabel("eAppVersion", "5.0.0");
        tester.assertLabel("gitCommitHash", "0123456789a");
        tester.assertLabel("javaVersion", System.getProperty("java.version"));
        tester.assertLabel("osVersion", System.getProperty("os.name"));
        tester.assertLabel("userAgent", "PagesRenderTest-Browser");
        // The app session id appears as the label inside a link in its own container.
        tester.assertLabel("appSessionIdContainer:appSessionIdLink:appSessionId", appSessionId.toString());
        tester.assertVisible("testModeWarning");
        tester.assertContains("Testmodus");
        tester.assertContains("Lizenzen der verwendeten Bibliotheken");
    }

    @Test
    void resultPageShowsTheFaultCodeText() {
        OfferSubmissionResultPage page = new OfferSubmissionResultPage(Model.of("https://platform.example/"), List.of());
        // The error message is looked up with this key relative to the page, and the page shows
        // its resource text.
        page.setErrorMessageModels(List.of(new StringResourceModel("INVALID_PROCEDURE_STATUS", page)));

        tester.startPage(page);

        tester.assertContains("Abgabe fehlgeschlagen");
        tester.assertContains("zum Beispiel weil die Frist abgelaufen ist");
        tester.assertContains("Zurück zur Vergabeplattform");
    }

    @Test
    void resultPageShowsOneTabPerLot() {
        List<ReceiptDTO> receipts = new ArrayList<>();
        // Two receipts for lots 1 and 2, with names L1 and L2, give tabs "Los 1: L1" and "Los 2:
        // L2".
        for (long lot = 1; lot <= 2; lot++) {
            receipts.add(new ReceiptDTO(new SubmissionDeliveryReceiptDTO(lot, lot, "<p>Quittung " + lot + "</p>",
                    new LotId(lot), DocumentSubmissionType.OFFER), new LotMetadata(new LotId(lot), lot, "L" + lot),
                    new File("receipt.pdf")));
        }

        tester.startPage(new OfferSubmissionResultPage(new ListModel<>(receipts), Model.of("https://platform.example/"),
                OfferSubmitType.LOT));

        tester.assertContains("Angebot abgegeben");
        tester.assertContains("Los 1: L1");
        tester.assertContains("Los 2: L2");
        tester.assertContains("Quittung 1");
        tester.assertContains("Betreff speichern");
    }

    @Test
    void feedbackPanelShowsItsMessage() {
        CustomFeedbackPanel panel = new CustomFeedbackPanel("feedback", new FeedbackHeadlineModel() {
            @Override
            public String getObject() {
                return "Fehlerhinweis";
            }
        });
        // The error is queued before rendering, and the panel shows it under the headline from its
        // model, in a danger alert.
        panel.error("Die Datei fehlt.");

        // startComponentInPage wraps the panel in a generated page.
        tester.startComponentInPage(panel);

        tester.assertContains("alert alert-danger");
        tester.assertContains("Fehlerhinweis");
        tester.assertContains("Die Datei fehlt.");
    }

    @Test
    void shutdownPageAsksForPost() {
        tester.startPage(ShutdownPage.class);

        // A GET gets status 405 and a plain-text body instead of a rendered page.
        assertEquals(405, tester.getLastResponse().getStatus());
        assertEquals("POST this URL to shutdown the application.", tester.getLastResponseAsString());
    }
}
