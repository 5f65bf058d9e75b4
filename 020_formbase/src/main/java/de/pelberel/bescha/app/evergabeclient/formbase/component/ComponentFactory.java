package de.pelberel.bescha.app.evergabeclient.formbase.component;

import com.jgoodies.components.JGFormattedTextField;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.components.JGPasswordField;
import com.jgoodies.components.JGTextField;
import com.jgoodies.layout.builder.ButtonBarBuilder;
import com.jgoodies.layout.factories.DefaultComponentFactory;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.layout.layout.FormLayout;
import com.jgoodies.validation.ValidationResultModel;
import com.jgoodies.validation.view.ValidationResultViewFactory;
import com.jidesoft.swing.JideTabbedPane;

import de.pelberel.bescha.app.evergabeclient.enums.colors.ColorConstant;
import de.pelberel.bescha.app.evergabeclient.formbase.builder.FormsBuilder;
import de.pelberel.bescha.app.evergabeclient.formbase.cellrenderer.BorderedTableCellRenderer;
import de.pelberel.bescha.app.evergabeclient.formbase.date.ClientDateFormat;
import de.pelberel.bescha.app.evergabeclient.formbase.date.FormDateUtils;
import de.pelberel.bescha.app.evergabeclient.formbase.factory.PanelFactory;
import de.pelberel.bescha.app.evergabeclient.formbase.focusadapter.HtmlMultilineFocusAdapter;
import de.pelberel.bescha.app.evergabeclient.formbase.focusadapter.MultilineFocusAdapter;
import de.pelberel.bescha.app.evergabeclient.formbase.layout.SimpleComponentLayout;
import de.pelberel.bescha.app.evergabeclient.formbase.set.IconSet;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.JTextComponent;
import javax.swing.text.MaskFormatter;

import org.apache.commons.lang3.RegExUtils;
import org.apache.commons.lang3.Strings;
import org.jdesktop.swingx.JXComboBox;
import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.JXLabel;
import org.jdesktop.swingx.JXList;
import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.decorator.HighlighterFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static factory for Swing, JGoodies, SwingX and JIDE components with the project's default
 * borders, gaps, row heights and colours. A few methods are instance methods and need an object of
 * this class.
 */
public class ComponentFactory {
	private static final int VERTICAL_GAP_HEIGHT = 10;
	private static final Logger LOGGER = LoggerFactory.getLogger(ComponentFactory.class);

	private static final int REPORT_LIST_HEIGHT = 120;

	public static final String DEFAULT_GROWING_COLUMN_SPEC = "fill:200dlu:grow";

	/**
	 * Konstruiert eine neue Instanz von einem FormBuilder, mit wachsender Spalte mit einem angegebenen 
	 * Abstand der FormLayout Komponenten.
	 * 
	 * @param layout
	 *            gibt den Abstand zwischen den FormsBuilder Komponenten und der FormsBuilder Umgebung an.
	 *            
	 * @return neue Instanz von  einem {@link FormsBuilder} mit {@link #DEFAULT_GROWING_COLUMN_SPEC} und mit dem angegebenen
	 *         Abstand.
	 * @see #DEFAULT_GROWING_COLUMN_SPEC
	 * @see #createDefaultGrowingColumnFormBuilder(SimpleComponentLayout)
	 **/
	public static FormsBuilder createDefaultGrowingColumnFormBuilder(SimpleComponentLayout layout) {
		FormsBuilder formsBuilder = new FormsBuilder(new FormLayout(DEFAULT_GROWING_COLUMN_SPEC));
		configureFormsBuilder(layout, formsBuilder);
		return formsBuilder;
	}

	/**
	 * 
	 * Konstruiert eine neue Instanz von einem FormBuilder, mit wachsender Spalte bezogen auf den angegebenen
	 * JPanel rootComponent, mit einem angegebenen 
	 * Abstand der FormLayout Komponenten.
	 * 
	 * @param rootComponent
	 *            gibt die zentrale Komponente des FormsBuilders an.
	 *            
	 * @param layout
	 *            gibt den Abstand zwischen den FormsBuilder Komponenten und der FormsBuilder Umgebung an. 
	 *            
	 * @return neue Instanz von  einem {@link FormsBuilder} mit {@link #DEFAULT_GROWING_COLUMN_SPEC} und mit dem angegebenen
	 *         Abstand.
	 * @see #DEFAULT_GROWING_COLUMN_SPEC
	 * @see #createDefaultGrowingColumnFormBuilder(SimpleComponentLayout)
	 * @see FormsBuilder#FormsBuilder(FormLayout, JPanel)
	 **/
	public static FormsBuilder createDefaultGrowingColumnFormBuilder(JPanel rootComponent, SimpleComponentLayout layout) {
		FormsBuilder formsBuilder = new FormsBuilder(new FormLayout(DEFAULT_GROWING_COLUMN_SPEC), rootComponent);
		configureFormsBuilder(layout, formsBuilder);
		return formsBuilder;
	}

	private static void configureFormsBuilder(SimpleComponentLayout layout, FormsBuilder formsBuilder) {
		// A null layout throws NullPointerException from the switch. Every value other than the
		// two listed, NONE included, leaves the builder without padding and without line gaps.
		switch (layout) {
			case LINE_GAP_AND_PADDING: {
				formsBuilder.padding(Paddings.DIALOG);
				formsBuilder.lineGapSize(ComponentsUtils.LINE_GAP_SIZE);
				break;
			}
			case LINE_GAP: {
				formsBuilder.lineGapSize(ComponentsUtils.LINE_GAP_SIZE);
				break;
			}
		default:
			break;
		}
		// Runs for every layout, so all panels built through this class are transparent and show
		// the parent's background.
		formsBuilder.opaque(false);
	}

	/**
	 * Erzeugt ein {@link JPanel} mit den als Parameter uebergebenen
	 * Komponenten vom Typ 'java.awt.Component'. Die Komponenten werden ueber einen FormsBuilder angeordnet.
	 * 
	 * @param components
	 *            bestehende Komponenten fuer den Formbuilder
	 * @see FormsBuilder#build()
	 * @return ein {@link JPanel} mit den uebergebenen Komponenten.
	 */
	public static JPanel createSimpleComponent(Component... components) {
		return createSimpleComponent(SimpleComponentLayout.NONE, components);
	}

	/**
	 * Erzeugt ein {@link JPanel} mit den als Parameter uebergebenen
	 * Komponenten vom Typ 'java.awt.Component'. Die Komponenten werden ueber einen FormsBuilder angeordnet.
	 * 
	 * @param components
	 *            bestehende Komponenten fuer den Formbuilder
	 * @param layout
	 *            gibt das {@link SimpleComponentLayout} an.
	 * @see FormsBuilder#build()
	 * @return ein {@link JPanel} mit den uebergebenen Komponenten.
	 */
	public static JPanel createSimpleComponent(SimpleComponentLayout layout, Component... components) {
		return createSimpleComponent(createDefaultGrowingColumnFormBuilder(layout), components);
	}

	/**
	 * Erzeugt analog zum {@link #createSimpleComponent(Component...)} eine Implementierung einer {@link Component}.
	 * Des Weiteren wird uebergebener {@link SimpleComponentLayout} uebertragen. Zentrale Komponente ist das uebergebene Root
	 * Panel.
	 * 
	 * @param rootPanel
	 *            zentrale Komponente
	 * @param layout
	 *            gibt den Abstand zwischen den FormsBuilder Komponenten und der FormsBuilder Umgebung an.
	 * @param components
	 *            Komponenten, die dem FormsBuilder hinzugefuegt werden.
	 * @return eine Implementierung einer {@link Component}.
	 * @see #createSimpleComponent(Component...)
	 */
	public static JPanel createSimpleComponent(JPanel rootPanel, SimpleComponentLayout layout, Component... components) {
		return createSimpleComponent(createDefaultGrowingColumnFormBuilder(rootPanel, layout), components);
	}

