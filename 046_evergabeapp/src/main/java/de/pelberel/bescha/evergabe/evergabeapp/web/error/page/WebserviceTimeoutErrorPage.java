/*
 * Page mounted at /webserviceTimeout. It keeps BasePage's response setup, then sets HTTP status
 * 504 Gateway Timeout, replacing any status set earlier.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.error.page;

import de.pelberel.bescha.evergabe.evergabeapp.web.base.page.BasePage;

import org.apache.wicket.request.http.WebResponse;
import org.springframework.http.HttpStatus;
import org.wicketstuff.annotation.mount.MountPath;

@MountPath("/webserviceTimeout")
public class WebserviceTimeoutErrorPage extends BasePage {


    @Override
    protected void configureResponse(WebResponse response) {
        super.configureResponse(response);
        response.setStatus(HttpStatus.GATEWAY_TIMEOUT.value());
    }
}
