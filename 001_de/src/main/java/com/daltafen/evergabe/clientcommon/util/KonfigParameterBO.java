package com.daltafen.evergabe.clientcommon.util;

import de.pelberel.bescha.app.evergabeclient.exception.ClientBusinessException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientCommonError;
import de.pelberel.bescha.app.evergabeclient.valueobjects.Konfigparameter;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * <p>
 * Wrapper Klasse am Konfigparameter Item um die Darstellung am View an das Model gebunden zu machen.<br />
 */
public class KonfigParameterBO {
	
	//Delimieter f√ºr Key/Value seperation im Auswahlstring
	private static final String KEY_VALUE_SEPERATOR = "#"; //$NON-NLS-1$
	
	/** Bezug zum Orginal Object. */
	private final Konfigparameter konfigParameter;
	
	/**
	 * Bezug zum Element mit dem Editiert werden kann. kann entweder eine Textarea mit einem Inhalt oder eine Combobox
	 * mit mehreren Optionen sein.
	 */
	private JComponent editComponent;
	
	/**
	 * Enth√§lt Inhalt zur Interpretation im Konfigurationsparameter.
	 */
	private Vector<LabelValueComboboxContainer> entries;
	
	/**
	 * Constructor.
	 *
	 * @param konfigParameter the konfig parameter
	 */
	public KonfigParameterBO(final Konfigparameter konfigParameter) {
		this.konfigParameter = konfigParameter;
	}
	
	/**
	 * getter.
	 *
	 * @return the konfig parameter
	 */
	public Konfigparameter getKonfigParameter() {
		return this.konfigParameter;
	}
	
	/**
	 * <p>
	 * Rendert ein Element am View um das Editieren zu erm√∂glichen.<br />
	 */
	public JComponent renderComponent() {
		
		JComponent component;
		
		if (this.isCombobox()) {
			component = this.buildJCombobox();
		} else {
			component = this.buildJTextArea();
		}
		// The build methods set editComponent to the inner text area or combo box, so this must
		// follow them. The listener is added only after the initial selection, so that selection
		// does not mark the parameter as changed.
		this.initComponent(this.editComponent);
		
		return component;
	}
	
	/**
	 * <p>
	 * Pr√ºft ob die zu rendernde Komponente eine Combobox ist (Auswahlpattern vorhanden).<br />
	 */
	private boolean isCombobox() {
		// A pattern of only whitespace counts as none, so a text area is built.
		return (this.konfigParameter.getSelectionPattern() != null && this.konfigParameter.getSelectionPattern().trim().length() > 0);
	}
	
	/**
	 * Inits the component.
	 *
	 * @param component the component
	 * @return the j component
	 */
	private JComponent initComponent(JComponent component) {
		
		// The component starts disabled and transparent, so the yellow mandatory colour only shows
		// once setEnabled(true) makes it opaque.
		component.setBackground((this.konfigParameter.isMandatory()) ? Color.yellow : Color.white);
		component.validate();
		
		component.setOpaque(false);
		component.setEnabled(false);
		component.setName("EDITCOMPONENT"); //$NON-NLS-1$
		
		this.setEditListener(component);
		
		return component;
		
	}
	
	/**
	 * <p>
	 * Baut eine Textarea zur Anzeige repektive Bearbeitung.<br />
	 */
	private JComponent buildJTextArea() {
		
		// A null value gives an empty area.
		JTextArea textfeld = new JTextArea(this.getKonfigParameter().getValue());
		textfeld.setOpaque(false);
		textfeld.setLineWrap(true);
		textfeld.setWrapStyleWord(true);
		
		this.editComponent = textfeld;
		
		// The caller gets the scroll pane for layout, while editComponent keeps the editor itself.
		return new JScrollPane(textfeld);
		
	}
	
