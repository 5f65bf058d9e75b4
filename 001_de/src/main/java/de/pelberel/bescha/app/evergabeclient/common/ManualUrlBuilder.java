package de.pelberel.bescha.app.evergabeclient.common;

import org.apache.commons.lang3.StringUtils;

public class ManualUrlBuilder {
    public String build(String protocol, String platform, String clientParameter) {
        if (StringUtils.isNotBlank(protocol) && (StringUtils.isNotBlank(platform)) && (StringUtils.isNotBlank(clientParameter))) {
            return "%s://%s/manual?client=%s".formatted(protocol, platform, clientParameter);
        }
        throw new IllegalArgumentException("Client manual url couldn't be built");
    }
}
