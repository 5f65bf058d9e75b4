/*
 * Request payload that names a single ConfigCode, set once by the constructor. Unlike
 * GetConfigBooleanValueRequestDTO, it carries no default value.
 */
package de.pelberel.bescha.app.evergabeclient.platform.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.enums.ConfigCode;

public class GetConfigValueRequestDTO implements CustomRequestDTO {

    private final ConfigCode configCode;

    public GetConfigValueRequestDTO(final ConfigCode configCode) {
        this.configCode = configCode;
    }

    public ConfigCode getConfigCode() {
        return configCode;
    }
}
