/*
 * Supplies the text for a PlatformConfiguration list item by overriding getListItemText of
 * CustomTextListCellRenderer. It returns the configuration's alias unchanged, so two items with
 * equal aliases look the same.
 */
package de.pelberel.bescha.app.evergabeclient.install4j.component.platform.screen;

import de.pelberel.bescha.app.evergabeclient.formbase.cellrenderer.CustomTextListCellRenderer;
import de.pelberel.bescha.app.evergabeclient.install4j.component.platform.PlatformConfiguration;

/**
 * Shows a platform of the selection by its alias.
 */
public class PlatformSelectionListCellRenderer extends CustomTextListCellRenderer<PlatformConfiguration> {

	@Override
	public String getListItemText(PlatformConfiguration platformConfiguration) {
		return platformConfiguration.getAlias();
	}
}
