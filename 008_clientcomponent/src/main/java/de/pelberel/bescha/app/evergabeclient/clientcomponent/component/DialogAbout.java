package de.pelberel.bescha.app.evergabeclient.clientcomponent.component;

import com.jgoodies.layout.builder.FormBuilder;

import de.pelberel.bescha.app.evergabeclient.clientdeprecation.messagedialogs.ClientButton;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientCommonError;
import de.pelberel.bescha.app.evergabeclient.licenses.OpenLicenseReportService;
import de.pelberel.bescha.app.evergabeclient.version.ClientVersion;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Calendar;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Info-Dialog mit Versions- und Lizenzhinweisen
 */
public class DialogAbout extends JDialog {
	/** Dialog mode */
	public enum AboutMode {
		MODUS_OBA, MODUS_SIGCLIENT, MODUS_FALOB
	}

	/**
	 * Read only by the switch in init; the package-private constructor leaves it null.
	 */
	private AboutMode mode = null;

	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	private JPanel p_Details = new JPanel();
	private JPanel p_Button = new JPanel();
	private DialogHeaderPanel p_HeaderPanel = null;
	private ClientButton jb_Fertigstellen = new ClientButton(true);
	private GridBagLayout gridBagLayout2 = new GridBagLayout();
	private CardLayout cardLayout1 = new CardLayout();
	private JPanel jPanel1 = new JPanel();
	private GridBagLayout gridBagLayout3 = new GridBagLayout();
	private JTextArea jTextArea1 = new JTextArea();

	/**
	 * Bundle named after the runtime class, so a subclass looks up its own properties file.
	 */
	private final ResourceBundle messages = ResourceBundle.getBundle(getClass().getName());

	/**
	 * Package-private and created at field init, so createLicensesPanel can fill them without the
	 * full dialog being built.
	 */
	final JLabel licenseTextLabel = new JLabel();
	final JLabel licenseReportLinkLabel = new JLabel();
	/**
	 * Transient because the service is not serialized with the dialog; after deserialization it
	 * would be null.
	 */
	private final transient OpenLicenseReportService openLicenseReportService;

	/** Create dialog */
	public DialogAbout(JFrame parent, AboutMode mode, OpenLicenseReportService openLicenseReportService)
			throws ClientTechnicalException {
		super(parent);
		this.mode = mode;
		this.openLicenseReportService = openLicenseReportService;
		try {
			// Must exist before jbInit adds it to the content pane and before init calls
			// setBeschreibung on it.
			this.p_HeaderPanel = new DialogHeaderPanel();
			jbInit();
			init();
		} catch (Exception ex) {
			// Any failure during layout or init, including a missing bundle key or a null mode
			// reaching the switch, surfaces only as this wrapped exception.
			throw new ClientTechnicalException(ClientCommonError.INIT_COMPONENT_ERROR, ex);
		}
	}

	/**
	 * Sets only the license service: no header, layout, size or text is built, and mode stays
	 * null, so init must not be called on such an instance.
	 */
	DialogAbout(OpenLicenseReportService openLicenseReportService) {
		this.openLicenseReportService = openLicenseReportService;
	}