	/**
	 * Components are appended in the given order, and null entries are skipped, so callers can
	 * pass optional fields directly. An empty array yields an empty panel; a null array throws
	 * NullPointerException.
	 */
	private static JPanel createSimpleComponent(FormsBuilder formBuilder, Component... components) {
		for (Component component : components) {
			if (component != null) 
				formBuilder.append(component);
		}
		return formBuilder.build();
	}
	/**
	 * Konstruiert ein neues {@link InfoIcon} mit dem als Parameter uebergebenen {@code toolTipText}.
	 * 
	 * @param toolTipText
	 *            Tooltip Text des InfoIcon
	 * @return eine neue Instanz von {@link InfoIcon}
	 */
	public static InfoIcon createInfoIcon(final String toolTipText) {
		return new InfoIcon(toolTipText);
	}

	public static InfoIcon createInfoIcon(final String toolTipText, final URL icon) {
		return new InfoIcon(toolTipText, icon);
	}

	/**
	 * 
	 * @param toolTipText
	 *            der Text vom ToolTip.
	 * 
	 * @param fixedWidth
	 *            die gewünschte feste Breite des ToolTip Bereichs.
	 * 
	 * @return die InfoIcon Instanz
	 * @see #createInfoIcon(String)
	 * 
	 */
	public static InfoIcon createHtmlInfoIcon(final String toolTipText, final int fixedWidth) {
		// Text under 100 characters keeps its natural width; longer text is wrapped at fixedWidth
		// (see getStyledHtmlText).
		return new InfoIcon(getStyledHtmlText(toolTipText, fixedWidth));
	}

	/**
	 * Konstruiert ein {@link InfoIcon}. Es wird ein leerer Tooltip-Text mit dem Fragezeichen-Image erzeugt.
	 * 
	 * @return Instanz von einem neuen {@link InfoIcon}
	 */
	public static InfoIcon createQuestionIcon() {
		// The tooltip is empty, so only the question mark icon is shown until a text is set.
		return createInfoIcon("", IconSet.QUESTION_MARK);
	}

	/**
	 * Konstruiert ein {@link InfoIcon} mit dem jeweiligem Tooltip-Text aber immer mit dem
	 * Fragezeichen-Image.
	 * 
	 * @param toolTipText
	 *            fuer das {@link InfoIcon}
	 * @param fixedWidth
	 *            die gewünschte feste Breite des ToolTip Bereichs.
	 * @return eine Instanz von {@link InfoIcon}
	 */
	public static InfoIcon createHtmlQuestionIcon(final String toolTipText, final int fixedWidth) {
		return new InfoIcon(getStyledHtmlText(toolTipText, fixedWidth), IconSet.QUESTION_MARK);
	}

	/**
	 * Konstruiert eine neue Instanz von {@link ComponentWithInfoIcon}.
	 * 
	 * @param component
	 *            komponente des Typs @T
	 * @param infoIcon
	 *            Tooltip-Text des Info-Icons fuer die Komponente
	 * @return eine Instanz von {@link ComponentWithInfoIcon}
	 */
	public static <T extends JComponent> ComponentWithInfoIcon<T> createComponentWithInfoIcon(T component, String infoIcon) {
		return createComponentWithInfoIcon(component, createInfoIcon(infoIcon));
	}

	/**
	 * 
	 * @param component
	 *            {@link JComponent}
	 * 
	 * @param infoIcon
	 *            {@link InfoIcon}
	 * 
	 * @return eine Instanz von {@link ComponentWithInfoIcon}
	 */
	public static <T extends JComponent> ComponentWithInfoIcon<T> createComponentWithInfoIcon(T component, InfoIcon infoIcon) {
		return new ComponentWithInfoIcon<T>(component, infoIcon);
	}

	/**
	 * Konstruiert ein neues Panel mit dem uebergebenen Border.
	 * 
	 * @param border
	 *            wird dem Panel gesetzt
	 * @see ComponentFactory#createPanel()
	 * @return ein neues {@link JPanel}.
	 */
	public static JPanel createBorderedPanel(Border border) {
		return PanelFactory.createBorderedPanel(border);
	}

	/**
	 * Erzeugt ein {@link JLabel} mit dem Border sodass optisch ein Abstand links von der Komponente entsteht
	 * 
	 * @return ein neues {@link JLabel}.
	 */
	public static JLabel createLeftDistanceLabel() {
		JLabel borderedLabel = new JLabel();
		borderedLabel.setBorder(ComponentsUtils.LEFT_NARROW_BORDER);
		return borderedLabel;
	}

	/**
	 * erzeugt ein {@link JPanel} mit einem leeren Border sodass optisch ein Abstand links von der Komponente entsteht
	 * 
	 * @return ein neues {@link JPanel}.
	 */
	public static JPanel createLeftDistancePanel() {
		return PanelFactory.createLeftDistancePanel();
	}

	/**
	 * Setzt einen LeftDistanceBorder zwischen der übergebenen Komponente und der umrahmenden Umgebung, wie z.B: ein
	 * JPanel.
	 * 
	 * @param component
	 *            {@link JPanel}
	 * @return das übergebene JPanel mit dem gesetzten LeftDistanceBorder
	 */
	public static JPanel createLeftDistancePanel(JPanel component) {
		return PanelFactory.createLeftDistancePanel(component);
	}

	/**
	 * Erzeugt und konfiguriert ein neues {@link JPanel} fuer darauffolgenden Komponenten.
	 * 
	 * @return ein neues konfiguriertes {@link JPanel}.
	 */
	public static JPanel createPanel() {
		return PanelFactory.createPanel();
	}

	/**
	 * Erzeugt ein {@link JPanel} mit {@link ComponentsUtils#LEFT_DISTANCE_BORDER_RADIO_BUTTON}
	 * 
	 * @return ein neues {@link JPanel}.
	 * 
	 */
	public static JPanel createLeftDistancePanelRelativeToRadioButton() {
		return createBorderedPanel(ComponentsUtils.LEFT_DISTANCE_BORDER_RADIO_BUTTON);
	}

	/**
	 * Erzeugt ein {@link JPanel}, welches einen {@link JRadioButton} mit entsprechend konfiguriertem Abstand enthält.
	 * 
	 * @param label
	 *            des {@link JRadioButton}
	 * @return ein implementiertes {@link JPanel} mit {@link JRadioButton}.
	 */
	public static JPanel createWrappedRadioButton(String label) {
		return createWrappedRadioButtonPanel(createRadioButton(label));
	}

	public static JRadioButton createRadioButton(String label) {
		JRadioButton radioButton = createRadioButton();
		radioButton.setText(label);
		return radioButton;
	}

	/**
	 * Erzeugt ein {@link JPanel}, welches einen {@link JRadioButton} mit entsprechend konfiguriertem Abstand enthält.
	 * 
	 * @return ein implementiertes {@link JPanel} mit {@link JRadioButton}.
	 */
	public static JPanel createWrappedRadioButton() {
		return createWrappedRadioButtonPanel(createRadioButton());
	}

	private static JPanel createWrappedRadioButtonPanel(JRadioButton radioButton) {
		return createWrappedComponentPanel(radioButton);
	}

	/**
	 * Erzeugt ein {@link JPanel}, welches eine {@link JCheckBox} enthält mit entsprechend konfiguriertem Abstand für die
	 * {@link JCheckBox}
	 * 
	 * @param checkBox
	 *            die einzubettende {@link JCheckBox}
	 * @return ein implementiertes {@link JPanel} mit {@link JCheckBox}.
	 */
	public static JPanel createWrappedCheckBoxPanel(JCheckBox checkBox) {
		return createWrappedComponentPanel(checkBox);
	}

	public static JPanel createWrappedComponentPanel(JComponent jComponent) {
		// The first column takes the component's preferred width, and the growing 0dlu column
		// absorbs the rest. A check box or radio button therefore keeps its size, and its
		// clickable area does not stretch across the row.
		FormsBuilder formsBuilder = new FormsBuilder(new FormLayout("pref, fill:0dlu:grow"));
		formsBuilder.opaque(false);
		formsBuilder.append(jComponent);
		return formsBuilder.build();
	}

