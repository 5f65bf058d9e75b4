package de.pelberel.bescha.evergabe.evergabeapp.web.components.modal;

import de.pelberel.bescha.evergabe.evergabeapp.web.components.link.NoFollowFallbackActionLink;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassAppender;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassRemover;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.NullSafeAjaxRequestTarget;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.monitoring.MonitoringDataAttributeAppender;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.monitoring.MonitoringId;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.wicket.AttributeModifier;
import org.apache.wicket.Component;
import org.apache.wicket.ajax.AjaxEventBehavior;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.attributes.AjaxRequestAttributes;
import org.apache.wicket.behavior.Behavior;
import org.apache.wicket.core.request.handler.IPartialPageRequestHandler;
import org.apache.wicket.markup.ComponentTag;
import org.apache.wicket.markup.head.IHeaderResponse;
import org.apache.wicket.markup.head.OnDomReadyHeaderItem;
import org.apache.wicket.markup.html.TransparentWebMarkupContainer;
import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.link.AbstractLink;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.ListView;
import org.apache.wicket.markup.html.panel.GenericPanel;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.ResourceModel;

/**
 * Uses the Bootstrap modal extension for existing bootstrap modals.
 * <p>
 * Without an ajax request target the modal is shown and hidden via CSS classes and
 * inline styles as a fallback.
 */
public class Modal<T> extends GenericPanel<T> {

	private static final String LINK_MARKUP_ID = "link";
	private static final String BUTTON_MARKUP_ID = "button";
	private static final String STYLE_ATTRIBUTE = "style";
	private static final String STYLE_VISIBLE = "display: block;";
	private static final String STYLE_INVISIBLE = "display: none;";
	private static final String SHOW_CSS_CLASS = "show in";
	/**
	 * Set only by the CSS fallback. It tells close() to undo the fallback classes and styles
	 * instead of sending the hide script.
	 */
	private boolean shownViaFallback = false;
	private boolean shown = false;
	private boolean showAfterInitialization = false;
	private boolean hasStaticBackdrop = false;
	private boolean closeOnEscapeKey = true;
	private boolean useCloseHandler = false;
	private boolean updateBeforeDisplay = false;
	private ModalSize size = ModalSize.MEDIUM;
	private ModalType type = ModalType.INFO;
	private IModel<String> titleModel;
	private List<Component> buttons = new ArrayList<>();
	private List<Component> links = new ArrayList<>();
	private WebMarkupContainer backdrop;
	private WebMarkupContainer modalContainer;
	private WebMarkupContainer modalBody;
	private Label headerLabel;
	private NoFollowFallbackActionLink<String> headerCloseButton;
	private WebMarkupContainer footer;
	private WebMarkupContainer modalDialog;

	/**
	 * Create the modal
	 *
	 * @param id wicket id
	 */
	public Modal(String id) {
		this(id, null);
	}

	/**
	 * Order matters: the dialog, body and footer attach to the container, and the button and link
	 * lists attach to the footer, so each parent must exist first.
	 */
	public Modal(String id, IModel<T> model) {
		super(id, model);
		setOutputMarkupId(true);

		addModalContainer();
		addModalDialog();
		addHeaderCloseButton();
		addModalBody();
		addFooter();

		addButtons();
		addLinks();

		addBackdrop();
	}

	@Override
	protected void onInitialize() {
		super.onInitialize();
		// The header label is created here, not in the constructor, so a title() call made after
		// construction is still used. Later calls update the label directly.
		addHeaderTitle();

		// Size and type are read here, so size() and type() only take effect if called before
		// initialization.
		setModalSize();
		setModalType();

		// useCloseHandler() only has an effect if called before initialization.
		if (useCloseHandler) {
			add(new ModalCloseBehavior());
		}
	}

	@Override
	protected void onConfigure() {
		super.onConfigure();

		// The footer is hidden when there are no buttons and no links.
		footer.setVisible(!buttons.isEmpty() || !links.isEmpty());
	}

	private void setModalType() {
		modalContainer.add(new CssClassAppender(type.getModalClass()));
	}

	private void setModalSize() {
		modalDialog.add(new CssClassAppender(size.getCssClass()));
	}

