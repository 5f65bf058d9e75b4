/*
 * Spring service that creates its own ClientIconService in the constructor and hands each icon
 * lookup straight through to it.
 */
package de.pelberel.bescha.evergabe.evergabeapp.component;

import de.pelberel.bescha.evergabe.evergabeapp.clientui.icon.ClientIcon;
import de.pelberel.bescha.evergabe.evergabeapp.clientui.icon.ClientIconService;

import java.awt.Image;

import org.springframework.stereotype.Service;

@Service
public class ClientIconServiceWrapper {

    private final ClientIconService clientIconService;

    /**
     * Builds the delegate itself, so Spring does not inject it.
     */
    public ClientIconServiceWrapper() {
        this.clientIconService = new ClientIconService();
    }

    public Image getImageIcon(ClientIcon clientIcon) {
        return this.clientIconService.getImageIcon(clientIcon);
    }
}