	/**
	 * Erzeugt ein {@link JPanel}, welches eine {@link JCheckBox} enthält mit entsprechend konfiguriertem Abstand für die
	 * {@link JCheckBox}.
	 * 
	 * @return ein implementiertes {@link JPanel} mit {@link JCheckBox}.
	 */
	public static JPanel createWrappedCheckBox() {
		return createWrappedCheckBoxPanel(createCheckbox());
	}

	/**
	 * Erzeugt ein {@link JPanel}, welches eine {@link JCheckBox} enthält mit entsprechend konfiguriertem Abstand für die {@link JCheckBox}.
	 * 
	 * @param label
	 *            ist das Label von einer {@link JCheckBox}.
	 * 
	 * @return ein implementiertes {@link JPanel} mit {@link JCheckBox}.
	 */
	public static JPanel createWrappedCheckBox(String label) {
		JCheckBox checkbox = createCheckbox(label);
		return createWrappedCheckBoxPanel(checkbox);
	}

	/**
	 * Erzeugt eine neue Instanz eines {@link JRadioButton}
	 * 
	 * @return ein neues {@link JRadioButton}
	 */
	public static JRadioButton createRadioButton() {
		return new JRadioButton();
	}

	/**
	 * Erzeugt eine neue Instanz von {@link JComboBox}. Es wird ein neues {@link JXComboBox} erzeugt.
	 * 
	 * @return eine neue Instanz von {@link JComboBox}
	 */
	public static JXComboBox createComboBox() {
		return new JXComboBox();
	}

	/**
	 * 
	 * Erzeugt eine neue generische {@link JComboBox}. Es wird ein neues {@link JXComboBox} erzeugt.
	 * 
	 * @param <T>
	 *            der generische {@link JComboBox} Typ.
	 * @return eine neue Instanz von {@link JComboBox}
	 */
	public static <T> JComboBox<T> createTypedComboBox() {
		return new JXComboBox();
	}

	/**
	 * Erzeugt eine neue Instanz von {@link JButton}
	 * 
	 * @return eine neue Instanz von {@link JButton}
	 */
	public static JButton createButton() {
		return new JButton();
	}

	/**
	 * Erzeugt eine neue, neue Instanz von {@link JButton} mit einem übergebenen Button Text.
	 * 
	 * @param buttonText
	 *            der Label Text des {@link JButton}
	 * @return eine neue Instanz von {@link JButton}
	 */
	public static JButton createButton(String buttonText) {
		return new JButton(buttonText);
	}

	/**
	 * Erzeugt ein neues {@link JLabel}.
	 * 
	 * @return eine Instanz vom JLabel Type.
	 */
	public static JLabel createLabel() {
		return new JLabel();
	}
	
	/**
	 * Erzeugt ein neues {@link JXLabel}.
	 * 
	 * @return eine Instanz vom JXLabel Type.
	 */
	public static JXLabel createJXLabel() {
		return new JXLabel();
	}

	/**
	 * Erzeugt ein neues {@link JLabel}.
	 * 
	 * @param text
	 *            Text des {@link JLabel}
	 * @param horizontalAlignment
	 *            horizontale Ausrichtung des {@link JLabel}
	 * @return eine Instanz vom JLabel Type.
	 */
	public static JLabel createLabel(String text, int horizontalAlignment) {
		return new JLabel(text, horizontalAlignment);
	}

	/**
	 * Erzeugt ein neues {@link JLabel} mit übergebenen String.
	 * 
	 * @param label
	 *            des zurückzugebenen {@link JLabel}
	 * @return eine Instanz vom JLabel Type mit übergebenen text
	 */
	public static JLabel createLabel(String label) {
		JLabel jLabel = createLabel();
		jLabel.setText(label);
		return jLabel;
	}

	/**
	 * Erzeugt ein neues {@link JLabel} mit übergebenem {@link Icon} und Hand-Cursor.
	 * 
	 * @param icon
	 *            {@link Icon}
	 * @return eine Instanz eines neuen {@link JLabel}
	 */
	public static JLabel createLabel(Icon icon) {
		JLabel jLabel = createLabel();
		jLabel.setIcon(icon);
		jLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		return jLabel;
	}

	/**
	 * Erzeugt ein neues {@link JLabel} mit übergebenem {@link ImageIcon}
	 * 
	 * @param icon
	 *            {@link ImageIcon}
	 * @return eine Instanz eines neuen {@link JLabel}
	 */
	public static JLabel createLabel(ImageIcon icon) {
		JLabel jLabel = createLabel();
		jLabel.setIcon(icon);
		return jLabel;
	}

	public static JProgressBar createHorizontalProgressBar() {
		return new JProgressBar(SwingConstants.HORIZONTAL);
	}

	public static JLabel createLabelWithHtmlText(String htmlText) {
		JLabel jLabel = createLabel();
		jLabel.setText(MessageFormat.format(HTML_TEXT_PATTERN, htmlText));
		return jLabel;
	}

	public static JLabel createLabelWithHtmlText(String htmlText, int fixedWidth) {
		// Unlike getStyledHtmlText, this overload always applies the fixed width, whatever the
		// text length. Example: ("abc", 200) gives "<html><div width='200'>abc</div></html>".
		return createLabelWithHtmlText(MessageFormat.format(HTML_FIX_WIDTH, fixedWidth, htmlText));
	}

	/**
	 * These two constants are compile-time constants, so the methods above can use them even
	 * though they are declared further down.
	 */
	private static final String HTML_TEXT_PATTERN = "<html>{0}</html>";

	/**
	 * The doubled apostrophes are MessageFormat's escape for a single quote, which gives
	 * width='300'. A single apostrophe would start a quoted section and {0} would not be replaced.
	 * The width is formatted as a number in the default locale, so values of 1000 or more get a
	 * grouping separator inside the attribute.
	 */
	private static final String HTML_FIX_WIDTH = "<div width=''{0}''>{1}</div>";

	/**
	 * Diese Hilfsmethode verwaltet den HTML Text mit einer voreingestellten Breite. <br/>
	 * In der Methode ist hart codiert eine Grenze von 100 Zeichen fuer die Darstellung des HTML Teiles definiert.
	 * <p/>
	 * Wenn der Text als HTML gerendert werden soll, funktioniert der Umbruch etwas unintuitiv:
	 * <p/>
	 * <ul>
	 * <li>mit &lt;html&gt;...&lt;/html&gt; umgebener Text wird am Pixel der Komponentengroesse umgebrochen</li>
	 * <li>in <code>&lt;div width=''450''&gt;...&lt;/div&gt;</code> ist umgebener Text maximale Breite auf 450 Px gesetzt</li>
	 * </ul>
	 * Daraus folgt, dass erst das &lt;html&gt; gerendert wird und nacher die maximale Breite gesetzt
	 * 
	 * @param htmlText
	 *            zu formatierender RAW String.
	 * @param fixedWidth
	 *            die gewünschte feste Breite des ToolTip Bereichs.
	 * 
	 * @return den formatierten HTML String mit einer voreingestellten Breite.
	 */
	public static String getStyledHtmlText(String htmlText, int fixedWidth) {
		// Short text is wrapped without a width, so the label sizes itself to the text. Only null
		// text or text of 100 or more characters gets the fixed-width div. For example, "Hallo"
		// becomes "<html><div>Hallo</div></html>", while a 150-character text with width 300
		// becomes "<html><div width='300'>...</div></html>". The limit counts raw characters,
		// markup included.
		if (htmlText != null && htmlText.length() < 100) {

			String divContainingHtmlText = MessageFormat.format("<div>{0}</div>", htmlText);

			return MessageFormat.format(HTML_TEXT_PATTERN, divContainingHtmlText);
		} else {
			// Null text lands in this branch. MessageFormat writes a null argument as the word
			// "null", so the tooltip then shows that word. The text is passed as an argument, not
			// as the pattern, so braces or apostrophes inside it are copied literally.
			String fixedWidthContainingHtmlText = MessageFormat.format(HTML_FIX_WIDTH, fixedWidth, htmlText);

			return MessageFormat.format(HTML_TEXT_PATTERN, fixedWidthContainingHtmlText);
		}
	}

