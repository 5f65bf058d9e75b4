package de.pelberel.bescha.app.evergabeclient.operationcode;

/**
 * Enum für Operation Codes, um auf die Webservice Operation zugreifen zu
 * können, die überall/für beide Clients verwendet werden.
 */
public enum CommonOperationCode {
	/**
	 * Reordering changes ordinal(); renaming changes name() and valueOf() lookups.
	 */
	OPC_SOFT_CERT, OPC_GET_OPERATION_MODE, OPC_GET_ALARMMESSAGES
}
