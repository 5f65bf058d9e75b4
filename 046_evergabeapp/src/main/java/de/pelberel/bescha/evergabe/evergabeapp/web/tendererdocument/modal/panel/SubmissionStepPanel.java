/*
 * Shows one step of the submission as a text label plus at most one of three icons, depending on
 * the step's state. State changes come only from events the panel receives. A cancel event sets it
 * back to PENDING, and the activation, finish and optional fail event classes set ACTIVE, FINISHED
 * or FAILED. When the state actually changes, the panel adds itself to the event's Ajax target.
 * Each icon checks the current state when it is configured, so the next render shows the matching
 * icon.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.modal.panel;

import static de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.SubmissionStepState.ACTIVE;
import static de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.SubmissionStepState.FAILED;
import static de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.SubmissionStepState.FINISHED;
import static de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.SubmissionStepState.PENDING;

import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.CancelTenderDocumentProcessingEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.FinishedPackingEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.InitiateTenderDocumentUploadEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.SubmissionStepState;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.NullSafeAjaxRequestTarget;

import org.apache.wicket.AttributeModifier;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.event.IEvent;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.image.Image;
import org.apache.wicket.markup.html.panel.Panel;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.ResourceModel;
import org.apache.wicket.request.resource.PackageResourceReference;

/**
 * Panel, das den Zustand eines Schritts der Abgabe anhand von Ajax-Events anzeigt.
 */
public class SubmissionStepPanel extends Panel {

	/**
	 * Starts as PENDING. No icon is tied to PENDING, so a fresh panel shows only its text.
	 */
	private SubmissionStepState state = PENDING;
	private final Class<? extends AbstractAjaxEvent> activationEvent;
	private final Class<? extends AbstractAjaxEvent> finishEvent;
	private final Class<? extends AbstractAjaxEvent> failEvent;

	public SubmissionStepPanel(final String id, final IModel<String> textModel,
			final Class<? extends AbstractAjaxEvent> activationEvent,
			final Class<? extends AbstractAjaxEvent> finishEvent) {
		// Passing null for the fail event means this step can never reach FAILED.
		this(id, textModel, activationEvent, finishEvent, null);
	}

	public SubmissionStepPanel(final String id, final IModel<String> textModel,
			final Class<? extends AbstractAjaxEvent> activationEvent,
			final Class<? extends AbstractAjaxEvent> finishEvent, final Class<? extends AbstractAjaxEvent> failEvent) {
		super(id);
		this.activationEvent = activationEvent;
		this.finishEvent = finishEvent;
		this.failEvent = failEvent;
		setOutputMarkupId(true);
		// Matches when FinishedPackingEvent can be assigned to the activation type and
		// InitiateTenderDocumentUploadEvent to the finish type. In that case the ACTIVE icon is a
		// static pause icon instead of the animated loading GIF.
		if (activationEvent.isAssignableFrom(FinishedPackingEvent.class) && finishEvent.isAssignableFrom(
				InitiateTenderDocumentUploadEvent.class)) {
			// Sonderbehandlung Bestaetigung zur Auslösung des Uploads (kein animiertes Bild)
			add(createImage("progressImage", "pause-icon-green-inverted.png", ACTIVE).add(new AttributeModifier("alt",
					new ResourceModel("label.progressIcon.confirmTransmission"))));
		} else {
			add(createImage("progressImage", "loading-icon-animated.gif", ACTIVE).add(new AttributeModifier("alt",
					new ResourceModel("label.progressIcon.loading"))));
		}
		add(createImage("finishedImage", "checkmark-inverted.png", FINISHED).add(new AttributeModifier("alt",
				new ResourceModel("label.finishedIcon"))));
		add(createImage("failedImage", "cross.png", FAILED).add(new AttributeModifier("alt",
				new ResourceModel("label.failedIcon"))));
		add(new Label("text", textModel));
	}

	/**
	 * The returned image decides whether it is visible in onConfigure by comparing visibleAtState
	 * with the panel's current state on every render. Changing state is therefore enough to swap
	 * icons without replacing components.
	 */
	private Image createImage(final String id, final String name, final SubmissionStepState visibleAtState) {
		return new Image(id, new PackageResourceReference(SubmissionStepPanel.class, name)) {

			@Override
			protected void onConfigure() {
				super.onConfigure();
				setVisible(visibleAtState == state);
			}

		};
	}

	@Override
	public void onEvent(final IEvent<?> event) {
		// Only the first branch whose event matches and whose target state differs from the
		// current one runs. For example, a second activation event while already ACTIVE does not
		// re-add the panel, but it can still fall through to a later branch if its class also
		// matches there.
		if (isResetEvent(event) && isNotInState(PENDING)) {
			state = PENDING;
			addToTarget(event);
		} else if (isActivationEvent(event) && isNotInState(ACTIVE)) {
			state = ACTIVE;
			addToTarget(event);
		} else if (isFinishEvent(event) && isNotInState(FINISHED)) {
			state = FINISHED;
			addToTarget(event);
		} else if (isFailEvent(event) && isNotInState(FAILED)) {
			state = FAILED;
			addToTarget(event);
		}
	}

	private boolean isNotInState(final SubmissionStepState state) {
		return this.state != state;
	}

	private boolean isResetEvent(final IEvent<?> event) {
		return event.getPayload() instanceof CancelTenderDocumentProcessingEvent;
	}

	private boolean isActivationEvent(final IEvent<?> event) {
		return activationEvent.isInstance(event.getPayload());
	}

	private boolean isFinishEvent(final IEvent<?> event) {
		return finishEvent.isInstance(event.getPayload());
	}

	private boolean isFailEvent(final IEvent<?> event) {
		// The null check lets panels built with the four-argument constructor ignore failure
		// events.
		return failEvent != null && failEvent.isInstance(event.getPayload());
	}

	private void addToTarget(final IEvent<?> event) {
		// Reads the Ajax target from the payload. The helper is given whatever target the event
		// carries, including none.
		final AjaxRequestTarget target = ((AbstractAjaxEvent) event.getPayload()).getTarget();
		NullSafeAjaxRequestTarget.addToRequestTarget(target, this);
	}

}
