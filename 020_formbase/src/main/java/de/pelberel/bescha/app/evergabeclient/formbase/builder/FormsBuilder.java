package de.pelberel.bescha.app.evergabeclient.formbase.builder;

import com.jgoodies.common.resource.StringResourceAccessor;
import com.jgoodies.forms.builder.AbstractPanelBuilder;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.builder.I15dPanelBuilder;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.layout.factories.ComponentFactory;
import com.jgoodies.layout.layout.CellConstraints;
import com.jgoodies.layout.layout.ColumnSpec;
import com.jgoodies.layout.layout.ConstantSize;
import com.jgoodies.layout.layout.FormLayout;
import com.jgoodies.layout.layout.RowSpec;

import java.awt.Color;
import java.awt.Component;
import java.awt.FocusTraversalPolicy;
import java.util.ResourceBundle;
import java.util.function.Consumer;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * Wrapper um den DefaultFormBuilder, der alle Aufrufe an diesen weiterleitet.
 * 
 */
public class FormsBuilder {

	/** Builder, an welchen alle Aufrufe weitergeleitet werden */
	private final DefaultFormBuilder delegator;

	/**
	 * Erzeugt einen DefaultFormBuilder ohne Container mit explizite Layout-Definition.
	 * 
	 * @param layout
	 *            Layout definition
	 */
	public FormsBuilder(FormLayout layout) {
		// The wrapper keeps no state besides the final delegate, so every position, span,
		// alignment and setting below lives in the delegate. This constructor and the
		// layout-plus-container one pass no ResourceBundle or StringResourceAccessor for the
		// resource keys used by the i15d methods.
		this.delegator = new DefaultFormBuilder(layout);

	}

	/**
	 * Erzeugt einen DefaultFormBuilder mit einem Container und explizite Layout-Definition.
	 * 
	 * @param layout
	 *            the layout used for populating forms
	 * @param container
	 *            the container that will be filled with components
	 */
	public FormsBuilder(FormLayout layout, JPanel container) {
		// Components added through this builder go into the given container, not into a panel the
		// delegate creates. The caller's own reference to it sees them.
		this.delegator = new DefaultFormBuilder(layout, container);

	}

	/**
	 * Erzeugt einen DefaultFormBuilder ohne Container, explizite Layout-Definition und einer Resource zur Übersetzung.
	 * 
	 * @param layout
	 *            the panel's layout
	 * @param bundle
	 *            contains localized resources
	 */
	public FormsBuilder(FormLayout layout, ResourceBundle bundle) {
		// The bundle is what appendI15d, addI15dLabel, addI15dTitle and the other i15d methods use
		// to resolve their resource keys.
		this.delegator = new DefaultFormBuilder(layout, bundle);

	}

	/**
	 * Erzeugt einen DefaultFormBuilder mit Container, expliziter Layout-Definition und einer Resource zur Übersetzung.
	 * 
	 * @param layout
	 *            the panel's layout
	 * @param bundle
	 *            contains localized resources
	 * @param container
	 *            the container to be filled
	 */
	public FormsBuilder(FormLayout layout, ResourceBundle bundle, JPanel container) {
		// The given container is filled, and resource keys are resolved through the bundle.
		this.delegator = new DefaultFormBuilder(layout, bundle, container);
	}

	/**
	 * Erzeugt einen DefaultFormBuilder ohne Container mit explizite Layout-Definition und einem Resource Accessor.
	 * 
	 * @param layout
	 *            Layout
	 * @param localizer
	 *            the resource accessor to be used for i15d
	 */
	public FormsBuilder(FormLayout layout, StringResourceAccessor localizer) {
		// The accessor takes the place of a ResourceBundle in resolving the keys passed to the
		// i15d methods.
		this.delegator = new DefaultFormBuilder(layout, localizer);

	}

	/**
	 * Erzeugt einen DefaultFormBuilder mit einem Container, einem Resource Accessor und expliziter Layout-Definition.
	 * 
	 * @param layout
	 *            the panel's layout
	 * @param localizer
	 *            the string resource accessor to be used for i15d
	 * @param container
	 *            the container to be filled
	 */
	public FormsBuilder(FormLayout layout, StringResourceAccessor localizer, JPanel container) {
		// The given container is filled, and resource keys are resolved through the accessor.
		this.delegator = new DefaultFormBuilder(layout, localizer, container);

	}

	/**
	 * Liefert den Default Post-Build-Prozessor.
	 * 
	 * @return Default Post-Build-Prozessor
	 * @see #setDefaultPostBuildProcessor(Consumer)
	 */
	public static Consumer<JPanel> getDefaultPostBuildProcessor() {
		// The value is read from AbstractPanelBuilder's static state. It reflects whatever any
		// caller last set there, including callers that used other builder classes.
		return AbstractPanelBuilder.getDefaultPostBuildProcessor();
	}

	/**
	 * Legt den Default Post-Build-Prozessor fest.
	 * 
	 * @param processor
	 *            Default Post-Build-Prozessor
	 * @see #getDefaultPostBuildProcessor()
	 * @see #postBuildProcessor(Consumer)
	 */
	public static void setDefaultPostBuildProcessor(Consumer<JPanel> processor) {
		// This writes the default that AbstractPanelBuilder holds statically. It therefore reaches
		// every panel builder in the JVM that falls back on the default, not only FormsBuilder
		// instances. postBuildProcessor(Consumer) sets a processor for one builder only.
		AbstractPanelBuilder.setDefaultPostBuildProcessor(processor);
	}

	/**
	 * Sets the default row specification that is used for row appends.
	 * 
	 * @param defaultRowSpec
	 *            the default row specification to be set
	 * @return the delegate builder
	 */
	public DefaultFormBuilder defaultRowSpec(RowSpec defaultRowSpec) {
		// The return value is the delegate, not this wrapper. Chaining further calls on it reaches
		// DefaultFormBuilder's API directly and skips every method of this class.
		return this.delegator.defaultRowSpec(defaultRowSpec);
	}

