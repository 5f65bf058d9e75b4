/*
 * Wraps a tenderer's numeric identifier as a typed Long request parameter.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.tenderer;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

public class TendererId extends AbstractRequestParam<Long> {
	public TendererId(Long param) {
		super(param);
	}

	/**
	 * Long.parseLong throws NumberFormatException for null, empty or non-numeric text, so no
	 * TendererId is built then.
	 */
	public static TendererId fromString(String tendererId){
		return new TendererId(Long.parseLong(tendererId));
	}
}
