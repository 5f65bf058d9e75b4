/*
 * install4j wizard screen that picks the target platform and stores the chosen
 * PlatformConfiguration in the PLATFORM_CONFIGURATION installer variable. In GUI mode a Guice
 * injector, given the wizard context, builds the controller and its Swing component. next() then
 * resolves the model's type and drop-down choice through the service. Console and unattended modes
 * show nothing and choose by the platform system property, with production as fallback.
 */
package de.pelberel.bescha.app.evergabeclient.install4j.component.platform.screen;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Stage;
import com.install4j.api.context.UserCanceledException;
import com.install4j.api.context.WizardContext;
import com.install4j.api.screens.AbstractInstallerScreen;
import com.install4j.api.screens.Console;

import de.pelberel.bescha.app.evergabeclient.install4j.component.platform.Install4JPlatformService;
import de.pelberel.bescha.app.evergabeclient.install4j.component.platform.PlatformConfiguration;
import de.pelberel.bescha.app.evergabeclient.install4j.component.platform.PlatformType;
import de.pelberel.bescha.app.evergabeclient.install4j.shared.enums.Install4JInstallerVariable;

import java.text.MessageFormat;

import javax.swing.JComponent;

public class PlatformScreen extends AbstractInstallerScreen {

	/**
	 * System property read in the silent modes; its value is matched against platform short names.
	 */
	private static final String SYSTEM_PROPERTY_PLATFORM_NAME = "platform";

	/**
	 * Set only by createComponent; willActivate and next dereference it, so they depend on that
	 * call having run first.
	 */
	private PlatformScreenController platformScreenController;

	/**
	 * Created here rather than by Guice, so the controller works with its own separate instance.
	 */
	private Install4JPlatformService install4JPlatformService;

	private PlatformScreenResourceBundle resourceBundle = new PlatformScreenResourceBundle();

	public PlatformScreen() {
		this.install4JPlatformService = new Install4JPlatformService();
	}

	@Override
	public JComponent createComponent() {
		WizardContext wizardContext = getInstallerContext().getWizardContext();

		Injector injector = Guice.createInjector(Stage.PRODUCTION, new AbstractModule() {
			protected void configure() {
				bind(WizardContext.class).toInstance(wizardContext);
			}
		});
		this.platformScreenController = injector.getInstance(PlatformScreenController.class);
		return platformScreenController.getComponent();
	}

	@Override
	public void willActivate() {
		getPlatformScreenController().getModel().setPlatformType(PlatformType.PRODUCTION);
		getPlatformScreenController().getModel().setPlatformConfiguration(null);
	}

	@Override
	public boolean handleConsole(Console console) throws UserCanceledException {
		getInstallerContext().setVariable(Install4JInstallerVariable.PLATFORM_CONFIGURATION.getVariableName(),
		                                  getSilentPlatformConfiguration());
		return true;
	}

	@Override
	public boolean handleUnattended() {
		getInstallerContext().setVariable(Install4JInstallerVariable.PLATFORM_CONFIGURATION.getVariableName(),
		                                  getSilentPlatformConfiguration());
		return true;
	}

	@Override
	public boolean next() {
		PlatformConfiguration selectPlatformConfiguration = install4JPlatformService.getPlatformConfiguration(getPlatformScreenController().getModel()
		                                                                                                                                   .getPlatformType(),
		                                                                                                     getPlatformScreenController().getModel()
		                                                                                                                                  .getPlatformConfiguration());

		getInstallerContext().setVariable(Install4JInstallerVariable.PLATFORM_CONFIGURATION.getVariableName(),
		                                  selectPlatformConfiguration);

		return super.next();
	}

	@Override
	public boolean isCreateLazily() {
		return true;
	}

	@Override
	public String getTitle() {
		return resourceBundle.getString("screen.title");
	}

	@Override
	public String getSubTitle() {
		String applicationName = getInstallerContext().getApplicationName();
		return MessageFormat.format(resourceBundle.getString("screen.subtitle"), applicationName);
	}

	@Override
	public boolean isFillVertical() {
		return false;
	}

	@Override
	public boolean isFillHorizontal() {
		return false;
	}

	@Override
	public boolean isPreviousVisible() {
		return true;
	}

	PlatformScreenController getPlatformScreenController() {
		return platformScreenController;
	}

	private PlatformConfiguration getSilentPlatformConfiguration() {
		// A missing or blank property selects production, e.g. -Dplatform=schulung selects
		// training.
		String propertyPlatform = System.getProperty(SYSTEM_PROPERTY_PLATFORM_NAME);
		return install4JPlatformService.getPlatformConfigurationByShortName(propertyPlatform);
	}

	/**
	 * Replaces the service used by next() and the silent modes; the controller keeps its own
	 * instance.
	 */
	void setInstall4JPlatformService(Install4JPlatformService install4JPlatformService) {
		this.install4JPlatformService = install4JPlatformService;
	}
}
