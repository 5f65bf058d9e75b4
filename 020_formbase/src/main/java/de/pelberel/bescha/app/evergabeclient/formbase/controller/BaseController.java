package de.pelberel.bescha.app.evergabeclient.formbase.controller;

import com.jgoodies.binding.beans.BeanAdapter;
import com.jgoodies.binding.beans.Model;

import de.pelberel.bescha.app.evergabeclient.formbase.model.ConcessionModel;
import de.pelberel.bescha.app.evergabeclient.formbase.naming.ComponentNamingUtils;

import java.util.Objects;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Controller base class. This creates the view component (see {@link #initControllerComponent(JPanel)}) and wires the
 * model with the view components (see {@link #initBinding(JPanel, BeanAdapter)} and
 * {@link #initComponentValidation(JPanel, BeanAdapter)}) if necessary.
 *
 * @param <M> The model (usually a bean) containing all data.
 * @param <V> The view (component).
 */
public class BaseController<M extends Model, V extends JPanel> {

	private final V view;
	/**
	 * Starts with no bean; setModel supplies it later. The true flag makes the adapter observe the
	 * bean's property changes.
	 */
	private final BeanAdapter<M> beanAdapter = new BeanAdapter<>((M) null, true);
	private JComponent component;

	public BaseController(V view) {
		Objects.requireNonNull(view);
		this.view = view;
	}

	public JComponent getComponent() {
		Objects.requireNonNull(view, "Die View darf nicht null sein, wenn #getComponent() aufgerufen wird.");
		// The component is built once, on the first call; later calls return the cached instance.
		if (component == null) {
			// The whole build touches Swing components, so it must run on the event dispatch
			// thread.
			if (!SwingUtilities.isEventDispatchThread()) {
				throw new IllegalStateException("not in EventDispatchThread");
			}
			component = initControllerComponent(view);
			view.setName(getViewName(view));
			ComponentNamingUtils.setComponentFormNames(view);
			Objects.requireNonNull(component, "Die Komponente darf nicht null sein");
			// Order matters: change listeners first, then binding, then validation, which works on
			// the bound components.
			initChangeListener(beanAdapter);
			initBinding(view, beanAdapter);
			postInitBinding(component);
			initComponentValidation(view, beanAdapter);
			postInitComponentValidation(view, beanAdapter);

			// Only checked during the first build; a model set afterwards is not flagged here.
			if (getModel() instanceof ConcessionModel) {
				((ConcessionModel) getModel()).setPublicCA(true);
			}
		}
		return component;
	}

	protected JComponent initControllerComponent(V view) {
		// by default use only the view as the component that is visualized to the user
		return view;
	}

	protected void initChangeListener(BeanAdapter<M> beanAdapter) {
		// default implementation is empty
	}

	/**
	 * Model binding: the user input gets directly bound to the model.
	 */
	protected void initBinding(V view, BeanAdapter<M> beanAdapter) {
		// default implementation is empty
	}

	protected void postInitBinding(JComponent component) {
		// default implementation is empty for controllers which have no fields which need a
		// post initialization
	}

	protected void initComponentValidation(V view, BeanAdapter<M> beanAdapter) {
		// default implementation is empty: the bound components are not validated
	}

	protected void postInitComponentValidation(V view, BeanAdapter<M> beanAdapter) {
		// default implementation is empty
	}

	public V getView() {
		return view;
	}

	protected String getViewName(V view) {
		String simpleViewClassName = view.getClass().getSimpleName();
		// Example: "Form12ContactDataPanel" loses the form prefix and the "Panel" suffix, giving
		// "ContactData" and then "contact_data".
		if (!"JPanel".equals(simpleViewClassName)) {
			// Normaler Fall: eigene Panel-Klasse, der Name wird aus dem Klassennamen der View abgeleitet
			return camelCaseToSnakeCase(simpleViewClassName.replaceAll("((F|Form)\\d{2})*(.*)Panel", "$3"));

		} else {
			// Gruppencontroller: Kein Panel-Ableger, der Name wird aus dem Klassennamen des Controllers abgeleitet
			return camelCaseToSnakeCase(getClass().getSimpleName().replaceAll("((F|Form)\\d{2})*(.*)Controller", "$3"));
		}
	}

	private String camelCaseToSnakeCase(String s) {
		// Inserts "_" before each uppercase letter that follows a character, so a leading capital
		// gets no underscore.
		return s.replaceAll("(.)(\\p{Upper})", "$1_$2").toLowerCase();
	}

	public BeanAdapter<M> getBeanAdapter() {
		return beanAdapter;
	}

	public M getModel() {
		return beanAdapter.getBean();
	}

	public void setModel(M model) {
		beanAdapter.setBean(model);
	}

}
