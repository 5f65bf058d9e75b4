/*
 * Binds the platform view to a PlatformScreenModel through a JGoodies BeanAdapter that observes
 * the model's change events. The three radio buttons share one value model for the type. The
 * drop-down, shown only when the platforms file has entries, binds to the configuration property.
 * Listeners enable the drop-down only for CUSTOM and clear the choice otherwise. They also enable
 * Next unless CUSTOM is chosen without a configuration.
 */
package de.pelberel.bescha.app.evergabeclient.install4j.component.platform.screen;

import static de.pelberel.bescha.app.evergabeclient.install4j.component.platform.screen.PlatformScreenModel_.PLATFORM_CONFIGURATION;
import static de.pelberel.bescha.app.evergabeclient.install4j.component.platform.screen.PlatformScreenModel_.PLATFORM_TYPE;

import com.install4j.api.context.ControlButtonType;
import com.install4j.api.context.WizardContext;
import com.jgoodies.binding.adapter.ComboBoxAdapter;
import com.jgoodies.binding.adapter.RadioButtonAdapter;
import com.jgoodies.binding.beans.BeanAdapter;
import com.jgoodies.binding.value.ValueModel;

import de.pelberel.bescha.app.evergabeclient.install4j.component.platform.Install4JPlatformService;
import de.pelberel.bescha.app.evergabeclient.install4j.component.platform.PlatformConfiguration;
import de.pelberel.bescha.app.evergabeclient.install4j.component.platform.PlatformType;

import jakarta.inject.Inject;

import java.util.List;

import javax.swing.JComponent;

public class PlatformScreenController {

	private final PlatformScreenView platformScreenView;

	private final Install4JPlatformService install4JPlatformService;

	private final PlatformSelectionListCellRenderer platformSelectionListCellRenderer;

	private final WizardContext wizardContext;

	private final PlatformScreenService platformScreenService;

	private final PlatformScreenResourceBundle platformScreenBundle;

	/**
	 * Holds the screen's only model; the true flag makes the adapter listen to the bean, so direct
	 * setter calls such as those in willActivate reach the value-model listeners.
	 */
	private final BeanAdapter<PlatformScreenModel> beanAdapter = new BeanAdapter<>(new PlatformScreenModel(), true);

	@Inject
	public PlatformScreenController(PlatformScreenView platformScreenView,
	                                Install4JPlatformService install4JPlatformService,
	                                PlatformSelectionListCellRenderer platformSelectionListCellRenderer,
	                                WizardContext wizardContext,
	                                PlatformScreenService platformScreenService,
	                                PlatformScreenResourceBundle platformScreenBundle) {
		this.platformScreenView = platformScreenView;
		this.install4JPlatformService = install4JPlatformService;
		this.platformSelectionListCellRenderer = platformSelectionListCellRenderer;
		this.wizardContext = wizardContext;
		this.platformScreenService = platformScreenService;
		this.platformScreenBundle = platformScreenBundle;
	}

	/**
	 * Binds the radio buttons before the drop-down and returns the same view it received.
	 */
	protected JComponent initComponent(PlatformScreenView plattformScreenView) {
		initRadioButtons(plattformScreenView);
		initDropDown(plattformScreenView);
		return plattformScreenView;
	}

	/**
	 * Reads the platforms file once here, so later edits do not change the list, and a malformed
	 * file throws IllegalStateException while the component is built. With no entries, both the
	 * drop-down and the CUSTOM button are hidden, leaving production and training. Otherwise
	 * ComboBoxAdapter writes the user's pick into the configuration property.
	 */
	private void initDropDown(PlatformScreenView platformScreenView) {
		List<PlatformConfiguration> beschaPlatformConfiguration = install4JPlatformService.getBeschaPlatformConfiguration();
		if (!beschaPlatformConfiguration.isEmpty()) {
			platformScreenView.getComboBox()
			                  .setModel(new ComboBoxAdapter<>(beschaPlatformConfiguration,
			                                                  beanAdapter.getValueModel(PLATFORM_CONFIGURATION)));
			platformScreenView.getComboBox().setRenderer(platformSelectionListCellRenderer);
		} else {
			platformScreenView.getComboBox().setVisible(false);
			platformScreenView.getCustomButton().setVisible(false);
		}
	}

