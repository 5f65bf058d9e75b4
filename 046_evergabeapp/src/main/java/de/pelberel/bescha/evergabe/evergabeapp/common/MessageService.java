package de.pelberel.bescha.evergabe.evergabeapp.common;

import java.util.Locale;

import lombok.AllArgsConstructor;

import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

/**
 * Service, der mit einem Locale initialisiert wird. Die get() also getMessage()
 * Funktionen muessen dann nur noch ohne Parameter aufgerufen werden.
 *
 */
@Service
@AllArgsConstructor
public class MessageService {
    private final MessageSource messageSource;
    private final Locale locale;

    /**
     * A call with only an id binds to this overload, not the varargs one, so the message has no
     * arguments.
     */
    public String get(String id) {
        return messageSource.getMessage(id, null, locale);
    }

    /**
     * Parameters fill the message placeholders; every lookup uses the locale fixed when the
     * service was built.
     */
    public String get(String id, Object... parameters) {
        return messageSource.getMessage(id, parameters, locale);
    }
}
