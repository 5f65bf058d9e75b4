/*
 * Polls submission progress from the server every 100 ms, but only while a submission is running.
 * The behaviour is created stopped; a start event restarts the timer and a stop event halts it,
 * both using the Ajax target carried by the event. On each tick it asks the shared
 * SubmissionProgressEventEmitter to push a progress event to the component this behaviour is
 * attached to.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.modal;

import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.SubmissionProgressEventEmitter;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.FinishedPackingEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.HashVerificationFailedEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.InitiateTenderDocumentUploadEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.ReceivedReceiptsEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.StartTenderDocumentProcessingEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.SubmissionFailedEvent;

import java.time.Duration;
import java.util.Set;

import org.apache.commons.collections4.SetUtils;
import org.apache.wicket.Component;
import org.apache.wicket.ajax.AbstractAjaxTimerBehavior;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.event.IEvent;

/**
 * Additionally calls progress events on the {@link SubmissionProgressEventEmitter} by dint of the timer which should be
 * scheduled in the context of this {@link ProgressUpdatingTimerBehavior} object.
 * <p>
 * Schedules and unschedules itself following the corresponding start/stop events, which are implicitly accounted for
 * in {@link #onEvent}.
 *
 */
public class ProgressUpdatingTimerBehavior extends AbstractAjaxTimerBehavior {

  /**
   * Event payload classes that resume the timer; matched by exact class, so a subclass of one of
   * these would not match.
   */
  private static final Set<Class<? extends AbstractAjaxEvent>> START_EVENT_TYPES =
            SetUtils.hashSet(StartTenderDocumentProcessingEvent.class, InitiateTenderDocumentUploadEvent.class);

  /**
   * Event payload classes that halt the timer: packing finished, hash verification failed,
   * receipts received or submission failed.
   */
  private static final Set<Class<? extends AbstractAjaxEvent>> STOP_EVENT_TYPES =
            SetUtils.hashSet(FinishedPackingEvent.class, HashVerificationFailedEvent.class,
                 ReceivedReceiptsEvent.class, SubmissionFailedEvent.class);

  private final SubmissionProgressEventEmitter progressEventEmitter;

  public ProgressUpdatingTimerBehavior(SubmissionProgressEventEmitter progressEventEmitter) {
    // A 100 ms interval means up to ten Ajax requests per second while running, which is why the
    // timer must be stopped between submissions.
    super(Duration.ofMillis(100));
    this.progressEventEmitter = progressEventEmitter;

    // initially do not spam the server with requests
    stop(null);
  }

  @Override
  protected void onTimer(AjaxRequestTarget target) {
    // Each tick goes through the emitter rather than updating components itself, so whatever the
    // emitter reports is what the host component receives.
    progressEventEmitter.sendProgressEventToComponent(getComponentInternal(), target);
  }

  @Override
  public void onEvent(Component component, IEvent<?> event) {
    Object payload = event.getPayload();
    // getClass is compared rather than instanceof, so only the exact listed types start or stop
    // the timer.
    Class<?> payloadType = payload.getClass();

    if (START_EVENT_TYPES.contains(payloadType)) {
      // The cast holds because both sets contain only AbstractAjaxEvent subtypes; restart
      // reschedules the timer on the client through this target.
      AjaxRequestTarget target = ((AbstractAjaxEvent) payload).getTarget();
      restart(target);
    } else if (STOP_EVENT_TYPES.contains(payloadType)) {
      AjaxRequestTarget target = ((AbstractAjaxEvent) payload).getTarget();
      stop(target);
    }
  }

  /**
   * Gives onTimer the component this behaviour is bound to, so the emitter always addresses the
   * host and not some fixed component.
   */
  Component getComponentInternal() {
    return this.getComponent();
  }

}