	private void addModalContainer() {
		modalContainer = new TransparentWebMarkupContainer("modalContainer");
		modalContainer.setOutputMarkupId(true);
		modalContainer.add(new ModalTagBehavior());
		add(modalContainer);
	}

	private void addModalDialog() {
		modalDialog = new WebMarkupContainer("modalDialog");
		modalContainer.add(modalDialog);
	}

	private void addFooter() {
		footer = new WebMarkupContainer("footer");
		modalDialog.add(footer);
	}

	private void addLinks() {
		ListView<Component> linkList = new ListView<>("links",
				links) {
			@Override
			protected void populateItem(ListItem<Component> item) {
				// The stored component itself is added to the item, so its id must be the one the
				// list markup expects. addButton and addLink enforce this.
				item.add(item.getModelObject());
			}

		};
		footer.add(linkList);
	}

	private void addButtons() {
		ListView<Component> buttonList = new ListView<>("buttons",
				buttons) {
			@Override
			protected void populateItem(ListItem<Component> item) {
				item.add(item.getModelObject());
			}
		};
		footer.add(buttonList);
	}

	private void addHeaderTitle() {
		headerLabel = new Label("headerLabel", titleModel);
		modalDialog.add(headerLabel);
	}

	private void addModalBody() {
		modalBody = new WebMarkupContainer("modalBody");
		modalDialog.add(modalBody);
	}

	private void addHeaderCloseButton() {
		headerCloseButton = new NoFollowFallbackActionLink<>("headerCloseButton") {
			@Override
			public void onClick(Optional<AjaxRequestTarget> targetOptional) {
				// Without an Ajax request a null target is passed, which makes close() use the CSS
				// fallback.
				Modal.this.close(targetOptional.orElse(null));
			}
		};
		headerCloseButton.add(
				new AttributeModifier("title", new ResourceModel("button.close")));
		headerCloseButton.add(new MonitoringDataAttributeAppender(MonitoringId.CLOSE_MODAL));
		modalDialog.add(headerCloseButton);
	}

	private void addBackdrop() {
		backdrop = new TransparentWebMarkupContainer("backdrop");
		backdrop.setOutputMarkupId(true);
		add(backdrop);
	}

	/**
	 * Ensures, that the close button is not visible.
	 */
	@SuppressWarnings("unused")
	protected void hideCloseButton() {
		headerCloseButton.setVisible(false);
	}

	/**
	 * Disables closing on click on background.
	 */
	@SuppressWarnings("unused")
	protected void useStaticBackdrop() {
		hasStaticBackdrop = true;
	}

	/**
	 * Disables closing of modal on escape key press.
	 */
	@SuppressWarnings("unused")
	protected void doNotCloseOnEscapeKey() {
		closeOnEscapeKey = false;
	}

	/**
	 * Adds a handler that calls #{@link #onClose(IPartialPageRequestHandler)} when the
	 * dialog is hidden.
	 *
	 * <strong>Attention:</strong> The first param of #{@link
	 * #onClose(IPartialPageRequestHandler)} may be null. Use
	 * #{@link #close(IPartialPageRequestHandler)} to close the modal.
	 */
	public void useCloseHandler() {
		this.useCloseHandler = true;
	}

	/**
	 * Modal content will be updated before it is shown.
	 */
	public void updateBeforeDisplay() {
		updateBeforeDisplay = true;
	}

	/**
	 * Sets the dialog's type ({@link ModalType}).
	 * <p>
	 * If not set, the default type is {@link ModalType#INFO}.
	 */
	public Modal<T> type(ModalType type) {
		this.type = type;

		return this;
	}

	/**
	 * <strong>Fails for opening and closing the modal asynchronously! Use isShown() for
	 * synchronous requests only!!!</strong>
	 *
	 * @return whether or not the modal is shown
	 */
	@SuppressWarnings("unused")
	public boolean isShown() {
		return this.shown;
	}

	/**
	 * Sets the dialog's width via using a predefined size ({@link ModalSize}).
	 * <p>
	 * If not set, the default size is {@link ModalSize#MEDIUM}.
	 */
	@SuppressWarnings("unused")
	public Modal<T> size(ModalSize size) {
		this.size = size;

		return this;
	}

