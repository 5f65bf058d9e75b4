/*
 * Page mounted at /invalidSignature; it adds nothing to BasePage and sets no status.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.error.page;

import de.pelberel.bescha.evergabe.evergabeapp.web.base.page.BasePage;

import org.wicketstuff.annotation.mount.MountPath;

@MountPath("/invalidSignature")
public class InternalErrorPage extends BasePage {
}
