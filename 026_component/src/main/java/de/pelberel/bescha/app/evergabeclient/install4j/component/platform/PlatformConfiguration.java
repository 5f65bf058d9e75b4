/*
 * Holds a display alias, a base URL, a short name and the PlatformType of one platform. Built-in
 * entries come from the constructors, file entries from Gson. There are no setters.
 */
package de.pelberel.bescha.app.evergabeclient.install4j.component.platform;

public class PlatformConfiguration {

	private String alias;

	private String url;

	private String shortName;

	private PlatformType platformScreenType;

	/**
	 * The three-argument form marks the entry CUSTOM, the type the screen pairs with its drop-down
	 * choice.
	 */
	public PlatformConfiguration(String alias, String url, String shortName) {
		this(alias, url, shortName, PlatformType.CUSTOM);
	}

	public PlatformConfiguration(String alias, String url, String shortName, PlatformType platformScreenType) {
		this.alias = alias;
		this.url = url;
		this.shortName = shortName;
		this.platformScreenType = platformScreenType;
	}

	public String getUrl() {
		return url;
	}

	public String getShortName() {
		return shortName;
	}

	public String getAlias() {
		return alias;
	}

	public PlatformType getPlatformScreenType() {
		return platformScreenType;
	}
}
