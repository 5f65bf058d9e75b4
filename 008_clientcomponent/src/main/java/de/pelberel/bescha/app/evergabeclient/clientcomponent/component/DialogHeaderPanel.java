/*
 * Header panel for dialogs: a bold title and an HTML description stacked on the left, the logo on
 * the right, over a diagonal gradient background. setText hides the title when it is empty and
 * joins up to three description lines with HTML line breaks.
 */
package de.pelberel.bescha.app.evergabeclient.clientcomponent.component;

import com.daltafen.evergabe.clientcommon.util.ResourceLoader;
import com.daltafen.evergabe.clientcommon.util.TextUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Dialogkopf mit Ãœberschrift, Text und Logo
 */
public class DialogHeaderPanel extends JPanel {
	private static final long serialVersionUID = 283759876759451940L;
	private JLabel titleLabel;
	private JLabel descriptionTextArea;

	/** Constructor */
	public DialogHeaderPanel() {
		initComponents();
	}

	private void initComponents() {
		JPanel textPanel = new JPanel();
		// Text is stacked vertically inside the panel, while the panel itself lays out text and
		// logo side by side.
		textPanel.setLayout(new BoxLayout(textPanel, BoxLayout.Y_AXIS));
		textPanel.setAlignmentX(0.0f);
		// Transparent so the gradient painted by this panel shows through.
		textPanel.setOpaque(false);
		setBorder(new EmptyBorder(2, 5, 2, 5));
		setName("this");
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

		titleLabel = new JLabel();
		// Placeholder until setText replaces it.
		titleLabel.setText("text");
		titleLabel.setName("titleLabel");
		titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD, 12));
		titleLabel.setAlignmentX(0.0f);
		textPanel.add(titleLabel);

		descriptionTextArea = new JLabel();
		descriptionTextArea.setOpaque(false);
		descriptionTextArea.setName("descriptionTextArea");
		descriptionTextArea.setFont(descriptionTextArea.getFont().deriveFont(Font.PLAIN, 11));
		descriptionTextArea.setAlignmentX(0.0f);
		textPanel.add(descriptionTextArea);
		add(textPanel);

		JLabel iconLabel = new JLabel();
		iconLabel.setIcon(new ImageIcon(ResourceLoader.getResource("logo_evergabe.gif")));
		iconLabel.setName("iconLabel");
		iconLabel.setAlignmentX(1.0f);
		add(iconLabel);
	}

	@Override
	public void paintComponent(final Graphics g) {
		final int width = getWidth(), height = getHeight();
		// Goes from white at the top left to the panel background at the bottom right; cyclic true
		// repeats the gradient beyond these points.
		GradientPaint gradientPaint = new GradientPaint(0, 0, Color.WHITE, width, height, getBackground(), true);
		Graphics2D g2d = (Graphics2D) g;
		// The previous paint is restored so later painting with the same Graphics is not drawn
		// with the gradient.
		Paint oldPaint = g2d.getPaint();
		g2d.setPaint(gradientPaint);
		g2d.fillRect(0, 0, width, height);
		g2d.setPaint(oldPaint);
	}

	/** Set text */
	public void setText(final String title, final String description) {
		titleLabel.setText(TextUtils.nvl(title));
		// An empty title hides the label, so the description moves to the top.
		titleLabel.setVisible(!TextUtils.isEmpty(title));
		setText(description);
	}

	/** Set text (max. three lines) */
	public void setText(final String title, final String line1, final String line2, final String line3) {
		// Example: line1 "A" and the others null give "A<br><br>".
		setText(title,
				TextUtils.nvl(line1, "") + "<br>" + TextUtils.nvl(line2, "") + "<br>" + TextUtils.nvl(line3, ""));
	}

	/** Set description text */
	private void setText(final String description) {
		// The html wrapper makes the JLabel render the <br> tags as line breaks.
		descriptionTextArea.setText("<html>" + TextUtils.nvl(description) + "</html>");
	}

	/** Get title text */
	public String getTitle() {
		return titleLabel.getText();
	}
}
