/*
 * Makes sure every general tender key that the given encrypted offer keys point to has been
 * supplied, and narrows the supplied keys to only those referenced. It gathers the supplied key
 * ids and the ids referenced through each offer key's metadata, fails if any referenced id is
 * absent, and otherwise returns the supplied keys whose id is referenced.
 */
package de.pelberel.bescha.app.evergabeclient.keypackagedecryption.impl;

import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.generaltenderkey.EncryptedGeneralTenderKey;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.generaltenderkey.EncryptedOfferKey;

import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.SetUtils;

public class GeneralTenderKeyDecryptionValidator {

    public Set<EncryptedGeneralTenderKey> validateAllRelevantGeneralTenderKeysExist(Collection<EncryptedGeneralTenderKey> encryptedGeneralTenderKeys,
                                                                                    Collection<EncryptedOfferKey> encryptedOfferKeys) {
        // Collected into a set, so general tender keys with duplicate ids count once for the
        // check.
        Set<Long> allGeneralTenderKeyIds = encryptedGeneralTenderKeys.stream()
                                                                     .map(EncryptedGeneralTenderKey::getId)
                                                                     .collect(Collectors.toSet());

        Set<Long> relevantGeneralTenderKeyIds = encryptedOfferKeys.stream().map(
                                                                      encryptedOfferKey -> encryptedOfferKey.getMetadata()
                                                                                                            .getCorrespondingGeneralTenderKeyId())
                                                                  .collect(Collectors.toSet());
        // Referenced ids with no supplied key. Example: offer keys pointing to 1 and 3 with
        // general keys 1 and 2 supplied gives {3}, and the method throws. With no offer keys the
        // set is empty and no error is raised.
        Set<Long> missingGeneralTenderKeyIds = SetUtils.difference(relevantGeneralTenderKeyIds, allGeneralTenderKeyIds);

        if (!missingGeneralTenderKeyIds.isEmpty()) {
            throw new IllegalArgumentException(String.format(
                    "Für die Entschlüsselung der privaten Angebotsschlüssel wurden nicht alle benötigten Verfahrensgeneralschlüssel übergeben. Es " +
                            "fehlen die Verfahrensgeneralschlüssel mit den folgenden IDs: %s", missingGeneralTenderKeyIds));
        }

        // Unreferenced keys are dropped. Example: supplied keys 1, 2 and 3 with offer keys
        // pointing to 1 and 3 returns keys 1 and 3 only.
        return encryptedGeneralTenderKeys.stream()
                                         .filter(encryptedGeneralTenderKey -> relevantGeneralTenderKeyIds.contains(
                                                 encryptedGeneralTenderKey.getId()))
                                         .collect(Collectors.toSet());
    }

}
