package de.pelberel.bescha.app.evergabeclient;

/**
 * Marker interface for request DTOs.
 */
public interface CustomRequestDTO {
	// marker interface
}
