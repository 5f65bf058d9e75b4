/*
 * Serializable configuration parameter with Lombok accessors and value-based equals and hashCode.
 * The explicit lastChanged accessors replace the generated ones so that both reading and writing
 * copy the Date. getDisplayName looks up a label in a resource bundle named after the class and
 * falls back to the raw code.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects;

import java.io.Serializable;
import java.util.Date;
import java.util.ResourceBundle;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
public class Konfigparameter implements Serializable {

	private static final long	serialVersionUID	= 6177938158707409072L;

	private String				name;

	private String				code;

	private String				value;

	private String				defaultvalue;

	private String				description;

	private boolean				mandatory;

	private String				regex;

	private long				mandantId;

	private String				kategorie;

	private String				selectionPattern;

	private boolean				isSaveExtendedData	= false;

	private Date				lastChanged;

	private boolean				isChanged			= false;

	public Konfigparameter() { /* Empty constructor */}

	/**
	 * Returns a fresh copy, so a caller that changes the returned Date leaves this object
	 * unchanged, and null stays null.
	 */
	public Date getLastChanged() {
		return lastChanged != null ? new Date(lastChanged.getTime()) : null;
	}

	public void setLastChanged(final Date lastChanged) {
		// Copies the argument, so later changes to the caller's Date do not reach the stored
		// timestamp.
		this.lastChanged = lastChanged != null ? new Date(lastChanged.getTime()) : null;
	}

	@Override
	public String toString() {
		// isSaveExtendedData and isChanged are left out of this text.
		return "Konfigparameter [code=" + code + ", defaultvalue=" + defaultvalue + ", description=" + description
						+ ", kategorie=" + kategorie + ", lastChanged=" + lastChanged + ", mandantId=" + mandantId
						+ ", mandatory=" + mandatory + ", name=" + name + ", regex=" + regex + ", selectionpattern="
						+ selectionPattern + ", value=" + value + "]";
	}

	public String getDisplayName() {
		// ResourceBundle.getBundle throws MissingResourceException when no bundle with the class's
		// fully qualified name exists, and containsKey needs a non-null code.
		ResourceBundle bundle = ResourceBundle.getBundle(Konfigparameter.class.getName());
		if (bundle.containsKey(code)) {
			return bundle.getString(code);
		}
		return code;
	}

}
