/*
 * Exposes an HTTP endpoint that stops the application. The constructor checks the container
 * request's method. Anything other than POST gets status 405 and a hint text. POST gets a farewell
 * text and starts a background thread that waits one second before calling
 * StopEvergabeAppService.shutdown, so the text can be delivered first.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.shutdown;

import de.pelberel.bescha.evergabe.evergabeapp.managing.StopEvergabeAppService;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import lombok.extern.slf4j.Slf4j;

import org.apache.wicket.markup.html.WebPage;
import org.apache.wicket.request.handler.TextRequestHandler;
import org.apache.wicket.request.http.WebResponse;
import org.springframework.http.HttpStatus;
import org.wicketstuff.annotation.mount.MountPath;

@MountPath("/shutdown")
@Slf4j
public class ShutdownPage extends WebPage {

    /** Gewünschte Pfad-Komponente der Shutdown-Seite. */
    static final String URL = "/shutdown";

    @Inject
    private StopEvergabeAppService stopEvergabeAppService;

    // Länge von Pause, bevor Shutdown ausgelöst wird (für Auslieferung der Shutdown-Seite).
    private static final long WAIT_MILLIS = 1000;

    /**
     * Die Shutdown-Seite löst das Herunterfahren der App aus (HTTP Methode POST). Andere HTTP-Methoden geben die Info
     * zurück, dass POST zu verwenden ist.
     */
    public ShutdownPage() {
        // The page keeps no version history, since it only ever produces a one-off text reply.
        setVersioned(false);

        if (!isPostMethod()) {
            // The text handler runs after the current one and replaces the page markup with this
            // message; for example, a GET yields status 405 plus the hint.
            getRequestCycle().scheduleRequestHandlerAfterCurrent(
                new TextRequestHandler("POST this URL to shutdown the application."));
            ((WebResponse) getRequestCycle().getResponse()).setStatus(HttpStatus.METHOD_NOT_ALLOWED.value());
        } else {
            getRequestCycle().scheduleRequestHandlerAfterCurrent(new TextRequestHandler("Shutting down, bye..."));
            // The reply is scheduled first, and the shutdown runs on its own thread, so this
            // request can still complete.
            invokeShutdown();
        }
    }

    private boolean isPostMethod() {
        // The method is taken from the servlet request and compared case-sensitively, so only
        // exactly POST triggers a shutdown.
        String actualMethod = ((HttpServletRequest) getRequestCycle().getRequest().getContainerRequest()).getMethod();
        return "POST".equals(actualMethod);
    }

    /**
     * Invoekt Shutdown, während wenige Millisekunden gewartet wird, um die letzte HTTP Response (aka
     * Shutdown-Bestätigung) ausgeliefert zu bekommen.
     */
    private void invokeShutdown() {
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    Thread.sleep(WAIT_MILLIS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag; an interrupted wait only shortens the pause,
                    // and the shutdown is still requested.
                    Thread.currentThread().interrupt();
                }

                log.info("Beenden der App wird angefragt.");

                stopEvergabeAppService.shutdown();

            }
        });

        // Gives the new thread this page's class loader as its context loader, so code run by the
        // shutdown service resolves classes as the web application does.
        thread.setContextClassLoader(this.getClass().getClassLoader());

        // The thread is never joined, so the constructor returns at once.
        thread.start();
    }

}
