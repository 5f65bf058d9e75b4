/*
 * Holds a URL plus display mode, error callback and request headers; each setter stores its value
 * and returns this for chaining.
 */
package com.install4j.api.update;

import com.install4j.api.beans.ErrorHandlingCallback;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for install4j's UpdateCheckRequest: what {@link UpdateChecker} fetches and how.
 */
public class UpdateCheckRequest {

    final String url;
    ApplicationDisplayMode applicationDisplayMode;
    ErrorHandlingCallback errorHandlingCallback;
    Map<String, List<String>> requestHeaders = Map.of();

    public UpdateCheckRequest(String url) {
        this.url = url;
    }

    public UpdateCheckRequest applicationDisplayMode(ApplicationDisplayMode applicationDisplayMode) {
        this.applicationDisplayMode = applicationDisplayMode;
        return this;
    }

    public UpdateCheckRequest errorHandlingCallback(ErrorHandlingCallback errorHandlingCallback) {
        this.errorHandlingCallback = errorHandlingCallback;
        return this;
    }

    public UpdateCheckRequest requestHeaders(Map<String, List<String>> requestHeaders) {
        this.requestHeaders = requestHeaders;
        return this;
    }
}
