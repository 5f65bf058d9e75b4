/*
 * Shows a link that, when clicked, sends an Ajax event chosen by the subclass to a target
 * component and its children. It also changes its own state when Ajax events reach it. A cancel
 * event calls reset(). An activator event calls onActivatorEvent(), and a disabler event calls
 * disable(). Each time its state changes this way, the link adds itself to the event's request
 * target so it is re-rendered.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.modal.panel;

import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.CancelTenderDocumentProcessingEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.DisabledClassAppender;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.NullSafeAjaxRequestTarget;

import java.util.Collections;
import java.util.Optional;
import java.util.Set;

import org.apache.wicket.Component;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.event.Broadcast;
import org.apache.wicket.event.IEvent;

/**
 * Link, der bei Klick ein Ajax-Event versendet und auf Ajax-Events zum Aktivieren, Deaktivieren und Zuruecksetzen reagiert.
 */
public abstract class SubmissionProgressAwareLink<T extends AbstractAjaxEvent> extends AjaxFallbackLink<String> {

	/**
	 * The component that receives the click event. The event is broadcast with DEPTH, so it
	 * reaches this component and its descendants.
	 */
	private final Component eventTarget;
	/**
	 * Compared against the exact runtime class of each incoming payload, so a subclass of a listed
	 * event does not count as an activator.
	 */
	private final Set<Class<? extends T>> activatorEvents;
	private final Set<Class<? extends AbstractAjaxEvent>> disablerEvents;

	protected SubmissionProgressAwareLink(final String id, final Component eventTarget, final Class<T> activatorEvent,
			final Class<? extends AbstractAjaxEvent> disablerEvent) {
		this(id, eventTarget, Collections.singleton(activatorEvent), Collections.singleton(disablerEvent));
	}

	protected SubmissionProgressAwareLink(final String id, final Component eventTarget,
			final Set<Class<? extends T>> activatorEvents, final Set<Class<? extends AbstractAjaxEvent>> disablerEvents) {
		super(id);
		this.eventTarget = eventTarget;
		this.activatorEvents = activatorEvents;
		this.disablerEvents = disablerEvents;
		// reset() runs inside the superclass constructor, before the subclass constructor body, so
		// an override must not rely on fields the subclass sets there.
		reset();
		add(new DisabledClassAppender());
		setOutputMarkupId(true);
	}

	protected SubmissionProgressAwareLink(final String id, final Component eventTarget,
			final Class<T> activatorEvent) {
		this(id, eventTarget, Collections.singleton(activatorEvent), Collections.emptySet());
	}

	@Override
	public void onClick(final Optional<AjaxRequestTarget> target) {
		// For a non-Ajax fallback request, clickEvent receives null. If clickEvent returns an
		// empty Optional, the click sends nothing.
		clickEvent(target.orElse(null)).ifPresent(event -> send(eventTarget, Broadcast.DEPTH, event));
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onEvent(final IEvent<?> event) {
		final Object payload = event.getPayload();
		if (payload instanceof AbstractAjaxEvent ajaxEvent) {
			// A cancel event resets the link but does not stop the checks below, so the same event
			// can still match an activator or disabler.
			if (payload instanceof CancelTenderDocumentProcessingEvent) {
				reset();
				NullSafeAjaxRequestTarget.addToRequestTarget(ajaxEvent.getTarget(), this);
			}
			final Class<?> ajaxEventType = ajaxEvent.getClass();
			// The unchecked cast is sound because the set only holds subclasses of T, and a match
			// means the payload's class is one of them.
			if (activatorEvents.contains(ajaxEventType)) {
				onActivatorEvent((T) ajaxEvent);
				NullSafeAjaxRequestTarget.addToRequestTarget(ajaxEvent.getTarget(), this);
			} else if (disablerEvents.contains(ajaxEventType)) {
				disable(ajaxEvent.getTarget());
				NullSafeAjaxRequestTarget.addToRequestTarget(ajaxEvent.getTarget(), this);
			}
		}
	}

	protected abstract Optional<AbstractAjaxEvent> clickEvent(AjaxRequestTarget target);

	protected abstract void reset();

	protected abstract void onActivatorEvent(T event);

	protected abstract void disable(AjaxRequestTarget target);

}