	/**
	 * Sets the gap size that is used when adding line gap rows.
	 * 
	 * @param lineGapSize
	 *            the gap size to be used
	 * @return the delegate builder
	 */
	public DefaultFormBuilder lineGapSize(ConstantSize lineGapSize) {
		// The returned delegate carries the chain, not this wrapper. The size applies to line gap
		// rows appended after this call, such as appendLineGapRow().
		return this.delegator.lineGapSize(lineGapSize);
	}

	/**
	 * Sets the gap size that is used when adding paragraph gap rows.
	 * 
	 * @param paragraphGapSize
	 *            the gap size to be used
	 * @return the delegate builder
	 */
	public DefaultFormBuilder paragraphGapSize(ConstantSize paragraphGapSize) {
		// The returned delegate carries the chain. The size applies to paragraph gap rows appended
		// after this call, such as appendParagraphGapRow().
		return this.delegator.paragraphGapSize(paragraphGapSize);
	}

	/**
	 * Sets the leading column offset.
	 * 
	 * @param columnOffset
	 *            the column offset to be set
	 * @return the delegate builder
	 */
	public DefaultFormBuilder leadingColumnOffset(int columnOffset) {
		// The offset is counted in columns, and the returned delegate carries the chain.
		return this.delegator.leadingColumnOffset(columnOffset);
	}

	/**
	 * Enables or disables the row grouping feature.
	 * 
	 * @param rowGroupingEnabled
	 *            {@code true} to enable, {@code false} to disable.
	 * @return the delegate builder
	 */

	public DefaultFormBuilder rowGroupingEnabled(boolean rowGroupingEnabled) {
		// Chaining on the returned DefaultFormBuilder leaves this wrapper.
		return this.delegator.rowGroupingEnabled(rowGroupingEnabled);
	}

	/**
	 * Appends a line gap in the layout and moves the cursor to the next row.
	 */

	public void appendLineGapRow() {
		// Each call adds one layout row, so getRowCount() grows by one. The row's height is
		// whatever lineGapSize set last.
		this.delegator.appendLineGapRow();
	}

	/**
	 * Appends a component.
	 * 
	 * @param component
	 *            the new component to be appended
	 */

	public void append(Component component) {
		this.delegator.append(component);
	}

	/**
	 * Appends a component that spans the given number of columns.
	 * 
	 * @param component
	 *            the component to be added
	 * @param columnSpan
	 *            the number of columns to span
	 */

	public void append(Component component, int columnSpan) {
		this.delegator.append(component, columnSpan);
	}

	/**
	 * Appends two components.
	 * 
	 * @param c1
	 *            first component
	 * @param c2
	 *            second component
	 */

	public void append(Component c1, Component c2) {
		// Passing null as the first argument is ambiguous with append(String, Component) and does
		// not compile without a cast.
		this.delegator.append(c1, c2);
	}

	/**
	 * Appends three components.
	 * 
	 * @param c1
	 *            first component
	 * @param c2
	 *            second component
	 * @param c3
	 *            third component
	 */

	public void append(Component c1, Component c2, Component c3) {
		this.delegator.append(c1, c2, c3);
	}

	/**
	 * Appends a label and creates a {@link JLabel} for the given text using a {@link ComponentFactory}. If the text
	 * contains an ampersand ('&') we cut this sign out and automatically set the display mnemonic for the field and use
	 * the next character as the mnemonic key.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @return a reference to the JLabel
	 */

	public JLabel append(String textWithMnemonic) {
		// For example, "&Name" gives a label that shows "Name" with mnemonic N. A bare null
		// argument matches both append(String) and append(Component), so append(null) does not
		// compile; cast the null to pick one.
		return this.delegator.append(textWithMnemonic);
	}

	/**
	 * Appends a label and a component.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @param component
	 *            the component that the label is for
	 * @return a reference to the JLabel
	 */

	public JLabel append(String textWithMnemonic, Component component) {
		// A bare null first argument matches both this overload and append(Component, Component),
		// which is a compile error. Cast it to String or Component.
		return this.delegator.append(textWithMnemonic, component);
	}

	/**
	 * Appends a label and a component.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @param component
	 *            the component that the label is for
	 * @param nextLine
	 *            if a new line should be used
	 * @return a reference to the JLabel
	 */

	public JLabel append(String textWithMnemonic, Component component, boolean nextLine) {
		// A literal true or false selects this overload, and an int literal selects the
		// column-span one. A boxed Boolean or Integer unboxes to the matching overload.
		return this.delegator.append(textWithMnemonic, component, nextLine);
	}

	/**
	 * Appends a label and a component that spans the given number of columns.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @param c
	 *            the component that the label is for
	 * @param columnSpan
	 *            the number of columns to span
	 * @return a reference to the JLabel
	 */

	public JLabel append(String textWithMnemonic, Component c, int columnSpan) {
		// append(text, c, 2) selects this span overload. A null third argument cannot be an int,
		// so it goes to append(String, Component, Component) instead.
		return this.delegator.append(textWithMnemonic, c, columnSpan);
	}

	/**
	 * Appends a label and two components.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @param c1
	 *            first component
	 * @param c2
	 *            second component
	 * @return a reference to the JLabel
	 */

	public JLabel append(String textWithMnemonic, Component c1, Component c2) {
		// A null second component can only match this overload, because neither the int nor the
		// boolean variant accepts null.
		return this.delegator.append(textWithMnemonic, c1, c2);
	}

	/**
	 * Appends a label and two components with a column span.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @param c1
	 *            first component
	 * @param c2
	 *            second component
	 * @param colSpan
	 *            the number of columns to span
	 * @return a reference to the JLabel
	 */

