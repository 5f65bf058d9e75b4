/*
 * Wicket JavaScript reference to page-tour.js, found in this class's package.
 */
package de.pelberel.bescha.evergabe.evergabeapp.resource;

import org.apache.wicket.request.resource.JavaScriptResourceReference;

public class PageTourResourceReference extends JavaScriptResourceReference {

	public PageTourResourceReference() {
		super(PageTourResourceReference.class, "page-tour.js");
	}
}
