/*
 * Builds the about page at /about, showing the Java, application and OS versions, the short commit
 * hash and the caller's user agent, plus a link to a license report resource. Every value comes
 * from AboutUiService in the constructor; BasePage supplies the layout, and only the headline and
 * description labels are overridden here.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.about.page;

import de.pelberel.bescha.evergabe.evergabeapp.web.base.page.BasePage;
import de.pelberel.bescha.evergabe.evergabeapp.web.resource.LocaleAwareLicenseReportResource;

import jakarta.inject.Inject;

import org.apache.wicket.Component;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.link.ResourceLink;
import org.apache.wicket.model.ResourceModel;
import org.apache.wicket.request.http.WebRequest;
import org.wicketstuff.annotation.mount.MountPath;

@MountPath("/about")
public class AboutPage extends BasePage {

    @Inject
    private AboutUiService uiService;

    public AboutPage() {
        // The values are read once while the page is built, so later renders of this page instance
        // show the same strings; the injected service is already usable at this point.
        add(new Label("javaVersion", uiService.getJavaVersion()));
        add(new Label("eAppVersion", uiService.getAppVersion()));
        add(new Label("gitCommitHash", uiService.getGitCommitHash()));
        add(new Label("osVersion", uiService.getOsName()));
        add(new Label("userAgent", uiService.getUserAgent((WebRequest) getRequest())));
        add(new ResourceLink("openLicenseReportLink", new LocaleAwareLicenseReportResource()));
    }

    @Override
    protected Component createHeadlineLabel(String markupId) {
        return new Label(markupId, new ResourceModel("pageTitle"));
    }

    @Override
    protected Component createDescriptionLabel(String markupId) {
        return new Label(markupId, new ResourceModel("description"));
    }
}
