/*
 * Builds three named lists of Wicket resource references (third-party JavaScript, the
 * application's own JavaScript, and third-party CSS) and passes them, together with a
 * PlatformService, into one DefaultStylesAndScripts bean. The constant names double as bean names,
 * so other beans can inject a single list by qualifier. Because the class is a Spring
 * @Configuration, the calls to the other @Bean methods inside defaultStylesAndScripts() go through
 * the container, which returns its singleton beans instead of building new lists.
 */
package de.pelberel.bescha.evergabe.evergabeapp.resource.config;

import de.pelberel.bescha.evergabe.evergabeapp.resource.ActionLinkJavaScriptResourceReference;
import de.pelberel.bescha.evergabe.evergabeapp.resource.CarouselControlPanelJavaScriptResourceReference;
import de.pelberel.bescha.evergabe.evergabeapp.resource.CompressableCssResourceReference;
import de.pelberel.bescha.evergabe.evergabeapp.resource.DefaultStylesAndScripts;
import de.pelberel.bescha.evergabe.evergabeapp.resource.JQueryDisableOnClickJavascriptResourceReference;
import de.pelberel.bescha.evergabe.evergabeapp.resource.JQueryFullScreenJavascriptResourceReference;
import de.pelberel.bescha.evergabe.evergabeapp.resource.JQueryHideColumnJavascriptResourceReference;
import de.pelberel.bescha.evergabe.evergabeapp.resource.MainJavascriptResourceReference;
import de.pelberel.bescha.evergabe.evergabeapp.resource.PageTourResourceReference;
import de.pelberel.bescha.evergabe.evergabeapp.resource.PrototypeExtensionsJavascriptResourceReference;
import de.pelberel.bescha.evergabe.evergabeapp.resource.thirdparty.BootstrapJavascriptResourceReference;
import de.pelberel.bescha.evergabe.evergabeapp.resource.thirdparty.HopscotchJavascriptResourceReference;
import de.pelberel.bescha.evergabe.evergabeapp.resource.thirdparty.JQueryDoubleTabToGoJavascriptResourceReference;
import de.pelberel.bescha.evergabe.evergabeapp.resource.thirdparty.JQueryMultiselectJavascriptResourceReference;
import de.pelberel.bescha.evergabe.evergabeapp.resource.thirdparty.JQuerySlimScrollJavascriptResourceReference;
import de.pelberel.bescha.evergabe.evergabeapp.resource.thirdparty.ModenizrRespondJavascriptResourceReference;
import de.pelberel.bescha.evergabe.evergabeapp.service.PlatformService;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.modal.ModalExtensionJavaScriptResourceReference;

import java.util.Arrays;
import java.util.List;

import org.apache.wicket.request.resource.CssResourceReference;
import org.apache.wicket.request.resource.JavaScriptResourceReference;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ResourceReferenceConfiguration {

	public static final String THIRD_PARTY_CSS = "thirdPartyCSS";
	public static final String THIRD_PARTY_JS = "thirdPartyJS";
	public static final String CUSTOM_JS = "customJS";

	/**
	 * List.of keeps the order given here, returns an unmodifiable list and rejects null elements.
	 */
	@Bean(THIRD_PARTY_JS)
	List<JavaScriptResourceReference> thirdPartyJS() {
		return List.of(new BootstrapJavascriptResourceReference(),
				new HopscotchJavascriptResourceReference(),
				new JQueryDoubleTabToGoJavascriptResourceReference(),
			new JQueryMultiselectJavascriptResourceReference(),
				new JQuerySlimScrollJavascriptResourceReference(),
				new ModenizrRespondJavascriptResourceReference(),
				new ActionLinkJavaScriptResourceReference());
	}

	/**
	 * The application's own scripts, kept as a separate bean so they can be handled apart from the
	 * third-party list.
	 */
	@Bean(CUSTOM_JS)
	List<JavaScriptResourceReference> customJS() {
		return List.of(new ModalExtensionJavaScriptResourceReference(),
				new JQueryDisableOnClickJavascriptResourceReference(),
				new JQueryFullScreenJavascriptResourceReference(),
				new JQueryHideColumnJavascriptResourceReference(),
				new MainJavascriptResourceReference(),
				new PageTourResourceReference(),
				new PrototypeExtensionsJavascriptResourceReference(),
				new CarouselControlPanelJavaScriptResourceReference());
	}

	/**
	 * Each file name is resolved by Wicket relative to the scope class passed in. Arrays.asList
	 * gives a fixed-size list, unlike the List.of lists above.
	 */
	@Bean(THIRD_PARTY_CSS)
	List<CssResourceReference> thirdPartyCss() {
		return Arrays.asList(new CompressableCssResourceReference(getClass(), "animate.min.css"),
				new CompressableCssResourceReference(getClass(), "bootstrap-3.4.1.min.css"),
				new CompressableCssResourceReference(getClass(), "flaticon.css"),
				new CompressableCssResourceReference(getClass(), "font-awesome-4.6.3.min.css"),
				new CompressableCssResourceReference(getClass(), "hopscotch-0.3.1.min.css"),
				new CompressableCssResourceReference(getClass(), "multiple-select-o.css"),
			new CompressableCssResourceReference(getClass(), "multiple-select.css"));
	}

	/**
	 * The single consumer of the three lists and the platform service; the arguments must stay in
	 * this order to match the DefaultStylesAndScripts constructor.
	 */
	@Bean
	DefaultStylesAndScripts defaultStylesAndScripts() {
		return new DefaultStylesAndScripts(platformService(), thirdPartyJS(), customJS(), thirdPartyCss());
	}

	/**
	 * Also a bean in its own right, so the instance used here is the same one injected elsewhere.
	 */
	@Bean
	PlatformService platformService() {
		return new PlatformService();
	}

}
