/*
 * Page mounted at /invalidAuthenticationToken. It keeps BasePage's response setup, then sets HTTP
 * status 401 Unauthorized, so this status replaces any the base set.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.error.page;

import de.pelberel.bescha.evergabe.evergabeapp.web.base.page.BasePage;

import org.apache.wicket.request.http.WebResponse;
import org.springframework.http.HttpStatus;
import org.wicketstuff.annotation.mount.MountPath;

@MountPath("/invalidAuthenticationToken")
public class InvalidAuthenticationTokenPage extends BasePage {

    @Override
    protected void configureResponse(WebResponse response) {
        super.configureResponse(response);
        response.setStatus(HttpStatus.UNAUTHORIZED.value());
    }

}
