/*
 * Entry point that wires the startup objects by hand, without a Spring context, and passes the
 * program arguments to ExecuteEvergabeAppService.startEvergabeApp. Objects are built in dependency
 * order. The stop service comes first because both the system tray handler and the start service
 * take it. The lock file service is built before the instance service that uses it.
 */
package de.pelberel.bescha.evergabe.evergabeapp.application;

import de.pelberel.bescha.evergabe.evergabeapp.clientui.lookandfeel.LookAndFeelService;
import de.pelberel.bescha.evergabe.evergabeapp.clientui.swing.SwingUtilitiesDelegate;
import de.pelberel.bescha.evergabe.evergabeapp.component.ClientIconServiceWrapper;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.ExitClientService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.common.Install4JMessageService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.common.Install4JPropertyService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.common.Install4JVariableService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.proxy.HttpProxyConfigurationService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.shared.EvergabeHomePathResolver;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.update.Install4JUpdateService;
import de.pelberel.bescha.evergabe.evergabeapp.managing.StartEvergabeAppService;
import de.pelberel.bescha.evergabe.evergabeapp.managing.StopEvergabeAppService;
import de.pelberel.bescha.evergabe.evergabeapp.systemtray.SystemTrayHandler;

import org.springframework.web.client.RestTemplate;

public class EvergabeAppLauncher {

    public static void main(String[] args) {
        var stopEvergabeAppService = new StopEvergabeAppService();
        var systemTrayHandler = new SystemTrayHandler(stopEvergabeAppService);
        var clientIconServiceWrapper = new ClientIconServiceWrapper();
        var startEvergabeAppService = new StartEvergabeAppService(stopEvergabeAppService, systemTrayHandler, clientIconServiceWrapper);
        var install4JPropertyService = new Install4JPropertyService();
        var lockfileService = new LockfileService(new EvergabeHomePathResolver());
        // RestTemplate::new as the supplier gives a fresh RestTemplate on every get(), the same
        // form as the restTemplateSupplier bean in EvergabeSpringBootApplication.
        var evergabeAppInstanceService = new EvergabeAppInstanceService(lockfileService, RestTemplate::new);
        // The executor is not kept. startEvergabeApp runs directly on the new object with the raw
        // args, and several collaborators come from static create() factories.
        new ExecuteEvergabeAppService(new ExitClientService(), install4JPropertyService, startEvergabeAppService, Install4JUpdateService.create(), Install4JMessageService.create(), Install4JEvergabeAppService.create(), new LookAndFeelService(), evergabeAppInstanceService, new Install4JVariableService(), new SwingUtilitiesDelegate(), new HttpProxyConfigurationService()).startEvergabeApp(args);
    }
}