	/**
	 * Built-in labels come from the service's alias-and-URL text, the CUSTOM label from the
	 * bundle. Each RadioButtonAdapter is selected while the shared value equals its type and sets
	 * that type when clicked, so the three buttons act as one group.
	 */
	private void initRadioButtons(PlatformScreenView platformScreenView) {
		platformScreenView.getProductionButton()
		                  .setText(platformScreenService.createPlatformDescription(install4JPlatformService.getPlatformConfigurationForProduction()));
		platformScreenView.getTrainingButton()
		                  .setText(platformScreenService.createPlatformDescription(install4JPlatformService.getPlatformConfigurationForTraining()));

		platformScreenView.getCustomButton().setText(platformScreenBundle.getString("button.custom"));

		ValueModel plattformScreenType = beanAdapter.getValueModel(PLATFORM_TYPE);

		platformScreenView.getProductionButton()
		                  .setModel(new RadioButtonAdapter(plattformScreenType, PlatformType.PRODUCTION));
		platformScreenView.getTrainingButton()
		                  .setModel(new RadioButtonAdapter(plattformScreenType, PlatformType.TRAINING));
		platformScreenView.getCustomButton()
		                  .setModel(new RadioButtonAdapter(plattformScreenType, PlatformType.CUSTOM));
	}

	/**
	 * A type change adjusts the drop-down and then recomputes Next. A choice change recomputes
	 * Next with the current type. The direct call applies the starting type, null on a fresh
	 * model, which disables the drop-down and clears the choice. Next then starts enabled.
	 */
	protected void initChangeListener(BeanAdapter<PlatformScreenModel> beanAdapter) {
		beanAdapter.getValueModel(PLATFORM_TYPE).addValueChangeListener(evt -> {
			PlatformType plattformScreenType = (PlatformType) evt.getNewValue();
			handlePlatformTypeChange(plattformScreenType);
			// handlePlatformTypeChange may just have cleared the choice, so the model is read
			// again here rather than using an earlier value.
			handlePlatformConfigurationChange(plattformScreenType, getModel().getPlatformConfiguration());
		});

		beanAdapter.getValueModel(PLATFORM_CONFIGURATION)
		           .addValueChangeListener(evt -> handlePlatformConfigurationChange(getModel().getPlatformType(),
		                                                                            (PlatformConfiguration) evt.getNewValue()));
		handlePlatformTypeChange((PlatformType) beanAdapter.getValue(PLATFORM_TYPE));
		wizardContext.setControlButtonVisible(ControlButtonType.PREVIOUS, true);
		wizardContext.setControlButtonEnabled(ControlButtonType.NEXT, true);
	}

	/**
	 * Leaving CUSTOM discards the drop-down choice, so returning to CUSTOM needs a fresh pick
	 * before Next is enabled again.
	 */
	private void handlePlatformTypeChange(PlatformType platformScreenType) {
		boolean isCustom = PlatformType.CUSTOM == platformScreenType;
		getView().getComboBox().setEnabled(isCustom);
		if (!isCustom) {
			getModel().setPlatformConfiguration(null);
		}
	}

	/**
	 * Next is on for production or training. For CUSTOM or a null type it is on only with a
	 * configuration chosen; e.g. CUSTOM with nothing picked turns Next off.
	 */
	private void handlePlatformConfigurationChange(PlatformType platformScreenType,
	                                               PlatformConfiguration platformConfiguration) {
		if (platformScreenType != null && platformScreenType != PlatformType.CUSTOM) {
			wizardContext.setControlButtonEnabled(ControlButtonType.NEXT, true);
		} else if (platformConfiguration != null) {
			wizardContext.setControlButtonEnabled(ControlButtonType.NEXT, true);
		} else {
			wizardContext.setControlButtonEnabled(ControlButtonType.NEXT, false);
		}
	}

	protected PlatformScreenView getView() {
		return platformScreenView;
	}

	/**
	 * Adds the listeners before binding the widgets; every call adds another set of listeners.
	 */
	public JComponent getComponent() {
		initChangeListener(beanAdapter);
		return initComponent(platformScreenView);
	}

	/**
	 * The bean is the single model created with the adapter; PlatformScreen reads and resets the
	 * same instance.
	 */
	public PlatformScreenModel getModel() {
		return beanAdapter.getBean();
	}
}