	/**
	 * <p>
	 * Baut eine Combobox zur Anzeige repektive Bearbeitung.<br />
	 */
	private JComponent buildJCombobox() {
		
		JComboBox box = new JComboBox();
		
		String pattern = this.getKonfigParameter().getSelectionPattern();
		LabelValueComboboxContainer preSelectedValue = null;
		
		if (pattern != null) {
			
			Vector<LabelValueComboboxContainer> entries = new Vector<>();
			
			// Expected form "{Ja#true}:{Nein#false}", which gives labels Ja and Nein with values
			// true and false. Labels and values therefore cannot contain ':' or '#'.
			String[] pairs = pattern.split(":"); //$NON-NLS-1$
			
			for (String pair : pairs) {
				LabelValueComboboxContainer newEntry = this.parse(pair);
				entries.add(newEntry);
				
				// Preselection matches on the value, not the label. With duplicate values the last
				// entry wins, and a null current value never matches.
				if (newEntry.getValue().equals(this.getKonfigParameter().getValue())) {
					preSelectedValue = newEntry;
				}
				
			}
			
			DefaultComboBoxModel aModel = new DefaultComboBoxModel(entries);
			box.setModel(aModel);
			
			//Value selectieren
			if (preSelectedValue != null) {
				box.setSelectedItem(preSelectedValue);
			} else {
				// If the stored value is not among the options, nothing is selected.
				box.setSelectedItem(null);
			}
			
			// validateValue checks the stored value against these entries.
			this.setLabelValueContainer(entries);
			
			this.editComponent = box;
			
			// A left-aligned FlowLayout without gaps keeps the box at its preferred width inside
			// the scroll pane.
			JPanel jPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			jPanel.add(box);
			
			return new JScrollPane(jPanel);
			
		} else {
			throw new RuntimeException("Selectionpattern was NULL"); //$NON-NLS-1$
		}
		
	}
	
	/**
	 * Gets the label value container.
	 *
	 * @return the label value container
	 */
	private Vector<LabelValueComboboxContainer> getLabelValueContainer() {
		return this.entries;
	}
	
	/**
	 * Sets the label value container.
	 *
	 * @param entries the new label value container
	 */
	private void setLabelValueContainer(final Vector<LabelValueComboboxContainer> entries) {
		this.entries = entries;
	}
	
	/**
	 * Kapselt die Aufloesung zwischen Anzeigewert und gespeicherten Wert.
	 */
	private class LabelValueComboboxContainer {
		
		//Text fuer die Anzeige innerhalb der Liste.
		private final String label;
		//Tatsaechlicher Wert der gespeichert wird.
		private final String value;
		
		/**
		 * Konstruktor mit Title und Value.
		 */
		public LabelValueComboboxContainer(final String label, final String value) {
			this.label = label;
			this.value = value;
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			return this.getLabel();
		}
		
		/**
		 * getter.
		 *
		 * @return the label
		 */
		public String getLabel() {
			return this.label;
		}
		
		/**
		 * getter.
		 *
		 * @return the value
		 */
		public String getValue() {
			return this.value;
		}
	}
	
	/**
	 * Zerlegt ein Paar der Form {Label#Wert} in Anzeigewert und gespeicherten Wert.
	 *
	 * @param toStrip the to strip
	 * @return the labels the value container
	 */
	private LabelValueComboboxContainer parse(final String toStrip) {
		
		// Braces are removed anywhere, then the pair is split on '#'. Exactly two parts are
		// required: "A", "A#" and "A#1#2" throw, while "#1" gives an empty label.
		String[] keyValue = toStrip.replaceAll("\\{", "").replaceAll("\\}", "").split(KonfigParameterBO.KEY_VALUE_SEPERATOR); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		
		if (keyValue.length != 2) {
			throw new RuntimeException("Falsches Pattern für Parameter: " + toStrip); //$NON-NLS-1$
		}
		
		String label = keyValue[0];
		String value = keyValue[1];
		
		return new LabelValueComboboxContainer(label, value);
	}
	
