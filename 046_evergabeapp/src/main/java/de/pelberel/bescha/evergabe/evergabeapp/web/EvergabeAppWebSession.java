package de.pelberel.bescha.evergabe.evergabeapp.web;

import java.util.UUID;

import org.apache.wicket.protocol.http.WebSession;
import org.apache.wicket.request.Request;

/**
 * Per-user UI state. By default test mode and contrast mode are off and disabled lots are shown,
 * while token and app session id stay null until set.
 */
public class EvergabeAppWebSession extends WebSession {
  private boolean testMode = false;
  private String token;
  private boolean contrastModeActive = false;
  private UUID appSessionId;

  private boolean isDisabledLotsVisible = true;

  /**
   * Initializes the new WebSession object.
   *
   * @param request the request object
   */
  public EvergabeAppWebSession(Request request) {
    super(request);
  }

  /**
   * Get WebSession.
   *
   * @return the webSession
   */
  public static EvergabeAppWebSession get() {
    // The cast works because newSession in EvergabeAppWebApplication always creates this type. Any
    // other session type would throw ClassCastException here.
    return (EvergabeAppWebSession) WebSession.get();
  }

  /**
   * Return test mode.
   *
   * @return true if test mode is defined
   */
  public boolean isTestMode() {
    return testMode;
  }

  public void setTestMode(boolean testMode) {
    this.testMode = testMode;
  }

  /**
   * Return Token.
   *
   * @return token
   */
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  /**
   * Return current the contrast mode status.
   *
   * @return true if active
   */
  public boolean isContrastModeActive() {
    return contrastModeActive;
  }

  public void setContrastModeActive(boolean contrastModeActive) {
    this.contrastModeActive = contrastModeActive;
  }

  /**
   * Return App session id as UUID.
   *
   * @return appSessionId
   */
  public UUID getAppSessionId() {
    return appSessionId;
  }

  /**
   * Set from the request's query parameter by AppSessionIdRequestListener. Passing null clears the
   * id.
   */
  public void setAppSessionId(UUID appSessionId) {
    this.appSessionId = appSessionId;
  }

  /**
   * Defines, whether lots that were previously marked as inactive by the user are visible in the
   * lot list.
   *
   * @return true if visible
   */
  public boolean isDisabledLotsVisible() {
    return isDisabledLotsVisible;
  }

  public void setDisabledLotsVisible(boolean isDisabledLotsVisible) {
    this.isDisabledLotsVisible = isDisabledLotsVisible;
  }
}
