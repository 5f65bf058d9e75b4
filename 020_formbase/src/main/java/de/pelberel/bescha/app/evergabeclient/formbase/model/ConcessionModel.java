package de.pelberel.bescha.app.evergabeclient.formbase.model;

/**
 * Provide access to properties shared between forms.
 *
 */
public interface ConcessionModel {

	/**
	 * Is this an offer of a public contracting authority?
	 * @return This offer is from a public contracting authority (not from a private one)?
	 */
	boolean isPublicCA();

	/**
	 * Together with isPublicCA this forms the bean property publicCA.
	 */
	void setPublicCA(boolean publicCA);

}