	/**
	 * getter das default values.
	 *
	 * @return Default Wert des Parameters.
	 */
	public String getDefaultValue() {
		
		// For a combo box this returns the label of the entry whose label or value equals the
		// default. The last match wins, and "" is returned if there is none. renderComponent must
		// have run first.
		String retVal = ""; //$NON-NLS-1$
		
		if (!this.isCombobox()) {
			retVal = this.konfigParameter.getDefaultvalue();
		} else {
			JComboBox combobox = (JComboBox) this.editComponent;
			
			for (int i = 0; i < combobox.getModel().getSize(); i++) {
				Object elementAt = combobox.getModel().getElementAt(i);
				
				if (elementAt instanceof LabelValueComboboxContainer) {
					LabelValueComboboxContainer element = (LabelValueComboboxContainer) elementAt;
					
					// The default value must be non-null here.
					if (this.konfigParameter.getDefaultvalue().equals(element.getLabel()) || this.konfigParameter.getDefaultvalue().equals(element.getValue())) {
						retVal = element.getLabel();
					}
				} else {
					throw new RuntimeException("Wrong Objecttype in Combobox"); //$NON-NLS-1$
				}
				
			}
			
		}
		
		return retVal;
	}
	
	/**
	 * <p>
	 * Setzt einen Konfigurationsparameter auf den Defaultwert in der Maske zur√ºck.<br />
	 */
	public void resetToDefault() {
		
		// renderComponent must have run first, or this throws.
		if (this.editComponent != null) {
			if (this.editComponent instanceof JTextArea) {
				JTextArea area = (JTextArea) this.editComponent;
				area.setText(this.konfigParameter.getDefaultvalue());
				
			} else if (this.editComponent instanceof JComboBox) {
				JComboBox combobox = (JComboBox) this.editComponent;
				
				for (int i = 0; i < combobox.getModel().getSize(); i++) {
					Object elementAt = combobox.getModel().getElementAt(i);
					
					if (elementAt instanceof LabelValueComboboxContainer) {
						LabelValueComboboxContainer element = (LabelValueComboboxContainer) elementAt;
						
						if (this.konfigParameter.getDefaultvalue().equals(element.getLabel()) || this.konfigParameter.getDefaultvalue().equals(element.getValue())) {
							// With several matches the last one stays selected. With no match the
							// current selection is left unchanged.
							combobox.setSelectedItem(element);
						}
					} else {
						throw new RuntimeException("Wrong Objecttype in Combobox"); //$NON-NLS-1$
					}
					
				}
			}
		} else
 {
			throw new RuntimeException("EditComponent is null"); //$NON-NLS-1$
		}
		
	}
	
	/**
	 * <p>
	 * Pr√ºft den geladenen Wert des Konfigurationsparameters.<br />
	 *
	 * @param isThrowException
	 * @throws ClientBusinessException
	 */
	public boolean validateOnLoad(final boolean isThrowException) throws ClientBusinessException {
		// This checks the stored parameter value, not the content of the UI.
		return this.validateValue(isThrowException);
	}
	
