/*
 * Builds a radio-button label: the alias followed by the URL in parentheses, or the URL alone when
 * the alias is null or empty; e.g. alias A and URL u give A (u).
 */
package de.pelberel.bescha.app.evergabeclient.install4j.component.platform.screen;

import de.pelberel.bescha.app.evergabeclient.install4j.component.platform.PlatformConfiguration;

import java.text.MessageFormat;

import org.apache.commons.lang3.StringUtils;

class PlatformScreenService {

	String createPlatformDescription(PlatformConfiguration platformConfiguration) {
		if (StringUtils.isEmpty(platformConfiguration.getAlias())) {
			return platformConfiguration.getUrl();
		}

		return MessageFormat.format("{0} ({1})", platformConfiguration.getAlias(), platformConfiguration.getUrl());
	}
}
