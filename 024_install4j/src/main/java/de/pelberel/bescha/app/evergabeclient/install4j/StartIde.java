/*
 * Starts the client for development without the install4j update path. It sets the look and feel,
 * tries to install SwingSpy and builds start properties from the arguments. Then, on the Swing
 * event thread, it runs ExecuteClientService from a new injector built with the given module.
 */
package de.pelberel.bescha.app.evergabeclient.install4j;

import com.jgoodies.common.jsdl.check.StyleChecker;

import de.pelberel.bescha.app.evergabeclient.clientui.lookandfeel.LookAndFeelService;
import de.pelberel.bescha.app.evergabeclient.install4j.common.GuiceFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.Properties;

import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Diese Klasse startet die Anwendung mit besonderen Einstellungen für die Entwicklungsumgebung (z.B. Swingspy).
 */
public class StartIde {

    private static final Logger LOG = LoggerFactory.getLogger(StartIde.class);

    private StartIde() {
    }

    public static void startClient(String[] args, Install4JClientModule install4JClientModule) {
        new LookAndFeelService().initLookAndFeel();
        activateSpy();
        StyleChecker.ignoreAll();
        Properties startProperties = mapStartParametersToProperties(args);
        SwingUtilities.invokeLater(() -> new GuiceFactory().createInjector(install4JClientModule)
                .getInstance(ExecuteClientService.class)
                .executeClient(startProperties));
    }

    private static Properties mapStartParametersToProperties(String[] arguments) {
        Properties startProperties = new Properties();
        // args[0] must hold the download host, and an empty array throws
        // ArrayIndexOutOfBoundsException. Protocol and port are fixed to https and 443.
        startProperties.put(ExecuteClientService.DOWNLOAD_HOST_KEY, arguments[0]);
        startProperties.put(ExecuteClientService.DOWNLOAD_HOST_PROTOCOL_KEY, "https");
        startProperties.put(ExecuteClientService.DOWNLOAD_HOST_PORT_KEY, "443");
        return startProperties;
    }

    private static void activateSpy() {
        try {
            // SwingSpy is loaded by reflection, so it need not be on the classpath. A missing
            // class is logged at info level; any other failure to start it is logged at error
            // level.
            Class.forName("jodd.swingspy.SwingSpy").getMethod("install").invoke(null);
            LOG.info("SwingSpy gestartet.");
        } catch (ClassNotFoundException e) {
            LOG.info("SwingSpy wird nicht verwendet", e);
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            LOG.error("SwingSpy konnte nicht gestartet werden", e);
        }
    }
}
