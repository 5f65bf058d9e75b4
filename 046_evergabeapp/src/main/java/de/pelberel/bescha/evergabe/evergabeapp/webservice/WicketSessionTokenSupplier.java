/*
 * Returns the token held by the current EvergabeAppWebSession, looking it up on each call rather
 * than caching it.
 */
package de.pelberel.bescha.evergabe.evergabeapp.webservice;

import de.pelberel.bescha.evergabe.evergabeapp.web.EvergabeAppWebSession;
import de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.token.TokenSupplier;

public class WicketSessionTokenSupplier implements TokenSupplier {

    @Override
    public String getToken() {
        return EvergabeAppWebSession.get().getToken();
    }
}
