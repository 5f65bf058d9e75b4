package de.pelberel.bescha.app.evergabeclient.clientcomponent.component;

import com.daltafen.evergabe.clientcommon.util.ResourceLoader;

import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientCommonError;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDialog;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Dialog with waiting icon and message text */
public class DialogWait extends JDialog {

	private static final long serialVersionUID = 5078776168630576845L;
	private static final Logger log = LoggerFactory.getLogger(DialogWait.class);
	/**
	 * This is created during field initialisation, before either constructor calls init().
	 */
	private WaitPanel waitPanel = new WaitPanel();

	/**
	 * Creates a dialog object with a "Wait" icon and a message text based on a
	 * frame object.
	 *
	 * @param owner      reference at frame which calls this dialog
	 * @param title      title of the dialog
	 * @param messageTxt message which is displayed while waiting
	 * @param modal      determines if the dialog is modal
	 * @throws ClientTechnicalException in case of error
	 */
	public DialogWait(final Frame owner, final String title, final String messageTxt, final boolean modal)
			throws ClientTechnicalException {
		// The owner must be set by super before init() builds the content.
		super(owner, title, modal);
		try {
			init(messageTxt);
		} catch (ClientTechnicalException ex) {
			throw new ClientTechnicalException(ClientCommonError.INIT_COMPONENT_ERROR, ex);
		}
	}

	/**
	 * Creates a dialog object with a "Wait" icon and a message text based on a
	 * dialog object.
	 *
	 * @param owner      reference at dialog which calls this dialog
	 * @param title      title of the dialog
	 * @param messageTxt message which is displayed while waiting
	 * @param modal      determines if the dialog is modal
	 * @throws ClientTechnicalException in case of error
	 */
	public DialogWait(final JDialog owner, final String title, final String messageTxt, final boolean modal)
			throws ClientTechnicalException {
		super(owner, title, modal);
		try {
			init(messageTxt);
		} catch (ClientTechnicalException ex) {
			throw new ClientTechnicalException(ClientCommonError.INIT_COMPONENT_ERROR, ex);
		}
	}

	/**
	 * Centring reads the size after pack(), so it uses the packed preferred size, not 400x150.
	 */
	void init(final String messageText) throws ClientTechnicalException {
		// create a dialog with an "wait" icon and a message text
		getContentPane().setLayout(new BorderLayout());
		Icon wait = new ImageIcon(ResourceLoader.getResource("wait.gif"));
		waitPanel.getIconWait().setIcon(wait);
		getContentPane().add(waitPanel.getWaiterPanel(), BorderLayout.CENTER);
		setBackground(Color.BLACK);
		setSize(new Dimension(400, 150));
		setMessageText(messageText);
		// The window close button does nothing. The caller must hide or dispose the dialog, for
		// example once the awaited work ends.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		pack();
		// center the dialog on the screen
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = getSize();
		// The size is clamped to the screen, so an oversized dialog is placed at 0,0. Example:
		// 500x150 on a 1920x1080 screen gives (710, 465).
		if (frameSize.height > screenSize.height)
			frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width)
			frameSize.width = screenSize.width;
		this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	}

	/**
	 * Sets the displayed message text
	 *
	 * @param input message text
	 */
	public void setMessageText(final String input) {
		// Line wrap is off in this text area, so long messages need explicit "\n" breaks. Text
		// changed after pack() does not resize the dialog.
		waitPanel.getTextAreaMessage().setText(input);
	}
}
