/*
 * Creates a DialogWait for a Frame owner through an instance method that callers can hold or
 * replace.
 */
package de.pelberel.bescha.app.evergabeclient.clientcomponent.component;

import java.awt.Frame;

public class DialogWaitFactory {

	public DialogWait create(Frame owner, String title, String messageTxt, boolean modal) {
		return new DialogWait(owner, title, messageTxt, modal);
	}

}
