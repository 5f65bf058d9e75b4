/*
 * Enumerates three awarding authority kinds, each carrying a string code equal to its constant
 * name, which getString returns.
 */
package de.pelberel.bescha.app.evergabeclient.enums.awardingauthority;

import de.pelberel.bescha.app.evergabeclient.enums.EnumWithString;

public enum AwardingAuthorityType implements EnumWithString {

	ASP("ASP"), OBA("OBA"), VMS2("VMS2");

	private final String type;

	AwardingAuthorityType(String type) {
		this.type = type;
	}

	@Override
	public String getString() {
		return type;
	}

	/**
	 * Only VMS2 yields true here; ASP and OBA do not.
	 */
	public boolean isVMSAwardingAuthorityType() {
		return (AwardingAuthorityType.VMS2 == this);
	}

	public boolean isASP() {
		return equals(ASP);
	}

}