	public JLabel append(String textWithMnemonic, Component c1, Component c2, int colSpan) {
		return this.delegator.append(textWithMnemonic, c1, c2, colSpan);
	}

	/**
	 * Appends a label and three components.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @param c1
	 *            first component
	 * @param c2
	 *            second component
	 * @param c3
	 *            third component
	 * @return a reference to the JLabel
	 */

	public JLabel append(String textWithMnemonic, Component c1, Component c2, Component c3) {
		return this.delegator.append(textWithMnemonic, c1, c2, c3);
	}

	/**
	 * Appends a label and four components.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @param c1
	 *            first component
	 * @param c2
	 *            second component
	 * @param c3
	 *            third component
	 * @param c4
	 *            fourth component
	 * @return a reference to the JLabel
	 */

	public JLabel append(String textWithMnemonic, Component c1, Component c2, Component c3, Component c4) {
		return this.delegator.append(textWithMnemonic, c1, c2, c3, c4);
	}

	/**
	 * Appends a label and creates a {@link JLabel} for the given i15d resource key using a {@link ComponentFactory}. If
	 * the text contains an ampersand ('&') we cut this sign out and automatically set the display mnemonic for the
	 * field and use the next character as the mnemonic key.
	 * 
	 * @param resourceKey
	 *            i15d resource bundle key to retrieve the label from
	 * @return a reference to the JLabel
	 */

	public JLabel appendI15d(String resourceKey) {
		return this.delegator.appendI15d(resourceKey);
	}

	/**
	 * Appends an internationalized label and a component.
	 * 
	 * @param resourceKey
	 *            i15d resource bundle key to retrieve the label from
	 * @param component
	 *            the component that the label is for
	 * @return a reference to the JLabel
	 */

	public JLabel appendI15d(String resourceKey, Component component) {
		return this.delegator.appendI15d(resourceKey, component);
	}

	/**
	 * Appends an internationalized label and a component.
	 * 
	 * @param resourceKey
	 *            i15d resource bundle key to retrieve the label from
	 * @param component
	 *            the component that the label is for
	 * @param nextLine
	 *            if a new line should be used
	 * @return a reference to the JLabel
	 */

	public JLabel appendI15d(String resourceKey, Component component, boolean nextLine) {
		return this.delegator.appendI15d(resourceKey, component, nextLine);
	}

	/**
	 * Appends an internationalized label and a component that spans the given number of columns.
	 * 
	 * @param resourceKey
	 *            i15d resource bundle key to retrieve the label from
	 * @param c
	 *            the component that the label is for
	 * @param columnSpan
	 *            the number of columns to span
	 * @return a reference to the JLabel
	 */

	public JLabel appendI15d(String resourceKey, Component c, int columnSpan) {
		return this.delegator.appendI15d(resourceKey, c, columnSpan);
	}

	/**
	 * Appends an internationalized label and two components.
	 * 
	 * @param resourceKey
	 *            i15d resource bundle key to retrieve the label from
	 * @param c1
	 *            first component
	 * @param c2
	 *            second component
	 * @return a reference to the JLabel
	 */

	public JLabel appendI15d(String resourceKey, Component c1, Component c2) {
		return this.delegator.appendI15d(resourceKey, c1, c2);
	}

	/**
	 * Appends an internationalized label and two components with a column span.
	 * 
	 * @param resourceKey
	 *            i15d resource bundle key to retrieve the label from
	 * @param c1
	 *            first component
	 * @param c2
	 *            second component
	 * @param colSpan
	 *            the number of columns to span
	 * @return a reference to the JLabel
	 */

	public JLabel appendI15d(String resourceKey, Component c1, Component c2, int colSpan) {
		return this.delegator.appendI15d(resourceKey, c1, c2, colSpan);
	}

	/**
	 * Appends an internationalized label and three components.
	 * 
	 * @param resourceKey
	 *            i15d resource bundle key to retrieve the label from
	 * @param c1
	 *            first component
	 * @param c2
	 *            second component
	 * @param c3
	 *            third component
	 * @return a reference to the JLabel
	 */

	public JLabel appendI15d(String resourceKey, Component c1, Component c2, Component c3) {
		return this.delegator.appendI15d(resourceKey, c1, c2, c3);
	}

	/**
	 * Appends an internationalized label and four components.
	 * 
	 * @param resourceKey
	 *            i15d resource bundle key to retrieve the label from
	 * @param c1
	 *            first component
	 * @param c2
	 *            second component
	 * @param c3
	 *            third component
	 * @param c4
	 *            fourth component
	 * @return a reference to the JLabel
	 */

	public JLabel appendI15d(String resourceKey, Component c1, Component c2, Component c3, Component c4) {
		return this.delegator.appendI15d(resourceKey, c1, c2, c3, c4);
	}

	/**
	 * Appends a title label.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @return the title component
	 */

	public JLabel appendTitle(String textWithMnemonic) {
		return this.delegator.appendTitle(textWithMnemonic);
	}

	/**
	 * Appends an internationalized title label.
	 * 
	 * @param resourceKey
	 *            i15d resource bundle key to retrieve the title from
	 * @return the title component
	 */

	public JLabel appendI15dTitle(String resourceKey) {
		return this.delegator.appendI15dTitle(resourceKey);
	}

	/**
	 * Appends a separator to the forms layout.
	 * 
	 * @return the separator component
	 */

	public JComponent appendSeparator() {
		return this.delegator.appendSeparator();
	}

	/**
	 * Appends a titled separator to the forms layout.
	 * 
	 * @param text
	 *            the separator's text
	 * @return the separator component
	 */

	public JComponent appendSeparator(String text) {
		return this.delegator.appendSeparator(text);
	}

