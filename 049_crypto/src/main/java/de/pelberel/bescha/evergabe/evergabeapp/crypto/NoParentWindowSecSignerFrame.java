/*
 * Small always-on-top frame with a centred "opening" message, used as the parent window when
 * ClientCryptoSecSigner gets no caller window. The constructor builds, packs, centres and shows it
 * at once; the signer class later hides and disposes it.
 */
package de.pelberel.bescha.evergabe.evergabeapp.crypto;

import de.pelberel.bescha.evergabe.evergabeapp.clientui.icon.ClientIcon;
import de.pelberel.bescha.evergabe.evergabeapp.clientui.icon.ClientIconService;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

class NoParentWindowSecSignerFrame extends JFrame {
	private static final String FRAME_TITLE = "SecSigner";
	private static final int BORDER = 64;
	private static final String INFO_TEXT = "SecSigner wird geöffnet...";

	NoParentWindowSecSignerFrame() {
		super(FRAME_TITLE);
		JPanel innerPanel = new JPanel(new BorderLayout(BORDER, BORDER));
		innerPanel.setBorder(BorderFactory.createEmptyBorder(BORDER, BORDER, BORDER, BORDER));
		JLabel label = new JLabel(INFO_TEXT, SwingConstants.CENTER);
		innerPanel.add(label, BorderLayout.CENTER);
		add(innerPanel);
		pack();
		setLocationRelativeTo(null);
		setAlwaysOnTop(true);
		// Shown from construction on, so it appears as soon as a parentless ClientCryptoSecSigner
		// is created.
		setVisible(true);
		setIconImage(new ClientIconService().getImageIcon(ClientIcon.EVERGABE_LOGO));
	}
}
