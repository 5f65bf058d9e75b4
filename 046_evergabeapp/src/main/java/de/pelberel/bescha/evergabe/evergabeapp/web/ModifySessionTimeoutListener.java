/*
 * Sets every newly created HTTP session to expire after 8 hours of inactivity; destroyed sessions
 * need no handling.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web;

import jakarta.servlet.http.HttpSessionEvent;
import jakarta.servlet.http.HttpSessionListener;

public class ModifySessionTimeoutListener implements HttpSessionListener {
  @Override
  public void sessionCreated(HttpSessionEvent hse) {
    // The interval is in seconds: 60 * 60 * 8 = 28800.
    hse.getSession()
        .setMaxInactiveInterval(
            60 * 60 * 8); // 8 hours
  }

  @Override
  public void sessionDestroyed(HttpSessionEvent hse) {
    // do nothing
  }
}
