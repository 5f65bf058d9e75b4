/*
 * Error codes for negotiation rounds, numbered from 12_109_018 to 12_109_034 with gaps. The
 * resource locator uses each constant's name as the message key, so renaming a constant loses its
 * text and shows the generic fallback message instead.
 */
package de.pelberel.bescha.app.evergabeclient.exception.enumeration;

import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;

public enum ClientNegotiationRoundBusinessError implements ClientErrorCode {
    NEGOTIATION_ROUNDS_NOT_SUPPORTED(12_109_018),
    NEGOTIATION_ROUNDS_NOT_CURRENT_NUMBER(12_109_019),
    NEGOTIATION_ROUNDS_NUMBER_NOT_SET(12_109_020),
    NEGOTIATION_ROUNDS_NONE_STARTED(12_109_021),
    NEGOTIATION_ROUNDS_NOT_EXISTING_NUMBER(12_109_022),
    NEGOTIATION_ROUNDS_WRONG_TENDERING_TYPE(12_109_023),
    NEGOTIATION_ROUND_CREATION_WRONG_STATUS(12_109_024),
    NEGOTIATION_ROUND_NUMBER_IS_LOWER_THAN_PREVIOUS(12_109_025),
    NEGOTIATION_ROUND_UPDATE_WRONG_STATUS(12_109_026),
    NEGOTIATION_ROUND_IS_LOWER_THAN_ONE(12_109_028),
    NEGOTIATION_ROUND_ACTION_RESTRICTED_TO_PROCEDURE_OWNER(12_109_029),
    NEGOTIATION_ROUND_CREATION_NATIONAL_EXPOST_ALREADY_SENT(12_109_034);

    private final int errorCode;

    private ClientNegotiationRoundBusinessError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getResourceBundleName() {
        // The bundle name comes from the class itself, so it follows a rename or move, but the
        // bundle resources must be renamed or moved with it.
        return ClientNegotiationRoundBusinessError.class.getName();
    }
}