	/**
	 * Erzeugt ein {@link JLabel}, ueber das Editierbarkeit ausgeschaltet werden kann. <br>
	 * initialisiert das Client-Property
	 * <code>de.pelberel.bescha.evergabe.deactivatable = TRUE</code>!
	 * 
	 * @return eine neue Instanz eines {@link JLabel}
	 */
	public static JLabel createDeactivatableLabel() {
		return createDeactivatableLabel("");
	}

	/**
	 * Erzeugt ein {@link JLabel}, ueber das Editierbarkeit ausgeschaltet werden kann. <br>
	 * initialisiert das Client-Property
	 * <code>de.pelberel.bescha.evergabe.deactivatable = TRUE</code>!
	 * 
	 * @return eine neue Instanz eines {@link JLabel}
	 */
	public static JLabel createDeactivatableLabel(String text) {
		JLabel label = createLabel(text);
		// The property key is a plain string. Code that reads it must use exactly the same key,
		// and the value is stored as Boolean TRUE.
		label.putClientProperty("de.pelberel.bescha.evergabe.deactivatable", true);
		return label;
	}

	public static JCheckBox createArrowCheckbox(String label) {
		final ImageIcon arrowIoDown = new ImageIcon(IconSet.ARROW_DOWN);
		final ImageIcon arrowIoUp = new ImageIcon(IconSet.ARROW_UP);
		JCheckBox checkBox = new JCheckBox(label, arrowIoDown);
		checkBox.setSelectedIcon(arrowIoUp);
		return checkBox;
	}

	public static JXTable createTable() {
		return createTable(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

	/**
	 * The table is configured first and the selection mode set afterwards. Modes are the
	 * ListSelectionModel constants; the no-argument overload uses MULTIPLE_INTERVAL_SELECTION.
	 */
	public static JXTable createTable(int selectionModus) {
		JXTable jxTable = new JXTable();
		configureTable(jxTable);
		jxTable.setSelectionMode(selectionModus);
		return jxTable;
	}

	/**
	 * Label kann mehrzeilig sein, dabei wird der Text nache der vorgegebenen Fenstergroesse umgebeochen
	 * 
	 * @return ein mehrzeiliges {@link JXLabel}
	 */
	public static JXLabel createMultiLineLabel() {
		JXLabel jxLabel = new JXLabel();
		jxLabel.setLineWrap(true);
		return jxLabel;
	}

	/**
	 * Label kann mehrzeilig sein, dabei wird der Text nache der vorgegebenen Fenstergroesse umgebeochen
	 * 
	 * @param text
	 *            fuer das {@link JXLabel}
	 * @return ein mehrzeiliges {@link JXLabel} mit dem uebergebenen Text
	 */
	public static JXLabel createMultiLineLabel(final String text) {
		JXLabel multilineLabel = createMultiLineLabel();
		multilineLabel.setText(text);
		return multilineLabel;
	}

	/**
	 * 
	 * Konfiguriert eine Tabelle mit den üblichen Einstellungen. <br/>
	 * 
	 * Aktuel enthaelt es folgende Einträge: <br/>
	 * <li>Keine vertikalen & horinzontalen Linien
	 * <li>feste Zeilenhoehe
	 * <li>abwechselnd gestreifte Zeilen
	 * 
	 * @param jTable
	 *            zu konfigurierende Tabelle
	 */
	public static void configureTable(JXTable jTable) {
		jTable.setShowHorizontalLines(false);
		jTable.setShowVerticalLines(false);
		jTable.setRowHeight(ROW_HEIGHT);

		jTable.addHighlighter(HighlighterFactory.createAlternateStriping());
	}
	/**
	 * Shared row height in pixels, used for table rows in configureTable and for list cells in
	 * createSimpleList.
	 */
	static final int ROW_HEIGHT = 24;
	private static final String TIME_PATTERN = "HH:mm";
	private static final String ENCODED_COLUMN_SPECS_AUTOBOX = "pref, fill:0dlu:grow";

	/**
	 * Erzeugt ein nicht gefuelltes {@link JPanel} mit dem uebergebenen jLabel und einem daneben liegenden
	 * {@link JSeparator}.
	 * 
	 * @param jLabel
	 *            Label des Separators.
	 * 
	 * @return ein {@link JPanel} mit Label und {@link JSeparator}.
	 */
	public static JComponent createSeparator(JLabel jLabel) {

		// Column 2 is the label-component gap. Only column 3 grows, so the separator line fills
		// the remaining width next to the label.
		JPanel simpleSeparator = new JPanel(new FormLayout("pref, $lcg,fill:pref:grow", "pref"));
		simpleSeparator.setOpaque(false);
		simpleSeparator.add(jLabel, "1,1");
		simpleSeparator.add(new JSeparator(), "3,1");
		simpleSeparator.setName("simpleSeparator");
		return simpleSeparator;
	}

	/**
	 * Erzeugt ein {@link ComponentWithInfoIcon} ausgehend vom separatorLabel.
	 * 
	 * 
	 * @param separatorLabel
	 *            Text fuer das separatorLabel
	 * @param infoIconText
	 *            Info-Icon Text (Tool-Tip)
	 * @return die als Pflichtfeld hinterlegte Komponente
	 * @see #createInfoIcon(String)
	 */
	@Deprecated
	public static JComponent createMandatorySeparator(String separatorLabel, String infoIconText) {
		// Appends the asterisk directly, so "Name" becomes "Name*". A null label becomes "null*".
		final String text = separatorLabel + "*";
		final JLabel label = createLabel(text);
		final ComponentWithInfoIcon<JLabel> labelWithInfoIcon = createComponentWithInfoIcon(label, infoIconText);
		return prepareMandatorySeparator(labelWithInfoIcon);
	}

	/**
	 * Es wird das {@link DefaultComponentFactory#createSeparator(String)} zurueckgeliefert.
	 * Hierbei wird dem uebergebenen Text ein Sternchen angehaengt.
	 * 
	 * @param separatorText
	 *            Label-Text mit Erweiterung des Mandatory-Sternchens
	 * @return ein {@link DefaultComponentFactory#createSeparator(String)}
	 */
	@Deprecated
	public static JComponent createMandatorySeparator(String separatorText) {
		String text = separatorText;
		text += "*";
		return prepareMandatorySeparator(DefaultComponentFactory.getInstance().createSeparator(text));
	}

	@Deprecated
	public static JComponent createMandatorySeparator(JLabel jLabel) {
		jLabel.setHorizontalAlignment(JLabel.LEFT);
		return prepareMandatorySeparator(DefaultComponentFactory.getInstance().createSeparator(jLabel));
	}

	private static JComponent prepareMandatorySeparator(JComponent jComponent) {
		// Opacity must be switched on, otherwise the mandatory background colour is not painted.
		jComponent.setOpaque(true);
		jComponent.setBackground(ColorConstant.MANDATORY_BACKGROUND);
		return jComponent;
	}

	public static JXList createList() {

		JXList jList = createSimpleList();
		jList.addHighlighter(HighlighterFactory.createAlternateStriping());
		// The outer line border draws the frame, and the inner empty border adds 5 px of padding
		// on every side between the frame and the rows.
		jList.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(ColorConstant.COMPONENT_BORDER_COLOR),
				BorderFactory.createEmptyBorder(5, 5, 5, 5)));
		return jList;
	}

