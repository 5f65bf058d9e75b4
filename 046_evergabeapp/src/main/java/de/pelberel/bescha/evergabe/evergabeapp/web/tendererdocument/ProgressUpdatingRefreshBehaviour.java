/*
 * Makes the page holding a component reload itself at a fixed interval while a submission runs.
 * Events whose payload type is in the start set switch the refresh on, and those in the stop set
 * switch it off. While it is on, renderHead writes an HTML meta refresh tag. On each configure the
 * shared emitter pushes the current progress events to the component, so every reload delivers
 * whatever status changed in the meantime.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument;

import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.FinishedPackingEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.HashVerificationFailedEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.InitiateTenderDocumentUploadEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.ReceivedReceiptsEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.StartTenderDocumentProcessingEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.SubmissionFailedEvent;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.Set;

import org.apache.commons.collections4.SetUtils;
import org.apache.wicket.Component;
import org.apache.wicket.behavior.Behavior;
import org.apache.wicket.event.IEvent;
import org.apache.wicket.markup.head.IHeaderResponse;
import org.apache.wicket.markup.head.StringHeaderItem;

public class ProgressUpdatingRefreshBehaviour extends Behavior {

  /**
   * Membership is tested by the payload's exact runtime class, so a subclass of one of these
   * events does not match.
   */
  private static final Set<Class<? extends AbstractAjaxEvent>> START_EVENT_TYPES =
      SetUtils.hashSet(StartTenderDocumentProcessingEvent.class, InitiateTenderDocumentUploadEvent.class);
  private static final Set<Class<? extends AbstractAjaxEvent>> STOP_EVENT_TYPES =
      SetUtils.hashSet(FinishedPackingEvent.class,
                       HashVerificationFailedEvent.class,
                       ReceivedReceiptsEvent.class,
                       SubmissionFailedEvent.class);

  private final Duration refreshInterval;
  private final SubmissionProgressEventEmitter eventEmitter;

  /**
   * Starts as true, so no refresh tag is rendered until a start event arrives.
   */
  private boolean stopped;

  public ProgressUpdatingRefreshBehaviour(Duration refreshInterval, SubmissionProgressEventEmitter eventEmitter) {
    super();
    this.refreshInterval = refreshInterval;
    this.eventEmitter = eventEmitter;
    this.stopped = true;
  }

  @Override
  public void onConfigure(Component component) {
    eventEmitter.sendProgressEventToComponent(component);
  }

  @Override
  public void renderHead(Component component, IHeaderResponse response) {
    if (!stopped) {
      // Duration.get(SECONDS) returns only the whole-seconds field and drops the nanosecond part;
      // for example, 2.5 seconds gives a refresh of 2.
      long refreshIntervalInSeconds = refreshInterval.get(ChronoUnit.SECONDS);
      response.render(StringHeaderItem.forString("<meta http-equiv=\"refresh\" content=\"%d\">".formatted(refreshIntervalInSeconds)));
    }
  }

  @Override
  public void onEvent(Component component, IEvent<?> event) {
    Object payload = event.getPayload();
    // Payloads of any other type leave the flag as it is.
    Class<?> payloadType = payload.getClass();
    if (START_EVENT_TYPES.contains(payloadType)) {
      stopped = false;
    } else if (STOP_EVENT_TYPES.contains(payloadType)) {
      stopped = true;
    }
  }
}