	/**
	 * Appends an internationalized titled separator to the forms layout.
	 * 
	 * @param resourceKey
	 *            i15d resource bundle key to retrieve the title from
	 * @return the separator component
	 */

	public JComponent appendI15dSeparator(String resourceKey) {
		return this.delegator.appendI15dSeparator(resourceKey);
	}

	/**
	 * Indicates whether the layout panel and the built panel will have enabled debug tooltips.
	 * 
	 * @param enabled
	 *            {@code true} to enable, {@code false} to disable
	 * @return the delegate builder
	 */

	public I15dPanelBuilder debugToolTipsEnabled(boolean enabled) {
		// Chaining on the returned I15dPanelBuilder offers only that type's methods, not this
		// wrapper's.
		return this.delegator.debugToolTipsEnabled(enabled);
	}

	/**
	 * Adds an internationalized label to the panel. If the text contains an ampersand ('&'), we cut this sign out and
	 * automatically set the display mnemonic for the field and use the next character as the mnemonic key.
	 * 
	 * @param resourceKey
	 *            i15d resource bundle key to retrieve the translated label from
	 * @param cc
	 *            the label's cell constraints
	 * @return the added label
	 */

	public JLabel addI15dLabel(String resourceKey, CellConstraints cc) {
		// With a bare null as the constraints, this overload and the String-constraints one are
		// ambiguous, so a cast is needed.
		return this.delegator.addI15dLabel(resourceKey, cc);
	}

	/**
	 * Adds an internationalized label to the panel. If the text contains an ampersand ('&'), we cut this sign out and
	 * automatically set the display mnemonic for the field and use the next character as the mnemonic key.
	 * 
	 * @param resourceKey
	 *            i15d resource bundle key to retrieve the translated label from
	 * @param encodedCellConstraints
	 *            the label's cell constraints as encoded string
	 * @return the added label
	 */

	public JLabel addI15dLabel(String resourceKey, String encodedCellConstraints) {
		// The encoded form follows CellConstraints, so "1, 3" places the label at column 1, row 3.
		// A bare null here is ambiguous with the CellConstraints overload.
		return this.delegator.addI15dLabel(resourceKey, encodedCellConstraints);
	}

	/**
	 * Adds an internationalized label and a component to the panel.
	 * 
	 * @param resourceKey
	 *            i15d resource bundle key to retrieve the translated label from
	 * @param labelConstraints
	 *            the label's cell constraints
	 * @param component
	 *            the component to add
	 * @param componentConstraints
	 *            the component's cell constraints
	 * @return the newly created label
	 */

	public JLabel addI15dLabel(String resourceKey, CellConstraints labelConstraints, Component component,
			CellConstraints componentConstraints) {
		return this.delegator.addI15dLabel(resourceKey, labelConstraints, component, componentConstraints);
	}

	/**
	 * Adds a read-only internationalized label to the panel. If the text contains an ampersand ('&'), we cut this sign
	 * out and automatically set the display mnemonic for the field and use the next character as the mnemonic key.
	 * 
	 * @param resourceKey
	 *            i15d resource bundle key to retrieve the translated label from
	 * @param labelConstraints
	 *            the label's cell constraints
	 * @return the newly created label
	 */

	public JLabel addI15dROLabel(String resourceKey, CellConstraints labelConstraints) {
		return this.delegator.addI15dROLabel(resourceKey, labelConstraints);
	}

	/**
	 * Adds a read-only internationalized label to the panel. If the text contains an ampersand ('&'), we cut this sign
	 * out and automatically set the display mnemonic for the field and use the next character as the mnemonic key.
	 * 
	 * @param resourceKey
	 *            i15d resource bundle key to retrieve the translated label from
	 * @param encodedCellConstraints
	 *            the label's cell constraints as encoded string
	 * @return the newly created label
	 */

	public JLabel addI15dROLabel(String resourceKey, String encodedCellConstraints) {
		// A bare null as the constraints is ambiguous with the CellConstraints overload.
		return this.delegator.addI15dROLabel(resourceKey, encodedCellConstraints);
	}

	/**
	 * Adds a read-only internationalized label and a component to the panel.
	 * 
	 * @param resourceKey
	 *            i15d resource bundle key to retrieve the translated label from
	 * @param labelConstraints
	 *            the label's cell constraints
	 * @param component
	 *            the component to add
	 * @param componentConstraints
	 *            the component's cell constraints
	 * @return the newly created label
	 */

	public JLabel addI15dROLabel(String resourceKey, CellConstraints labelConstraints, Component component,
			CellConstraints componentConstraints) {
		return this.delegator.addI15dROLabel(resourceKey, labelConstraints, component, componentConstraints);
	}

	/**
	 * Adds an internationalized titled separator at the given cell.
	 * 
	 * @param resourceKey
	 *            i15d resource bundle key to retrieve the title from
	 * @param cc
	 *            the separator's cell constraints
	 * @return the separator component
	 */

	public JComponent addI15dSeparator(String resourceKey, CellConstraints cc) {
		return this.delegator.addI15dSeparator(resourceKey, cc);
	}

	/**
	 * Adds an internationalized titled separator at the given cell.
	 * 
	 * @param resourceKey
	 *            i15d resource bundle key to retrieve the title from
	 * @param encodedCellConstraints
	 *            the separator's cell constraints as an encoded string
	 * @return the separator component
	 */

	public JComponent addI15dSeparator(String resourceKey, String encodedCellConstraints) {
		// A bare null as the constraints is ambiguous with the CellConstraints overload.
		return this.delegator.addI15dSeparator(resourceKey, encodedCellConstraints);
	}

	/**
	 * Adds an internationalized title label at the given cell.
	 * 
	 * @param resourceKey
	 *            i15d resource bundle key to retrieve the title from
	 * @param cc
	 *            the title's cell constraints
	 * @return the title component
	 */

