/*
 * Request payload that holds a list of ConfigCode values.
 */
package de.pelberel.bescha.app.evergabeclient.platform.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.enums.ConfigCode;

import java.util.List;

public class GetConfigValuesRequestDTO implements CustomRequestDTO {

    private final List<ConfigCode> configCodes;

    public GetConfigValuesRequestDTO(final List<ConfigCode> configCodes) {
        // The caller's list reference is stored as given, so later changes to that list show
        // through getConfigCodes.
        this.configCodes = configCodes;
    }

    public List<ConfigCode> getConfigCodes() {
        return configCodes;
    }
}