	public static JXList createSimpleList() {

		JXList jList = new JXList();
		// A fixed cell height skips measuring each row. It uses the same 24 px as table rows, so
		// lists and tables line up.
		jList.setFixedCellHeight(ROW_HEIGHT);
		return jList;
	}

	/**
	 * Erzeugt ein {@link JScrollPane} mit vorgefertigen Anpassungen.
	 * 
	 * @param view
	 *            für den Scroll-Bereich
	 * 
	 * @return eine neue Instanz eines {@link JScrollPane}
	 */
	public static JScrollPane createScrollPane(Component view) {
		return ComponentsUtils.prepareScrollPane(new JScrollPane(view));
	}

	public static JScrollPane createTextComponentScrollPane(JTextComponent textComponent) {
		textComponent.setBorder(ComponentsUtils.TRANSPARENT_FIELD_BORDER);
		JScrollPane scrollPane = new JScrollPane(textComponent);
		// The preferred size is copied once, when the pane is created. Later changes to the text
		// component's preferred size do not resize the pane.
		scrollPane.setPreferredSize(textComponent.getPreferredSize());
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setBorder(BorderFactory.createLineBorder(ColorConstant.COMPONENT_BORDER_COLOR));
		return scrollPane;
	}

	/**
	 * Erzeugt ein {@link JScrollPane} mit vorgefertigen Anpassungen.
	 * 
	 * @return eine neue Instanz eines {@link JScrollPane}
	 */
	public static JScrollPane createScrollPane() {
		return createScrollPane(null);
	}

	public static JToolBar createToolBar() {
		JToolBar jToolBar = new JToolBar();
		jToolBar.setFloatable(false);
		jToolBar.setBorderPainted(false);
		// Pads 4dlu above and below and nothing on the sides.
		jToolBar.setBorder(Paddings.createPadding("4dlu, 0, 4dlu, 0"));
		return jToolBar;
	}

	/**
	 * Erzeugt ein {@link JPanel} fuer einen ButtonBar build
	 * 
	 * @param buttons
	 *            rechtsbuendig anzuordnende Buttons
	 * @return ein {@link JPanel} mit den Buttons
	 */
	public static JPanel createGluedButtonBarPanel(JButton... buttons) {
		// The growing gap comes first and pushes all buttons to the right edge. Buttons keep their
		// given order, and with no buttons the bar holds only the gap.
		ButtonBarBuilder builder = new ButtonBarBuilder();
		builder.addGrowingGap();
		for (JButton button : buttons) {
			builder.addButton(button);
		}
		return builder.build();
	}

	public static EvergabeJGtextArea createTextArea() {
		EvergabeJGtextArea textArea = new EvergabeJGtextArea();
		// The listener only reacts to later changes of "enabled". The initial background is the
		// look-and-feel default for an enabled area. The cast relies on the property value being a
		// Boolean.
		textArea.addPropertyChangeListener("enabled", event -> {
			boolean enabled = (boolean) event.getNewValue();

			if (enabled) {
				textArea.setBackground(UIManager.getColor("TextArea.background"));
			} else {
				textArea.setBackground(UIManager.getColor("TextField.inactiveBackground"));
			}
		});
		// Word wrapping is what lets createTextComponentScrollPane turn off the horizontal scroll
		// bar without cutting off text.
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		return textArea;
	}

	/**
	 * Setzt die Fokus-Traversal-Tasten der Textarea zurueck, sodass die geerbten Tasten (z.B. Tabulator)
	 * den Fokus wechseln, statt einen Tabulator in den Text einzufuegen.
	 * 
	 * 
	 * @return {@link EvergabeJGtextArea} ohne Tabulator-Eingabe
	 */
	public static EvergabeJGtextArea createTextAreaWithoutTab() {
		EvergabeJGtextArea textArea = createTextArea();
		// Passing null makes the area inherit the traversal keys from its focus cycle root. Both
		// multi-line variants below build on this, so Tab moves focus in them as well.
		textArea.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
		textArea.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
		return textArea;
	}

	public static EvergabeJGtextArea createMultiLineTextArea() {
		EvergabeJGtextArea textArea = createTextAreaWithoutTab();
		textArea.addFocusListener(new MultilineFocusAdapter(textArea));
		return textArea;
	}

	public static EvergabeJGtextArea createHTMLMultiLineTextArea() {
		EvergabeJGtextArea textArea = createTextAreaWithoutTab();
		textArea.addFocusListener(new HtmlMultilineFocusAdapter(textArea));
		return textArea;
	}

	/**
	 * Erzeugt einen neuen {@link BorderedTableCellRenderer}.
	 * 
	 * @return {@link DefaultTableCellRenderer} fuer Zellen mit Rahmen
	 */
	public static DefaultTableCellRenderer getWeightCellTableRenderer() {
		return new BorderedTableCellRenderer();
	}

	/**
	 * SpinnerDateModel starts at the current instant, and the value is then reset to midnight. The
	 * editor shows only HH:mm, so the date part of the value stays at that midnight.
	 */
	public static JSpinner createTimePicker() {
		JSpinner jSpinner = new JSpinner(new SpinnerDateModel());
		jSpinner.setValue(FormDateUtils.getMidnight());
		jSpinner.setEditor(new JSpinner.DateEditor(jSpinner, TIME_PATTERN));
		return jSpinner;
	}

	public static JXDatePicker createDatePicker(ClientDateFormat dateFormat) {
		return createDatePicker(dateFormat.getFormats());
	}

	public static JXDatePicker createNatDatePicker() {
		return createDatePicker(ClientDateFormat.NAT.getFormats());
	}

	private static JXDatePicker createDatePicker(List<String> dateformats) {
		JXDatePicker dateChooser = new JXDatePicker();
		// Takes the picker's second child as its popup button. If the picker's children are laid
		// out differently, the index or the cast throws at runtime.
		JButton jbNew = (JButton) dateChooser.getComponents()[1];
		jbNew.setIcon(new ImageIcon(IconSet.DATE));
		jbNew.setRolloverIcon(new ImageIcon(IconSet.DATE_HOVERED));
		jbNew.setBorder(new EmptyBorder(0, 0, 0, 0));
		jbNew.setContentAreaFilled(false);

		JGFormattedTextField formattedTextField = createFormattedTextField();

		// The first format in the list drives the input prompt, so the list must hold at least one
		// entry; an empty list throws IndexOutOfBoundsException here. Put the format users are
		// expected to type first.
		formattedTextField.setPrompt(createPromptFromDateFormat(dateformats.get(0)), dateChooser.getEditor());
		formattedTextField.setName("dateField");
		// The editor is replaced before setFormats, because setFormats configures the picker's
		// current editor. Reversing the two calls would leave the new field without the configured
		// formats.
		dateChooser.setEditor(formattedTextField);
		dateChooser.setFormats(dateformats.toArray(new String[dateformats.size()]));
		// Turns off lenient parsing on every format, so a day 32 or a month 13 is rejected instead
		// of rolling over into the next month or year.
		for (DateFormat dateFormat : dateChooser.getFormats()) {
			dateFormat.setLenient(false);
		}

		return dateChooser;
	}

	/**
	 * 
	 * @param dateFormat
	 *            Format das als Prompt erstellt wird
	 * @return einen String, der als Prompt für ein Feld mit dem DateFormat übereinstimmt
	 */
	static String createPromptFromDateFormat(String dateFormat) {
		// Each lower-case "d" becomes "T" and each lower-case "y" becomes "JJJJ". The replacement
		// is case sensitive, so "M", "D" and "Y" stay as they are. A null format returns null,
		// because the commons-lang replace is null-safe.
		String prompt = dateFormat;
		prompt = Strings.CS.replace(prompt, "d", "T");
		prompt = Strings.CS.replace(prompt, "y", "JJJJ");
		return prompt;
	}

