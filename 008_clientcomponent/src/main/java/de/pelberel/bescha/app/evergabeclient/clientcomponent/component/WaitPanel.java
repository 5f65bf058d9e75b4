/*
 * Builds the wait panel's components and hands them out through getters, so DialogWait can set the
 * icon and message and add waiterPanel to its own layout. A component has only one parent in
 * Swing, so adding waiterPanel elsewhere removes it from panel1.
 */
package de.pelberel.bescha.app.evergabeclient.clientcomponent.component;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Panel with waiting icon
 */
public class WaitPanel {

	private JPanel panel1;
	private JPanel waiterPanel;
	private JLabel iconWait;
	private JTextArea textAreaMessage;

	/** Constructor */
	public WaitPanel() {
		initComponents();
	}

	public JLabel getIconWait() {
		return iconWait;
	}

	public JTextArea getTextAreaMessage() {
		return textAreaMessage;
	}

	public JPanel getWaiterPanel() {
		return waiterPanel;
	}

	private void initComponents() {
		panel1 = new JPanel();
		waiterPanel = new JPanel();
		iconWait = new JLabel();
		textAreaMessage = new JTextArea();

		panel1.setName("panel1");
		panel1.setLayout(new BorderLayout());

		waiterPanel.setName("waiterPanel");
		// Columns: icon at a 93px minimum width, an empty spacer, and the message at 375px, which
		// takes all extra width; the tiny trailing weights keep the filler column and row from
		// taking space.
		waiterPanel.setLayout(new GridBagLayout());
		((GridBagLayout) waiterPanel.getLayout()).columnWidths = new int[] { 93, 0, 375, 0 };
		((GridBagLayout) waiterPanel.getLayout()).rowHeights = new int[] { 93, 0 };
		((GridBagLayout) waiterPanel.getLayout()).columnWeights = new double[] { 0.0, 0.0, 1.0, 1.0E-4 };
		((GridBagLayout) waiterPanel.getLayout()).rowWeights = new double[] { 1.0, 1.0E-4 };

		iconWait.setName("iconWait");
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.VERTICAL;
		waiterPanel.add(iconWait, gbc);

		textAreaMessage.setEditable(false);
		// No wrapping, so each line of the message stays on one line, and a long line makes the
		// area wider.
		textAreaMessage.setLineWrap(false);
		textAreaMessage.setBackground(UIManager.getColor("TextField.inactiveBackground"));
		textAreaMessage.setName("textAreaMessage");
		gbc = new GridBagConstraints();
		gbc.gridx = 2;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.VERTICAL;
		// Top and bottom insets of 20 keep the message text away from the panel edges.
		gbc.insets.top = 20;
		gbc.insets.bottom = 20;
		waiterPanel.add(textAreaMessage, gbc);

		panel1.add(waiterPanel, BorderLayout.CENTER);
	}
}
