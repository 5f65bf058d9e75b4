/*
 * Wicket request-cycle listener that, at the start of each request, copies an app session id from
 * the URL query string into the current EvergabeAppWebSession. The no-arg constructor binds the
 * session of the current thread, and the other constructor accepts any supplier.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AppUrlParameterName;

import java.util.UUID;
import java.util.function.Supplier;

import org.apache.wicket.request.cycle.IRequestCycleListener;
import org.apache.wicket.request.cycle.RequestCycle;
import org.apache.wicket.util.string.StringValue;

/** Listener to set a potentially transmitted app session id from url parameters into wicket session.*/
public class AppSessionIdRequestListener implements IRequestCycleListener {

  private final Supplier<EvergabeAppWebSession> sessionSupplier;

  public AppSessionIdRequestListener() {
    this(EvergabeAppWebSession::get);
  }

  public AppSessionIdRequestListener(Supplier<EvergabeAppWebSession> sessionSupplier) {
    this.sessionSupplier = sessionSupplier;
  }

  @Override
  public void onBeginRequest(RequestCycle cycle) {
    IRequestCycleListener.super.onBeginRequest(cycle);

    StringValue appSessionIdFromIncomingRequest =
        cycle
            .getRequest()
            .getQueryParameters()
            .getParameterValue(AppUrlParameterName.APP_SESSION_ID.getString());

    // An absent or empty parameter leaves any id already in the session untouched. A value that is
    // not a UUID makes UUID.fromString throw IllegalArgumentException, which fails the request.
    if (!appSessionIdFromIncomingRequest.isEmpty()) {
      sessionSupplier
          .get()
          .setAppSessionId(UUID.fromString(appSessionIdFromIncomingRequest.toString()));
    }
  }
}