	/**
	 * The enabling listener is registered first, and the current state is then applied explicitly.
	 * The listener only handles later changes, so a label that starts out disabled still gets the
	 * inactive background.
	 */
	static JLabel createMandatoryLabel(JLabel jLabel) {
		jLabel.setOpaque(true);
		ComponentsUtils.addEnablingListenerForBackgroundChange(jLabel);
		if (jLabel.isEnabled()) {
			jLabel.setBackground(ColorConstant.MANDATORY_BACKGROUND);
		} else {
			jLabel.setBackground(UIManager.getColor("TextField.inactiveBackground"));
		}
		return jLabel;
	}

	/**
	 * Erzeugt ein {@link JScrollPane} mit leerem Border.
	 * 
	 * @param view
	 *            für den Scroll-Bereich
	 * @return {@link JScrollPane}
	 */
	public static JScrollPane createScrollPaneWithEmptyBorder(Component view) {
		JScrollPane scrollPane = new JScrollPane(view);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		scrollPane.setOpaque(false);

		return scrollPane;
	}

	static JLabel createMandatoryLabel() {
		return createMandatoryLabel(createLabel());
	}

	/**
	 * Konstruiert eine neue Instanz einer {@link JCheckBox} mit dem uebergebenen Text.
	 * 
	 * @return eine neue Instanz einer {@link JCheckBox}
	 */
	public static JCheckBox createCheckbox(String label) {
		return new JCheckBox(label);
	}

	/**
	 * Erzeuge neue Instanz eines {@link JGTextField}.
	 * 
	 * @return eine Instanz von einem {@link JGTextField}
	 */
	public static JGTextField createTextField() {
		return new JGTextField();
	}

	/**
	 * Erzeugt ein Passwortfeld.
	 * 
	 * @return Instanz von einem Passwortfeld
	 */
	public static JGPasswordField createPasswordField() {
		return new JGPasswordField();
	}

	/**
	 * Erzeugt ein Suchfeld
	 * 
	 * @return Instanz von einem Suchfeld
	 */
	public static JIconTextField createSearchField() {
		return new JIconTextField();
	}

	public static JIconTextField createSearchField(ImageIcon filterIcon) {
		JIconTextField iconTextField = new JIconTextField();
		iconTextField.setIcon(filterIcon);
		return iconTextField;
	}

	public static JIconTextField createSearchField(ImageIcon filterIcon, int columns) {
		JIconTextField iconTextField = createSearchField(filterIcon);
		iconTextField.setColumns(columns);
		return iconTextField;
	}

	/**
	 * Konstruiert eine neue Instanz einer {@link JCheckBox}. Es wird eine leere JCheckBox erzeugt.
	 * 
	 * @return eine neue Instanz einer {@link JCheckBox}
	 */
	public static JCheckBox createCheckbox() {
		return createCheckbox("");
	}

	/**
	 * Konstruiert eine neue Instanz eines {@link InfoIcon}. Es wird ein leerer Tooltip uebergeben!
	 * 
	 * @return neue Instanz eines {@link InfoIcon}
	 */
	public static InfoIcon createInfoIcon() {
		return createInfoIcon("");
	}

	/**
	 * Generiert eine neue Instanz von {@link JideTabbedPane}.
	 * 
	 * @return eine neue Instanz von {@link JideTabbedPane}
	 */
	public static JideTabbedPane createJideTabbedPane() {
		return new JideTabbedPane();
	}

	/**
	 * Erzeugt eine neuen JFrame.
	 */
	public JFrame createFrame() {
		return new JFrame();
	}

	/**
	 * Erzeugt ein neues {@link BlockingInfoPanel}.
	 * 
	 * @return ein neues {@link BlockingInfoPanel}.
	 */
	public BlockingInfoPanel createBlockingInfoPanel() {
		return new BlockingInfoPanel();
	}

	/**
	 * Erzeugt ein neues {@link JLabel} mit Icon.
	 * 
	 * @param text
	 *            Text des {@link JLabel}
	 * @param image
	 *            Ressource des Icons
	 * @return ein neues {@link JLabel}
	 */
	public static JLabel createLabelWithIcon(String text, URL image) {
		JLabel label = createLabel(text);
		label.setIcon(new ImageIcon(image));
		return label;
	}

	/**
	 * Erzeugt einen neuen {@link JGHyperlink}.
	 * 
	 * @return ein neuen {@link JGHyperlink}
	 */
	public static JGHyperlink createHyperlink() {
		return new JGHyperlink();
	}

	public static Component createVerticalGap() {
		return Box.createVerticalStrut(VERTICAL_GAP_HEIGHT);
	}

	public static Component createDoubleVerticalGap() {
		// Twice VERTICAL_GAP_HEIGHT, that is 20 px.
		return Box.createVerticalStrut(VERTICAL_GAP_HEIGHT * 2);
	}

	/**
	 * Erzeugt aus dem uebergebenen sectionSeparatorLabel einen Separator mit einem InfoIcon zum uebergebenen Text.
	 * 
	 * @param sectionSeparatorLabel
	 *            Label des Separators
	 * @param infoIconText
	 *            InfoIcon Text
	 * @return {@link JPanel} mit Label, InfoIcon(infoIconText) und {@link JSeparator}
	 */
	public static JPanel createSeparatorWithInfoIcon(JLabel sectionSeparatorLabel, String infoIconText) {
		final InfoIcon infoIcon = createInfoIcon(infoIconText);

		return createSeparatorWithInfoIcon(sectionSeparatorLabel, infoIcon);
	}

	/**
	 * Erzeugt aus dem übergebenen separatorLabel und infoIcon einen Separator, bestehend aus Label, InfoIcon und
	 * {@link JSeparator} in einer Reihe.
	 * 
	 * @param sectionSeparatorLabel
	 *            welches gesetzt werden soll
	 * @param infoIcon
	 *            welches dem seperatorLabel gesetzt wird
	 * @return {@link JPanel} mit Label, InfoIcon und {@link JSeparator}
	 */
	public static JPanel createSeparatorWithInfoIcon(final JLabel sectionSeparatorLabel, final InfoIcon infoIcon) {
		// Five columns: label, gap, info icon, gap, and a growing separator. The cell constraints
		// "1,1", "3,1" and "5,1" must match these column positions.
		JPanel simpleSeparator = new JPanel(new FormLayout("pref, $lcg, pref, $lcg,fill:pref:grow", "pref"));

		simpleSeparator.add(sectionSeparatorLabel, "1,1");
		simpleSeparator.add(infoIcon, "3,1");
		simpleSeparator.add(new JSeparator(), "5,1");

		simpleSeparator.setName("separatorWithInfoIcon");

		return simpleSeparator;
	}

	public static JPanel createSeparatorWithInfoIcons(final JLabel sectionSeparatorLabel, final InfoIcon infoIconSolicitor,
			final InfoIcon infoIconCommisioner) {
		// Label, zwei InfoIcons und Separator in einer Reihe
		JPanel simpleSeparator = new JPanel(new FormLayout("pref, $lcg, pref, $lcg, pref, $lcg, fill:pref:grow", "pref"));

		simpleSeparator.add(sectionSeparatorLabel, "1,1");
		simpleSeparator.add(infoIconSolicitor, "3,1");
		simpleSeparator.add(infoIconCommisioner, "5,1");
		simpleSeparator.add(new JSeparator(), "7,1");

		simpleSeparator.setName("separatorWithInfoIcons");

		return simpleSeparator;
	}

	/**
	 * Erzeugt aus dem uebergebenen sectionSeparatorLabelText ein Label und daraus einen Separator mit einem InfoIcon
	 * zum uebergebenen Text.
	 * 
	 * @param sectionSeparatorLabelText
	 *            Label Text
	 * @param infoIconText
	 *            InfoIcon Text
	 * @return {@link JPanel} mit Label, InfoIcon(infoIconText) und {@link JSeparator}
	 */
	public static JPanel createSeparatorWithInfoIcon(String sectionSeparatorLabelText, String infoIconText) {
		final JLabel sectionLabel = new JLabel(sectionSeparatorLabelText);

		return createSeparatorWithInfoIcon(sectionLabel, infoIconText);
	}

