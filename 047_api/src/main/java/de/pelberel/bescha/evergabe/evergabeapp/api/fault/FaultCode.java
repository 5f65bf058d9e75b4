/*
 * Enumerates the eleven reasons a request can fail; RequestFaultException subclasses and FaultDTO
 * both carry sets of these values.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api.fault;

public enum FaultCode {

	INVALID_TOKEN,
	INVALID_HASH,
	INVALID_LOT_SUBMISSION,
	NOT_PARTICIPATING_IN_PROCEDURE,
	INVALID_COMPANY_ROLE,
	INVALID_PROCEDURE_STATUS,
	PROCEDURE_IS_FROM_LIGHT_AWARDING_AUTHORITY,
	INVALID_PROCEDURE_TYPE,
	INVALID_OFFER_TYPE,
	CERTIFICATE_NOT_VALID,
	UNKNOWN_CERTIFICATE

}
