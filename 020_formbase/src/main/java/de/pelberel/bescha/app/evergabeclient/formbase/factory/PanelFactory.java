/*
 * Static factory for transparent BorderLayout panels, used to give form content an empty border,
 * such as a left indent or a dialog margin, when it is added to forms.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.factory;

import com.jgoodies.layout.layout.ConstantSize;
import com.jgoodies.layout.layout.Unit;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * Helper class for creating components to add them to forms.
 *
 */
public class PanelFactory {

	/**
	 * A 20-pixel left inset that indents nested content.
	 */
	public static final Border LEFT_DISTANCE_BORDER = BorderFactory.createEmptyBorder(0, 20, 0, 0);
	public static final Border DIALOG_BORDER = BorderFactory.createEmptyBorder(10, 10, 10, 10);
	/**
	 * Dialog units grow with the font size, unlike pixel borders.
	 */
	public static final ConstantSize LINE_GAP_SIZE = new ConstantSize(10, Unit.DIALOG_UNITS);

	private PanelFactory() {
		super();
	}

	public static JPanel createBorderedPanel(Border border) {
		JPanel panel = new JPanel(new BorderLayout());
		// Left transparent so the background of the parent shows through.
		panel.setOpaque(false);
		panel.setBorder(border);
		return panel;
	}

	public static JPanel createLeftDistancePanel() {
		return createBorderedPanel(LEFT_DISTANCE_BORDER);
	}

	public static JPanel createLeftDistancePanel(JPanel panel) {
		JPanel borderedPanel = createBorderedPanel(LEFT_DISTANCE_BORDER);
		borderedPanel.setOpaque(false);
		// Added with no constraint, the child goes into the BorderLayout CENTER and fills the area
		// inside the border.
		borderedPanel.add(panel);
		return borderedPanel;
	}

	public static JPanel createPanel() {
		JPanel panel = new JPanel(new BorderLayout());
		panel.setOpaque(false);
		return panel;
	}

}
