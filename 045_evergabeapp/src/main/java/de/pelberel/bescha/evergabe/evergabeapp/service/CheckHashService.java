package de.pelberel.bescha.evergabe.evergabeapp.service;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.DocumentHashDTO;
import de.pelberel.bescha.evergabe.evergabeapp.exception.DifferentHashValuesException;
import de.pelberel.bescha.lib.crypto.cryptobusiness.digester.Digester;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashEncoding;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashType;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.Strings;
import org.springframework.stereotype.Service;

/**
 * Bietet Methoden an um eine Hash Prüfung durchzuführen
 */
@Service
public class CheckHashService {

    /**
     * Only SHA-512 is recomputed and compared. Any other algorithms in the hash map are ignored.
     */
    private static final DigestAlgorithm DIGEST_ALGORITHM = DigestAlgorithm.SHA512;

    /**
     * Führt eine Hashprüfung für die angegebene Datei durch.
     * Wenn die ermittelten Hash-Werte nicht gleich sind, so wird eine {@link DifferentHashValuesException} geworfen.
     *
     * Die Prüfung wird ausschließlich für SHA_512 durchgeführt. Wenn für die angegebene Datei kein Hash nach SHA_512
     * gefunden wird, beziehungsweise die ermittelten Hashes unterschiedlich sind, so wird ein Fehler geworfen.
     *
     * @param documentHash Objekt, das die Informationen über den Hash-Wert enthält
     * @param documentPath Datei, für die ermittelt werden soll, ob der Hash gleich ist.
     *
     * @throws IOException Wenn beim Auslesen der Datei Fehler aufgetreten sind
     */
    public void checkHash(DocumentHashDTO documentHash, Path documentPath) throws IOException {
        checkHashes(documentHash.getHashInformation(), documentPath.toFile());
    }

    private void checkHashes(Map<DataHashKeyDTO, HashInformationDTO> hashValueMap, File createdFile) throws IOException {
        Digester digester = new Digester();
        // The file is hashed in hex so the result can be compared as a string with the stored
        // value. The comparison is case-sensitive, so the stored hex must use the same letter
        // case.
        DataHashDTO fileHash = digester.digestStream(new BufferedInputStream(FileUtils.openInputStream(createdFile),
                                                                             FileService.DISK_BUFFER
        ), DIGEST_ALGORITHM, HashEncoding.HEX);
        String plainFileHash = fileHash.getDataHash();
        // Only the PLAIN_HASH entry is used, which is the hash of the unencrypted bytes and not of
        // the encrypted container.
        HashInformationDTO hashInformationDTO =
            hashValueMap.get(new DataHashKeyDTO(HashType.PLAIN_HASH, DIGEST_ALGORITHM));
        if (!Strings.CS.equals(plainFileHash,
                               hashInformationDTO.getDataHash()
        )) {
            throw new DifferentHashValuesException();
        }
    }
}
