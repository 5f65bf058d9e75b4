/*
 * Common contract of the digesting input and output streams: getDigests returns one encoded
 * DataHashDTO per algorithm the stream was built with.
 */
package de.pelberel.bescha.lib.crypto.cryptobusiness.digester.stream;

import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashEncoding;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;

import java.util.Map;

public interface MultipleDigesterStream {

    Map<DigestAlgorithm, DataHashDTO> getDigests(HashEncoding hashEncoding);

}
