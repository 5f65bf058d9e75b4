/*
 * Turns the SubmissionStatus held in a ProgressModel into Wicket events, broadcast from a target
 * component to its descendants. Every earlier stage is announced before a later one. sentStatus
 * records which stages have been sent; requiredEventsToSend compares status order to find the
 * gaps, and the producer map creates the missing events. Callers invoke
 * sendProgressEventToComponent repeatedly, such as on each configure, and reset clears the record
 * and the model's futures before a new run.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument;

import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.InvalidHashException;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.RequestFaultException;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.SubmissionException;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.FinishedPackingEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.HashVerificationFailedEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.HashesCheckedEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.ReceivedReceiptsEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.RefreshProgressEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.SubmissionFailedEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.UploadFinishedEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.ProgressModel;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.SubmissionStatus;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.wicket.Component;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.event.Broadcast;
import org.danekja.java.util.function.serializable.SerializableFunction;

public class SubmissionProgressEventEmitter implements Serializable {

  /**
   * Stages already announced. It suppresses repeats of guarded stages and defines which earlier
   * stages still need to be filled in.
   */
  private final EnumSet<SubmissionStatus> sentStatus = EnumSet.noneOf(SubmissionStatus.class);
  private final ProgressModel progressModel;
  /**
   * Producers for the stages that can be back-filled. Earlier stages without an entry here are
   * skipped when gaps are filled, and they are not marked as sent.
   */
  private final EnumMap<SubmissionStatus, SerializableFunction<AjaxRequestTarget, ? extends AbstractAjaxEvent>> statusToEventProducer;

  public SubmissionProgressEventEmitter(ProgressModel progressModel) {
    this.progressModel = progressModel;
    this.statusToEventProducer = new EnumMap<>(SubmissionStatus.class);
    initializeEventProducerMap();
  }

  private void initializeEventProducerMap() {
    // The zip info is read from the model when the producer runs, not when the map is built.
    statusToEventProducer.put(SubmissionStatus.PACKED, (SerializableFunction<AjaxRequestTarget, AbstractAjaxEvent>) target -> new FinishedPackingEvent(
        target, progressModel.getZipEncryptionInfoDTO()));
    statusToEventProducer.put(SubmissionStatus.HASHES_CHECKED, (SerializableFunction<AjaxRequestTarget, AbstractAjaxEvent>) HashesCheckedEvent::new);
    statusToEventProducer.put(SubmissionStatus.UPLOADING, (SerializableFunction<AjaxRequestTarget, AbstractAjaxEvent>) RefreshProgressEvent::new);
    statusToEventProducer.put(SubmissionStatus.UPLOADED, (SerializableFunction<AjaxRequestTarget, AbstractAjaxEvent>) UploadFinishedEvent::new);
  }

  public void sendProgressEventToComponent(Component targetComponent) {
    // A null target is used for calls outside an Ajax request, such as onConfigure. The events
    // then carry no AjaxRequestTarget.
    sendProgressEventToComponent(targetComponent, null);
  }

  public void sendProgressEventToComponent(Component targetComponent, AjaxRequestTarget target) {

    // FINISHED is checked first and returns early. It is not guarded by sentStatus, so it is sent
    // again on every call. The arguments are evaluated before the call, so if fetching the
    // receipts throws, nothing has been sent yet, and the failure event is sent for the FINISHED
    // stage instead.
    if (progressModel.getObject() == SubmissionStatus.FINISHED) {
      try {
        sendEventAfterRequiredEvents(targetComponent, SubmissionStatus.FINISHED, new ReceivedReceiptsEvent(target, progressModel.getSubmissionReceipts()));
      } catch (SubmissionException | InvalidHashException e) {
        sendEventAfterRequiredEvents(targetComponent, SubmissionStatus.FINISHED,
            new SubmissionFailedEvent(target, e));
      }
      return;
    }

    if (progressModel.getObject() == SubmissionStatus.UPLOADED && !sentStatus.contains(SubmissionStatus.UPLOADED)) {
      // The UPLOADING refresh is sent first so that the upload display gets a last update before
      // the finished event.
      sendEventAfterRequiredEvents(targetComponent, SubmissionStatus.UPLOADING, (new RefreshProgressEvent(target)));
      sendEventAfterRequiredEvents(targetComponent, SubmissionStatus.UPLOADED, (new UploadFinishedEvent(target)));
      return;
    }

    // This check is not guarded, so every call made while uploading broadcasts a fresh refresh
    // event.
    if (progressModel.getObject() == SubmissionStatus.UPLOADING) {
      sendEventAfterRequiredEvents(targetComponent, SubmissionStatus.UPLOADING, (new RefreshProgressEvent(target)));
    }

    if (progressModel.getObject() == SubmissionStatus.HASHES_CHECKED && !sentStatus.contains(SubmissionStatus.HASHES_CHECKED)) {
      // A failed check is also recorded as HASHES_CHECKED, so neither outcome is sent twice.
      if (progressModel.hashVerificationSucceeded()) {
        sendEventAfterRequiredEvents(targetComponent, SubmissionStatus.HASHES_CHECKED, new HashesCheckedEvent(target));
      } else {
        sendEventAfterRequiredEvents(targetComponent, SubmissionStatus.HASHES_CHECKED,
            new HashVerificationFailedEvent(target));
      }
    }

    if (progressModel.getObject() == SubmissionStatus.PACKED && !sentStatus.contains(SubmissionStatus.PACKED)) {
      sendEventAfterRequiredEvents(targetComponent, SubmissionStatus.PACKED, (new FinishedPackingEvent(target, progressModel.getZipEncryptionInfoDTO())));
    }
  }

  public void reset() {
    sentStatus.clear();
    progressModel.setPackAndEncryptFuture(null);
    progressModel.setCheckHashesFuture(null);
    progressModel.setSubmissionFuture(null);
  }

  private void sendEventAfterRequiredEvents(Component targetComponent, SubmissionStatus status, AbstractAjaxEvent event) {
    // Missing earlier stages are produced with the same AjaxRequestTarget as the main event and
    // are sent before it.
    sendRequiredEvents(targetComponent, status, event.getTarget());
    sendEventForStatus(targetComponent, status, event);
  }

  private void sendEventForStatus(Component targetComponent, SubmissionStatus status, AbstractAjaxEvent event) {
    sentStatus.add(status);
    send(targetComponent, event);
  }

  void send(Component targetComponent, AbstractAjaxEvent event) {
    // All events leave through this one call.
    targetComponent.send(targetComponent, Broadcast.DEPTH, event);
  }

  private void sendRequiredEvents(Component targetComponent, SubmissionStatus eventStatus, AjaxRequestTarget target) {
    // Each put replaces its existing key, so repeating the setup leaves the same four entries.
    initializeEventProducerMap();
    requiredEventsToSend(eventStatus).stream()
        .filter(statusToEventProducer::containsKey)
        .forEach(requiredEventStatus -> {
          Function<AjaxRequestTarget, ? extends AbstractAjaxEvent> eventProducer =
              statusToEventProducer.get(requiredEventStatus);
          AbstractAjaxEvent requiredEvent = eventProducer.apply(target);
          // Each back-filled stage is marked as sent as soon as its event goes out.
          sendEventForStatus(targetComponent, requiredEventStatus, requiredEvent);
        });
  }

  private List<SubmissionStatus> requiredEventsToSend(SubmissionStatus eventStatus) {
    // The candidates come in enum declaration order, not in getOrder order. For example, for a
    // target stage with order 3, every unsent stage with order 1 or 2 is returned.
    return EnumSet.allOf(SubmissionStatus.class).stream()
        .filter(status -> status.getOrder() < eventStatus.getOrder())
        .filter(status -> !sentStatus.contains(status))
        .collect(Collectors.toList());
  }
}
