package de.pelberel.bescha.app.evergabeclient.formbase.component;

import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.layout.layout.ConstantSize;
import com.jgoodies.layout.layout.Sizes;
import com.jgoodies.layout.layout.Unit;
import com.jidesoft.swing.JideTabbedPane;

import de.pelberel.bescha.app.evergabeclient.enums.colors.ColorConstant;
import de.pelberel.bescha.app.evergabeclient.formbase.mouseadapter.DelegatingMouseWheelAdapter;
import de.pelberel.bescha.app.evergabeclient.formbase.visitor.DisablingVisitor;
import de.pelberel.bescha.app.evergabeclient.formbase.visitor.EnablingVisitor;
import de.pelberel.bescha.app.evergabeclient.formbase.visitor.Visitor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.JTextComponent;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.decorator.HighlighterFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class with common methods for GUI components, e.g. common methods for scaling images and headlines.
 */
public final class ComponentsUtils {

    public static final String SHORT_DATE_FORMAT = "dd.MM.yyyy HH:mm";
    public static final int HEADLINE_FONT_SIZE = 14;
    public static final int DEFAULT_UNIT_INCREMENT = 10;

    public static final Border LEFT_NARROW_BORDER = BorderFactory.createEmptyBorder(0, 7, 0, 0);
    public static final Border LEFT_DISTANCE_BORDER = BorderFactory.createEmptyBorder(0, 20, 0, 0);
    public static final Border LEFT_DISTANCE_BORDER_RADIO_BUTTON = BorderFactory.createEmptyBorder(0, 25, 0, 0);
    public static final Border DEFAULT_DISTANCE_BORDER = BorderFactory.createEmptyBorder(5, 5, 5, 5);
    public static final Border DEFAULT_DOUBLE_DISTANCE_BORDER = BorderFactory.createEmptyBorder(10, 10, 10, 10);
    public static final Border TRANSPARENT_FIELD_BORDER = BorderFactory.createEmptyBorder(3, 5, 4, 5);
    /**
     * Zero width leaves the width to the layout. Prepared scroll panes prefer a height of 100
     * pixels.
     */
    public static final Dimension PREF_SIZE = new Dimension(0, 100);

    public static final ConstantSize LINE_GAP_SIZE = new ConstantSize(10, Unit.DIALOG_UNITS);
    // A Map with components is needed, because when JTextAreas are only enabled/disabled default background is not set correctly. We
    // have to use a prototype JTextField
    private static final Map<Class<? extends JComponent>, JComponent> PROTOTYPE_COMPONENTS = new HashMap<>();

    public static final Border DEFAULT_LABEL_BORDER = Paddings.createPadding("0, 4dlu, 0, 0");
    // matches any character other than digits, dot and comma
    private static final Pattern ILLEGAL_DECIMAL_CHAR_PATTERN = Pattern.compile("[^\\d.,]");

    /**
     * Matches what JTable.getSelectedRow() returns when no row is selected.
     */
    public static final int INVALID_SELECTED_ROW = -1;

    private static final Logger LOG = LoggerFactory.getLogger(ComponentsUtils.class);

    private ComponentsUtils() {

    }

    /**
     * Set some default properties to the TabbedPane as used within eVergabe
     *
     * @param tabbedPane
     * @return the given tabbedPane with the eviergabe settings for convenience
     */
    public static JideTabbedPane prepareTabbedPane(JideTabbedPane tabbedPane) {
        tabbedPane.addMouseWheelListener(new DelegatingMouseWheelAdapter());
        // A pane with a single tab hides its tab area. Close buttons appear on each tab, not as
        // one button for the whole pane.
        tabbedPane.setHideOneTab(true);
        tabbedPane.setShowCloseButtonOnTab(true);
        tabbedPane.setShowCloseButton(false);
        tabbedPane.setUseDefaultShowCloseButtonOnTab(false);
        return tabbedPane;
    }

