/*
 * Page mounted at /notfound. It renders like BasePage but, after the base response setup, sets
 * HTTP status 404 Not Found.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.error.page;

import de.pelberel.bescha.evergabe.evergabeapp.web.base.page.BasePage;

import org.apache.wicket.request.http.WebResponse;
import org.springframework.http.HttpStatus;
import org.wicketstuff.annotation.mount.MountPath;

@MountPath("/notfound")
public class Error404Page extends BasePage {

  @Override
  protected void configureResponse(WebResponse response) {
    super.configureResponse(response);
    response.setStatus(HttpStatus.NOT_FOUND.value());
  }
}