	/**
	 * <p>
	 * Pr√ºft ob ein Konfigurationsparameter valide ist. Ein Konfigurationsparameter gilt als valide wenn es sich nach
	 * folgenden Pr√ºfungen um einen wahren Wert handelt: 1. Pflichtfeld Angabe 2. Manuelles Pattern 3. Auswahlpattern
	 * wobei immer die n√§chste Pr√ºfung ausgel√∂st wird wenn der vorherige Test nicht ausgel√∂st wird.<br />
	 *
	 * @param isThrowException
	 * @throws ClientBusinessException
	 */
	public boolean validateValue(final boolean isThrowException) throws ClientBusinessException {
		
		boolean isValid = false;
		
		// Prüfung auf Pflichtfeld
		if (this.konfigParameter.isMandatory() && (this.konfigParameter.getValue() == null || TextUtils.isEmpty(this.konfigParameter.getValue()))) {
			// A missing mandatory value throws regardless of isThrowException.
			throw new ClientBusinessException(ClientCommonError.PARAMETER_REQUIRED, new String[] {
					this.konfigParameter.getCode()
			});
		}
		
		// Prüfung auf manuelles Pattern
		if (!TextUtils.isEmpty(this.getKonfigParameter().getRegex())) {
			// The regex takes precedence even for combo boxes, and String.matches requires the
			// whole value to match.
			isValid = this.getKonfigParameter().getValue() == null || this.getKonfigParameter().getValue().matches(this.getKonfigParameter().getRegex());
		} else if (!(this.editComponent instanceof JComboBox)) {
			// This branch also covers a component not yet rendered, since null is not a JComboBox.
			isValid = true;
		} else {
			// Only entry values count here, not labels as in getDefaultValue.
			String value = this.getKonfigParameter().getValue();
			for (LabelValueComboboxContainer container : this.getLabelValueContainer()) {
				if (container.value.equals(value)) {
					isValid = true;
					
					break;
				}
			}
		}
		
		if (isThrowException && !isValid) {
			throw new ClientBusinessException(ClientCommonError.INVALID_SYNTAX,
					new String[] {
							this.getKonfigParameter().getValue(),
							this.konfigParameter.getCode(),
							this.isCombobox() ? " Bitte wählen Sie einen gültigen Wert aus." : " Der Wert muss folgendem Ausdruck entsprechen: " + this.getKonfigParameter().getRegex()
					});
		}
		
		return isValid;
	}
	
	/**
	 * <p>
	 * Pr√ºft ob ein Wert in einem GUI Element valid ist.<br />
	 *
	 * @throws ClientBusinessException
	 */
	public boolean validateEditComponent(final boolean isThrowException) throws ClientBusinessException {
		
		// This checks what is currently in the UI, not the stored value.
		boolean isValid = false;
		
		// Aktueller Wert im UI
		String selectedValue = null;
		
		if (this.editComponent instanceof JTextArea) {
			JTextArea area = (JTextArea) this.editComponent;
			
			selectedValue = area.getText();
			
			// Whitespace-only text counts as empty for the mandatory check.
			if (this.konfigParameter.isMandatory() && (selectedValue == null || TextUtils.isEmpty(selectedValue.trim()))) {
				throw new ClientBusinessException(ClientCommonError.PARAMETER_REQUIRED, new String[] {
						this.konfigParameter.getCode()
				});
			}
			
			// Empty optional text is valid without applying the regex.
			if (selectedValue == null || TextUtils.isEmpty(selectedValue.trim())) {
				isValid = true;
			} else if (TextUtils.isEmpty(this.getKonfigParameter().getRegex())) {
				isValid = true;
			} else {
				isValid = Pattern.matches(this.getKonfigParameter().getRegex(), selectedValue);
			}
		} else if (this.editComponent instanceof JComboBox) {
			JComboBox combobox = (JComboBox) this.editComponent;
			
			Object selectedItemObj = combobox.getSelectedItem();
			if (selectedItemObj instanceof LabelValueComboboxContainer) {
				
				LabelValueComboboxContainer selectedItem = (LabelValueComboboxContainer) selectedItemObj;
				// An item taken from the model matches its own entry, so any selected entry is
				// valid. No selection (null) reaches the else branch and throws a RuntimeException
				// rather than a ClientBusinessException.
				selectedValue = selectedItem.getValue();
				
				for (int i = 0; i < combobox.getModel().getSize(); i++) {
					Object elementAt = combobox.getModel().getElementAt(i);
					
					if (elementAt instanceof LabelValueComboboxContainer) {
						LabelValueComboboxContainer element = (LabelValueComboboxContainer) elementAt;
						
						if (selectedValue.equals(element.getLabel()) || selectedValue.equals(element.getValue())) {
							isValid = true;
						}
					} else {
						throw new RuntimeException("Wrong Objecttype in Combobox"); //$NON-NLS-1$
					}
				}
			} else {
				throw new RuntimeException("Wrong Objecttype in Combobox"); //$NON-NLS-1$
			}
		} else {
			// With no rendered component there is nothing to check.
			isValid = true;
		}
		
		if (isThrowException && !isValid) {
			throw new ClientBusinessException(ClientCommonError.INVALID_SYNTAX,
					new String[] {
							selectedValue,
							this.konfigParameter.getCode(),
							this.isCombobox() ? " Bitte wählen Sie einen gültigen Wert aus." : " Der Wert muss folgendem Ausdruck entsprechen: " + this.getKonfigParameter().getRegex()
					});
		}
		
		return isValid;
	}
	