	/**
	 * Erzeugt einen neuen {@link MaskFormatter}.
	 * 
	 * @param mask
	 *            Maskenelemente werden verwendet fuer den {@link MaskFormatter}
	 * @param caracter
	 *            wir für den {@link MaskFormatter#setPlaceholderCharacter(char)} benutzt.
	 * @return MaskFormatter wird nach {@link MaskFormatter#MaskFormatter(String)} und {@link MaskFormatter#setPlaceholderCharacter(char)}
	 *         zurueckgegeben, bei einer ungueltigen Maske null.
	 */
	public static MaskFormatter createMaskFormatter(final String mask, final char caracter) {
		// The result is null when the mask cannot be parsed, so callers must check it before
		// handing it to a text field. The exception is passed as the last logger argument, so
		// SLF4J logs its stack trace next to the mask.
		MaskFormatter maskFormatter = null;
		try {
			maskFormatter = new MaskFormatter(mask);
			maskFormatter.setPlaceholderCharacter(caracter);
		} catch (ParseException e) {
			String errorMessage = "Das maskFormat {} konnte nicht geparst werden.";
			LOGGER.error(errorMessage, mask, e);
		}
		return maskFormatter;
	}

	/**
	 * Konstruiert ein neues {@link JGFormattedTextField}.
	 * 
	 * @param formatter
	 *            Formatter fuer welchen das {@link JGFormattedTextField} konstruiert werden soll.
	 * 
	 * @return ein neues {@link JGFormattedTextField}, welches verarbeitet wird.
	 */
	public static JGFormattedTextField createFormattedTextField(DefaultFormatter formatter) {
		return new JGFormattedTextField(formatter);
	}

	/**
	 * Konstruiert ein neues {@link JGFormattedTextField}.
	 * 
	 * @return ein neues {@link JGFormattedTextField}, welches verarbeitet wird.
	 */
	public static JGFormattedTextField createFormattedTextField() {
		return new JGFormattedTextField();
	}

	/**
	 * Umgibt den uebergebenen Text mit &lt;html&gt; und &lt;/html&gt;.
	 * 
	 * @param htmlText
	 *            enthaelt den htmlText der mit Prefix & Suffix HTML-TAG umgeben wird.
	 * 
	 * @return htmlText in Markups (&lt;html&gt;...&lt;/html&gt;).
	 */
	public static String wrapInHtml(String htmlText) {
		// Null text yields "<html>null</html>", because string concatenation writes null as the
		// word "null".
		return "<html>" + htmlText + "</html>";
	}

	/**
	 * Entfernt die HTML Tags aus dem uebergebenen Text.
	 * 
	 * 
	 * @param text
	 *            muss nicht unmittelbar mit HTML-TAGS eingeschlossen sein
	 * @return htmlText um die Tags bereinigt
	 */
	public static String removeHtmlTags(String text) {
		// Only removes "</html>" when it ends the text. Only the first "<html>" is removed,
		// wherever it occurs. For example, "x<html>y</html>" becomes "xy". Null input returns
		// null.
		text = Strings.CS.removeEnd(text, "</html>");
		return RegExUtils.removeFirst(text, "<html>");
	}

	/**
	 * 
	 * Ersetzt in einem uebergebenen Text alle Zeilenumbrueche (\n) durch HTML-Zeilenumbrüche (&lt;br&gt;) .
	 * 
	 * @param text
	 *            der zu formatierende Text.
	 * @return Den Text, bei dem alle Zeilenumbrueche (\n) durch HTML-Zeilenumbrüche (&lt;br&gt;) ersetzt wurden.
	 */
	public static String replaceNewLineWithHtmlLineBreakTag(String text) {
		// Replaces every occurrence, case sensitive; null returns null. A text with "\r\n" keeps
		// the "\r" in front of each "<br>".
		return Strings.CS.replace(text, "\n", "<br>");
	}

	/**
	 * 
	 * Ersetzt in einem uebergebenen Text alle HTML-Zeilenumbrueche (&lt;br&gt;) durch newline (\n).
	 * 
	 * @param text
	 *            der zu formatierende Text
	 * @return Den Text, bei dem alle HTML-Zeilenumbrueche (&lt;br&gt;) durch newline (\n) ersetzt wurden.
	 */
	public static String replaceHtmlLineBreakTagWithNewLine(String text) {
		// Only the exact lower-case "<br>" is converted. "<BR>" and "<br/>" stay in the text. This
		// is not a full inverse of replaceNewLineWithHtmlLineBreakTag when the text already held
		// such tags.
		return Strings.CS.replace(text, "<br>", "\n");
	}

	/**
	 * Erzeugt eine {@link JCheckBox} mit einem formatierten Text, der in HTML eingebunden wird.
	 * 
	 * @param text
	 *            der HTML formatiert werden soll.
	 * @return {@link JCheckBox}
	 * @see JCheckBox#JCheckBox(String)
	 * @see #wrapInHtml(String)
	 */
	public static JCheckBox createHtmlCheckbox(String text) {
		return new JCheckBox(wrapInHtml(text));
	}

	/**
	 * Erzeugt eine {@link JRadioButton} mit einem formatierten Text, der in HTML eingebunden wird.
	 * 
	 * @param text
	 *            der HTML formatiert werden soll.
	 * @return {@link JRadioButton}
	 * 
	 * @see JRadioButton#JRadioButton(String)
	 * @see #wrapInHtml(String)
	 */
	public static JRadioButton createHtmlRadioButton(String text) {
		return new JRadioButton(wrapInHtml(text));
	}

	private static JCheckBox createImageIconCheckBox(String label, ImageIcon selectedIcon, ImageIcon notSelectedIcon) {
		JCheckBox checkbox = createCheckbox(label);
		checkbox.setIcon(notSelectedIcon);
		checkbox.setSelectedIcon(selectedIcon);
		return checkbox;
	}

	/**
	 * Shows the down arrow when unselected and the up arrow when selected, the same as
	 * createArrowCheckbox.
	 */
	public static JCheckBox createChevronCheckbox(String label) {
		return createImageIconCheckBox(label, new ImageIcon(IconSet.ARROW_UP), new ImageIcon(IconSet.ARROW_DOWN));
	}

	public static JLabel createHeadline(String text) {
		JLabel titleLabel = DefaultComponentFactory.getInstance().createTitle(text);
		titleLabel.setFont(new Font("TitledBorder.font", Font.BOLD, 14));
		return titleLabel;
	}

	public JMenuBar createMenuBar() {
		return new JMenuBar();
	}

	/**
	 * Erzeugt ein {@link JMenu} mit den angegebenen Parametern und gibt diese Instanz zurück.
	 * 
	 * @param text
	 *            Name des {@link JMenu}.
	 * @return neue {@link JMenu}-Instanz.
	 * @see JMenu#JMenu(String).
	 */
	public JMenu createMenu(String text) {
		return new JMenu(text);
	}

	public JDialog createDialog() {
		return new JDialog();
	}

	/**
	 * Erzeugt einen {@link JDialog} mit vorher übergebener Componente
	 * 
	 * @param component
	 *            Komponente, deren Fenster der Besitzer des Dialogs wird
	 * 
	 * @return {@link JDialog}
	 */
	public JDialog createDialog(JComponent component) {
		// When the component is not yet inside a window, the ancestor is null, and the dialog is
		// created without an owner.
		Window window = SwingUtilities.getWindowAncestor(component);
		return createDialog(window);
	}

	/**
	 * Erzeugt einen {@link JDialog} mit vorher übergebener Window Instanz und gibt diese Instanz zurück.
	 * 
	 * @param parentWindow
	 *            Übergeordnete Window Instanz
	 * @return {@link JDialog}
	 * @see JDialog#JDialog(Window)
	 */
	public JDialog createDialog(Window parentWindow) {
		return new JDialog(parentWindow);
	}