    /**
     * Set some default properties to the ScrollPane as used within eVergabe
     *
     * @param jScrollPane
     * @return the given jScrollPane with eVergabe settings for convenience
     */
    public static JScrollPane prepareScrollPane(JScrollPane jScrollPane) {
        jScrollPane.setPreferredSize(PREF_SIZE);
        jScrollPane.addMouseWheelListener(new DelegatingMouseWheelAdapter());
        // Each arrow or wheel step moves 10 pixels in either direction.
        jScrollPane.getVerticalScrollBar().setUnitIncrement(DEFAULT_UNIT_INCREMENT);
        jScrollPane.getHorizontalScrollBar().setUnitIncrement(DEFAULT_UNIT_INCREMENT);
        return jScrollPane;
    }

    /**
     * Inserts &lt;br/&gt; tags into a given long string to help JTextPane displaying the string in multiple rows. Note that the result
     * of this method may be replaced by using CSS classes in extended JEditor kit.
     *
     * @param stringToWrap
     *            any long string abstract
     * @param breakAfterCharacterCount
     *            count of letters appended in a row until a &lt;br/&gt; is inserted
     * @return the formatted string for easy presentation at a JTextPane.
     */
    public static String wrapString(String stringToWrap, int breakAfterCharacterCount) {
        // Null input returns null. breakAfterCharacterCount must be positive; 0 throws
        // ArithmeticException.
        if (stringToWrap == null) {
            return null;
        }

        // Example: 25 characters with count 10 give parts 2 and "c1-10<br/>c11-20<br/>c21-25". A
        // length that is an exact multiple ends with a trailing "<br/>".
        int parts = stringToWrap.length() / breakAfterCharacterCount;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts; i++) {
            builder.append(stringToWrap, i * breakAfterCharacterCount, (i + 1) * breakAfterCharacterCount);
            builder.append("<br/>");
        }
        // keep the characters after the last complete row
        builder.append(stringToWrap, parts * breakAfterCharacterCount, stringToWrap.length());
        // With no complete row, the input itself is returned unchanged.
        return parts > 0 ? builder.toString() : stringToWrap;
    }

    /**
     * Returns a non-opaque "headline label", useful when you have to label panels/groups.
     *
     * @param title
     *            the title/headline itself
     * @return A non-opaque JLabel with headline format.
     */
    public static JLabel getHeadlineTitleLabel(String title) {
        return ComponentFactory.createHeadline(title);
    }

    /**
     * calls {@link #getHeadlineTitleLabel(String)} with an empty String
     *
     * @return {@link #getHeadlineTitleLabel(String)} with an empty String
     * @see #getHeadlineTitleLabel(String)
     */
    public static JLabel createHeadlineTitleLabel() {
        return getHeadlineTitleLabel("");
    }

    /**
     * Returns a JLabel with the same style as
     * {@link #getHeadlineTitleLabel(String)} and marks this label with an
     * asterisk to indicate that this is a mandatory field.
     *
     * @param title
     *            the title/headline itself
     * @return A non-opaque JLabel with headline format with an asterisk which
     *         indicates a mandatory field.
     */
    public static JLabel getMandatoryHeadlineTitleLabel(String title) {
        JLabel label = getHeadlineTitleLabel(title);
        return ComponentFactory.createMandatoryLabel(label);
    }

    /**
     * calls {@link #getMandatoryHeadlineTitleLabel(String)} with an empty
     * String
     *
     * @return {@link #getMandatoryHeadlineTitleLabel(String)} with an empty
     *         String
     * @see #getMandatoryHeadlineTitleLabel(String)
     */
    public static JLabel createMandatoryHeadlineTitleLabel() {
        return getMandatoryHeadlineTitleLabel("");
    }

    /**
     * Adds an enabling listener to the label, e.g. to make the background painted.
     *
     * @param label
     *            the label to add the listener
     */
    protected static void addEnablingListenerForBackgroundChange(final JLabel label) {

        // Reacts only to the "enabled" property. Enabled gives the mandatory colour, disabled
        // gives the inactive text field colour. The label must be opaque for either to show.
        label.addPropertyChangeListener("enabled", evt -> {
            boolean enabled = (boolean) evt.getNewValue();
            if (enabled) {
                label.setBackground(ColorConstant.MANDATORY_BACKGROUND);
            } else {
                label.setBackground(UIManager.getColor("TextField.inactiveBackground"));
            }
        });
    }

    /**
     * Scales the image at the given URL to the destination width and height
     * parameters.
     *
     * @param resource
     *            for example "/icons/logo.png"
     * @param w
     *            width
     * @param h
     *            height
     * @return the scaled image icon
     */
    public static ImageIcon scaleImage(URL resource, int w, int h) {
        // ImageIcon waits until the image is loaded, so drawImage needs no observer. The aspect
        // ratio is not kept. w and h must be positive, or BufferedImage throws.
        ImageIcon imageIcon = new ImageIcon(resource);

        BufferedImage resizedImg = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2 = resizedImg.createGraphics();

        g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g2.drawImage(imageIcon.getImage(), 0, 0, w, h, null);
        g2.dispose();
        return new ImageIcon(resizedImg);
    }

    /**
     * Adds the given {@link FocusAdapter} to the passed {@link JComponent}'s
     * tree, only {@link JTextComponent}s, {@link AbstractButton}s and
     * {@link JComboBox}es are considered.
     *
     * @param container
     * @param focusAdapter
     */
    public static void addFocusAdapter(JComponent container, FocusAdapter focusAdapter) {
        if (container == null) {
            return;
        }
        for (Component child : container.getComponents()) {
            // A matching child gets the adapter at most once and is not searched further, so
            // components nested inside it never get it. Other JComponents are searched
            // recursively. Plain AWT children are skipped.
            if (isFocusableComponent(child) && !Arrays.asList(child.getFocusListeners()).contains(focusAdapter)) {
                // add focus listener to JTextComponent, AbstractButton or JComboBox
                child.addFocusListener(focusAdapter);
            } else if (child instanceof JComponent component) {
                // descend into nested components
                addFocusAdapter(component, focusAdapter);
            }
        }
    }

    private static boolean isFocusableComponent(Component component) {
        return component instanceof JTextComponent || component instanceof AbstractButton || component instanceof JComboBox;
    }

    /**
     * Runs the given {@link Visitor} over all Components within the given
     * {@link Container}'s tree
     *
     * @param container
     * @param visitor
     *            object implementing {@link Visitor}
     */
    public static void visitComponentTree(Container container, Visitor visitor) {
        // A container that is not a JComponent is neither visited nor descended into. A visitor
        // returning false stops descent below that container only; its siblings are still visited.
        boolean continueVisiting = false;

        // if the visitor wants to get called
        if (container instanceof JComponent component) {
            continueVisiting = visitor.visit(component);
        }

        if (!continueVisiting) {
            return;
        }

        for (Component component : container.getComponents()) {
            // if it's a container then call this method again
            if (component instanceof Container childContainer) {
                visitComponentTree(childContainer, visitor);
            }
        }
    }

    /**
     * Enables or disables the given {@link Container}
     *
     * @param container
     * @param enable
     *            True if the given {@link Container} should be enabled, else
     *            false.
     * @see EnablingVisitor
     * @see DisablingVisitor
     */
    public static void enablePanel(Container container, boolean enable) {
        if (enable) {
            visitComponentTree(container, new EnablingVisitor());
        } else {
            visitComponentTree(container, new DisablingVisitor());
        }
    }

    /**
     * Sets the font of the given {@link JComponent} to bold.
     *
     * @param component
     *            to use
     * @return the {@link JComponent} for convenience
     */
    public static JComponent makeComponentFontBold(JComponent component) {
        if (component == null) {
            return null;
        }

        // deriveFont(BOLD) replaces the style, so an italic font becomes plain bold.
        Font font = component.getFont();
        component.setFont(getFontBold(font));
        return component;
    }

    /**
     * Sets the font of the given {@link JComponent} to italic.
     *
     * @param component
     *            to use
     * @return the {@link JComponent} for convenience
     */
    public static JComponent makeComponentFontItalic(JComponent component) {
        // Unlike makeComponentFontBold, a null component or a null font throws here. The style is
        // replaced, so a bold font becomes plain italic.
        Font font = component.getFont();

        component.setFont(font.deriveFont(Font.ITALIC));

        return component;
    }

    /**
     * Binds the Enter key, while the button has the focus, to the button's action.
     *
     * @param button
     *            a button to attach to
     * @param actionKey
     *            the key under which the button's action is registered
     */
    public static void addEnterPressToButton(JButton button, Object actionKey) {
        // The button's current Action is stored, so it must be set before this call. A later
        // setAction does not update the mapping. A null action removes the binding, so Enter does
        // nothing.
        InputMap inputMap = button.getInputMap(JComponent.WHEN_FOCUSED);
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), actionKey);
        button.getActionMap().put(actionKey, button.getAction());
    }

    /**
     * Convenient method returns a new font with the bold style
     *
     * @param font
     *            what font to use
     * @return bold style
     */
    public static Font getFontBold(Font font) {
        if (font == null) {
            return null;
        }

        return font.deriveFont(Font.BOLD);
    }

    /**
     * @see #ILLEGAL_DECIMAL_CHAR_PATTERN
     * @param input
     *            to test
     * @return true if an illegal char is found, else false
     */
    public static boolean hasIllegalCharsForDecimal(String input) {
        // Only the character set is checked: "1.2,3" and "," both pass. An empty string returns
        // false, and null throws.
        return ILLEGAL_DECIMAL_CHAR_PATTERN.matcher(input).find();
    }

    /**
     * Sets the label for a {@link JXDatePicker}.
     *
     * @param label
     * @param datePicker
     */
    public static void setLabelForDatePicker(JLabel label, JXDatePicker datePicker) {
        label.setLabelFor(datePicker.getEditor());
    }

    /**
     * Returns the JFormattedTextfield of a {@link JSpinner}
     *
     * @param spinner
     * @return the JFormattedTextfield of a {@link JSpinner}
     */
    public static JFormattedTextField getFormattedTextField(JSpinner spinner) {
        // Throws ClassCastException if the spinner's editor is not a JSpinner.DefaultEditor.
        return ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField();
    }

    /**
     * Returns the JFormattedTextfield of a {@link JXDatePicker}
     *
     * @param datePicker
     * @return the JFormattedTextfield of a {@link JXDatePicker}
     */
    public static JFormattedTextField getFormattedTextField(JXDatePicker datePicker) {
        return datePicker.getEditor();
    }

    /**
     * Returns the first child of the given {@link JComponent} with the type
     * {@link JLabel}, else null.
     *
     * @param separator
     *            the component to search in
     * @return the first JLabel instance or null
     */
    public static JLabel findLabel(JComponent separator) {
        return findComponent(separator, JLabel.class);
    }

    /**
     * Returns the first child of the given {@link JComponent} with the type
     * {@link JRadioButton}, else null.
     *
     * @param parentComponent
     *            the component to search in
     * @return the first JRadioButton instance or null
     */
    public static JRadioButton findRadioButton(JComponent parentComponent) {
        return findComponent(parentComponent, JRadioButton.class);
    }

    /**
     * Returns the first child of the given {@link JComponent} with the type
     * {@link JCheckBox}, else null.
     *
     * @param parentComponent
     *            the component to search in
     * @return the first JCheckBox instance or null
     */
    public static JCheckBox findCheckBox(JComponent parentComponent) {
        return findComponent(parentComponent, JCheckBox.class);
    }

    @SuppressWarnings("unchecked")
    private static <T> T findComponent(JComponent parentComponent, Class<T> findComponentType) {
        if (parentComponent == null) {
            return null;
        }

        // Only direct children are searched, in container order, so nested components are not
        // found.
        Component[] components = parentComponent.getComponents();
        for (Component component : components) {
            if (findComponentType.isInstance(component)) {
                return (T) component;
            }
        }

        return null;
    }

    /**
     * Returns the fields of this given class and its direct superclass.
     *
     * @param clazz
     *            the class to get the fields from
     * @return List< {@link Field}>
     */
    public static List<Field> getClassAndSuperClassFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        // Includes private and static fields, but only one superclass level. For Object or an
        // interface, getSuperclass() is null and this throws.
        fields.addAll(Arrays.asList(clazz.getDeclaredFields()));
        fields.addAll(Arrays.asList(clazz.getSuperclass().getDeclaredFields()));

        return fields;
    }

    /**
     * @param textComponents
     *            - Field or Fields
     */
    public static void setReadOnly(JTextComponent... textComponents) {
        for (JTextComponent textField : textComponents) {
            // Black disabled text stays readable if the field is disabled later.
            // setEditable(false) alone leaves the field enabled and focusable.
            textField.setDisabledTextColor(Color.black);
            textField.setEditable(false);
        }
    }

    /**
     * Fires a new FocusEvent with the type FOCUS_GAINED to all registered {@link FocusListener}s.
     *
     * @param component
     */
    public static void fireFocusGained(JComponent component) {
        // Listeners are called directly. Focus does not move, and nothing passes through the event
        // queue.
        for (FocusListener focusListener : component.getFocusListeners()) {
            focusListener.focusGained(new FocusEvent(component, FocusEvent.FOCUS_GAINED));
        }
    }

    /**
     * Fires a new FocusEvent with the type FOCUS_LOST to all registered {@link FocusListener}s.
     *
     * @param component
     */
    public static void fireFocusLost(JComponent component) {
        for (FocusListener focusListener : component.getFocusListeners()) {
            focusListener.focusLost(new FocusEvent(component, FocusEvent.FOCUS_LOST));
        }
    }

    private static JComponent getPrototypeFor(Class<? extends JComponent> prototypeClass) {
        // One prototype is cached per exact class and shared, so every call changes the same
        // instance.
        JComponent prototype = PROTOTYPE_COMPONENTS.get(prototypeClass);
        if (prototype == null) {
            try {
                if (JTextArea.class.isAssignableFrom(prototypeClass)) {
                    prototype = new JTextField();
                } else {
                    // Needs an accessible no-arg constructor. Any failure falls back to a
                    // JTextField, which is also cached for that class.
                    prototype = prototypeClass.getDeclaredConstructor().newInstance();
                }
            } catch (Exception e) {
                // if we can't instantiate the component, then use JTextField, as the component most probably is
                // derived from JTextField
                prototype = new JTextField();
            }

            PROTOTYPE_COMPONENTS.put(prototypeClass, prototype);
        }

        return prototype;
    }

    /**
     * Returns the default background color of the given {@link JComponent}.
     *
     * @param component
     * @return the default background color
     */
    public static Color getDefaultBackground(JComponent component) {
        JComponent prototype = getPrototypeFor(component.getClass());
        // The prototype copies the component's enabled and editable state before its background is
        // read, so the colour matches that state.
        prototype.setEnabled(component.isEnabled());

        // The cast always succeeds here: a text component's prototype is its own class or the
        // JTextField fallback.
        if (component instanceof JTextComponent textComponent) {
            ((JTextComponent) prototype).setEditable(textComponent.isEditable());
        }

        return prototype.getBackground();
    }

    /**
     * Sets some specific settings for tables in eVergabe.
     *
     * @param table
     *            to set the default layout
     * @return the JxTable for convenience, e.g. for method chaining
     */
    public static JXTable setTableLayout(JXTable table) {
        table.setShowHorizontalLines(false);
        table.setShowVerticalLines(false);
        table.setHighlighters(HighlighterFactory.createAlternateStriping());
        // Rows are fixed at 24 pixels. The column control is JXTable's header button for showing
        // and hiding columns.
        table.setRowHeight(24);
        table.setColumnControlVisible(true);
        return table;
    }

    /**
     * Sets some specific settings for tables in eVergabe.
     *
     * @param table
     *            to set the default layout for a single selectable table
     */
    public static void setTableLayoutSingleSelection(JXTable table) {
        setTableLayout(table);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.setEditable(false);

    }

    /**
     * Returns a text wrapped in the paragraph tag.
     *
     * @param text
     *            to wrap in a paragraph tag
     * @return text wrapped in paragraph tag
     */
    public static String getTextWrappedInParagraphTag(String text) {
        // The text goes in unescaped, so any markup in it stays markup. Null gives "<p>null</p>".
        return "<p>%s</p>".formatted(text);
    }

    /**
     * Method which converts a size which is given in DLU to a concrete size based on the font size of a {@link Component}.
     *
     * @param parent
     *            The component which is parent to the space
     * @param dluWidth
     *            size in DLU
     * @param dluHeight
     *            size in DLU
     * @return the size in pixels
     */
    public static Dimension convertSizeFromDluToPixel(Component parent, int dluWidth, int dluHeight) {
        // Dialog units scale with the parent's font, so the same values give different pixels for
        // different fonts.
        int widthAsPixel = Sizes.dialogUnitXAsPixel(dluWidth, parent);
        int heightAsPixel = Sizes.dialogUnitYAsPixel(dluHeight, parent);
        return new Dimension(widthAsPixel, heightAsPixel);
    }

    /**
     * Method which creates a {@link JEditorPane} and set the specified message as "text/html" contentType.
     *
     * @param message
     *            the message text
     * @return The fully configured {@link JEditorPane}
     */
    public static JEditorPane createHtmlEditorPane(String message) {
        JEditorPane editor = new JEditorPane();
        editor.setEditorKit(JEditorPane.createEditorKitForContentType("text/html"));
        editor.setEditable(false);
        editor.setText(message);
        editor.setOpaque(false);
        editor.addHyperlinkListener(event -> {
            // Links open only on click, not on hover. Without desktop support, clicks are ignored.
            // A link without a valid URL gives a null getURL(), and the resulting exception is
            // logged with the others.
            if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                if (Desktop.isDesktopSupported()) {
                    try {
                        Desktop.getDesktop().browse(event.getURL().toURI());
                    } catch (Exception e) {
                        LOG.error("Cannot open link in browser", e);
                    }
                }
            }
        });
        return editor;
    }

    /**
     * Some {@link JComponent}s can be combined with {@link JLabel}s and other components to set tool text or describing icons.
     * Unfortunately java does not support fields for this purpose.
     *
     * @param component
     * @param labeledByComponent
     */
    public static void setLabeledByComponent(JComponent component, JComponent labeledByComponent) {
        // Readers must use the same "labeledBy" key. Passing null removes the property.
        component.putClientProperty("labeledBy", labeledByComponent);
    }

    public static JComponent getComponentAt(MouseEvent event, Component[] components) {

        // Search for the visible component at the event's position
        for (Component component : components) {
            // Bounds are in the parent's coordinates, so the event must come from that parent. The
            // first visible match in array order wins. A match that is not a JComponent throws
            // ClassCastException.
            Rectangle bounds = component.getBounds();
            if (bounds.contains(event.getX(), event.getY()) &&
                    component.isVisible()) {
                return (JComponent) component;
            }
        }
        return null;
    }

}
