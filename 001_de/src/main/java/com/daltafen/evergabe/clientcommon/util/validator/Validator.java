/*
 * Checks user input in registered Swing text components and combo boxes against a type (date,
 * text, whole number, amount, time), a mandatory flag, length limits and optional value bounds.
 * Registration colors mandatory components yellow and, by default, attaches a focus listener that
 * validates a single control as soon as it loses focus. validateControl recolors one control, red
 * on any fault, and throws a ClientTechnicalException whose error code names the fault kind.
 * validate() runs validateControl over every registered control, gathers the fault kinds and
 * throws one INPUT_ERROR exception whose message has one line per kind.
 */
package com.daltafen.evergabe.clientcommon.util.validator;

import com.daltafen.evergabe.clientcommon.Messages;
import com.daltafen.evergabe.clientcommon.util.TextUtils;

import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientCommonError;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.ListCellRenderer;
import javax.swing.text.JTextComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Validator {
	static Logger log = LoggerFactory.getLogger(Validator.class);

	/**
	 * Controls in registration order; validate() walks all of them, and registering the same
	 * component twice adds a second entry and a second listener.
	 */
	private List<ValidatorControl> alControls = new ArrayList<>();

	/**
	 * The color fields are static, so every Validator instance uses the same normal and error
	 * colors.
	 */
	private static Color errorBackground = Color.red;
	private static Color errorForeground = Color.black;

	private static Color background = Color.white;
	private static Color foreground = Color.black;

	public static final Color MANDATORYBACKGROUND = Color.yellow;

	// Damit man die Fehler sofort erkennen kann
	private boolean useFocusLost = true;

	public static final int TYP_DATE = 1;

	public static final int TYP_CHARACTER = 2;

	public static final int TYP_NUMERISCH = 3;

	public static final int TYP_BETRAG = 4;

	public static final int TYP_TIME = 5;

	/**
	 * Per-control settings for one registered component; oObj is the component itself, bMuss the
	 * mandatory flag and iTyp one of the TYP_ constants.
	 */
	private class ValidatorControl
	{
		public Object oObj;
		public boolean bMuss;
		public int iTyp;
		public int iMinLength;
		public int iMaxLength;
		public Long minimumValue;
		public Long maximumValue;
		public ListCellRenderer renderer = null;

		/**
		 * Fields are first set to defaults and then overwritten by the arguments; minimumValue and
		 * maximumValue stay null here, so range checks for such controls never fail.
		 */
		public ValidatorControl( Object ctrl, boolean mandatory, int typ, int minLen, int maxLen )
		{
			super();

			oObj = null;
			bMuss = false;
			iTyp = -1;
			iMinLength = 0;
			iMaxLength = 4096;
			minimumValue = null;
			maximumValue = null;

			oObj = ctrl;
			bMuss = mandatory;
			iTyp = typ;
		    iMinLength = minLen;
		    iMaxLength = maxLen;
		}

		/**
		 * Fixes the type to TYP_NUMERISCH and keeps the default length limits of 0 to 4096 while
		 * taking value bounds.
		 */
		public ValidatorControl ( final Object ctrl , final boolean mandatory, final Long minValue, final Long maxValue )
		{
			super();

			oObj = null;
			bMuss = false;
			iTyp = -1;
			iMinLength = 0;
			iMaxLength = 4096;
			minimumValue = null;
			maximumValue = null;

			oObj = ctrl;
			bMuss = mandatory;
			iTyp = TYP_NUMERISCH;

			minimumValue = minValue;
			maximumValue = maxValue;
		}

		/**
		 * Prueft, ob der uebergebene Wert zwischen Minimal- und Maximal-Wert liegt.
		 */
		public final boolean isWithinRange( final long value )
		{
			// A null bound counts as unbounded; with minimum 1 and maximum 10, value 11 passes the
			// first test and then fails through &=, giving false.
			boolean bWithinRange = true;
			if( minimumValue != null )
			{
				bWithinRange = value >= minimumValue;
			}
			if( maximumValue != null )
			{
				bWithinRange &= value <= maximumValue;
			}
			return bWithinRange;
		}
	}

	/**
	 * Fuegt dem Validator ein Control (einen Editor) hinzu.
	 *
	 * (JTextField, JTextArea, JComboBox)
	 * @param o Object
	 * @param bMuss boolean
	 * @param typ eine der TYP_... Konstanten
	 */
	public void addControl(Object o, boolean bMuss, int typ ) throws
			ClientTechnicalException {
		// Uses the default length limits 0 and 4096, which addControl records but which only
		// validateControl enforces.
		addControl(o, bMuss, typ, 0, 4096);
	}

	/**
	 * Fuegt dem Validator ein Control (einen Editor) hinzu.
	 *
	 * (JTextField, JTextArea, JComboBox)
	 * @param o Object
	 * @param bMuss boolean
	 * @param typ eine der TYP_... Konstanten
	 * @param minLen int
	 * @param maxLen int
	 */
	public void addControl( final Object o, final boolean bMuss, 
			final int typ, 
			final int minLen, final int maxLen ) throws
			ClientTechnicalException
	{
		// Only the five TYP_ constants are accepted; any other value throws WRONG_TYPE and nothing
		// is registered.
		switch( typ )
		{
		case TYP_BETRAG:
		case TYP_TIME:
		case TYP_DATE:
		case TYP_CHARACTER:			
		case TYP_NUMERISCH:
			final ValidatorControl oControl  = new ValidatorControl( o , bMuss, typ, minLen, maxLen );

			// This coloring happens before the component kind is checked, so a mandatory
			// JComponent that is neither a text component nor a combo box is still colored before
			// the exception below.
			if( o instanceof JComponent && bMuss ) {
				((JComponent)o).setBackground( MANDATORYBACKGROUND );
			}

			// Test auf Referenz Typ
			if( o instanceof JTextComponent )
			{
				final JTextComponent textComponent = (JTextComponent)o;

				if( useFocusLost ) {
					// Validates just this control when focus leaves; a resulting exception is only
					// logged, since the control's coloring already shows the fault.
					textComponent.addFocusListener( new FocusAdapter(){

						@Override
						public void focusLost( FocusEvent e ){
							try {
								if( e.getID() == FocusEvent.FOCUS_LOST ) {
									validateControl(oControl);
								}
							} catch (ClientTechnicalException te) {
								log.warn(te.getMessage());
							}
						}

					});
				}
			}
			else if( o instanceof JComboBox )
			{
				final JComboBox cb = (JComboBox)o;
				
				// Keeps the combo box's renderer in the control entry at registration time.
				oControl.renderer = cb.getRenderer();
				
				if( useFocusLost ) {
					// Every exception from the focus-lost check is swallowed here; feedback comes
					// only from the combo box colors.
					cb.addFocusListener( new FocusAdapter(){
						@Override
						public void focusLost( FocusEvent e ){
							try {
								if( e.getID() == FocusEvent.FOCUS_LOST )
									validateControl(oControl);
							} catch (Exception ex) {
								// Fehler wird bereits durch die Einfaerbung des Controls angezeigt
							}
						}
					});
				}
			}
			else
				throw new ClientTechnicalException(
						ClientCommonError.WRONG_OBJECT_TYPE, 
								new String[] {o.getClass().getName()});

			// The control is added only after its component kind has been accepted, so a rejected
			// object leaves alControls unchanged.
			alControls.add(oControl);
			break;

		default:
			throw new ClientTechnicalException(
					ClientCommonError.WRONG_TYPE, 
					new String[] {Integer.toString(typ).toUpperCase()});
		}
	}

	public void resetChangeFlag()
	{
	}



	/**
	 * Setzt alle Editoren zurueck auf leere Text-Felder
	 */
	public void reset()
	{
		// Clears text fields, deselects combo boxes with index -1 and unchecks check boxes;
		// mandatory fields get the plain background here, and yellow returns only on their next
		// validateControl call.
		for (ValidatorControl control : alControls) {
			if (control.oObj instanceof JTextComponent)
			{
				final JTextComponent tf = (JTextComponent)control.oObj;
				tf.setText("");
				tf.setBackground(background);
				tf.setForeground(foreground);

			}
			else if (control.oObj instanceof JComboBox)
			{
				final JComboBox cb = (JComboBox)control.oObj;
				cb.setSelectedIndex(-1);
				cb.setBackground(background);
				cb.setForeground(foreground);
			} else if(control.oObj instanceof JCheckBox) {
				((JCheckBox)control.oObj).setSelected(false); 
			}
		}
		resetChangeFlag();

	}

	/**
	 * Prueft alle Bedingungen
	 *
	 */
	public void validate() throws ClientTechnicalException
	{
		/*
		 * Hinweis: Man muss hier alle Controls pr&uuml;fen. Nicht
		 *          damit die Controls Farben anzeigen, sondern damit
		 *          der Benutzer die Fehler getrennt erkennt!!!
		 */

		boolean isMussOK = true;
		// One flag per fault kind, collected across all controls.
		boolean isLengthOK = true;
		boolean isKannOK = true;
		boolean isRangeOK = true;
		boolean isDateOK = true;
		/*
		 * Somit kommen alle Kontrollkombinationen zusammen.
		 */
		for ( ValidatorControl alControl : alControls )
		{
			try
			{
				// Every control is validated even after an earlier one fails, so each faulty field
				// gets colored and each fault kind is reported.
				validateControl(alControl);
			}
			catch (ClientTechnicalException ae)
			{
				// Fehler nach Typ unterteilen...
				if (ae.getErrorCode() == ClientCommonError.MANDATORY_FIELD_EMPTY_OR_WRONG) 									 
					isMussOK = false;
				if (ae.getErrorCode() == ClientCommonError.OPTIONAL_FIELD_WRONG) 
					isKannOK = false;
				if (ae.getErrorCode() == ClientCommonError.WRONG_LENGTH)		
					isLengthOK = false;
				if (ae.getErrorCode() == ClientCommonError.INVALID_FIELD_RANGE)
					isRangeOK = false;
				if (ae.getErrorCode() == ClientCommonError.INVALID_DATE) 
					isDateOK = false;
			}
		}

		// The message lines follow a fixed order regardless of which control failed; each ends
		// with a newline except the date line, which is last.
		String sErrorMessage = "";
		if (!isMussOK)
		{
			sErrorMessage += Messages.getString("Validator.MussFeldFalsch") + "\n";
		}
		if (!isKannOK)
		{
			sErrorMessage += Messages.getString("Validator.KannFeldFalsch") + "\n";
		}
		if (!isLengthOK) 
		{
			sErrorMessage += Messages.getString("Validator.FalscheLaenge") + "\n";
		}
		if (!isRangeOK)
		{
			sErrorMessage += Messages.getString("Validator.NichtInRange") + "\n";
		}
		if (!isDateOK)
		{
			sErrorMessage += Messages.getString("Validator.FalschesDatumsformat");
		}

		if (sErrorMessage.length() > 0)
		{
			final ClientTechnicalException ae = new ClientTechnicalException(
					ClientCommonError.INPUT_ERROR,
					new String[] {sErrorMessage});
			// The same text goes into both the message parameter and the details of the exception.
			ae.setMoreDetails(sErrorMessage);			
			throw ae;
		}
	}

	/**
	 * Validiert ein Control
	 * @param oTheControl ValidatorControl
	 */
	public void validateControl(ValidatorControl oTheControl) throws ClientTechnicalException
	{
		// Vorbelegen: zunaechst ist alles in Ordnung
		boolean isMussOK = true;
		boolean isLengthOK = true;
		boolean isKannOK = true;
		boolean isRangeOK = true;
		boolean isDateOK = true;
		if (oTheControl.oObj instanceof JTextComponent )
		{
			final JTextComponent tf = (JTextComponent)oTheControl.oObj;

			// Read-only or disabled text components are skipped completely, so their colors are
			// left as they were.
			if( !tf.isEditable() || !tf.isEnabled() )
			{
				return;
			}

			final String toCheck = tf.getText().trim();

			// Colors are reset first so an earlier red error state disappears once the input
			// becomes valid.
			if (!oTheControl.bMuss)
				tf.setBackground(background);
			else
				tf.setBackground(MANDATORYBACKGROUND);
			tf.setForeground(foreground);
			boolean bCheckRange = false;
			long value = 0;
			/*
			 * Die Muss-Option...
			 */
			if (oTheControl.bMuss)
			{
				try
				{
					switch (oTheControl.iTyp)
					{
					case TYP_CHARACTER:
						// The en dash replacement is written into the field, but toCheck was read
						// before it, so the emptiness test uses the unreplaced trimmed text.
						checkAndReplaceIllegalChars(tf);
						if (toCheck.length() == 0) {
							throw new Exception();
						}
						break;

					case TYP_TIME:
						DateUtils.parseTime(toCheck);
						break;

					case TYP_NUMERISCH:
						bCheckRange = true;
						// bCheckRange is set before parsing, so for empty or non-digit text the
						// NumberFormatException marks a mandatory fault and the range is still
						// checked with value 0; with minimum 1 that adds a range fault too.
						value = Long.parseLong(toCheck);
						break;

					case TYP_DATE:
						if (TextUtils.isEmpty(toCheck)) {
							// Thrown outside the inner try below, so an empty mandatory date
							// counts as a mandatory fault, while an unparsable one counts as a
							// date fault.
							throw new IllegalArgumentException("Kein Inhalt");
						}
						// The pattern defaults to day.month.year and is replaced by a non-empty
						// pattern from a component implementing DateTextField.
						String datePattern = "dd.MM.yyyy"; // default
						// Datums-Format hat das Control?
						if (tf instanceof DateTextField ) {
							DateTextField tfdc = (DateTextField)tf;
							String tmpPattern = tfdc.getDateFormatString();
							// Ok, verwenden
							if (!TextUtils.isEmpty(tmpPattern)) {
								datePattern = tmpPattern;
							}
						}
						try
						{
							// Format initialisieren
							SimpleDateFormat formatter = new SimpleDateFormat(datePattern);
							// Parsing strikt durchfuehren, kein Interpretieren von bspw. 42.42.2018
							formatter.setLenient(false);
							Date date = formatter.parse(toCheck);
							// Ist der Inhalt des Feldes wirklich ein Datum?
							if (!formatter.format(date).equals(toCheck)) {
								throw new IllegalArgumentException("Geparstes Datum und String in Textfeld stimmen nicht überein");
							}
							// Jahreszahl pruefen (mindestens 1900)
							Calendar cal = new GregorianCalendar();
							cal.setTime(date);
							if (cal.get(Calendar.YEAR) < 1900) {
								throw new IllegalArgumentException("Jahr kleiner 1900");
							}
						} catch(Exception e)
						{
							isDateOK = false;
						}
						break;

					case TYP_BETRAG:
						// Empty or unparsable text counts as a mandatory fault; valid amounts are
						// written back formatted.
						final double betrag = ConvUtils.parseBetrag(toCheck, Double.NaN);
						if (Double.isNaN(betrag)) {
							throw new Exception();
						}
						tf.setText(ConvUtils.formatBetrag(betrag));
						break;
					}
				}
				catch (Exception e)
				{
					isMussOK = false;
				}

				/*
				 * Datum Felder werden nicht auf Laenge validiert, die Pruefung
				 * erfolgt ueber das Datumsmuster.
				 */
				if ( (oTheControl.iTyp != TYP_DATE)
					&&
					((oTheControl.iMinLength > toCheck.length()) ||
						(oTheControl.iMaxLength < toCheck.length())))
					isLengthOK = false;

				// Kommen wir nun mal zur Range:
				if (bCheckRange)
				{
					if (!oTheControl.isWithinRange( value ))
						isRangeOK = false;
				}
			}
			else
			{
				// kann Option:
				try
				{
					if (oTheControl.iTyp == TYP_DATE)
					{
						// Empty optional fields are valid for every type; checks run only on
						// non-empty text.
						if (toCheck.length() > 0) { // Leere Datumsfelder sind erlaubt

							if (TextUtils.isEmpty(toCheck)) {
								throw new IllegalArgumentException("Kein Inhalt");
							}

							// Datumsmuster initialisieren
							String datePattern = "dd.MM.yyyy"; // Default
							// Datums-Format hat das Control?
							if (tf instanceof DateTextField ) {
								DateTextField tfdc = (DateTextField)tf;
								String tmpPattern = tfdc.getDateFormatString();
								// Ok, verwenden
								if (!TextUtils.isEmpty(tmpPattern)) {
									datePattern = tmpPattern;
								}
							}

							try
							{
								// Format initialisieren
								SimpleDateFormat formatter = new SimpleDateFormat(datePattern);
								// Parsing streng durchfuehren! (Kontrolle, ob korrekter Tag
								//  zum Monat angegeben ist, bspw. bei 43.02.2017 oder im
								//  Schaltjahr 29.02.2016
								formatter.setLenient(false);
								Date date = formatter.parse(toCheck);
								// Ist der Inhalt des Feldes wirklich ein Datum?
								if (!formatter.format(date).equals(toCheck)) {
									throw new IllegalArgumentException("Geparstes Datum und String in Textfeld stimmen nicht überein");
								}
								// Jahreszahl pruefen (mindestens 1900)
								Calendar cal = new GregorianCalendar();
								cal.setTime(date);

								if (cal.get(Calendar.YEAR) < 1900) {
									throw new IllegalArgumentException("Jahr kleiner 1900");
								}
							} 
							catch(Exception e)
							{
								isDateOK = false;
							}
						}
					}
					else if (oTheControl.iTyp == TYP_NUMERISCH)
					{
						// Parsing and the range check happen only for non-empty input, so an empty
						// optional number never fails its bounds.
						if (toCheck.length() > 0)
						{
							bCheckRange = true;
							value = Long.parseLong(toCheck);
						}
					}
					else if (oTheControl.iTyp == TYP_BETRAG)
					{
						if (toCheck.length() > 0)
						{
							final double betrag = ConvUtils.parseBetrag(toCheck, Double.NaN);
							if (Double.isNaN(betrag)) {
								throw new Exception();
							}
							tf.setText(ConvUtils.formatBetrag(betrag));
						}
					}
					else if (oTheControl.iTyp == TYP_TIME)
					{
						if (toCheck.length() > 0)
							DateUtils.parseTime(toCheck);
					}
				}
				catch (Exception e)
				{
					isKannOK = false;
				}

				/*
				 * Datum Felder werden nicht auf Laenge validiert: (siehe oben zum M-Fall)
				 */
				if ( (oTheControl.iTyp != TYP_DATE) && 
				(toCheck.length() > 0) &&
				
				((oTheControl.iMinLength > toCheck.length()) ||
						(oTheControl.iMaxLength < toCheck.length())))
					isLengthOK = false;
				// Kommen wir nun mal zur Range:
				if (bCheckRange)
				{
					if (!oTheControl.isWithinRange( value ))
						isRangeOK = false;
				}
			}
			/*
			 * Ergebnis ausgeben...
			 */
			if ( (!isDateOK) || (!isKannOK) || (!isLengthOK) || (!isMussOK) || (!isRangeOK) )
			{
				// Any fault turns the field red; otherwise it keeps the normal or yellow
				// background set above.
				tf.setBackground(errorBackground);
				tf.setForeground(errorForeground);
			}
		}
		else if (oTheControl.oObj instanceof JComboBox)
		{
			final JComboBox cb = (JComboBox)oTheControl.oObj;

			if( !cb.isEnabled() ) {
				return;
			}

			// The combo box first gets the normal colors even when mandatory; only a valid
			// text-type selection is turned yellow again below.
			setComboBoxBackground(cb, true);

			if (oTheControl.bMuss)
			{
				try
				{
					switch (oTheControl.iTyp)
					{
					case TYP_NUMERISCH:
						Object o1 = cb.getSelectedItem();
						// A missing selection makes getSelectedItem return null, and the resulting
						// NullPointerException is caught below as a mandatory fault, as is a
						// non-numeric item.
						String s = o1.toString();
						Long.parseLong(s);
						break;

					case TYP_CHARACTER:
						if( cb.getSelectedItem().toString().length() == 0 ) {
							throw new Exception();
						}
						((JComponent)oTheControl.oObj).setBackground( MANDATORYBACKGROUND );
						break;

					default:
						break;
					}
				}
				catch (Exception e)
				{
					setComboBoxBackground(cb,false);
					isMussOK = false;
				}
			}
			// Es gibt keine Laenge Kontrolle!!!
			// Und Range gibt es auch nicht!!!
		}

		// Only the first failing kind is thrown, in this order, so callers see exactly one fault
		// kind per control.
		if (!isLengthOK)
			throw new ClientTechnicalException(ClientCommonError.WRONG_LENGTH);

		if (!isMussOK)
			throw new ClientTechnicalException(ClientCommonError.MANDATORY_FIELD_EMPTY_OR_WRONG);

		if (!isKannOK)
			throw new ClientTechnicalException(ClientCommonError.OPTIONAL_FIELD_WRONG);
		
		if (!isRangeOK)
			throw new ClientTechnicalException(ClientCommonError.INVALID_FIELD_RANGE);

		// Zeige Datumsformat
		if (!isDateOK) {
			// The hint is always built from the fixed default pattern, even when the control
			// supplies its own: "dd.MM.yyyy" becomes "dd.MM.JJJJ", then "TT.MM.JJJJ", and
			// upper-casing leaves "TT.MM.JJJJ".
			String pattern = "dd.MM.yyyy";

			pattern= pattern.replace('y','J');
			pattern= pattern.replace('d','T');

			pattern = pattern.toUpperCase();


			throw new ClientTechnicalException(ClientCommonError.INVALID_DATE, 
					new String[] {pattern});
		}
	}

	/**
	 * Spezielle Monster-Hacks für besondere Zeichen
	 * @param textComponent
	 */
	public void checkAndReplaceIllegalChars(JTextComponent textComponent) {
		String result = checkAndReplaceIllegalChars(textComponent.getText());
		textComponent.setText(result);
	}

	/**
	 * Spezielle Monster-Hacks für besondere Zeichen
	 * @param toCheck
	 */
	public String checkAndReplaceIllegalChars(String toCheck) {
		final String enDash = "\u2013";
		Map<String, String> illegalChars = new HashMap<>();
		// The map holds a single replacement, the en dash to a plain hyphen; further pairs added
		// here would be applied in HashMap order.
		illegalChars.put(enDash, "-");

		for(String illegalChar : illegalChars.keySet()) {
			if(toCheck.contains(illegalChar)) {
				toCheck = toCheck.replace(illegalChar, illegalChars.get(illegalChar));
			}
		}
		return toCheck;
	}

	/**
	 * Spezielle Monster-Hacks für besondere Zeichen
	 * @param components
	 */
	public void checkAndReplaceIllegalChars(Component[] components) {
		// Only the array's direct elements are handled; text components nested inside containers
		// in the array are not reached.
		for(Component component : components) {
			if(component instanceof JTextComponent) {
				checkAndReplaceIllegalChars((JTextComponent) component);
			}
		}
	}

	protected void setComboBoxBackground( final JComboBox comboBox, boolean bOK ) {
		// true restores the normal colors, false applies the shared error colors.
		if( bOK ) {
			comboBox.setBackground( background );
			comboBox.setForeground( foreground );
		} else {
			comboBox.setBackground( errorBackground );
			comboBox.setForeground( errorForeground );
		}
	}
}