	/**
	 * Erzeugt eine neue {@link JMenuItem}-Instanz mit den angegebenen Parametern und gibt diese zurück.
	 * 
	 * @param text
	 *            Name des {@link JMenuItem}.
	 * @param actionListener
	 *            {@link ActionListener} für das {@link JMenuItem}.
	 * @return neue {@link JMenuItem}-Instanz.
	 * @see JMenuItem#JMenuItem(String)
	 * @see JMenuItem#addActionListener(ActionListener)
	 */
	public JMenuItem createMenuItem(String text, ActionListener actionListener) {
		JMenuItem close = new JMenuItem(text);
		close.addActionListener(actionListener);
		return close;
	}

	/**
	 * Erzeugt eine neue {@link ImageIcon}-Instanz auf Basis einer Ressource und gibt diese zurück.
	 * 
	 * @param resource
	 *            Ressource, die indirekt verwendert werden soll.
	 * @return neue {@link ImageIcon}-Instanz.
	 * @see ImageIcon#ImageIcon(URL)
	 */
	public ImageIcon createImageIcon(URL resource) {
		return new ImageIcon(resource);
	}

	/**
	 * Fuegt dem Label einen MouseListener hinzu, der bei Click den Text des Labels in die System-Zwischenablage
	 * kopiert.
	 * 
	 * @param label
	 *            {@link JLabel} auf welchem der MouseListener gesetzt wird.
	 * @param tooltipText
	 *            Tooltip-Text des {@link JLabel}
	 */
	public static void addCopyToClipboardMouseListenerTo(final JLabel label, String tooltipText) {
		label.setToolTipText(tooltipText);

		label.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent event) {
				// Reads the text at click time, so the current text is copied, including any HTML
				// markup. Every call adds another listener, so calling this twice on the same
				// label copies twice per click.
				Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(label.getText()), null);
			}
		});
	}

	/**
	 * Erzeugt eine Report-Liste zum uebergebenen {@link ValidationResultModel}.
	 * 
	 * @param validationResultModel
	 *            der Wert im {@link ValidationResultModel}Typ .
	 * @return liefert einen {@link JScrollPane} mit fixierter Hoehe und ohne horizontale ScrollBar.
	 */
	public JScrollPane createReportingScrollPane(ValidationResultModel validationResultModel) {
		// The cast expects the report list to be delivered as a JScrollPane and throws
		// ClassCastException otherwise.
		JScrollPane reportListPane = (JScrollPane) ValidationResultViewFactory
				.createReportList(validationResultModel);

		reportListPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		// A preferred width of 0 leaves the width to the layout. Only the height of 120 px is
		// fixed.
		reportListPane.setPreferredSize(new Dimension(0, REPORT_LIST_HEIGHT));

		return reportListPane;
	}

	/**
	 * Erzeugt einen neuen {@link JFileChooser} mit der Einstellung, dass ausschließlich Verzeichnisse ausgewählt werden können.
	 * 
	 * @return {@link JFileChooser}
	 */
	public static JFileChooser createDirectoryFileChooser() {
		JFileChooser fileChooser = new JFileChooser();
		// Only directories can be selected; plain files are shown but cannot be chosen.
		fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		return fileChooser;
	}

	public static JPopupMenu createPopupMenu() {
		return new JPopupMenu();
	}

	public static JMenuItem createMenuItem() {
		return new JMenuItem();
	}

	public static JTree createTree() {
		return new JTree();
	}

	/**
	 * Erzeugt eine Instanz von {@link ComponentWithInfoIcon}<br>
	 * mit der Orientierung von rechts nach links.
	 * 
	 * @param label
	 *            Text fuer Label
	 * @param tooltipText
	 *            TooltipText fuer das Icon
	 * @return Eine neue Instanz von {@link ComponentWithInfoIcon}
	 */
	public static ComponentWithInfoIcon<JLabel> createRightToLeftComponentWithIcon(String label, String tooltipText) {
		return new ComponentWithInfoIcon<JLabel>(createLabel(label), createInfoIcon(tooltipText),
				ComponentWithInfoIcon.Orientation.RIGHT_TO_LEFT);
	}

	/**
	 * Erzeugt eine Instanz von {@link ComponentWithInfoIcon}<br>
	 * mit der Orientierung von links nach rechts.<br>
	 * 
	 * @param label
	 *            Text fuer Label
	 * @param tooltipText
	 *            TooltipText fuer das Icon
	 * @return Eine neue Instanz von {@link ComponentWithInfoIcon}
	 */
	public static ComponentWithInfoIcon<JLabel> createLeftToRightComponentWithIcon(String label, String tooltipText) {
		return new ComponentWithInfoIcon<JLabel>(createLabel(label), createInfoIcon(tooltipText),
				ComponentWithInfoIcon.Orientation.LEFT_TO_RIGHT);
	}

	/**
	 * Erzeugt eine Instanz von {@link ComponentWithInfoIcon}<br>
	 * mit der Orientierung von links nach rechts.
	 * 
	 * @param checkBox
	 *            Die Check Box
	 * @param tooltipText
	 *            TooltipText fuer das Icon
	 * @return Eine neue Instanz von {@link ComponentWithInfoIcon}
	 */
	public static ComponentWithInfoIcon<JCheckBox> createLeftToRightComponentWithIcon(JCheckBox checkBox, String tooltipText) {
		return new ComponentWithInfoIcon<JCheckBox>(checkBox, createInfoIcon(tooltipText),
				ComponentWithInfoIcon.Orientation.LEFT_TO_RIGHT);
	}

	/**
	 * Erzeugt mit einem Label und einem Feld ein {@link JPanel} mit voreingestellten Spaltenbreiten.
	 * 
	 * @param labelText
	 *            des {@link JLabel}.
	 * @param component
	 *            Feld welches angezeit wird.
	 * @return {@link JPanel} mit Label:Feld-Zusammensetzung.
	 */
	public static JPanel createPanelWithLabelAndComponent(String labelText, Component component) {
		return createPanelWithLabelAndComponent(labelText, component, "right:pref:grow", "21dlu");
	}

	/**
	 * Erzeugt mit einem Label und einem Feld ein {@link JPanel}. Die Spaltenbreiten werden mit
	 * den übergebenen Werten gefüllt.
	 * 
	 * @param labelText
	 *            des {@link JLabel}.
	 * @param component
	 *            Feld welches angezeit wird.
	 * @param labelColumnDef
	 *            Spaltendefinition vom Label
	 * @param componentColumnDef
	 *            Spaltendefinition vom Feld
	 * @return {@link JPanel} mit Label:Feld-Zusammensetzung.
	 */
	public static JPanel createPanelWithLabelAndComponent(String labelText, Component component, String labelColumnDef, String componentColumnDef) {
		JLabel jLabel = createLabel(labelText);
		return createPanelWithComponents(jLabel, component, labelColumnDef, componentColumnDef);
	}

	public static JPanel createPanelWithInfoIconLabelAndComponent(String labelText, String infoIconText, Component component) {
		final ComponentWithInfoIcon<JLabel> labelWithInfoIcon = createLeftToRightComponentWithIcon(labelText, infoIconText);
		return createPanelWithComponents(labelWithInfoIcon, component, "right:pref:grow", "21dlu");
	}

	private static JPanel createPanelWithComponents(Component comp1, Component comp2, String comp1ColumnDef, String comp2ColumnDef) {
		// Builds the column spec "label, $lcg, component". With the defaults this is
		// "right:pref:grow, $lcg, 21dlu": the label column grows and right-aligns its text, while
		// the component column stays 21dlu wide.
		final StringBuilder formLayoutBuilder = new StringBuilder();
		FormsBuilder builder = new FormsBuilder(new FormLayout(formLayoutBuilder.append(comp1ColumnDef)
				.append(", $lcg, ")
				.append(comp2ColumnDef).toString()));
		builder.append(comp1);
		builder.append(comp2);
		return builder.build();
	}
}
