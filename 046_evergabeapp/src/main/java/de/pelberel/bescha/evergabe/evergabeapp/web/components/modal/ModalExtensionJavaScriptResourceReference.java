/*
 * Points Wicket at the jQuery.modalExtensions.js script stored beside this class, declared as a
 * jQuery plugin so that jQuery is rendered first.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.components.modal;

import org.apache.wicket.resource.JQueryPluginResourceReference;

@SuppressWarnings("WeakerAccess")
public class ModalExtensionJavaScriptResourceReference extends JQueryPluginResourceReference {
	public ModalExtensionJavaScriptResourceReference() {
		super(ModalExtensionJavaScriptResourceReference.class, "jQuery.modalExtensions.js");
	}
}
