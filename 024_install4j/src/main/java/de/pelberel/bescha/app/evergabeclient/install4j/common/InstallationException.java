package de.pelberel.bescha.app.evergabeclient.install4j.common;

import java.util.Optional;

/**
 * Exception which is thrown when an issue with the installation process occurred. This exception provides the basis
 * for the user friendly message dialog to confirm the failure to the user.
 */
public class InstallationException extends RuntimeException {

    private final String messageKey;
    private final String supplementalMessageKey;
    /**
     * Transient, so the parameters are not serialized and come back null after deserialization.
     */
    private final transient Object[] supplementMessageParameters;

    public InstallationException(
        String message, Throwable cause, String messageKey, String supplementalMessageKey,
        Object... supplementMessageParameters
    ) {
        super(message, cause);
        this.messageKey = messageKey;
        this.supplementalMessageKey = supplementalMessageKey;
        this.supplementMessageParameters = supplementMessageParameters;
    }

    public InstallationException(String message, Throwable cause, String messageKey) {
        // The null fills supplementalMessageKey, so getSupplementalMessageKey is empty and the
        // varargs array is empty rather than null.
        this(message, cause, messageKey, null);
    }

    public String getMessageKey() {
        return messageKey;
    }

    public Optional<String> getSupplementalMessageKey() {
        return Optional.ofNullable(supplementalMessageKey);
    }

    public Object[] getSupplementalMessageParameters() {
        return supplementMessageParameters;
    }
}
