/*
 * Returns the app session id of whichever session the supplier yields at each get call, so the id
 * is read lazily and is null until something sets it.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web;

import java.util.UUID;
import java.util.function.Supplier;

public class EvergabeAppAppSessionIdSupplier implements Supplier<UUID> {

  private final Supplier<EvergabeAppWebSession> sessionSupplier;

  public EvergabeAppAppSessionIdSupplier(Supplier<EvergabeAppWebSession> sessionSupplier) {
    this.sessionSupplier = sessionSupplier;
  }

  @Override
  public UUID get() {
    return sessionSupplier.get().getAppSessionId();
  }
}
