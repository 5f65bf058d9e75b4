/*
 * Request payload that names one ConfigCode and a boolean fallback. Both fields are final and only
 * the constructor sets them.
 */
package de.pelberel.bescha.app.evergabeclient.platform.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.enums.ConfigCode;

public class GetConfigBooleanValueRequestDTO implements CustomRequestDTO {

    private final ConfigCode configCode;
    /**
     * This is a primitive boolean, so unlike the ConfigCode it can never be null.
     */
    private final boolean defaultValue;

    public GetConfigBooleanValueRequestDTO(final ConfigCode configCode, final boolean defaultValue) {
        this.configCode = configCode;
        this.defaultValue = defaultValue;
    }

    public ConfigCode getConfigCode() {
        return configCode;
    }

    public boolean getDefaultValue() { return defaultValue; }
}
