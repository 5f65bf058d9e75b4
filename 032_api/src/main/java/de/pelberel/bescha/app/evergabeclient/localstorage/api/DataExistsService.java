package de.pelberel.bescha.app.evergabeclient.localstorage.api;

import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;

import java.nio.file.Path;

/**
 * Only the contract is fixed here; how the metadata at prevPath is compared with the checksum is
 * up to each implementation.
 */
public interface DataExistsService {

	/**
	 * Check if file with checksum is stored locally
	 * 
	 * @param prevPath
	 *            path to file with checksum stored metadata
	 * @param checksumDto
	 *            checksum to check
	 */
	boolean exists(Path prevPath, DataHashDTO checksumDto);

}