	/**
	 * Sets the dialog title.
	 * <p>
	 * If not set, the title is empty.
	 */
	@SuppressWarnings("WeakerAccess")
	public Modal<T> title(IModel<String> titleModel) {
		this.titleModel = titleModel;

		if (headerLabel != null) {
			headerLabel.setDefaultModel(titleModel);
		}

		return this;
	}

	/**
	 * The main button class comes from the type at the moment of adding, so type() must be set
	 * before this call.
	 */
	protected Modal<T> addMainButton(Component button) {
		button.add(new CssClassAppender(type.getMainButtonClass()));

		return addButton(button);
	}

	protected Modal<T> addDefaultButton(Component button) {
		button.add(new CssClassAppender("btn-default"));

		return addButton(button);
	}

	private Modal<T> addButton(Component button) {
		// Buttons are rendered through the "buttons" list, whose markup only has a slot with this
		// id.
		if (!BUTTON_MARKUP_ID.equals(button.getId())) {
			throw new IllegalArgumentException(
					"Ungueltige Wicket-ID fuer einen Modal-Button. Bitte nutze die ID '%s'".formatted(
							BUTTON_MARKUP_ID));
		}

		buttons.add(button);

		return this;
	}

	public Modal<T> addMainLink(AbstractLink abstractLink) {
		abstractLink.add(new CssClassAppender(type.getMainButtonClass()));

		return addLink(abstractLink);
	}

	public Modal<T> addDefaultLink(AbstractLink abstractLink) {
		abstractLink.add(new CssClassAppender("btn-default"));

		return addLink(abstractLink);

	}

	private Modal<T> addLink(AbstractLink abstractLink) {
		// Links are rendered through the "links" list, whose markup only has a slot with this id.
		if (!LINK_MARKUP_ID.equals(abstractLink.getId())) {
			throw new IllegalArgumentException(
					"Ungueltige Wicket-ID fuer einen Modal-Link. Bitte nutze die ID '%s'".formatted(
							LINK_MARKUP_ID));
		}

		links.add(abstractLink);

		return this;
	}

	/**
	 * Displays the modal after its markup is initialized. The modal is not shown as long
	 * as this method (or show()) is not called!
	 */
	@SuppressWarnings("unused")
	public Modal<T> show(boolean shown) {
		// Also feeds the "show" flag of the initializing script that runs on DOM ready.
		this.shown = shown;
		this.showAfterInitialization = shown;

		return this;
	}

	/**
	 * Updates the modal content
	 *
	 * @param target the target
	 */
	@SuppressWarnings("unused")
	public Modal<T> updateContent(IPartialPageRequestHandler target) {
		NullSafeAjaxRequestTarget.addToRequestTarget(target, this);

		return this;
	}

	/**
	 * Displays the modal immediately! To show modal on initialization time, use show()
	 * instead.
	 */
	@SuppressWarnings("UnusedReturnValue")
	public Modal<T> show(IPartialPageRequestHandler target) {
		// With Ajax, the client-side plugin opens the dialog. Without Ajax, the classes and styles
		// are set on the server and the whole page is rendered again.
		if (target != null) {
			if (updateBeforeDisplay) {
				updateContent(target);
			}

			target.appendJavaScript(createShowJavaScript());
		} else {
			showFallback();
			setResponsePage(getPage());
		}

		// Set on both paths, so isShown() reflects the last call in this request.
		shown = true;

		return this;
	}

	/**
	 * Closes the modal
	 *
	 * @param target the target
	 */
	@SuppressWarnings({"UnusedReturnValue", "WeakerAccess"})
	public Modal<T> close(IPartialPageRequestHandler target) {
		// onClose runs before hiding on every path, and its target may be null.
		onClose(target);
		if (target != null) {
			// A fallback-shown modal carries inline styles from the server, so it is hidden by
			// re-rendering the panel with the hidden styles.
			if (shownViaFallback) {
				hideFallback();
				updateContent(target);
			} else {
				// Prepended so the hide runs before components in the same response are replaced.
				target.prependJavaScript(createCloseJavaScript());
			}
		} else {
			hideFallback();
		}

		// Already false when the later "hidden.bs.modal" event arrives, so ModalCloseBehavior does
		// not call onClose a second time.
		shown = false;

		return this;
	}

