/*
 * Unchecked exception that carries resource-bundle keys and format parameters instead of user
 * text; InstallationErrorHandler turns them into dialog strings.
 */
package de.pelberel.bescha.evergabe.evergabeapp.install4j.common;

import java.util.Optional;

import lombok.Getter;

public class InstallationException extends RuntimeException {

    @Getter
    private final String messageKey;
    private final String supplementalMessageKey;
    /**
     * Being transient, the parameters are left out of serialization; after deserialization the
     * array is null, which the handler's ArrayUtils.isEmpty check treats as empty.
     */
    private final transient Object[] supplementMessageParameters;

    public InstallationException(String message, Throwable cause, String messageKey, String supplementalMessageKey, Object... supplementMessageParameters) {
        super(message, cause);
        this.messageKey = messageKey;
        this.supplementalMessageKey = supplementalMessageKey;
        this.supplementMessageParameters = supplementMessageParameters;
    }

    public InstallationException(String message, Throwable cause, String messageKey) {
        // The trailing null becomes the supplemental key and the varargs array is empty, so the
        // handler falls back to its default supplemental key.
        this(message, cause, messageKey, null);
    }

    /**
     * The key is wrapped so that callers test for presence instead of checking for null.
     */
    public Optional<String> getSupplementalMessageKey() {
        return Optional.ofNullable(supplementalMessageKey);
    }

    public Object[] getSupplementalMessageParameters() {
        return supplementMessageParameters;
    }
}
