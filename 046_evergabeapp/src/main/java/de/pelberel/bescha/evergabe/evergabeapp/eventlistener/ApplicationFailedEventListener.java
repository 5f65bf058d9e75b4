/*
 * Spring Boot listener that shows a Swing warning dialog when application startup fails. An
 * IllegalStateException gets a localized message and title from MessageService. An
 * IllegalArgumentException shows its own exception text under the same localized title. Any other
 * failure type produces no dialog at all.
 */
package de.pelberel.bescha.evergabe.evergabeapp.eventlistener;

import de.pelberel.bescha.evergabe.evergabeapp.common.MessageService;

import jakarta.inject.Inject;

import javax.swing.JOptionPane;

import org.springframework.boot.context.event.ApplicationFailedEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

/**
 * Listener, der informiert, wenn die Gruenstart-Anwendung nicht gestartet
 * werden konnte.
 *
 */
@Component
public class ApplicationFailedEventListener implements ApplicationListener<ApplicationFailedEvent> {

    /**
     * Field-injected by the container, so it stays null if the listener is built with new outside
     * Spring.
     */
    @Inject
    private MessageService messageService;

    /**
     * Zeige einen Dialog bei einem Event der Gruenstart-Anwendung.
     *
     * @param applicationFailedEvent ApplicationFailedEvent
     */
    @Override
    public void onApplicationEvent(ApplicationFailedEvent applicationFailedEvent) {
        Throwable eventException = applicationFailedEvent.getException();
        if (eventException instanceof IllegalStateException) {
            // A null parent makes JOptionPane use a default frame, and the call blocks until the
            // user closes the dialog.
            JOptionPane.showMessageDialog(null, //
                    messageService.get("tomcat.startUpFailed.message"), //
                    messageService.get("tomcat.startUpFailed.title"), //
                    JOptionPane.WARNING_MESSAGE);
        } else if (eventException instanceof IllegalArgumentException) {
            JOptionPane.showMessageDialog(null, //
                    eventException.getMessage(), //
                    messageService.get("tomcat.startUpFailed.title"), //
                    JOptionPane.WARNING_MESSAGE);
        }
    }
}
