/*
 * Points to tab-link.jquery.js, which sits beside this class, and keeps one shared instance that
 * TabLink renders as a header script dependency.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.components.tabs;

import org.apache.wicket.resource.JQueryPluginResourceReference;

public class TabLinkJavaScriptResourceReference extends JQueryPluginResourceReference {

	private static final TabLinkJavaScriptResourceReference INSTANCE = new TabLinkJavaScriptResourceReference();

	public TabLinkJavaScriptResourceReference() {
		super(TabLinkJavaScriptResourceReference.class, "tab-link.jquery.js");
	}

	public static TabLinkJavaScriptResourceReference get() {
		return INSTANCE;
	}
}