	public JLabel addI15dTitle(String resourceKey, CellConstraints cc) {
		return this.delegator.addI15dTitle(resourceKey, cc);
	}

	/**
	 * Adds an internationalized title label at the specified cell.
	 * 
	 * @param resourceKey
	 *            i15d resource bundle key to retrieve the title from
	 * @param encodedCellConstraints
	 *            the title's cell constraints as an encoded string
	 * @return the title component
	 */

	public JLabel addI15dTitle(String resourceKey, String encodedCellConstraints) {
		// A bare null as the constraints is ambiguous with the CellConstraints overload.
		return this.delegator.addI15dTitle(resourceKey, encodedCellConstraints);
	}

	/**
	 * Returns the built JPanel.
	 * 
	 * @return the built JPanel
	 */

	public JPanel build() {
		// Any post-build processor, whether set per instance or as the static default, is applied
		// by the delegate and not by this wrapper.
		return this.delegator.build();
	}

	/**
	 * Adds a label. If the text contains an ampersand ('&'), we cut this sign out and automatically set the display
	 * mnemonic for the field and use the next character as the mnemonic key.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @return a reference to the JLabel
	 */

	public JLabel addLabel(String textWithMnemonic) {
		return this.delegator.addLabel(textWithMnemonic);
	}

	/**
	 * Adds a label to the panel. If the text contains an ampersand ('&'), we cut this sign out and automatically set
	 * the display mnemonic for the field and use the next character as the mnemonic key.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @param cc
	 *            the label's cell constraints
	 * @return the added label
	 */

	public JLabel addLabel(String textWithMnemonic, CellConstraints cc) {
		return this.delegator.addLabel(textWithMnemonic, cc);
	}

	/**
	 * Adds a label to the panel. If the text contains an ampersand ('&'), we cut this sign out and automatically set
	 * the display mnemonic for the field and use the next character as the mnemonic key.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @param encodedCellConstraints
	 *            the label's cell constraints as encoded string
	 * @return the added label
	 */

	public JLabel addLabel(String textWithMnemonic, String encodedCellConstraints) {
		// For example, "3, 5" places the label at column 3, row 5. A bare null is ambiguous with
		// the CellConstraints overload.
		return this.delegator.addLabel(textWithMnemonic, encodedCellConstraints);
	}

	/**
	 * Adds a label and a component to the panel.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @param labelConstraints
	 *            the label's cell constraints
	 * @param component
	 *            the component to add
	 * @param componentConstraints
	 *            the component's cell constraints
	 * @return the newly created label
	 */

	public JLabel addLabel(String textWithMnemonic, CellConstraints labelConstraints, Component component,
			CellConstraints componentConstraints) {
		return this.delegator.addLabel(textWithMnemonic, labelConstraints, component, componentConstraints);
	}

	/**
	 * Adds a read-only label. If the text contains an ampersand ('&'), we cut this sign out and automatically set the
	 * display mnemonic for the field and use the next character as the mnemonic key.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @return a reference to the JLabel
	 */

	public JLabel addROLabel(String textWithMnemonic) {
		return this.delegator.addROLabel(textWithMnemonic);
	}

	/**
	 * Adds a read-only label to the panel. If the text contains an ampersand ('&'), we cut this sign out and
	 * automatically set the display mnemonic for the field and use the next character as the mnemonic key.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @param cc
	 *            the label's cell constraints
	 * @return the added label
	 */

	public JLabel addROLabel(String textWithMnemonic, CellConstraints cc) {
		return this.delegator.addROLabel(textWithMnemonic, cc);
	}

	/**
	 * Adds a read-only label to the panel. If the text contains an ampersand ('&'), we cut this sign out and
	 * automatically set the display mnemonic for the field and use the next character as the mnemonic key.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @param encodedCellConstraints
	 *            the label's cell constraints as encoded string
	 * @return the added label
	 */

	public JLabel addROLabel(String textWithMnemonic, String encodedCellConstraints) {
		// A bare null as the constraints is ambiguous with the CellConstraints overload.
		return this.delegator.addROLabel(textWithMnemonic, encodedCellConstraints);
	}

	/**
	 * Adds a read-only label and a component to the panel.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @param labelConstraints
	 *            the label's cell constraints
	 * @param component
	 *            the component to add
	 * @param componentConstraints
	 *            the component's cell constraints
	 * @return the newly created label
	 */

	public JLabel addROLabel(String textWithMnemonic, CellConstraints labelConstraints, Component component,
			CellConstraints componentConstraints) {
		return this.delegator.addROLabel(textWithMnemonic, labelConstraints, component, componentConstraints);
	}

	/**
	 * Adds a title label.
	 * 
	 * @param textWithMnemonic
	 *            text to display plus mnemonic marker
	 * @return the title component
	 */

	public JLabel addTitle(String textWithMnemonic) {
		return this.delegator.addTitle(textWithMnemonic);
	}

	/**
	 * Adds a title label at the specified cell.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @param cc
	 *            the title's cell constraints
	 * @return the title component
	 */

	public JLabel addTitle(String textWithMnemonic, CellConstraints cc) {
		return this.delegator.addTitle(textWithMnemonic, cc);
	}

	/**
	 * Adds a title label at the specified cell.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @param encodedCellConstraints
	 *            the title's cell constraints as an encoded string
	 * @return the title component
	 */

	public JLabel addTitle(String textWithMnemonic, String encodedCellConstraints) {
		// A bare null as the constraints is ambiguous with the CellConstraints overload.
		return this.delegator.addTitle(textWithMnemonic, encodedCellConstraints);
	}

	/**
	 * Adds a titled separator to the panel.
	 * 
	 * @param textWithMnemonic the separator's text plus mnemonic marker.
	 * @return the separator component
	 */