	/** Init dialog */
	private void init() {
		setSize();
		// Runs after setSize because center reads getSize; before that the size would still be
		// zero.
		center();
		initButtons();
		// Null lines become empty strings in the header, so only the title shows, followed by two
		// empty line breaks.
		setBeschreibung(messages.getString("DialogAbout.ErklaerungTitle"), null, null, null);
		setTitle(messages.getString("DialogAbout.Title"));

		StringBuilder text = new StringBuilder();
		switch (mode) {
		case MODUS_OBA:
			text.append(messages.getString("DialogAbout.Copyright1.OBA"));
			break;
		case MODUS_SIGCLIENT:
			text.append(messages.getString("DialogAbout.Copyright1.SigClient"));
			break;
		case MODUS_FALOB:
			text.append(messages.getString("DialogAbout.Copyright1.FaLoB"));
			break;
		default:
			break;
		}

		// Schliessen ueber das Fensterkreuz wird im WindowListener behandelt
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

		// Beim Schliessen ueber das Fensterkreuz wird der Dialog ausgeblendet
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(final WindowEvent e) {
				doAbbrechen();
			}
		});

		text.append(" ");
		text.append("%s (%s)".formatted(ClientVersion.getVersion(), ClientVersion.getCommitHash()));
		text.append("\n\n");
		text.append(messages.getString("DialogAbout.Copyright2"));
		text.append("\n\n");
		text.append(messages.getString("DialogAbout.Copyright3") + Calendar.getInstance().get(Calendar.YEAR));

		jTextArea1.setText(text.toString());
	}

	private void jbInit() {
		JPanel licensesPanel = createLicensesPanel();

		getContentPane().setLayout(gridBagLayout1);
		setModal(true);
		setResizable(false);
		jb_Fertigstellen.setText(messages.getString("DialogAbout.Fertigstellen"));
		p_Button.setLayout(gridBagLayout2);
		p_Details.setLayout(cardLayout1);
		jPanel1.setLayout(gridBagLayout3);
		jTextArea1.setBackground(SystemColor.control);
		// Disabled and non-editable so the text cannot be focused or changed; setDisabledTextColor
		// keeps it black instead of the greyed-out disabled color.
		jTextArea1.setEnabled(false);
		jTextArea1.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
		jTextArea1.setDisabledTextColor(Color.black);
		jTextArea1.setEditable(false);
		jTextArea1.setLineWrap(true);
		jTextArea1.setWrapStyleWord(true);
		// Row 0 is the header, row 1 the details and row 2 the buttons; their vertical weights
		// 0.1, 0.8 and 0.1 give the details area most extra height.
		getContentPane().add(p_Details, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.8, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		p_Details.add(jPanel1, "jPanel1");

		getContentPane().add(p_HeaderPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.1, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		getContentPane().add(p_Button, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.1, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		// Column 3 with east anchor and a right inset of 20 puts the button at the right edge of
		// the button row.
		p_Button.add(jb_Fertigstellen, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0, 5, 0, 20), 0, 0));
		jPanel1.add(jTextArea1,
				new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(10, 10, 10, 10), 0, 0));
		// Weight y 0.0 and fill NONE keep the license line at its preferred size below the text,
		// which takes all remaining space.
		jPanel1.add(licensesPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH,
				GridBagConstraints.NONE, new Insets(0, 0, 15, 0), 0, 0));
	}

	JPanel createLicensesPanel() {
		licenseTextLabel.setText(messages.getString("DialogAbout.Licenses.Prefix"));
		licenseReportLinkLabel.setText(messages.getString("DialogAbout.Licenses.Link"));
		licenseReportLinkLabel.setForeground(Color.BLUE);
		licenseReportLinkLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		licenseReportLinkLabel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Runs on every click; the label has no other action than opening the report.
				openLicenseReportService.openLicenseReport();
			}
		});
		// Three columns: prefix label in column 1, a 2pt gap, and the clickable link in column 3,
		// all in one row.
		return new FormBuilder().columns("pref, 2pt, pref").rows("pref").add(licenseTextLabel).xy(1, 1)
				.add(licenseReportLinkLabel).xy(3, 1).build();
	}

	/** Set size of the dialog */
	public void setSize() {
		// Fixed size, and the dialog is not resizable.
		setSize(800, 600);
	}

	/** Set button events */
	public void initButtons() {
		jb_Fertigstellen.addActionListener(e -> doFertigstellen());
	}

	/** Center dialog on screen */
	public void center() {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		// Clamps the size to the screen so the offsets below are never negative. Example: screen
		// 1920x1080, dialog 800x600 gives location (560, 240).
		if (frameSize.height > screenSize.height)
			frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width)
			frameSize.width = screenSize.width;
		this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	}

	/** Set description */
	public void setBeschreibung(final String title, final String line1, final String line2, final String line3) {
		// Passes through to the header's three-line setText, where null lines become empty.
		p_HeaderPanel.setText(title, line1, line2, line3);
	}

	/** Cancel button pushed */
	public void doAbbrechen() {
		// Hides instead of disposing, which also ends the modal wait of the code that showed the
		// dialog.
		setVisible(false);
	}

	/** Finished button pushed */
	public void doFertigstellen() {
		// Same effect as closing by the window cross.
		setVisible(false);
	}
}
