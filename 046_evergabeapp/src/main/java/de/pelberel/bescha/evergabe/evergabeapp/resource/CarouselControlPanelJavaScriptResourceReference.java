/*
 * Wicket JavaScript reference to CarouselControls.js in this class's package, with no jQuery
 * dependency declared.
 */
package de.pelberel.bescha.evergabe.evergabeapp.resource;

import org.apache.wicket.request.resource.JavaScriptResourceReference;

public class CarouselControlPanelJavaScriptResourceReference extends JavaScriptResourceReference {

	public CarouselControlPanelJavaScriptResourceReference() {
		super(CarouselControlPanelJavaScriptResourceReference.class, "CarouselControls.js");
	}
}
