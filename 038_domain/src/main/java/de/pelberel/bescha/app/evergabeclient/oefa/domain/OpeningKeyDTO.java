package de.pelberel.bescha.app.evergabeclient.oefa.domain;

import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;

import java.security.PrivateKey;
import java.util.Map;

import lombok.Value;

/**
 * The Class OpeningKeyDTO.
 */
@Value
public class OpeningKeyDTO {

    /** The procedure id. */
    long procedureId;

    /** The offer key. */
    PrivateKey offerKey;

    /** The hash information. */
    private Map<DataHashKeyDTO, HashInformationDTO> hashInformation;
}
