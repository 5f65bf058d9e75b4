package de.pelberel.bescha.app.evergabeclient.configuration.abstractid;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Mixin: Konfigurationsklasse, um Serialisierungsfähigkeiten auf existierende Klassen anzuwenden,
 * ohne dass diese selbst Annotationen benötigen.
 *
 * AbstractId Werte werden als Long serialisiert und aus einem Long wieder deserialisiert.
 */
@JsonSerialize(converter = AbstractIdToLongConverter.class)
@JsonDeserialize(using = LongToAbstractIdConverter.class)
public abstract class AbstractIdMixIn {
}