	public JComponent addSeparator(String textWithMnemonic) {
		return this.delegator.addSeparator(textWithMnemonic);
	}

	/**
	 * Adds a titled separator to the panel at the specified cell.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @param cc
	 *            the separator's cell constraints
	 * @return the separator component
	 */

	public JComponent addSeparator(String textWithMnemonic, CellConstraints cc) {
		return this.delegator.addSeparator(textWithMnemonic, cc);
	}

	/**
	 * Adds a titled separator to the panel at the specified cell.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @param encodedCellConstraints
	 *            the separator's cell constraints as an encoded string
	 * @return the separator component
	 */

	public JComponent addSeparator(String textWithMnemonic, String encodedCellConstraints) {
		// A bare null as the constraints is ambiguous with the CellConstraints overload. The
		// int-span overload cannot take null.
		return this.delegator.addSeparator(textWithMnemonic, encodedCellConstraints);
	}

	/**
	 * Adds a titled separator to the panel that spans the given number of columns.
	 * 
	 * @param textWithMnemonic
	 *            text to create a label from
	 * @param columnSpan
	 *            the separator's column span
	 * @return the separator component
	 */

	public JComponent addSeparator(String textWithMnemonic, int columnSpan) {
		// The span counts gap columns too. Over "pref, 4dlu, pref", a span of 3 covers both fields
		// and the gap between them.
		return this.delegator.addSeparator(textWithMnemonic, columnSpan);
	}

	/**
	 * Adds a label and a component to the panel.
	 * 
	 * @param label
	 *            the label to add
	 * @param labelConstraints
	 *            the label's cell constraints
	 * @param component
	 *            the component to add
	 * @param componentConstraints
	 *            the component's cell constraints
	 * @return the added label
	 */

	public JLabel add(JLabel label, CellConstraints labelConstraints, Component component, CellConstraints componentConstraints) {
		// Whether the label is tied to the component for focus transfer depends on
		// labelForFeatureEnabled.
		return this.delegator.add(label, labelConstraints, component, componentConstraints);
	}

	/**
	 * Add the given component and returns a reference to it.
	 * 
	 * @param component
	 *            the component to add
	 * @param cc
	 *            the component's cell constraints
	 * @return a reference to the added component
	 */

	public Component add(Component component, CellConstraints cc) {
		// A bare null as the constraints is ambiguous with add(Component, String), so a cast is
		// needed.
		return this.delegator.add(component, cc);
	}

	/**
	 * Sets the {@code FocusTraversalPolicy} that will be assigned to the container to be built.
	 * 
	 * @param focusTraversalPolicy
	 *            the focus traversal policy to set
	 * @return the delegate builder
	 */

	public PanelBuilder focusTraversal(FocusTraversalPolicy focusTraversalPolicy) {
		// The delegate declares a wider return type, so the result is cast to PanelBuilder. If the
		// delegate ever returned something that is not a PanelBuilder, this line would throw
		// ClassCastException at runtime; the compiler does not catch it.
		return (PanelBuilder) delegator.focusTraversal(focusTraversalPolicy);
	}

	/**
	 * Indicates if the label{@literal For} feature will be switched on when adding labels.
	 * 
	 * The label{@literal For} feature ensures that clicking on a label transfers the focus to the labeled component.
	 * 
	 * @param enabled
	 *            <code>true</code> if the label{@literal For} feature should be enabled, <code>false</code> if it should
	 *            be disabled
	 * @see FormsBuilder#add(JLabel, CellConstraints, Component, CellConstraints)
	 * @return the delegate builder
	 */

	public PanelBuilder labelForFeatureEnabled(boolean enabled) {
		// This uses the same cast as focusTraversal. A result that is not a PanelBuilder fails
		// here with ClassCastException.
		return (PanelBuilder) delegator.labelForFeatureEnabled(enabled);
	}

	/**
	 * Sets the post-build processor of the delegate builder.
	 * 
	 * @param processor
	 *            a {@code Consumer<JPanel>}
	 * @return the delegate builder
	 * @see #getDefaultPostBuildProcessor()
	 * @see #build()
	 */

	public PanelBuilder postBuildProcessor(Consumer<JPanel> processor) {
		// The same PanelBuilder cast applies. The processor is handed to the delegate, so build()
		// on this wrapper is where it takes effect.
		return (PanelBuilder) delegator.postBuildProcessor(processor);
	}

	/**
	 * Returns whether the builders current container orientation is left-to-right.
	 * 
	 * @return {@code true} if left-to-right, {@code false} if right-to-left.
	 * @see #setLeftToRight(boolean)
	 */

	public boolean isLeftToRight() {
		return this.delegator.isLeftToRight();
	}

	/**
	 * Sets the orientation of the builders editing form.
	 * 
	 * @param leftToRight
	 *            the orientation to be set
	 */
	public void setLeftToRight(boolean leftToRight) {
		this.delegator.setLeftToRight(leftToRight);
	}

	/**
	 * Returns the builders current column position.
	 * 
	 * @return the current column
	 * @see #setColumn(int)
	 */

	public int getColumn() {
		return this.delegator.getColumn();
	}

	/**
	 * Sets the builders current column position.
	 * 
	 * @param column
	 *            the new column position to be set
	 * @see #getColumn()
	 */

	public void setColumn(int column) {
		// FormLayout columns start at 1, and gap columns count. In "right:pref, 3dlu, pref",
		// setColumn(3) targets the field column after the gap.
		this.delegator.setColumn(column);
	}

	/**
	 * Returns the builders current row position.
	 * 
	 * @return the current row
	 * @see #setRow(int)
	 */

	public int getRow() {
		return this.delegator.getRow();
	}

	/**
	 * Sets the builders current row position.
	 * 
	 * @param row
	 *            the new row position to be set
	 * @see #getRow()
	 */

