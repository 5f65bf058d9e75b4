/*
 * Swing panel placing the production, training and custom radio buttons in one column, with the
 * drop-down in an indented sub-panel below them. It only creates and exposes the widgets. The
 * controller sets their texts, models, visibility and enabled state.
 */
package de.pelberel.bescha.app.evergabeclient.install4j.component.platform.screen;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.layout.layout.FormLayout;

import de.pelberel.bescha.app.evergabeclient.install4j.component.platform.PlatformConfiguration;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;

class PlatformScreenView extends JPanel {

	/**
	 * A left inset of 20 pixels sets the drop-down apart from the radio buttons above it.
	 */
	private static final Border LEFT_DISTANCE_BORDER = BorderFactory.createEmptyBorder(0, 20, 0, 0);

	private JComboBox<PlatformConfiguration> comboBox = new JComboBox<>();

	private final JRadioButton trainingButton = new JRadioButton();

	private final JRadioButton productionButton = new JRadioButton();

	private final JRadioButton customButton = new JRadioButton();

	PlatformScreenView() {
		super(new BorderLayout());

		// The builder fills this panel in a single growing column 400 dialog units wide, adding
		// one row per append.
		DefaultFormBuilder formsBuilder = new DefaultFormBuilder(new FormLayout("fill:400dlu:grow"), this);
		formsBuilder.append(productionButton);
		formsBuilder.append(trainingButton);
		formsBuilder.append(customButton);
		formsBuilder.append(createDropdownPanel());

		formsBuilder.build();
	}

	private JPanel createDropdownPanel() {
		JPanel panel = new JPanel();
		panel.setBorder(LEFT_DISTANCE_BORDER);

		// The combo box gets its own fixed 200-dialog-unit column, so it keeps that width while
		// the outer column grows.
		DefaultFormBuilder builder = new DefaultFormBuilder(new FormLayout("fill:200dlu"), panel);
		builder.append(comboBox);
		return builder.build();
	}

	JComboBox<PlatformConfiguration> getComboBox() {
		return comboBox;
	}

	JRadioButton getTrainingButton() {
		return trainingButton;
	}

	JRadioButton getProductionButton() {
		return productionButton;
	}

	JRadioButton getCustomButton() {
		return customButton;
	}
}
