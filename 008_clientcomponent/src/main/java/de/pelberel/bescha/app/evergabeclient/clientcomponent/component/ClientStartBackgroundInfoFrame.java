package de.pelberel.bescha.app.evergabeclient.clientcomponent.component;

import com.daltafen.evergabe.clientcommon.util.ResourceLoader;

import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * <p>
 * Anzeigen einer Startbildschirm-Info (JFrame).
 * </p>
 * <p>
 * Diese Klasse erzeugt eine JFrame-Dialog basierte Startbildschirm-Info
 * mit einem zentrierten Informationstext.
 * </p>
 *
 */
public class ClientStartBackgroundInfoFrame extends JFrame {
	/**
	 * The bundle is looked up by this class's full name, so the properties file must sit in the
	 * same package path. A missing bundle fails when the class is loaded, not when a text is read.
	 */
	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle(ClientStartBackgroundInfoFrame.class.getName());

	public ClientStartBackgroundInfoFrame() {
		// Setze Ãœberschrift
		setTitle(BUNDLE.getString("Title"));

		// Setze Icon links oben und Taskleiste
		setImageIcon();

		// setLocationRelativeTo(null) centres using the current size, so the size must be set
		// before centring.
		setSize(new Dimension(500, 200));
		// Mit "null" wird automatisch zentriert
		setLocationRelativeTo(null);
	}

	void setImageIcon() {
		ImageIcon eVergabeIcon = new ImageIcon(ResourceLoader.getResource("e-vergabe-icon.gif"));
		setIconImage(eVergabeIcon.getImage());
	}

	/**
	 * Each configure call adds one more label to the content pane. With its default BorderLayout,
	 * only the label added last is laid out in the centre.
	 */
	public void configureSecSignerInfo(boolean isVisible) {
		// Setze Infotext
		JLabel secSignerInfoText = new JLabel(BUNDLE.getString("SecSignerInfoText"));
		// Zentriere Text
		secSignerInfoText.setHorizontalAlignment(SwingConstants.CENTER);
		add(secSignerInfoText);

		// Macht Komponenten sichtbar/unsichtbar
		setVisible(isVisible);
	}

	public void configureLoginInfo(boolean isVisible) {
		JLabel loginInformationText = new JLabel(BUNDLE.getString("LoginInformationText"));
		loginInformationText.setHorizontalAlignment(SwingConstants.CENTER);
		add(loginInformationText);

		setVisible(isVisible);
	}

	public void configureLoginTypeInfo(boolean isVisible) {
		JLabel loginTypeInformationText = new JLabel(BUNDLE.getString("LoginTypeInformationText"));
		loginTypeInformationText.setHorizontalAlignment(SwingConstants.CENTER);
		add(loginTypeInformationText);

		setVisible(isVisible);
	}
}