	public void setRow(int row) {
		// FormLayout rows start at 1, and gap rows count as rows.
		this.delegator.setRow(row);
	}

	/**
	 * Sets the builders current column span.
	 * 
	 * @param columnSpan
	 *            the column span to be set
	 */

	public void setColumnSpan(int columnSpan) {
		// The span counts gap columns. Spanning "pref, 4dlu, pref" from column 1 needs 3.
		this.delegator.setColumnSpan(columnSpan);
	}

	/**
	 * Sets the builders current row span.
	 * 
	 * @param rowSpan
	 *            the row span to be set
	 */

	public void setRowSpan(int rowSpan) {
		// The span counts gap rows as well as content rows.
		this.delegator.setRowSpan(rowSpan);
	}

	/**
	 * Sets the builders current column and row position.
	 * 
	 * @param column
	 *            the new column position
	 * @param row
	 *            the new row position
	 */

	public void setOrigin(int column, int row) {
		// Both indices start at 1, so setOrigin(1, 1) is the top-left cell.
		this.delegator.setOrigin(column, row);
	}

	/**
	 * Sets the builders current column and row span.
	 * 
	 * @param columnSpan
	 *            the new column span
	 * @param rowSpan
	 *            the new row span
	 */

	public void setExtent(int columnSpan, int rowSpan) {
		// Both spans count gap columns and rows, as in setColumnSpan.
		this.delegator.setExtent(columnSpan, rowSpan);
	}

	/**
	 * Sets the builders current position and spans.
	 * 
	 * @param column
	 *            the new column position
	 * @param row
	 *            the new row position
	 * @param columnSpan
	 *            the new column span
	 * @param rowSpan
	 *            the new row span
	 */

	public void setBounds(int column, int row, int columnSpan, int rowSpan) {
		// The indices start at 1, and the spans count gap columns and rows. setBounds(1, 3, 3, 1)
		// fills three columns of row 3.
		this.delegator.setBounds(column, row, columnSpan, rowSpan);
	}

	/**
	 * Sets the default column alignment for components to be added.
	 * 
	 * @param alignment
	 *            the alignment to be set
	 */

	public void setHAlignment(CellConstraints.Alignment alignment) {
		this.delegator.setHAlignment(alignment);
	}

	/**
	 * Sets the default row alignment for components to be added.
	 * 
	 * @param alignment
	 *            the alignment to be set
	 * @see #setHAlignment(CellConstraints.Alignment)
	 */

	public void setVAlignment(CellConstraints.Alignment alignment) {
		this.delegator.setVAlignment(alignment);
	}

	/**
	 * Sets the default column and row alignment for components to be added.
	 * 
	 * @param hAlignment
	 *            a horizontal alignment to be set
	 * @param vAlignment
	 *            a vertical alignment to be set
	 */

	public void setAlignment(CellConstraints.Alignment hAlignment, CellConstraints.Alignment vAlignment) {
		this.delegator.setAlignment(hAlignment, vAlignment);
	}

	/**
	 * Moves the column position to the next column.
	 */

	public void nextColumn() {
		this.delegator.nextColumn();
	}

	/**
	 * Moves the builder's current column position several columns to the right or to the left.
	 *
	 * @param columns
	 *            how many columns to advance (or move back)
	 */

	public void nextColumn(int columns) {
		// A negative count moves left. From column 5, nextColumn(-2) lands on column 3.
		this.delegator.nextColumn(columns);
	}

	/**
	 * Moves the row position to the next row.
	 */

	public void nextRow() {
		this.delegator.nextRow();
	}

	/**
	 * Moves the builder's current row position several rows up or down.
	 *
	 * @param rows
	 *            how many rows to advance (or move back)
	 */

	public void nextRow(int rows) {
		// A negative count moves up. From row 7, nextRow(-2) lands on row 5.
		this.delegator.nextRow(rows);
	}

	/**
	 * Moves the cursor to the next line.
	 */

	public void nextLine() {
		// Unlike nextRow(), this also returns the column to the leading column, and
		// leadingColumnOffset shifts that column.
		this.delegator.nextLine();
	}

	/**
	 * Moves the current row several lines up/down.
	 * 
	 * @param lines
	 *            how many rows to advance (or move back)
	 */

	public void nextLine(int lines) {
		// A negative count moves up, and the column is reset just as in nextLine().
		this.delegator.nextLine(lines);
	}

	/**
	 * Appends a column with the specified {@code ColumnSpec} to the forms layout.
	 * 
	 * @param columnSpec
	 *            the column specification to be appended
	 * @see #appendColumn(String)
	 */

	public void appendColumn(ColumnSpec columnSpec) {
		this.delegator.appendColumn(columnSpec);
	}

	/**
	 * Appends a column for the specified encoded column description to the forms's layout.
	 * 
	 * @param encodedColumnSpec
	 *            the encoded column specification to be appended
	 * @see #appendColumn(ColumnSpec)
	 */

	public void appendColumn(String encodedColumnSpec) {
		// A bare null is ambiguous with appendColumn(ColumnSpec) and does not compile without a
		// cast.
		this.delegator.appendColumn(encodedColumnSpec);
	}

	/**
	 * Appends a glue column to the layout.
	 */

	public void appendGlueColumn() {
		this.delegator.appendGlueColumn();
	}

	/**
	 * Appends a label gap column to the layout.
	 */

	public void appendLabelComponentsGapColumn() {
		this.delegator.appendLabelComponentsGapColumn();
	}

	/**
	 * Appends a related-component gap column to the forms's layout.
	 */

	public void appendRelatedComponentsGapColumn() {
		this.delegator.appendRelatedComponentsGapColumn();
	}

	/**
	 * Appends an unrelated-component gap column to the layout.
	 */