	/**
	 * <p>
	 * Setzt die Editierbarkeit dieses GUI Elements.<br />
	 *
	 * @param isEnabled
	 */
	public void setEnabled(final boolean isEnabled) {
		if (this.editComponent != null) {
			this.editComponent.setEnabled(isEnabled);
			// Opacity follows editability, so the mandatory background is only painted while the
			// component is editable.
			this.editComponent.setOpaque(isEnabled);
		} else {
			throw new RuntimeException("EditComponent is null"); //$NON-NLS-1$
		}
	}
	
	/**
	 * Gets the description.
	 *
	 * @return the description
	 */
	public String getDescription() {
		return this.konfigParameter.getDescription();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "KonfigParameterBO [editComponent=" + this.editComponent + ", konfigParameter=" + this.konfigParameter + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
	
	/**
	 * <p>
	 * Updated das Bo Objekt nachdem die UI Components verändert wurden um die Darstellung an den Inhalt zu binden.<br />
	 *
	 */
	public void updateParameter() {
		
		String newValue;
		
		if (!this.isCombobox()) {
			// Text is stored verbatim, without trimming. For a combo box without a selection this
			// throws.
			newValue = ((JTextArea) this.editComponent).getText();
		} else {
			JComboBox combobox = (JComboBox) this.editComponent;
			
			Object elementAt = combobox.getSelectedItem();
			if (elementAt instanceof LabelValueComboboxContainer) {
				LabelValueComboboxContainer element = (LabelValueComboboxContainer) elementAt;
				
				newValue = element.getValue();
			} else {
				throw new RuntimeException("Wrong Objecttype in Combobox"); //$NON-NLS-1$
			}
		}
		
		this.konfigParameter.setValue(newValue);
	}
	
	/**
	 * Registriert einen Listener, der Änderungen am Wert im Konfigparameter als geändert markiert.
	 *
	 * @param component the component to listen on
	 */
	private void setEditListener(JComponent component) {
		
		if (component instanceof JTextArea) {
			final JTextArea area = (JTextArea) component;
			
			component.addKeyListener(new KeyAdapter() {
				
				@Override
				public void keyReleased(KeyEvent e) {
					// The flag compares against the stored value, so typing back the original text
					// clears it again.
					boolean valueChanged = !area.getText().equals(KonfigParameterBO.this.konfigParameter.getValue());
					KonfigParameterBO.this.konfigParameter.setChanged(valueChanged);
					super.keyTyped(e);
				}
				
			});
		} else if (component instanceof JComboBox) {
			
			final JComboBox<?> box = (JComboBox<?>) component;
			
			// setSelectedItem also fires action events, so resetToDefault updates the changed flag
			// as well.
			box.addActionListener(e -> {
				
				Object selectedItemObj = box.getSelectedItem();
				if (selectedItemObj instanceof LabelValueComboboxContainer) {
					
					LabelValueComboboxContainer selectedItem = (LabelValueComboboxContainer) selectedItemObj;
					
					// A null selection leaves the flag untouched.
					boolean valueChanged = !selectedItem.value.equals(KonfigParameterBO.this.konfigParameter.getValue());
					KonfigParameterBO.this.konfigParameter.setChanged(valueChanged);
					
				}
			});
			
		}
		
	}
}
