package de.pelberel.bescha.evergabe.evergabeapp.managing;

import de.pelberel.bescha.evergabe.evergabeapp.application.EvergabeSpringBootApplication;
import de.pelberel.bescha.evergabe.evergabeapp.clientui.icon.ClientIcon;
import de.pelberel.bescha.evergabe.evergabeapp.component.ClientIconServiceWrapper;
import de.pelberel.bescha.evergabe.evergabeapp.systemtray.SystemTrayHandler;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JFrame;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.ExitCodeGenerator;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.stereotype.Component;

/**
 * Service-Klasse fuer das Starten der eVergabeApp.
 */
@Slf4j
@Component
public class StartEvergabeAppService {

	private final StopEvergabeAppService stopEvergabeAppService;
	private final SystemTrayHandler systemTrayHandler;
	private final ClientIconServiceWrapper clientIconServiceWrapper;

	/**
	 * Erzeugt eine Instanz des StartEvergabeAppService mit dem uebergebenen
	 * StopEvergabeAppService.
	 * 
	 * @param stopEvergabeAppService
	 *            StopEvergabeAppService
	 * @param systemTrayHandler
	 *            SystemTrayHandler
	 * @param clientIconServiceWrapper
	 *            ClientIconServiceWrapper
	 */
	@Autowired
	public StartEvergabeAppService(StopEvergabeAppService stopEvergabeAppService, SystemTrayHandler systemTrayHandler,
								   ClientIconServiceWrapper clientIconServiceWrapper) {
		this.stopEvergabeAppService = stopEvergabeAppService;
		this.systemTrayHandler = systemTrayHandler;
		this.clientIconServiceWrapper = clientIconServiceWrapper;
	}

	/**
	 * Startet die eVergabeApp, indem die Klasse {@link EvergabeSpringBootApplication}
	 * mit den uebergebenen Startparametern an Spring Boot uebergeben wird.
	 * 
	 * @param startProperties
	 *            Startparameter
	 */
	public void startEvergabeApp(Properties startProperties) {

		List<String> startArguments = new ArrayList<>();
		// Each property becomes a Spring Boot argument '--key=value', e.g. key server.port with
		// value 8080 gives '--server.port=8080'. The cast needs every key to be a String; argument
		// order follows the key set.
		for (Object key : startProperties.keySet()) {
			String propertyKey = (String) key;
			startArguments.add("--" + propertyKey + "=" + startProperties.getProperty(propertyKey));
		}
		startEvergabeApp(startArguments.toArray(new String[] {}));
	}

	/**
	 * Startet die eVergabeApp, indem die Klasse {@link EvergabeSpringBootApplication}
	 * mit den uebergebenen Startparametern an Spring Boot uebergeben wird.
	 * 
	 * @param startArguments
	 *            Startparameter
	 */
	public void startEvergabeApp(String[] startArguments) {
		// Tray and frame are set up before Spring runs, so they exist while the context starts and
		// also when it fails.
		systemTrayHandler.register();

		createAndShowInvisibleFrame();

		SpringApplication evergabeApp = new SpringApplication(EvergabeSpringBootApplication.class);
		// Spring Boot sets java.awt.headless to true by default; turning that off keeps Swing
		// windows, dialogs and the tray working.
		evergabeApp.setHeadless(false);

		try {
			ConfigurableApplicationContext applicationContext = evergabeApp.run(startArguments);
			// Only a successfully started context is registered, closing it with exit code 0 when
			// the application shuts down.
			stopEvergabeAppService.addShutdownAction(
					() -> SpringApplication.exit(applicationContext, (ExitCodeGenerator) () -> 0));
		} catch (Exception e) {
			// A failed start runs the actions registered so far and ends the process with status
			// 1.
			log.error("Fehler in eVergabeApp", e);
			stopEvergabeAppService.shutdown(1);
		}
	}

	/**
	 * Borderless utility window that carries the application logo as its icon.
	 */
	private void createAndShowInvisibleFrame() {
		JFrame jFrame = new JFrame("eVergabeApp");
		jFrame.setUndecorated(true);
		jFrame.setType(Window.Type.UTILITY);
		jFrame.setIconImage(clientIconServiceWrapper.getImageIcon(ClientIcon.EVERGABE_LOGO));
		jFrame.setVisible(true);
	}
}
