/*
 * Turns a timed-out web-service call into a dedicated error page. When a request raises a JAX-RS
 * ProcessingException whose direct cause is a SocketTimeoutException, WebserviceTimeoutErrorPage
 * is rendered in place of the failed response.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web;

import de.pelberel.bescha.evergabe.evergabeapp.web.error.page.WebserviceTimeoutErrorPage;

import jakarta.ws.rs.ProcessingException;

import java.net.SocketTimeoutException;

import lombok.extern.slf4j.Slf4j;

import org.apache.wicket.core.request.handler.RenderPageRequestHandler;
import org.apache.wicket.request.IRequestHandler;
import org.apache.wicket.request.cycle.IRequestCycleListener;
import org.apache.wicket.request.cycle.RequestCycle;

@Slf4j
public class WebserviceTimeoutExceptionHandler implements IRequestCycleListener {

  @Override
  public IRequestHandler onException(RequestCycle cycle, Exception ex) {

    if (!isExceptionSupported(ex)) {
      log.debug("Bei der Exception handelt es sich nicht um eine Timeout Exception", ex);
      // Returning null leaves the exception to other listeners and to Wicket's default handling.
      return null;
    }
    return new RenderPageRequestHandler(WebserviceTimeoutErrorPage.class);
  }

  private boolean isExceptionSupported(Exception e) {
    // Only the immediate cause is checked, so a timeout wrapped one level deeper is not matched.
    return e instanceof ProcessingException && e.getCause() instanceof SocketTimeoutException;
  }
}
