/*
 * Warns the user that this client is outdated and advises reinstalling it, choosing the advice by
 * Windows bitness. Callers should call initializeLookAndFeel before showDeprecationDialog so the
 * dialog is built with the system look and feel.
 */
package de.pelberel.bescha.evergabe.evergabeapp.deprecatedclient;

import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.PreferredWidth;

import java.awt.Toolkit;
import java.lang.reflect.InvocationTargetException;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

class DeprecatedClientNoticeService {

	void initializeLookAndFeel() {

		try {
			// Any failure is printed and ignored, so the dialog still opens with the default look
			// and feel.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

		} catch (UnsupportedLookAndFeelException | IllegalAccessException | ClassNotFoundException | InstantiationException e) {
			e.printStackTrace(System.err);
		}
	}

	void showDeprecationDialog() throws InterruptedException, InvocationTargetException {

		// invokeAndWait builds the dialog on the Swing event thread and blocks the caller until
		// that work finishes.
		SwingUtilities.invokeAndWait(() -> {

			// Loads a bundle named after this class's canonical name, holding the title and
			// message keys.
			ResourceBundle resources = ResourceBundle.getBundle(getClass().getCanonicalName());
			boolean is32Bit = is32BitWindowsInstallation();

			JFrame frame = new JFrame(resources.getString("title"));
			frame.setIconImage(Toolkit.getDefaultToolkit().createImage(getClass().getResource("evergabe_logo-128-128.png")));
			// The undecorated, centered frame owns the dialog and supplies its logo icon; it is
			// disposed once the builder call returns.
			frame.setUndecorated(true);
			frame.setLocationRelativeTo(null);
			frame.setVisible(true);

			// @formatter:off
			new MessagePaneBuilder()
					.title(resources.getString("title"))
					.mainInstructionText(resources.getString("mainText"))
					.preferredWidth(PreferredWidth.LARGE)
					.supplementalInstructionText(is32Bit ? resources.getString("deadEnd32bit") : resources.getString("reinstall64bit"))
					.owner(frame).showError();
			// @formatter:on
			frame.dispose();
		});
	}

	private boolean is32BitWindowsInstallation() {

		String osArchitecture = System.getenv("PROCESSOR_ARCHITECTURE");
		String wow6432Architecture = System.getenv("PROCESSOR_ARCHITEW6432");
		// Plain 32-bit Windows gives "x86" with no PROCESSOR_ARCHITEW6432, so this is true; a
		// 32-bit process on 64-bit Windows also sees "x86" but has PROCESSOR_ARCHITEW6432 set, so
		// this is false.
		return "x86".equalsIgnoreCase(osArchitecture) && wow6432Architecture == null;
	}
}
