package de.pelberel.bescha.app.evergabeclient.install4j;

import com.google.inject.AbstractModule;
import com.google.inject.Injector;

import de.pelberel.bescha.app.evergabeclient.clientui.lookandfeel.LookAndFeelService;
import de.pelberel.bescha.app.evergabeclient.install4j.common.GuiceFactory;

import javax.swing.SwingUtilities;

/**
 * Basis-Implementierung für die Umsetzung der Client Start Logik durch die implementierenden Client-Anbindungen.
 */
public abstract class AbstractClientLauncher {
    /**
     * Initialisiert das Lookandfeel und startet den Client.
     */
    public void launchClient() {
        // Runs before invokeLater so the look and feel is already set when the first Swing
        // component gets created.
        new LookAndFeelService().initLookAndFeel();

        // Building the injector and starting the client are deferred to the event dispatch thread,
        // so all UI work begins there.
        SwingUtilities.invokeLater(() -> {
            Injector injector = new GuiceFactory().createInjector(getClientModule());

            // Client holen und starten
            EvergabeClient evergabeClient = injector.getInstance(EvergabeClient.class);
            evergabeClient.startClient();
        });
    }

    /**
     * Liefert die install4j Client-spezifische Guice-Modul-Klasse.
     */
    protected abstract AbstractModule getClientModule();
}
