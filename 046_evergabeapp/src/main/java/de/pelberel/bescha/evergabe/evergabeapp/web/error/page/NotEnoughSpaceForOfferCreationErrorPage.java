/*
 * Page mounted at /notenoughspaceforoffercreationerror. It keeps BasePage's response setup, then
 * sets HTTP status 500 Internal Server Error, replacing any status set earlier.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.error.page;

import de.pelberel.bescha.evergabe.evergabeapp.web.base.page.BasePage;

import org.apache.wicket.request.http.WebResponse;
import org.springframework.http.HttpStatus;
import org.wicketstuff.annotation.mount.MountPath;

@MountPath("/notenoughspaceforoffercreationerror")
public class NotEnoughSpaceForOfferCreationErrorPage extends BasePage {
	@Override
	protected void configureResponse(final WebResponse response) {
		super.configureResponse(response);
		response.setStatus(HttpStatus.INTERNAL_SERVER_ERROR.value());
	}
}
