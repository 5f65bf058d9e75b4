package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.eforms;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Model of the conceptual representation of eForms notices
 */
@Data
@Accessors(chain = true)
public class EFormsConceptModel implements Serializable {
	private final byte[] encodedBody;
	boolean migratedFromEForms;
}