	public void appendUnrelatedComponentsGapColumn() {
		this.delegator.appendUnrelatedComponentsGapColumn();
	}

	/**
	 * Appends a row with the specified {@code RowSpec} to the forms layout.
	 * 
	 * @param rowSpec
	 *            the row specification to be appended
	 * @see #appendRow(String)
	 */

	public void appendRow(RowSpec rowSpec) {
		// Each call adds one row, so getRowCount() grows by one.
		this.delegator.appendRow(rowSpec);
	}

	/**
	 * Appends a row for the specified encoded row description to the forms layout.
	 * 
	 * @param encodedRowSpec
	 *            the encoded row specification to be appended
	 * @see #appendRow(RowSpec)
	 */

	public void appendRow(String encodedRowSpec) {
		// A bare null is ambiguous with appendRow(RowSpec) and does not compile without a cast.
		this.delegator.appendRow(encodedRowSpec);
	}

	/**
	 * Appends a glue row to the forms's layout.
	 */

	public void appendGlueRow() {
		this.delegator.appendGlueRow();
	}

	/**
	 * Appends a related-component gap row to the layout.
	 */

	public void appendRelatedComponentsGapRow() {
		this.delegator.appendRelatedComponentsGapRow();
	}

	/**
	 * Appends an unrelated-component gap row to the layout.
	 */

	public void appendUnrelatedComponentsGapRow() {
		this.delegator.appendUnrelatedComponentsGapRow();
	}

	/**
	 * Appends a paragraph-gap row to the layout.
	 */

	public void appendParagraphGapRow() {
		this.delegator.appendParagraphGapRow();
	}

	/**
	 * Add the given component and returns a reference to it.
	 * 
	 * @param component
	 *            the component to add
	 * @param encodedCellConstraints
	 *            the component's cell constraints as encoded string
	 * @return a reference to the added component
	 */

	public Component add(Component component, String encodedCellConstraints) {
		// The encoded string follows CellConstraints, so "2, 1" means column 2, row 1. A bare null
		// here is ambiguous with the CellConstraints overload.
		return this.delegator.add(component, encodedCellConstraints);
	}

	/**
	 * Add the given component at the builder's position and return a reference to it.
	 * 
	 * @param component
	 *            the component to add
	 * @return a reference to the added component
	 */

	public Component add(Component component) {
		// The cell comes from the builder's current origin, extent and alignment, as set by
		// setOrigin, setExtent, setBounds and the alignment setters.
		return this.delegator.add(component);
	}

	/**
	 * Returns the builders panel.
	 * 
	 * @return the builders panel
	 */

	public JPanel getPanel() {
		return this.delegator.getPanel();
	}

	/**
	 * Returns the builders layout.
	 * 
	 * @return the builders layout
	 */
	public FormLayout getLayout() {
		return this.delegator.getLayout();
	}

	/**
	 * Returns the column count.
	 * 
	 * @return the column count
	 */

	public int getColumnCount() {
		// Gap columns are included, so "pref, 4dlu, pref" counts 3.
		return this.delegator.getColumnCount();
	}

	/**
	 * Returns the row count.
	 * 
	 * @return the row count
	 */

	public int getRowCount() {
		// Gap rows are included in the count, as well as content rows.
		return this.delegator.getRowCount();
	}

	/**
	 * Sets the background-color of this panel builder.
	 * 
	 * @param background
	 *            the Color defining the background-color of the panel
	 * @return the delegate builder
	 */

	public PanelBuilder background(Color background) {
		// The same PanelBuilder cast applies, and it fails with ClassCastException only if the
		// delegate returns another type.
		return (PanelBuilder) delegator.background(background);
	}

	/**
	 * Sets the border of this panel builder.
	 * 
	 * @param border
	 *            the Border defining the border of the panel
	 * @return the delegate builder
	 */

	public PanelBuilder border(Border border) {
		// The same PanelBuilder cast as the other chaining setters applies here.
		return (PanelBuilder) delegator.border(border);
	}

	/**
	 * Sets the padding of this panel builder.
	 * 
	 * @param padding
	 *            the padding of the panel
	 * @return the delegate builder
	 */

	public PanelBuilder padding(EmptyBorder padding) {
		// The same PanelBuilder cast applies. padding(null) compiles and lands here, because the
		// varargs overload is only considered when no fixed-arity overload fits.
		return (PanelBuilder) delegator.padding(padding);
	}

	/**
	 * Sets the padding of this panel builder.
	 * 
	 * @param paddingSpec
	 *            the padding specification
	 * @param constantSizes
	 *            parameters to inject into the paddingSpec String
	 * @return the delegate builder
	 */

	public PanelBuilder padding(String paddingSpec, Object... constantSizes) {
		// The same PanelBuilder cast applies. A call with only a spec string passes an empty
		// constantSizes array, not null.
		return (PanelBuilder) delegator.padding(paddingSpec, constantSizes);
	}

	/**
	 * Sets the opaque value of this panel
	 * 
	 * @param opaque
	 *            the opaque value to be set
	 * @return the delegate builder
	 */

	public PanelBuilder opaque(boolean opaque) {
		// The same PanelBuilder cast as the other chaining setters applies here.
		return (PanelBuilder) delegator.opaque(opaque);
	}

	/**
	 * Returns the ComponentFactory used for creating derived components, for separators or labels for instance.
	 * 
	 * @return get the component factory
	 */

	public ComponentFactory getComponentFactory() {
		return this.delegator.getComponentFactory();
	}

	/**
	 * Sets a custom component factory for creating derived components, for separators or labels for instance.
	 * 
	 * @param newFactory
	 *            the component factory to be set
	 * 
	 */

	public void setComponentFactory(ComponentFactory newFactory) {
		this.delegator.setComponentFactory(newFactory);
	}

}
