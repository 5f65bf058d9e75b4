/*
 * Checks a finished zip archive in two independent ways, by its number of entries and by a digest
 * computed with the crypto library's Digester. Every mismatch or failure to open the file is
 * reported as IllegalStateException, with both the actual and expected values in the message.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service;

import de.pelberel.bescha.lib.crypto.cryptobusiness.digester.Digester;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashEncoding;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Path;
import java.text.MessageFormat;
import java.util.Objects;
import java.util.zip.ZipFile;

import org.springframework.stereotype.Component;

/**
 * Validates the content of a zip file.
 */
@Component
public class ZipFileValidator {

    public void checkZipFile(Path zipFile, int numberOfFiles) {
        try (ZipFile zip = new ZipFile(zipFile.toFile())) {
            // ZipFile.size counts all entries, directory entries included, so an expected count of
            // 3 fails when the archive holds 4 entries.
            if (zip.size() != numberOfFiles) {
                throw new IllegalStateException(
                    MessageFormat.format("Zip-Archiv Dateianzahl ''{0}'' stimmt nicht mit erwarteter Anzahl ''{1}'' ueberein", zip.size(), numberOfFiles)
                );
            }
        } catch (IOException e) {
            throw new IllegalStateException(MessageFormat.format("konnte ''{0}'' nicht als Zip-Archiv oeffnen", zipFile), e);
        }
    }

    public void checkZipHash(Path zipFile, DigestAlgorithm digestAlgorithm, HashEncoding hashEncoding, String expectedHash) {
        try {
            Digester digester = new Digester();
            DataHashDTO dataHashDTO = digester.digestStream(new BufferedInputStream(new FileInputStream(zipFile.toFile()), 8096000), digestAlgorithm, hashEncoding);
            // The hash is compared as a string, so the same digest in a different HashEncoding
            // does not match, and a null expectedHash fails unless the computed hash is null too.
            if (!Objects.equals(dataHashDTO.getDataHash(), expectedHash)) {
                throw new IllegalStateException(
                    MessageFormat.format("Zip-Archiv Hashsumme ''{0}'' stimmt nicht mit erwarteter Hashsumme ''{1}'' ueberein ({2} {3})",
                            dataHashDTO.getDataHash(),
                            expectedHash,
                            digestAlgorithm,
                            hashEncoding)
                );
            }
        } catch (FileNotFoundException e) {
            throw new IllegalStateException(MessageFormat.format("konnte ''{0}'' nicht als Zip-Archiv oeffnen", zipFile), e);
        }
    }
}
