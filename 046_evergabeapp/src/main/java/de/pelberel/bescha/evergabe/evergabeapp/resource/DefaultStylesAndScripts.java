/*
 * Writes a page's head contributions into a Wicket IHeaderResponse in a fixed order: third-party
 * CSS, the platform screen stylesheet, the print stylesheet, third-party JavaScript, then custom
 * JavaScript. The screen stylesheet's URL is built from PlatformService's platform name. The
 * platform version is appended to it as a _v query parameter.
 */
package de.pelberel.bescha.evergabe.evergabeapp.resource;

import de.pelberel.bescha.evergabe.evergabeapp.service.PlatformService;

import java.util.List;

import lombok.AllArgsConstructor;

import org.apache.wicket.markup.head.CssHeaderItem;
import org.apache.wicket.markup.head.IHeaderResponse;
import org.apache.wicket.markup.head.JavaScriptHeaderItem;
import org.apache.wicket.request.resource.CssResourceReference;
import org.apache.wicket.request.resource.JavaScriptResourceReference;

@AllArgsConstructor
public class DefaultStylesAndScripts {

	private final PlatformService platformService;

	private final List<JavaScriptResourceReference> thirdPartyJS;

	private final List<JavaScriptResourceReference> customJS;

	private final List<CssResourceReference> thirdPartyCss;

	public void get(IHeaderResponse response) {
		renderThirdPartyStylesheets(response);
		renderCustomStylesheets(response);
		renderThirdPartyJavaScript(response);
		renderCustomJavaScript(response);
	}

	void renderCustomJavaScript(IHeaderResponse response) {
		customJS.forEach(it -> response.render(JavaScriptHeaderItem.forReference(it)));
	}

	private void renderThirdPartyJavaScript(IHeaderResponse response) {
		thirdPartyJS.forEach(it -> response.render(JavaScriptHeaderItem.forReference(it)));
	}

	void renderThirdPartyStylesheets(IHeaderResponse response) {
		thirdPartyCss.forEach(it -> response.render(CssHeaderItem.forReference(it)));
	}

	private void renderCustomStylesheets(IHeaderResponse response) {
		response.render(CssHeaderItem.forUrl(getCssUrl(), "screen"));
		// The print stylesheet has a fixed URL and gets no version parameter.
		response.render(CssHeaderItem.forUrl("css/print.css", "print"));
	}

	protected String getCssUrl() {
		// Example: platform name 'x' and version '3' give 'css/x.css?_v=3'.
		return appendPlatformVersion("css/%s.css".formatted(platformService.getPlatformName()));
	}

	String appendPlatformVersion(String url) {
		// If the URL already has a query, '&' is used instead, so 'a.css?m=1' becomes
		// 'a.css?m=1&_v=3'.
		if (!url.contains("?")) {
			return url + "?_v=" + platformService.getVersion();
		}

		return url + "&_v=" + platformService.getVersion();
	}
}