	/**
	 * Override this event to react on events of closing the modal no matter how it was
	 * hidden (via button or by calling #{@link #close(IPartialPageRequestHandler)}).<br/>
	 * <strong>Attention:</strong> The target may be null.
	 *
	 * @param target the target
	 */
	@SuppressWarnings("unused")
	protected void onClose(IPartialPageRequestHandler target) {
	}

	private String createInitializingJavaScript() {
		return "$('#%s').initModal({show: %s});".formatted(modalContainer.getMarkupId(),
				showAfterInitialization);
	}

	private String createShowJavaScript() {
		return "$('#%s').modal('show');".formatted(modalContainer.getMarkupId());
	}

	private String createCloseJavaScript() {
		return "$('#%s').modal('hide');".formatted(modalContainer.getMarkupId());
	}

	private void showFallback() {
		modalContainer.add(new CssClassAppender(SHOW_CSS_CLASS));
		backdrop.add(new CssClassAppender(SHOW_CSS_CLASS));

		modalContainer.add(new AttributeModifier(STYLE_ATTRIBUTE, STYLE_VISIBLE));
		backdrop.add(new AttributeModifier(STYLE_ATTRIBUTE, STYLE_VISIBLE));
		shownViaFallback = true;
	}

	private void hideFallback() {
		modalContainer.add(new CssClassRemover(SHOW_CSS_CLASS));
		backdrop.add(new CssClassRemover(SHOW_CSS_CLASS));

		modalContainer.add(new AttributeModifier(STYLE_ATTRIBUTE, STYLE_INVISIBLE));
		backdrop.add(new AttributeModifier(STYLE_ATTRIBUTE, STYLE_INVISIBLE));
		shownViaFallback = false;
	}

	@Override
	public void renderHead(IHeaderResponse response) {
		super.renderHead(response);

		// Rendered on every render of the panel, including Ajax re-renders, so initModal runs
		// again each time.
		response.render(OnDomReadyHeaderItem.forScript(createInitializingJavaScript()));
	}

	public WebMarkupContainer getMainContainer() {
		return modalContainer;
	}

	@SuppressWarnings("unused")
	public WebMarkupContainer getModalDialog() {
		return modalDialog;
	}

	private class ModalCloseBehavior extends AjaxEventBehavior {
		ModalCloseBehavior() {
			super("hidden.bs.modal");
		}

		@Override
		protected void onEvent(final AjaxRequestTarget target) {
			// Only calls onClose for closes the server has not already handled through close().
			if (isShown()) {
				onClose(target);
			}
		}

		/**
		 * Lets the event bubble up instead of stopping its propagation.
		 */
		@Override
		protected void updateAjaxAttributes(AjaxRequestAttributes attributes) {
			super.updateAjaxAttributes(attributes);
			// Bubbling lets handlers for the same event on ancestor elements also receive it.
			attributes.setEventPropagation(AjaxRequestAttributes.EventPropagation.BUBBLE);
		}
	}

	/**
	 * Adds {@link de.pelberel.bescha.evergabe.evergabeapp.web.components.modal.Modal} markup
	 * data to a tag.
	 */
	private class ModalTagBehavior extends Behavior {
		@Override
		public void onComponentTag(final Component component, final ComponentTag tag) {
			super.onComponentTag(component, tag);

			if (hasStaticBackdrop) {
				tag.put("data-backdrop", "static");
			}

			if (!closeOnEscapeKey) {
				// Both attributes are only written when they differ from the plugin behaviour the
				// modal otherwise gets.
				tag.put("data-keyboard", false);
			}

			tag.put("role", "dialog");
			// -1 lets script focus the dialog while keeping it out of the tab order.
			tag.put("tabindex", "-1");
			// headerLabel is created in onInitialize, so this tag can only be rendered after
			// initialization.
			tag.put("aria-labelledby", headerLabel.getMarkupId());
			tag.put("aria-hidden", "true");
			tag.put("aria-describedby", modalBody.getMarkupId());
		}
	}
}
